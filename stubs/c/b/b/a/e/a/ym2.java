// Stand-in for the ads SDK's ad view controller: h is the loaded ad, null before.
package c.b.b.a.e.a;

public class ym2 {
    public fl2 h;
}
