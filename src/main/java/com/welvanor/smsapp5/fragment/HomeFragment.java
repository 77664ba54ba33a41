/*
 * Reads the bundled sms.json asset into a JSONArray of category objects and connects twenty-six
 * buttons, btn_cat_0 to btn_cat_25, each to a CategoryClickListener holding the matching "catN"
 * id. A click picks the first array object whose "catId" equals that id and launches
 * MessagesActivity with it serialised under "sms_obj", the key that activity reads. The result of
 * h() is cast to MainActivity to read the ad-removal state, so the host must be that class. The
 * interstitialAd field is shared by M, X, the listener and loadInterstitialAd; X clears it when
 * ads are removed, which also stops the listener from reloading it.
 */
package com.welvanor.smsapp5.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import c.b.b.a.a.c_2;
import c.b.b.a.a.e;
import c.b.b.a.a.k;

import com.google.android.gms.ads.AdView;
import com.welvanor.smsapp5.MainActivity;
import com.welvanor.smsapp5.MessagesActivity;
import com.welvanor.smsapp5.R;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Kept so that X can find the banner again after M returns.
     */
    public View rootView;
    /**
     * Stays null if the asset text cannot be parsed; every click then throws inside onClick's try
     * block and nothing opens.
     */
    public JSONArray smsData;
    /**
     * Null until loadInterstitialAd runs, and set back to null by X once removal is stored.
     */
    public k interstitialAd;

    @Override
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_home, container, false); // get layout file of home fragment

        try {
            smsData = new JSONArray(loadSMSJSONFromAsset());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The banner request and interstitial load happen only while removal is not stored; a
        // failure in the banner block is printed and does not prevent the interstitial load.
        if (!((MainActivity)h()).isAdsRemoved()) {

            try {
                AdView adView = rootView.findViewById(R.id.banner_ads_home);
                adView.setVisibility(View.VISIBLE);
                e bas = new e(new e.a_2());
                adView.a(bas);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            loadInterstitialAd(rootView);

        }

        // get buttons
        final Button btnCat0 = rootView.findViewById(R.id.btn_cat_0);
        final Button btnCat1 = rootView.findViewById(R.id.btn_cat_1);
        final Button btnCat2 = rootView.findViewById(R.id.btn_cat_2);
        final Button btnCat3 = rootView.findViewById(R.id.btn_cat_3);
        final Button btnCat4 = rootView.findViewById(R.id.btn_cat_4);
        final Button btnCat5 = rootView.findViewById(R.id.btn_cat_5);
        final Button btnCat6 = rootView.findViewById(R.id.btn_cat_6);
        final Button btnCat7 = rootView.findViewById(R.id.btn_cat_7);
        final Button btnCat8 = rootView.findViewById(R.id.btn_cat_8);
        final Button btnCat9 = rootView.findViewById(R.id.btn_cat_9);
        final Button btnCat10 = rootView.findViewById(R.id.btn_cat_10);
        final Button btnCat11 = rootView.findViewById(R.id.btn_cat_11);
        final Button btnCat12 = rootView.findViewById(R.id.btn_cat_12);
        final Button btnCat13 = rootView.findViewById(R.id.btn_cat_13);
        final Button btnCat14 = rootView.findViewById(R.id.btn_cat_14);
        final Button btnCat15 = rootView.findViewById(R.id.btn_cat_15);
        final Button btnCat16 = rootView.findViewById(R.id.btn_cat_16);
        final Button btnCat17 = rootView.findViewById(R.id.btn_cat_17);
        final Button btnCat18 = rootView.findViewById(R.id.btn_cat_18);
        final Button btnCat19 = rootView.findViewById(R.id.btn_cat_19);
        final Button btnCat20 = rootView.findViewById(R.id.btn_cat_20);
        final Button btnCat21 = rootView.findViewById(R.id.btn_cat_21);
        final Button btnCat22 = rootView.findViewById(R.id.btn_cat_22);
        final Button btnCat23 = rootView.findViewById(R.id.btn_cat_23);
        final Button btnCat24 = rootView.findViewById(R.id.btn_cat_24);
        final Button btnCat25 = rootView.findViewById(R.id.btn_cat_25);
        // buttons ends

        //set onclick listener to buttons
        btnCat0.setOnClickListener(new CategoryClickListener("cat0"));
        btnCat1.setOnClickListener(new CategoryClickListener("cat1"));
        btnCat2.setOnClickListener(new CategoryClickListener("cat2"));
        btnCat3.setOnClickListener(new CategoryClickListener("cat3"));
        btnCat4.setOnClickListener(new CategoryClickListener("cat4"));
        btnCat5.setOnClickListener(new CategoryClickListener("cat5"));
        btnCat6.setOnClickListener(new CategoryClickListener("cat6"));
        btnCat7.setOnClickListener(new CategoryClickListener("cat7"));
        btnCat8.setOnClickListener(new CategoryClickListener("cat8"));
        btnCat9.setOnClickListener(new CategoryClickListener("cat9"));
        btnCat10.setOnClickListener(new CategoryClickListener("cat10"));
        btnCat11.setOnClickListener(new CategoryClickListener("cat11"));
        btnCat12.setOnClickListener(new CategoryClickListener("cat12"));
        btnCat13.setOnClickListener(new CategoryClickListener("cat13"));
        btnCat14.setOnClickListener(new CategoryClickListener("cat14"));
        btnCat15.setOnClickListener(new CategoryClickListener("cat15"));
        btnCat16.setOnClickListener(new CategoryClickListener("cat16"));
        btnCat17.setOnClickListener(new CategoryClickListener("cat17"));
        btnCat18.setOnClickListener(new CategoryClickListener("cat18"));
        btnCat19.setOnClickListener(new CategoryClickListener("cat19"));
        btnCat20.setOnClickListener(new CategoryClickListener("cat20"));
        btnCat21.setOnClickListener(new CategoryClickListener("cat21"));
        btnCat22.setOnClickListener(new CategoryClickListener("cat22"));
        btnCat23.setOnClickListener(new CategoryClickListener("cat23"));
        btnCat24.setOnClickListener(new CategoryClickListener("cat24"));
        btnCat25.setOnClickListener(new CategoryClickListener("cat25"));

        return rootView;
    }

    @Override
    public void X() {
        // marks the lifecycle call as handled
        C = true;

        // Only hides the banner and clears the field; nothing here shows the banner again when
        // removal is not stored.
        if (((MainActivity)h()).isAdsRemoved()) {
            AdView adView = rootView.findViewById(R.id.banner_ads_home);
            adView.setVisibility(View.GONE);
            interstitialAd = null;
        }

    }

    private String loadSMSJSONFromAsset() {

        String json = null;

        try {

            // Reads the asset in one read into a buffer sized by available() and decodes it as
            // UTF-8; on IOException, null is returned instead of the text.
            InputStream is = h().getAssets().open("sms.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {

            ex.printStackTrace();

            return null;

        }

        return json;

    }

    public class CategoryClickListener implements View.OnClickListener {
        /**
         * Compared with each object's "catId"; set once per button in M.
         */
        public final String categoryId;

        public CategoryClickListener(String catId) {
            categoryId = catId;
        }

        @Override
        public void onClick(final View view) {

            try {
                final Intent intent = new Intent(h(), MessagesActivity.class);
                JSONObject smsItemsJSONObj = null;
                // The first match wins because of the break. With no match, smsItemsJSONObj stays
                // null and toString throws, which the outer catch prints, so nothing opens.
                for (int i = 0; i < smsData.length(); i++) {
                    JSONObject smsJSONObj = smsData.getJSONObject(i);
                    if (smsJSONObj.getString("catId").equals(categoryId)) {
                        smsItemsJSONObj = smsJSONObj;
                        break;
                    }
                }
                String smsObject = smsItemsJSONObj.toString();

                Bundle extra = new Bundle();
                extra.putString("sms_obj", smsObject);
                intent.putExtras(extra);

                // When a() returns true, f is called and the launch is deferred to the two
                // callbacks given to c, each of which starts the same intent. loadInterstitialAd
                // then replaces the field, so those callbacks stay attached to the old instance.
                if (interstitialAd != null && interstitialAd.a()) {

                    if (categoryId != null) {

                        interstitialAd.f();

                        interstitialAd.c(new c_2() {
                            @Override
                            public void d() {
                                //Open specific activity
                                HomeFragment.this.r0(intent);
                            }

                            @Override
                            public void q(int errorCode) {
                                Log.e("AdMob Error: ",errorCode+"");
                                HomeFragment.this.r0(intent);
                            }
                        });


                    }

                    loadInterstitialAd(view);

                } else {

                    // Otherwise the activity opens at once, and reloading is skipped when
                    // interstitialAd is null, which is the state X leaves after removal.
                    if (categoryId != null) {

                        r0(intent);

                    }

                    if (interstitialAd == null) {
                        return;
                    }

                    loadInterstitialAd(view);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadInterstitialAd(View pView) {

        try {
            // Uses the passed view's context. Each call replaces the previous instance and sends a
            // new request, and any exception is only printed.
            interstitialAd = new k(pView.getContext());
            interstitialAd.d(y(R.string.admob_intestitial_ads));
            e interstitialAd_request = new e(new e.a_2());
            interstitialAd.b(interstitialAd_request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
