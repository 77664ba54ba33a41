/*
 * Builds MainActivity fresh before each test and checks the home screen. It covers the toolbar
 * title, one button per sms.json category and the banner, and a category that opens only after
 * queued interstitial work. It also covers the drawer with up and back, and exiting on a second
 * back press within two seconds. Last, it checks menu and drawer links that open market: pages,
 * fall back to this app's web page when no app takes them, or send mail to a specific package.
 */
package com.welvanor.smsapp5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.welvanor.smsapp5.fragment.HomeFragment;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so its views and the home
        // fragment exist when each test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    static HomeFragment home(MainActivity activity) {
        // The nav host is found among the activity's platform fragments. The first fragment in its
        // child manager is the destination being shown, which is the home fragment at start.
        return (HomeFragment) activity.getFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    private boolean drawerOpen() {
        // Asks for the drawer on the left side and whether it is showing.
        return drawer.m(drawer.e(Gravity.LEFT));
    }

    private void tapDrawer(int itemId) {
        activity.findViewById(itemId).performClick();
    }

    @Test
    public void startShowsHomeWithCategoriesAndBanner() throws Exception {
        assertEquals("Home", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertFalse(drawerOpen());
        // There are 26 buttons, btn_cat_0 to btn_cat_25, looked up by resource name. Each label
        // must equal the title of the sms.json category at the same index.
        for (int n = 0; n < 26; n++) {
            int id = activity.getResources().getIdentifier("btn_cat_" + n, "id", activity.getPackageName());
            assertEquals(category(n).getString("title"), ((Button) activity.findViewById(id)).getText());
        }
        AdView banner = activity.findViewById(R.id.banner_ads_home);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.b.h);
    }

    @Test
    public void categoryOpensOnceInterstitialCloses() throws Exception {
        HomeFragment home = home(activity);
        c.b.b.a.a.k shown = home.interstitialAd;
        assertTrue(shown.a());
        // The tap alone starts nothing. Only after idle() runs the queued work does
        // MessagesActivity start, with that category's JSON as the sms_obj extra, and the fragment
        // then holds a new interstitial object.
        activity.findViewById(R.id.btn_cat_1).performClick();
        assertNull(started(activity));
        idle();
        Intent intent = started(activity);
        assertEquals(MessagesActivity.class.getName(), intent.getComponent().getClassName());
        // JSONObject does not override equals, so both sides are compared as serialised text.
        assertEquals(category(1).toString(), new JSONObject(intent.getStringExtra("sms_obj")).toString());
        assertNotSame(shown, home.interstitialAd);
        assertTrue(home.interstitialAd.a());

        // No button exists for "cat26", since the buttons run from 0 to 25. A listener built with
        // it must start no activity, even after queued work runs.
        home.new CategoryClickListener("cat26").onClick(activity.findViewById(R.id.btn_cat_0));
        idle();
        assertNull(started(activity));
    }

    @Test
    public void upOpensDrawerAndHomeItemClosesIt() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button has no id, so every ImageButton child is clicked; the
        // navigation button is among them.
        for (int n = 0; n < toolbar.getChildCount(); n++) {
            if (toolbar.getChildAt(n) instanceof ImageButton) {
                toolbar.getChildAt(n).performClick();
            }
        }
        assertTrue(drawerOpen());
        // Choosing Home closes the drawer only once queued work runs, which is why idle() comes
        // before the check.
        tapDrawer(R.id.nav_home);
        idle();
        assertFalse(drawerOpen());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(R.id.nav_home).isChecked());
        assertNotNull(home(activity).rootView);
    }

    @Test
    public void backClosesDrawerThenExitsOnSecondPressWithinTwoSeconds() {
        // Opens the start drawer directly, so the first back press has a drawer to close.
        drawer.a();
        // The first back press is spent on closing the drawer; it shows no exit prompt.
        activity.onBackPressed();
        assertFalse(drawerOpen());
        assertNull(toast());

        // This press arms the exit and shows the prompt.
        activity.onBackPressed();
        assertEquals("Press back again to exit", toast());
        // Advancing 2001 ms, just past the two-second window, lets the arm lapse, so the next
        // press only re-arms. The press after it, still within the window, kills the process.
        ShadowLooper.idleMainLooper(2001, TimeUnit.MILLISECONDS);
        activity.onBackPressed();
        // Robolectric records killProcess instead of ending the test process, so the check can run
        // afterwards.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void rateOpensMarketElseWebPage() {
        // Activity checking is still off, so the market: intent is recorded as started even though
        // nothing resolves it.
        tap(activity, R.id.action_rating);
        assertEquals("market://details?id=com.welvanor.smsapp5", started(activity).getDataString());
        // Now only https resolves, so starting the market link fails and the app falls back to the
        // web page.
        installApp("web.browser", viewing("https"));
        tap(activity, R.id.action_rating);
        assertEquals("https://play.google.com/store/apps/details?id=com.welvanor.smsapp5",
                started(activity).getDataString());
    }

    @Test
    public void feedbackMailsOrSaysNoMailApp() throws Exception {
        // With only a browser installed and checking on, nothing takes the mail send, so the app
        // shows a toast and starts nothing.
        installApp("web.browser", viewing("https"));
        tap(activity, R.id.action_feedback);
        assertEquals("Gmail App is not installed", toast());
        assertNull(started(activity));

        // Once a package named com.google.android.gm takes ACTION_SEND of message/rfc822, the
        // feedback intent is aimed at that package, with the address in EXTRA_EMAIL.
        installApp("com.google.android.gm", new IntentFilter(Intent.ACTION_SEND, "message/rfc822"));
        tap(activity, R.id.action_feedback);
        Intent mail = started(activity);
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("feedback@apps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void moreAndPromotedAppsOpenMarketElseThisAppsPage() {
        // Before checking is on, every market: link counts as started. These are the publisher
        // search and the details page of each promoted app.
        tap(activity, R.id.action_more_apps);
        assertEquals("market://search?q=pub:Example Publisher", started(activity).getDataString());
        tapDrawer(R.id.promot_app_0);
        assertEquals("market://details?id=com.example.wifimanagement", started(activity).getDataString());
        tapDrawer(R.id.premium_service_2);
        assertEquals("market://details?id=com.example.routeradminpro", started(activity).getDataString());

        // With only https resolvable, a promoted app's market link fails and falls back to this
        // app's own web page, not to the promoted app's page.
        installApp("web.browser", viewing("https"));
        tapDrawer(R.id.promot_app_6);
        assertEquals("https://play.google.com/store/apps/details?id=com.welvanor.smsapp5",
                started(activity).getDataString());
        // This item starts the purchase flow instead, and with no purchase set it ends as
        // cancelled.
        tapDrawer(R.id.premium_service_1);
        assertEquals("BILLING CANCELED!", toast());
    }
}
