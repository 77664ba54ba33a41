/*
 * Starts the purchase of the ad-removal item once the activity's client calls a with a result. It
 * asks activity.billingClient for details of the single id "smsapp5_remove_all_ads" of type
 * "inapp", then launches the purchase flow with the matching entry. MainActivity.adsRemove assigns
 * billingClient before handing this listener to the client, and both callbacks here rely on that.
 * Purchase outcomes arrive at the listener the client was built with.
 */
package app.ui;

import c.a.a.a.g;
import c.a.a.a.i;
import c.a.a.a.j;

import com.android.billingclient.api.SkuDetails;
import com.welvanor.smsapp5.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MainBillingListener implements c.a.a.a.e {

    public final MainActivity activity;

    public MainBillingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g billingResult) {
        // Any code other than 0 ends the attempt silently, with no message to the user.
        if (billingResult.a == 0) {
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("smsapp5_remove_all_ads");
            ArrayList<String> arrayList = new ArrayList<>(skuList);

            i params = new i();
            params.a = "inapp";
            params.b = arrayList;
            activity.billingClient.d(params, new j() {
                @Override
                public void a(g result, List<SkuDetails> list) {
                    if (result.a == 0 && list != null) {
                        for (SkuDetails skuDetails : list) {
                            // Only the entry whose id matches is used; a null or empty list
                            // launches nothing.
                            if ("smsapp5_remove_all_ads".equals(skuDetails.a())) {
                                c.a.a.a.f.a_2 billingFlowParams = new c.a.a.a.f.a_2();
                                ArrayList<SkuDetails> skuDetailsParamsList = new ArrayList<>();
                                skuDetailsParamsList.add(skuDetails);
                                billingFlowParams.a = skuDetailsParamsList;

                                c.a.a.a.f sku = billingFlowParams.a();
                                activity.billingClient.c(activity, sku);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void b() {
    }
}
