// Stand-in for the billing library's client (no store here): an in-process store that answers
// unpaid. A launched purchase is cancelled (1) unless a test's own call to setNextPurchase set
// the answer; nothing in the app sets it.
package c.a.a.a;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class d extends c_2 {
    private static int nextCode = 1;
    private static List<Purchase> nextPurchases;
    private static final Set<String> handedOut = new HashSet<>();

    private final h purchasesListener;

    public d(String unused, Context context, h purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: the answer of the next launched purchase. */
    public static void setNextPurchase(int code, Purchase... purchases) {
        nextCode = code;
        nextPurchases = code == 0 ? Arrays.asList(purchases) : null;
    }

    /** Connects. */
    public void f(e listener) {
        // Answers OK at once on the caller's thread; the library reports setup later.
        listener.a(new g(0));
    }

    @Override
    public void d(i params, j listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String id : params.b) {
            // Every requested id gets details here, whether or not the store offers it; the
            // library returns only products it knows.
            details.add(new SkuDetails(id, params.a));
        }
        listener.a(new g(0), details);
    }

    @Override
    public void c(Activity activity, f params) {
        g result = new g(nextCode);
        List<Purchase> purchases = nextPurchases;
        nextCode = 1;
        nextPurchases = null;
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                handedOut.add(purchase.c.optString("purchaseToken"));
            }
        }
        purchasesListener.a(result, purchases);
    }

    /** Acknowledges a purchase the store handed out; any other token is not owned (8). */
    @Override
    public void a(a_2 params, b_2 listener) {
        listener.a(new g(handedOut.contains(params.a) ? 0 : 8));
    }

    /** Ends the connection; nothing is held open in process. */
    @Override
    public void b() {
    }
}
