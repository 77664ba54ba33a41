/*
 * Handles the result of the ad-removal purchase flow for MainActivity and records ownership
 * through activity.setAdsRemoved. A completed purchase that is not yet acknowledged is
 * acknowledged through activity.billingClient, and only that acknowledgement's callback marks ads
 * removed, on code 0 or 7. A pending purchase, or a failed result with code 1 or 3, shows a toast
 * and calls b on the client. Code 7 in the outer result also marks ads removed, so an already
 * owned item counts as bought. Because setAdsRemoved finishes and restarts the activity, a
 * successful callback ends the current screen.
 */
package app.ui;

import android.widget.Toast;

import c.a.a.a.g;
import c.a.a.a.h;

import com.android.billingclient.api.Purchase;
import com.welvanor.smsapp5.MainActivity;

import java.util.List;

import org.json.JSONObject;

public class MainPurchaseListener implements h {

    public final MainActivity activity;

    public MainPurchaseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g billingResult, List<Purchase> purchases) {

        int responseCode = billingResult.a;

        if (responseCode == 0
                && purchases != null) {
            for (Purchase purchase : purchases) {

                // purchase state 1: completed, 2: pending
                if (purchase.a() == 1) {
                    // The default of true means a purchase whose JSON lacks the acknowledged key
                    // is skipped, just like one already acknowledged; in both cases nothing is
                    // shown and the stored flag is left as it was.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        JSONObject json = purchase.c;
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        c.a.a.a.a_2 params = new c.a.a.a.a_2();
                        params.a = token;

                        // The acknowledgement is asynchronous and setAdsRemoved is reached only
                        // from this callback, so an acknowledgement that returns any code other
                        // than 0 or 7 leaves ads enabled and shows nothing.
                        activity.billingClient.a(params, new c.a.a.a.b_2() {
                            @Override
                            public void a(g billingResult) {
                                int r = billingResult.a;

                                if (r == 0) {
                                    Toast.makeText(activity.getApplicationContext(),
                                            "All Annoying Ads Successfully Stopped.",
                                            Toast.LENGTH_SHORT).show();
                                    activity.setAdsRemoved(true);
                                    activity.billingClient.b();
                                } else if (r == 7) {
                                    Toast.makeText(activity.getApplicationContext(),
                                            "Already Owned this ITEM!",
                                            Toast.LENGTH_SHORT).show();
                                    activity.setAdsRemoved(true);
                                    activity.billingClient.b();
                                }
                            }
                        });
                    }
                } else if (purchase.a() == 2) {
                    Toast.makeText(activity.getApplicationContext(), "Payment now is Pending!",
                            Toast.LENGTH_SHORT).show();
                    activity.billingClient.b();
                }
            }
        } else {
            // Reached for any non-zero code and also for 0 with a null purchase list; codes other
            // than 1, 3 and 7 fall through without a message or a call to b.
            if (responseCode == 1) {
                Toast.makeText(activity.getApplicationContext(), "BILLING CANCELED!",
                        Toast.LENGTH_SHORT).show();
                activity.billingClient.b();
            } else if (responseCode == 3) {
                Toast.makeText(activity.getApplicationContext(), "BILLING Service Unavailable at this time!",
                        Toast.LENGTH_SHORT).show();
                activity.billingClient.b();
            } else if (responseCode == 7) {
                Toast.makeText(activity.getApplicationContext(), "Already Owned this ITEM!",
                        Toast.LENGTH_SHORT).show();
                activity.setAdsRemoved(true);
                activity.billingClient.b();
            }
        }

    }

}
