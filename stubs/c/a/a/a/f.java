// Stand-in for the billing library's purchase flow parameters: the products a, built by a_2.
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class f {
    public static class a_2 {
        public List<SkuDetails> a;

        public f a() {
            return new f(a);
        }
    }

    public final List<SkuDetails> a;

    f(List<SkuDetails> details) {
        a = details;
    }
}
