// Stand-in for the ads SDK's start-up listener.
package c.b.b.a.a.y;

public interface c_2 {
    void a(b_2 status);
}
