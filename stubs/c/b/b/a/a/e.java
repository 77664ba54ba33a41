// Stand-in for the ads SDK's ad request (no ad service here), made by its builder.
package c.b.b.a.a;

public class e {
    public static class a_2 {
    }

    public e(a_2 builder) {
    }
}
