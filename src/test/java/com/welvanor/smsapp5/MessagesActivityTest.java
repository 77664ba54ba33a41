/*
 * Opens MessagesActivity with a category's JSON as the sms_obj extra and checks its list. The list
 * holds message rows in any order, with ad entries at every seventh position that are filled once
 * queued work runs. Other tests cover missing or malformed input, which lists no messages, and the
 * Copy and Share buttons. They also cover lifecycle calls reaching each ad entry and the rating
 * menu item.
 */
package com.welvanor.smsapp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.SmsItem;

import c.b.b.a.a.n;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest extends AppTest {

    /**
     * A null argument leaves the extra out, so the missing-category case can be tested.
     */
    static ActivityController<MessagesActivity> open(String smsObj) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (smsObj != null) {
            intent.putExtra("sms_obj", smsObj);
        }
        return Robolectric.buildActivity(MessagesActivity.class, intent).setup();
    }

    /** The row views of the list. */
    static ViewGroup rows(MessagesActivity activity) {
        // The list's first child is the column that holds one view per row, in item order.
        return (ViewGroup) activity.recyclerView.getChildAt(0);
    }

    private static void tapButton(View row, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings. The first match is clicked, and
        // get(0) throws when no view in the row has that text.
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void listsShuffledMessagesWithAdEntriesLoadedInTurn() throws Exception {
        JSONObject cat0 = category(0);
        MessagesActivity activity = open(cat0.toString()).get();
        // The title comes from the category's JSON, here category 0.
        assertEquals("Love SMS", activity.getActionBar().getTitle());
        Set<String> expected = new HashSet<>();
        JSONArray data = cat0.getJSONArray("data");
        for (int n = 0; n < data.length(); n++) {
            expected.add(data.getJSONObject(n).getString("txt"));
        }
        Set<String> listed = new HashSet<>();
        // There are 15 items: the 12 messages of category 0 plus ad entries at positions 0, 7 and
        // 14.
        assertEquals(15, activity.items.size());
        assertEquals(15, rows(activity).getChildCount());
        for (int n = 0; n < 15; n++) {
            Object item = activity.items.get(n);
            // Exactly the positions where n % 7 == 0 (0, 7 and 14) hold instances of class n.
            assertEquals(n % 7 == 0, item instanceof n);
            if (item instanceof SmsItem) {
                listed.add(((SmsItem) item).text);
            }
        }
        // A set comparison ignores order and merges duplicates, so any shuffle passes, but every
        // message text in the category must be listed.
        assertEquals(expected, listed);
        // The ad entries are checked only after idle(), because they are filled by queued work;
        // the step of 7 visits 0, 7 and 14.
        idle();
        for (int n = 0; n < 15; n += 7) {
            assertTrue(((n) activity.items.get(n)).b.h != null);
        }
    }

    @Test
    public void missingOrMalformedCategoryListsNoMessages() {
        // A missing extra and text that is not JSON must both open without throwing and list only
        // class n items, with no SmsItem.
        for (String smsObj : new String[] {null, "{not json"}) {
            MessagesActivity activity = open(smsObj).get();
            for (Object item : activity.items) {
                assertTrue(item instanceof n);
            }
        }
    }

    @Test
    public void copyPutsTextOnClipboardAndShowsInterstitial() throws Exception {
        MessagesActivity activity = open(category(0).toString()).get();
        c.b.b.a.a.k interstitial = activity.interstitialAd;
        // Row 1 is the first message row, because row 0 holds an ad entry.
        tapButton(rows(activity).getChildAt(1), "Copy");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(((SmsItem) activity.items.get(1)).text, clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("Copied to Clipboard!", toast());
        // Copying replaces the held interstitial with a new object.
        assertFalse(interstitial.a());
        assertNotSame(interstitial, activity.interstitialAd);
        assertTrue(activity.interstitialAd.a());
    }

    @Test
    public void shareOffersTheMessageToSendingApps() throws Exception {
        MessagesActivity activity = open(category(2).toString()).get();
        // Row 2 is a message row. Its Share button starts a chooser that wraps a plain-text send
        // with the message and a fixed subject.
        tapButton(rows(activity).getChildAt(2), "Share");
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(((SmsItem) activity.items.get(2)).text, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("BD SMS 2021", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private static void assertAdEntries(MessagesActivity activity, String state) {
        // Visits positions 0, 7 and 14, the ad entries of a 15-item list; each entry's state
        // string must equal the expected lifecycle word.
        for (int n = 0; n < 15; n += 7) {
            assertEquals(state, ((n) activity.items.get(n)).b.h.state);
        }
    }

    @Test
    public void pauseResumeAndDestroyReachEveryAdEntry() throws Exception {
        ActivityController<MessagesActivity> controller = open(category(0).toString());
        // Runs idle() first so the ad entries are filled in. Destroy goes through pause and stop,
        // the order the Android lifecycle requires.
        idle();
        assertAdEntries(controller.pause().get(), "paused");
        assertAdEntries(controller.resume().get(), "resumed");
        assertAdEntries(controller.pause().stop().destroy().get(), "destroyed");
    }

    @Test
    public void rateMenuOpensMarket() throws Exception {
        MessagesActivity activity = open(category(0).toString()).get();
        // clickMenuItem goes straight to the activity's item handling, without the menu that tap()
        // builds.
        shadowOf(activity).clickMenuItem(R.id.action_rating2);
        assertEquals("market://details?id=com.welvanor.smsapp5", started(activity).getDataString());
    }
}
