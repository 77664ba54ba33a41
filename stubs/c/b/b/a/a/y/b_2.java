// Stand-in for the ads SDK's start-up status.
package c.b.b.a.a.y;

public class b_2 {
}
