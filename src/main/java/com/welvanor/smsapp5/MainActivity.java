/*
 * Hosts the app's main screen: a toolbar, a navigation drawer wired to a navigation controller
 * with nav_home as the only top-level destination, and menu actions for feedback, rating, store
 * listings and ad removal. The ad-removal state lives in the private preferences file
 * "Pref_ADS_REMOVE" under the key "smsapp5_remove_all_ads". isAdsRemoved reads that state and also
 * assigns prefs, which setAdsRemoved later writes through, so a read must come before any write.
 * adsRemove builds a client with MainPurchaseListener and hands MainBillingListener to it. A
 * recorded purchase restarts the activity, so that the menu and the startup check reread the flag.
 */
package com.welvanor.smsapp5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import app.ui.MainBillingListener;
import app.ui.MainPurchaseListener;

import b.b.c.i;
import b.i.b.l;
import b.t.j;
import b.t.k;
import b.t.k$a;
import b.t.v.c_2;
import b.t.v.e;
import b.t.v.f;

import c.a.a.a.d;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Set;

public class MainActivity extends i {

    /**
     * Built in onCreate from the builder's ids and drawerLayout; t reads its b and a fields to
     * decide whether the up action goes to the drawer.
     */
    public c_2 appBarConfig;

    public DrawerLayout drawerLayout;
    /**
     * Set by the first back press and cleared by a handler 2000 ms later; a second press while it
     * is still true calls AppExit.exit.
     */
    public boolean backPressed = false;

    //Billing

    public c.a.a.a.c_2 billingClient;
    /**
     * Assigned only inside isAdsRemoved. onCreate always calls isAdsRemoved, so prefs is set
     * before any purchase callback reaches setAdsRemoved.
     */
    public SharedPreferences prefs;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        // Hides the remove-ads action once ownership is stored; onResume invalidates the menu so
        // this check runs again each time the activity returns to the front.
        if(isAdsRemoved())
            menu.findItem(R.id.action_ads_remove).setVisible(false);

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        o().y(toolbar);


        // f.g runs, with an empty callback, only while ads are not removed; after a purchase,
        // setAdsRemoved restarts the activity and the next onCreate skips it.
        if(!isAdsRemoved()) {
            f.g(
                    this,
                    new c.b.b.a.a.y.c_2() {
                        @Override
                        public void a(c.b.b.a.a.y.b_2 initializationStatus) {

                        }
                    }
            );
        }



        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        c_2.b_2 appBarBuilder = new c_2.b_2(R.id.nav_home);
        appBarBuilder.b = drawerLayout;
        appBarConfig = new c_2(appBarBuilder.a, drawerLayout, null, null);
        NavController nav_control = b.i.b.b_2.t(this, R.id.nav_host_fragment);

        nav_control.a(new b.t.v.b_2(this, appBarConfig));
        navigationView.setNavigationItemSelectedListener(new b.t.v.d(nav_control, navigationView));

        // The NavigationView reaches the listener only through a WeakReference, so the listener
        // does not keep the view alive once the activity's layout is gone.
        WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        nav_control.a(new e(weakReference, nav_control));
    }

    /**
     * Answers the up action in three ways. On a top-level destination with a drawer present, it
     * calls the drawer's a and returns true. Otherwise it either rebuilds the task at the parent
     * destination or lets the controller navigate up. It falls back to super.t when neither moved
     * anywhere.
     */
    @Override
    public boolean t() {
        NavController navController = b.i.b.b_2.t(this, R.id.nav_host_fragment);
        b.k.b.e openableLayout = appBarConfig.b;
        j currentDestination = navController.d();
        Set<Integer> topLevelDestinations = appBarConfig.a;
        // Only when a drawer exists, a current destination exists and M accepts it against the
        // top-level ids does the drawer take the press; no navigation happens in that case.
        if (openableLayout != null && currentDestination != null && b.i.b.b_2.M(currentDestination, topLevelDestinations)) {
            openableLayout.a();
            return true;
        }
        boolean navigatedUp;
        navigateUp: {
            // When e() returns 1, up is done by starting a new task at the parent destination and
            // finishing the host activity; for any other value h() does the work and its boolean
            // is used.
            if (navController.e() == 1) {
                // walk up to the first parent graph whose start destination is not the child
                j destination = navController.d();
                int childId;
                k parent;
                // Climbs while the parent's k equals the id just left, so a destination that
                // starts its graph moves up one more level. For example, leaving destination 5
                // inside a graph whose k is 5 continues to that graph's own parent. Reaching a
                // null parent means there is nothing above, and the method reports false.
                do {
                    childId = destination.d;
                    parent = destination.c_4;
                    destination = parent;
                    if (destination == null) {
                        navigatedUp = false;
                        break navigateUp;
                    }
                } while (parent.k == childId);
                Bundle extras = new Bundle();
                Activity hostActivity = navController.b_4;
                // If the host activity was started with a data Uri, that intent is kept in the
                // extras, and when the graph matches it the matched arguments are merged in as
                // well.
                if (hostActivity != null && hostActivity.getIntent() != null && navController.b_4.getIntent().getData() != null) {
                    extras.putParcelable("android-support-nav:controller:deepLinkIntent",
                            navController.b_4.getIntent());
                    j.a_2 match = navController.d.m(new b.t.i(navController.b_4.getIntent()));
                    if (match != null) {
                        extras.putAll(match.b.i(match.c));
                    }
                }
                Context context = navController.a;
                Intent intent;
                // An Activity context restarts its own class; any other context uses the package's
                // launch intent, or an empty intent when there is none.
                if (context instanceof Activity) {
                    intent = new Intent(context, context.getClass());
                } else {
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    if (intent == null) {
                        intent = new Intent();
                    }
                }
                // NEW_TASK together with CLEAR_TASK makes the started activity replace the current
                // task instead of stacking on top of it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                k graph = navController.d;
                if (graph == null) {
                    throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                }
                // A breadth-first search from the root graph looks for the node whose d equals the
                // climbed-to destination's id, queueing each graph's children through k$a. A
                // missing id throws with the readable destination name.
                int targetId = destination.d;
                ArrayDeque<j> queue = new ArrayDeque<>();
                queue.add(graph);
                j target = null;
                while (!queue.isEmpty() && target == null) {
                    j node = queue.poll();
                    if (node.d == targetId) {
                        target = node;
                        continue;
                    }
                    if (node instanceof k) {
                        k nodeGraph = (k) node;
                        k$a children = new k$a(nodeGraph);
                        while (children.hasNext()) {
                            queue.add(children.next());
                        }
                    }
                }
                if (target == null) {
                    String destinationName = j.l(context, targetId);
                    throw new IllegalArgumentException("Navigation destination " + destinationName
                            + " cannot be found in the navigation graph " + graph);
                }
                // The target's j() array and the collected extras travel as deep-link extras; the
                // check below stops the launch if no id array was stored.
                intent.putExtra("android-support-nav:controller:deepLinkIds", target.j());
                intent.putExtra("android-support-nav:controller:deepLinkExtras", extras);
                if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                    throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                }
                // Every intent in the built stack also receives the final intent under the
                // deep-link intent key before k() starts the stack; the host activity is then
                // finished, so only the new task remains.
                l taskStack = new l(context);
                taskStack.i(new Intent(intent));
                for (int index = 0; index < taskStack.b_4.size(); index++) {
                    taskStack.b_4.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                }
                taskStack.k();
                Activity finishingActivity = navController.b_4;
                if (finishingActivity != null) {
                    finishingActivity.finish();
                }
                navigatedUp = true;
            } else {
                navigatedUp = navController.h();
            }
        }
        // super.t is consulted only when no up navigation happened.
        return navigatedUp || super.t();
    }

    /**
     * The first back press closes an open left drawer. Otherwise it arms backPressed and shows a
     * hint, and a second press within 2000 ms calls AppExit.exit.
     */
    @Override
    @SuppressLint("RtlHardcoded")
    public void onBackPressed() {
        try {
            // Using Gravity.LEFT rather than START is why the RtlHardcoded lint warning is
            // suppressed.
            View drawerView = drawerLayout.e(Gravity.LEFT);
            if(drawerView != null && drawerLayout.m(drawerView)) {
                drawerLayout.d(false);
            }
            else if (backPressed) {
                AppExit.exit();
            } else {
                backPressed = true;
                Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressed = false;
                    }
                }, 2000);
            }
        }catch (Exception e){
            // If the drawer checks throw, the press is treated like a first press: the exit hint
            // is shown and backPressed is armed for 2000 ms.
            e.printStackTrace();
            backPressed = true;
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressed = false;
                }
            }, 2000);
        }
    }

    /**
     * Opens a mail compose screen with the feedback address and a fixed subject, limited by
     * setPackage to one mail app. resolveActivity confirms that app can take the intent before
     * starting it, because startActivity would otherwise throw ActivityNotFoundException.
     */
    public void feedback(MenuItem menuItem) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@apps.example" });
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback - BD SMS 2021");
        intent.setPackage("com.google.android.gm");

        // start only if the Gmail app can handle the intent
        if(intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
        else {
            Toast.makeText(this, "Gmail App is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tries the store's market: scheme for this package first and, if no activity handles it,
     * opens the same listing as a web page instead.
     */
    public void rating(MenuItem menuItem) {
        Uri uri;
        Intent intent;
        final String appPackageName = getPackageName();
        try{
            uri = Uri.parse("market://details?id=" + appPackageName);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Uses the same two-step fallback as rating, but searches store listings by publisher name
     * rather than opening one package.
     */
    public void moreApps(MenuItem menuItem) {
        final String developerName = "Example Publisher";

        Uri uri;
        Intent intent;

        try {
            uri = Uri.parse("market://search?q=pub:" + developerName);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            uri = Uri.parse("http://play.google.com/store/search?q=pub:" + developerName);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Dispatches by menu item id: premium_service_1 goes to adsRemove, the other known ids open a
     * store listing for a fixed package, and unknown ids do nothing.
     */
    public void promotApp(MenuItem menuItem) {
        String marketDetails = "market://details?id=";
        String webDetails = "https://play.google.com/store/apps/details?id=";

        final String appPackageName = getPackageName();
        try {
            switch (menuItem.getItemId()) {
                case R.id.premium_service_1:
                    adsRemove(menuItem);
                    break;
                case R.id.promot_app_0: {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketDetails + "com.example.wifimanagement")));
                    break;
                }
                case R.id.premium_service_2: {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketDetails + "com.example.routeradminpro")));
                    break;
                }
                case R.id.promot_app_4: {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketDetails + "com.example.routeradmin")));
                    break;
                }
                case R.id.promot_app_1: {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketDetails + "com.example.smscollection2019")));
                    break;
                }
                case R.id.promot_app_2: {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketDetails + "com.example.smscollection2020")));
                    break;
                }
                case R.id.promot_app_3: {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketDetails + "com.example.boyosh_calculator")));
                    break;
                }
                case R.id.promot_app_5: {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketDetails + "com.example.ageconverter")));
                    break;
                }
                case R.id.promot_app_6: {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketDetails + "com.example.agecalculator")));
                    break;
                }
                default: {
                    break;
                }
            }
        }
        catch (ActivityNotFoundException anfe) {
            // The fallback always opens this app's own web listing, whichever item was tapped.
            anfe.printStackTrace();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webDetails + appPackageName)));
        }
    }

    /**
     * Each call creates a new d with MainPurchaseListener and stores it in billingClient before
     * calling f with MainBillingListener, because both listeners reach it through that field. When
     * ownership is already stored, the method only shows a message.
     */
    public void adsRemove(MenuItem menuItem) {
        if(!isAdsRemoved()) {
            d client = new d(null, this, new MainPurchaseListener(this));
            billingClient = client;

            MainBillingListener listener = new MainBillingListener(this);
            client.f(listener);
        }else{
            Toast.makeText(getApplicationContext(), "Already Owned this ITEM!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces onCreateOptionsMenu to run again, so the remove-ads item matches the stored flag
        // every time the activity resumes.
        invalidateOptionsMenu();
    }

    /**
     * Returns the stored flag, or false when the key has never been written; it also reassigns
     * prefs, which setAdsRemoved depends on.
     */
    public boolean isAdsRemoved() {
        prefs = getSharedPreferences("Pref_ADS_REMOVE", MODE_PRIVATE);
        String inAppKey = "smsapp5_remove_all_ads";
        if(prefs.contains(inAppKey)) {
            return prefs.getBoolean(inAppKey, Boolean.parseBoolean(""));
        }else
            return false;
    }

    /**
     * Writes the flag with apply, which saves asynchronously. It then finishes and restarts this
     * activity with its own intent, so onCreate and the menu reread the flag. The first transition
     * call removes the closing animation, and the second sets the slide animations for the
     * restart.
     */
    public void setAdsRemoved(boolean setAdsRemoved) {
        String inAppKey = "smsapp5_remove_all_ads";
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(inAppKey, setAdsRemoved);
        editor.apply();

        overridePendingTransition(0, 0);
        finish();

        startActivity(getIntent());
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }


}
