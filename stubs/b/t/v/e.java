// Stand-in for the navigation library's drawer checker: checks the navigation view's item of
// the current destination.
package b.t.v;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;

import b.t.j;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.Collections;

public class e implements NavController.Listener {
    private final WeakReference<NavigationView> view;

    public e(WeakReference<NavigationView> view, NavController controller) {
        this.view = view;
    }

    @Override
    public void onDestinationChanged(NavController controller, j destination, Bundle arguments) {
        NavigationView navigationView = view.get();
        if (navigationView == null) {
            // The listener stays registered here; the library's listener removes itself from the
            // controller once the view is gone.
            return;
        }
        Menu menu = navigationView.getMenu();
        for (int n = 0; n < menu.size(); n++) {
            MenuItem item = menu.getItem(n);
            if (item.isCheckable()) {
                item.setChecked(b.i.b.b_2.M(destination, Collections.singleton(item.getItemId())));
            }
        }
    }
}
