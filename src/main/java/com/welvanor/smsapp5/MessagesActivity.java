/*
 * Shows one category of messages in a list. It reads a JSON object from the launching intent's
 * "sms_obj" extra, shuffles its "data" array into SmsItem entries and passes its "title" string to
 * p().q. Unless the ad-removal preference is set, n entries are spliced into the same items list
 * every seventh position and then filled one after another by loadBannerAd. An interstitial k is
 * kept in interstitialAd and recreated after each copy. The items list is shared with SmsAdapter
 * and walked again by onPause, onResume and onDestroy.
 */
package com.welvanor.smsapp5;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MessagesBillingListener;
import app.ui.MessagesPurchaseListener;
import app.ui.SmsAdapter;
import app.ui.SmsItem;

import b.b.c.i;
import b.t.v.f;

import c.a.a.a.c_2;
import c.a.a.a.d;
import c.b.b.a.a.e;
import c.b.b.a.a.k;
import c.b.b.a.a.l;
import c.b.b.a.a.n;
import c.b.b.a.e.a.fl2;
import c.b.b.a.e.a.ym2;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessagesActivity extends i {

    /**
     * Null until isAdsRemoved first runs; setAdsRemoved writes through it without reassigning it,
     * so it depends on onCreate having called isAdsRemoved already.
     */
    public SharedPreferences adsPrefs;
    public RecyclerView recyclerView;
    /**
     * Replaced by a fresh instance on every loadInterstitialAd call, so no caller should keep a
     * reference to an older one.
     */
    public k interstitialAd;
    /**
     * Only assigned in adsRemove, where it holds the d instance built there.
     */
    public c_2 removeAdsHelper;

    /**
     * First position that the insertion loop in onCreate fills, so the chain in loadBannerAd
     * starts on an n entry.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Mixes SmsItem and n entries; SmsAdapter receives this same list, so the order built in
     * onCreate is the order shown.
     */
    public final List<Object> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);

        try {
            // A missing extra, malformed JSON or an absent "data" or "title" key throws here or
            // below and is only printed, leaving items with whatever loadMessages added before
            // failing.
            String smsObj = getIntent().getExtras().getString("sms_obj");
            JSONObject smsJsonObj = new JSONObject(smsObj);

            // Must run before the insertion loop, because that loop's bound depends on how many
            // messages are already in items.
            loadMessages(smsJsonObj.getString("data"));
            p().q(smsJsonObj.getString("title"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!isAdsRemoved()) {
            // The callback body is empty, so the result of this call is ignored.
            f.g(this, new c.b.b.a.a.y.c_2() {
                @Override
                public void a(c.b.b.a.a.y.b_2 result) {

                }
            });

            AdView bannerAds = findViewById(R.id.banner_ads_messages);
            bannerAds.setVisibility(View.VISIBLE);
            e bas = new e(new e.a_2());
            bannerAds.a(bas);

            loadInterstitialAd();

            // Insert a banner ad before every seventh item.
            for (int i = 0; i <= items.size(); i += 7) {
                final n adView = new n(MessagesActivity.this);
                adView.setAdUnitId(getResources().getString(R.string.admob_banner_native));
                adView.setAdSize(c.b.b.a.a.f.j);
                items.add(i, adView);
            }

            // Starts a chain that fills the inserted entries one at a time rather than all at
            // once.
            loadBannerAd(INITIAL_INDEX);

        }

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearManager = new LinearLayoutManager(MessagesActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearManager);
        SmsAdapter smsAdapter = new SmsAdapter(MessagesActivity.this, items);
        // notifies the adapter's observers that the data changed
        smsAdapter.a.b();
        recyclerView.setAdapter(smsAdapter);

    }

    public void CopyText(View view) {
        try {
            // The text is taken from the view that the activity finds under the clicked view's id.
            final TextView yourTextView = findViewById(view.getId());

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("BD SMS 2021", yourTextView.getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Copied to Clipboard!", Toast.LENGTH_SHORT).show();

            if (!isAdsRemoved()) {
                try {
                    // A null interstitialAd or any failure here is printed and skipped; the copy
                    // has already happened by then.
                    if (interstitialAd.a()) {
                        interstitialAd.f();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Replaces interstitialAd with a new instance after every attempt, whether or not
                // f was called.
                loadInterstitialAd();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load the banner ad. Then, set the ad's listener to load another banner ad.
     */
    public final void loadBannerAd(final int index) {

        // Ends the chain once the stride passes the end of items.
        if (index >= items.size()) {
            return;
        }

        Object item = items.get(index);
        // Relies on the 7-step stride matching the insertion positions from onCreate; a change to
        // one must be mirrored in the other, or this throws.
        if (!(item instanceof n)) {
            throw new ClassCastException(
                    "Expected item at index " + index + " to be a banner ad ad.");
        }

        final n adView = (n) item;

        // Set the ad listener to load the next ad in the items list.
        adView.setAdListener(
                new c.b.b.a.a.c_2() {

                    @Override
                    public void x() {
                        // Both callbacks advance by the same stride, so one failure does not stop
                        // later entries from loading.
                        loadBannerAd(index + 7);
                    }

                    @Override
                    public void s(l adError) {
                        // The previous banner ad failed to load. Call loadBannerAd()
                        // again to attempt to load the next ad in the items list.
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        adError.c_4, adError.a, adError.b);
                        Log.e(
                                "MessagesActivity",
                                "The previous banner ad failed to load with error: "
                                        + error
                                        + ". Attempting to"
                                        + " load the next banner ad in the items list.");
                        loadBannerAd(index + 7);
                    }
                });

        // Load the banner ad.
        adView.a(new e(new e.a_2()));
    }

    @Override
    public void onPause() {
        // Only n entries are touched and SmsItem entries are skipped. An n whose b.h is null is
        // passed over, and a RemoteException is reported through C2 so the remaining entries still
        // run before super.onPause.
        for (Object item : items) {
            if (item instanceof n) {
                n adView = (n) item;
                ym2 adController = adView.b;
                try {
                    fl2 remoteAd = adController.h;
                    if (remoteAd != null) {
                        remoteAd.m();
                    }
                } catch (RemoteException ex) {
                    c.b.b.a.a.x.a_2.C2("#007 Could not call remote method.", ex);
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Same walk as in onPause, calling B on each non-null b.h before super.onResume.
        for (Object item : items) {
            if (item instanceof n) {
                n adView = (n) item;
                ym2 adController = adView.b;
                try {
                    fl2 remoteAd = adController.h;
                    if (remoteAd != null) {
                        remoteAd.B();
                    }
                } catch (RemoteException ex) {
                    c.b.b.a.a.x.a_2.C2("#007 Could not call remote method.", ex);
                }
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Same walk again, calling destroy on each non-null b.h before super.onDestroy.
        for (Object item : items) {
            if (item instanceof n) {
                n adView = (n) item;
                ym2 adController = adView.b;
                try {
                    fl2 remoteAd = adController.h;
                    if (remoteAd != null) {
                        remoteAd.destroy();
                    }
                } catch (RemoteException ex) {
                    c.b.b.a.a.x.a_2.C2("#007 Could not call remote method.", ex);
                }
            }
        }
        super.onDestroy();
    }

    public final void loadMessages(String smsData) throws JSONException {

        JSONArray jsonArray = new JSONArray(smsData);

        // shuffle the messages
        Random rnd = new Random();

        // In-place Fisher–Yates shuffle: j is drawn from 0..i and swapped with i. For 3 entries,
        // i=2 swaps with one of 0..2, i=1 with 0 or 1, and i=0 only with itself.
        for (int i = jsonArray.length() - 1; i >= 0; i--)
        {
            int j = rnd.nextInt(i + 1);
            Object object = jsonArray.get(j);
            jsonArray.put(j, jsonArray.get(i));
            jsonArray.put(i, object);
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // Throws JSONException if an entry is not an object; it propagates to onCreate, and
            // items keeps the entries appended so far.
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            SmsItem sItem = new SmsItem(jsonObject);
            items.add(sItem);
        }
    }

    public void share(View view) {
        // Text comes from the view found under the clicked view's id and is sent through a chooser
        // as plain text with a fixed subject.
        String sms = String.valueOf(((TextView)findViewById(view.getId())).getText());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "BD SMS 2021");
        intent.putExtra(Intent.EXTRA_TEXT, sms);
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.sms_messages_share)));
    }

    public void rating(MenuItem item) {
        String appId = getPackageName();
        try {
            // Tries the store app's market link first and falls back to the web store page when no
            // activity handles it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException anf) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.messages_menu, menu);

        if (isAdsRemoved()) {
            // Hides the removal item once removal is stored, so the purchase flow in adsRemove is
            // not offered again.
            menu.findItem(R.id.action_ads_remove2).setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_rating2) {
            // Only this id is handled here; every other item goes to the superclass.
            rating(item);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void loadInterstitialAd() {
        try {
            // Built on the application context rather than the activity; the unit id comes from
            // R.string.admob_intestitial_ads and a fresh request is passed to b. Any exception is
            // only printed.
            interstitialAd = new k(getApplicationContext());
            interstitialAd.d(getString(R.string.admob_intestitial_ads));
            e interstitialAd_request = new e(new e.a_2());
            interstitialAd.b(interstitialAd_request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void adsRemove(MenuItem item) {
        if (!isAdsRemoved()) {
            // Runs only while removal is not stored: both listeners receive this activity, and the
            // d instance is kept in removeAdsHelper before f is called on it.
            d billingClient = new d(null, MessagesActivity.this, new MessagesPurchaseListener(this));
            removeAdsHelper = billingClient;
            billingClient.f(new MessagesBillingListener(this));
        }
    }

    public boolean isAdsRemoved() {
        adsPrefs = getSharedPreferences("Pref_ADS_REMOVE", Context.MODE_PRIVATE);
        // Without the key the result is false; with it the stored value is returned, so the
        // default argument is never used.
        if (adsPrefs.contains("smsapp5_remove_all_ads")) {
            return adsPrefs.getBoolean("smsapp5_remove_all_ads", Boolean.parseBoolean(""));
        } else {
            return false;
        }
    }

    public void setAdsRemoved(boolean adsRemoveState) {
        // apply writes asynchronously; the activity then finishes and restarts with the same
        // intent, so onCreate rebuilds the list with or without ads. The first transition call
        // turns off the closing animation, and the second sets slide animations for the restart.
        SharedPreferences.Editor spEditor = adsPrefs.edit();
        spEditor.putBoolean("smsapp5_remove_all_ads", adsRemoveState);
        spEditor.apply();
        overridePendingTransition(0, 0);
        finish();
        startActivity(getIntent());
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
