// Stand-in for the billing library's product query: type a, product ids b.
package c.a.a.a;

import java.util.List;

public class i {
    public String a;
    public List<String> b;
}
