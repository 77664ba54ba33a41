// Stand-in for the ads SDK's load error: code a, message b, domain c_4.
package c.b.b.a.a;

public class l {
    public int a;
    public String b;
    public String c_4;
}
