// Stand-in for the ads SDK's ad size, in dp.
package c.b.b.a.a;

public class f {
    public static final f BANNER = new f(320, 50);
    public static final f j = new f(300, 250);

    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
