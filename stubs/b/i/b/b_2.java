// Stand-in for the navigation library's lookups: the NavController of a view, and the
// top-level test of a destination.
package b.i.b;

import android.app.Activity;

import androidx.navigation.NavController;

import b.t.j;

import java.util.Set;

public class b_2 {

    public static NavController t(Activity activity, int viewId) {
        // Gives null when the view has no tag; the navigation library throws instead.
        return (NavController) activity.findViewById(viewId).getTag();
    }

    /** Is the destination, or a graph holding it, among ids? */
    public static boolean M(j destination, Set<Integer> ids) {
        for (j node = destination; node != null; node = node.c_4) {
            if (ids.contains(node.d)) {
                return true;
            }
        }
        return false;
    }
}
