// Stand-in for the ads SDK's ad listener: d() closed, q(code) failed, x() loaded, s(error) failed.
package c.b.b.a.a;

public abstract class c_2 {
    public void d() {
    }

    public void q(int errorCode) {
    }

    public void x() {
    }

    public void s(l error) {
    }
}
