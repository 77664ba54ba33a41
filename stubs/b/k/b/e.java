// Stand-in for the customview Openable: something that opens, such as a drawer.
package b.k.b;

public interface e {
    void a();
}
