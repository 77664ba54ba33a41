// Stand-in for the navigation library's destination: one screen of a navigation graph.
package b.t;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayDeque;

public class j {

    /** A deep-link match: the destination b and its arguments c. */
    public static class a_2 {
        public j b;
        public Bundle c;
    }

    public int d;
    public k c_4;
    public CharSequence label;
    public String className;

    /** The resource name of id, or the number when it names no resource. */
    public static String l(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    /** The ids from the root graph down to this destination. */
    public int[] j() {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (j node = this; node != null; node = node.c_4) {
            // Every level is kept here; the navigation library leaves out a node that is its
            // parent graph's start destination.
            ids.push(node.d);
        }
        return ids.stream().mapToInt(Integer::intValue).toArray();
    }

    /** The arguments this destination is given; it declares no defaults. */
    public Bundle i(Bundle args) {
        return args == null ? new Bundle() : new Bundle(args);
    }
}
