/*
 * Resolves the package's launch intent and builds MainActivity with it through resume. It then
 * prints the toolbar title and the 26 category button labels, found by their btn_cat_n resource
 * names. Nothing is asserted, so it fails only if startup or a lookup throws.
 */
package com.welvanor.smsapp5;

import android.content.Intent;
import android.widget.Button;
import android.widget.Toolbar;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher would and prints what the home screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.welvanor.smsapp5");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        for (int n = 0; n < 26; n++) {
            int id = activity.getResources().getIdentifier("btn_cat_" + n, "id", activity.getPackageName());
            System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
        }
    }
}
