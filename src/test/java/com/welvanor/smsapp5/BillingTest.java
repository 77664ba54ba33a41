/*
 * Drives the remove-ads purchase from the home and message screens. Before each tap a test calls
 * d.setNextPurchase with a billing response code and, optionally, a purchase. It then checks the
 * toast, the activity's ads-removed flag and the self-restart that follows success. Last, it
 * checks that banners, interstitials, ad rows and the menu item are absent, both in the same
 * activity and in newly built ones.
 */
package com.welvanor.smsapp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.ui.SmsItem;

import c.a.a.a.d;

import com.android.billingclient.api.Purchase;
import com.welvanor.smsapp5.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The "remove ads" purchase through the store stand-in, which answers unpaid unless told. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest extends AppTest {

    /**
     * Builds a purchase from its JSON form, and the token embeds the state so that purchases
     * differ: state 1 gives token1. In the billing library state 1 is PURCHASED and 2 is PENDING,
     * which is how the tests use them.
     */
    private static Purchase purchase(int state) throws Exception {
        return new Purchase("{\"purchaseState\": " + state + ", \"purchaseToken\": \"token" + state
                + "\", \"acknowledged\": false}");
    }

    /**
     * The activity must be finishing, and the next started intent must equal its own, which means
     * it relaunched itself.
     */
    private static void assertRestarted(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(activity.getIntent(), started(activity));
    }

    @Test
    public void unpaidByDefaultAdsStay() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, R.id.action_ads_remove);
        // With nothing set through d, the purchase flow ends as cancelled and the ads remain
        // visible.
        assertEquals("BILLING CANCELED!", toast());
        assertFalse(activity.isAdsRemoved());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_ads_home).getVisibility());
    }

    @Test
    public void completedPurchaseOnHomeRemovesAdsEverywhere() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // 0 is the billing library's OK response code, sent here with a completed purchase.
        d.setNextPurchase(0, purchase(1));
        tap(activity, R.id.action_ads_remove);
        assertEquals("All Annoying Ads Successfully Stopped.", toast());
        assertTrue(activity.isAdsRemoved());
        assertRestarted(activity);

        // The banner is checked only after a pause and resume of the same activity.
        controller.pause().resume();
        HomeFragment home = MainActivityTest.home(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.banner_ads_home).getVisibility());
        // With ads removed, a category tap starts MessagesActivity at once, with no idle() needed.
        // Compare MainActivityTest, where nothing starts until queued work runs; the home fragment
        // also holds no interstitial.
        activity.findViewById(R.id.btn_cat_0).performClick();
        assertEquals(MessagesActivity.class.getName(), started(activity).getComponent().getClassName());
        assertNull(home.interstitialAd);

        // A newly built activity must see the removal as well. The menu item is hidden, no
        // interstitial is loaded, and buying again reports the item as owned.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(menu(again).findItem(R.id.action_ads_remove).isVisible());
        assertNull(MainActivityTest.home(again).interstitialAd);
        again.findViewById(R.id.premium_service_1).performClick();
        assertEquals("Already Owned this ITEM!", toast());
    }

    @Test
    public void completedPurchaseOnMessagesRestartsListWithoutAds() throws Exception {
        MessagesActivity activity = MessagesActivityTest.open(category(0).toString()).get();
        d.setNextPurchase(0, purchase(1));
        tap(activity, R.id.action_ads_remove2);
        assertEquals("All Annoying Ads Successfully Stopped.", toast());
        assertRestarted(activity);

        MessagesActivity messages = MessagesActivityTest.open(category(0).toString()).get();
        assertFalse(menu(messages).findItem(R.id.action_ads_remove2).isVisible());
        // Category 0 lists 15 items with ad entries at positions 0, 7 and 14. With ads removed,
        // only its 12 message rows remain, and every item is an SmsItem.
        assertEquals(12, MessagesActivityTest.rows(messages).getChildCount());
        for (Object item : messages.items) {
            assertTrue(item instanceof SmsItem);
        }
    }

    @Test
    public void messagesScreenPendingUnavailableAndOwned() throws Exception {
        MessagesActivity activity = MessagesActivityTest.open(category(3).toString()).get();
        // OK with a purchase in state 2, which is PENDING, only shows the pending toast, and ads
        // stay.
        d.setNextPurchase(0, purchase(2));
        tap(activity, R.id.action_ads_remove2);
        assertEquals("Payment now is Pending!", toast());
        // 3 is the billing library's BILLING_UNAVAILABLE code; the tap must report the service as
        // unavailable and leave the ads on.
        d.setNextPurchase(3);
        tap(activity, R.id.action_ads_remove2);
        assertEquals("BILLING Service Unavailable at this time!", toast());
        assertFalse(activity.isAdsRemoved());

        // 7 is ITEM_ALREADY_OWNED, which the app treats like a completed purchase: ads are removed
        // and the screen restarts.
        d.setNextPurchase(7);
        tap(activity, R.id.action_ads_remove2);
        assertEquals("Already Owned this ITEM!", toast());
        assertTrue(activity.isAdsRemoved());
        assertRestarted(activity);
    }
}
