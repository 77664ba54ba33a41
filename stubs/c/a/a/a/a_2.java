// Stand-in for the billing library's acknowledge parameters: a is the purchase token.
package c.a.a.a;

public class a_2 {
    public String a;
}
