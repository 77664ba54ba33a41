// Stand-in for the navigation library's drawer item handler: navigate to the item's
// destination, then close the drawer that holds the navigation view.
package b.t.v;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public class d implements NavigationView.OnNavigationItemSelectedListener {
    private final NavController controller;
    private final NavigationView view;

    public d(NavController controller, NavigationView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Navigates with no options; the library also pops back toward the graph's start
        // destination.
        boolean handled = controller.navigate(item.getItemId());
        if (handled && view.getParent() instanceof DrawerLayout) {
            ((DrawerLayout) view.getParent()).d(true);
        }
        return handled;
    }
}
