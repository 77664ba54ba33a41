/*
 * Shared helpers for the Robolectric tests, which act as a user or the system would. They build
 * and tap the options menu, run queued main-looper work, and read the latest toast and the next
 * started activity. They also load one category from the bundled sms.json asset and register fake
 * installed apps, so that intent resolution can succeed or fail.
 */
package com.welvanor.smsapp5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the tests do as a user would: menus, the looper, toasts, other apps. */
abstract class AppTest {

    /** The activity's options menu, as the framework builds it. */
    static Menu menu(Activity activity) {
        // The PopupMenu only supplies an empty Menu to fill. onCreateOptionsMenu then populates
        // it, so every call builds a fresh menu that reflects the activity's current state, such
        // as items that are now hidden.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    static void tap(Activity activity, int menuItemId) {
        menu(activity).performIdentifierAction(menuItemId, 0);
    }

    static void idle() {
        // Runs the main-looper work that is due at the current fake time; delayed work waits until
        // the clock is advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        // Gives null when no toast has been shown during the test, which MainActivityTest relies
        // on.
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent started(Activity activity) {
        // Each call consumes one recorded start, so a second call with no new start gives null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static JSONObject category(int index) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("sms.json")) {
            // The \A delimiter makes the scanner return the whole stream as one token. The file
            // must therefore hold a single JSON array, and index 0 is its first category.
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject(index);
        }
    }

    /** From now on only intents that an installed app takes start; this one takes filter's. */
    static void installApp(String packageName, IntentFilter filter) {
        ComponentName app = new ComponentName(packageName, packageName + ".Main");
        // Implicit startActivity only resolves activities whose filter includes the DEFAULT
        // category, so without this the installed app would never match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
        // With checking on, starting an intent that no registered activity resolves throws instead
        // of being recorded. This lets tests reach the app's fallbacks, such as the market link
        // failing when only https is installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    static IntentFilter viewing(String scheme) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme(scheme);
        return filter;
    }
}
