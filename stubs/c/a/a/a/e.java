// Stand-in for the billing library's connection listener: a(result) set up, b() disconnected.
package c.a.a.a;

public interface e {
    void a(g result);

    void b();
}
