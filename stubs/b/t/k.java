// Stand-in for the navigation library's graph: a destination holding destinations.
package b.t;

import java.util.ArrayList;
import java.util.List;

public class k extends j {

    /** Start destination id. */
    public int k;
    public final List<j> children = new ArrayList<>();

    /** The deep link that a request matches; the graphs here declare none. */
    public a_2 m(i request) {
        // Always null here; the library matches the request against the graph's deep links.
        return null;
    }

    public j find(int id) {
        for (j child : children) {
            if (child.d == id) {
                return child;
            }
        }
        return null;
    }
}
