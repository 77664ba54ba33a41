// Stand-in for the navigation library's action bar updater: the destination's label as the
// title, and the Up/drawer button where there is somewhere to go.
package b.t.v;

import android.os.Bundle;

import androidx.navigation.NavController;

import b.b.c.i;
import b.t.j;

public class b_2 implements NavController.Listener {
    private final i activity;
    private final c_2 config;

    public b_2(i activity, c_2 config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onDestinationChanged(NavController controller, j destination, Bundle arguments) {
        // The label is used as written; the library fills its {argument} placeholders from the
        // arguments.
        if (destination.label != null) {
            activity.p().q(destination.label);
        }
        boolean topLevel = b.i.b.b_2.M(destination, config.a);
        activity.getActionBar().setDisplayHomeAsUpEnabled(config.b != null || !topLevel);
    }
}
