// Stand-in for the navigation library's app bar configuration: the top-level destination ids
// and the drawer that the Up button opens at them.
package b.t.v;

import b.k.b.e;

import java.util.HashSet;
import java.util.Set;

public class c_2 {

    public static class b_2 {
        public final Set<Integer> a = new HashSet<>();
        public e b;

        public b_2(int... topLevelIds) {
            for (int id : topLevelIds) {
                a.add(id);
            }
        }
    }

    public final Set<Integer> a;
    public final e b;

    /**
     * The fallback listener is dropped here; the library calls it when Up has nowhere to go.
     */
    public c_2(Set<Integer> topLevelIds, e openable, Object fallbackUpListener, Object unused) {
        a = topLevelIds;
        b = openable;
    }
}
