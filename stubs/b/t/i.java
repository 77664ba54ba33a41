// Stand-in for the navigation library's deep-link request, made from an intent.
package b.t;

import android.content.Intent;

public class i {
    public final Intent intent;

    public i(Intent intent) {
        this.intent = intent;
    }
}
