// Stand-in for the ads SDK's interstitial (no ad service here): loaded as soon as it is
// requested; showing it reports it closed to the listener set by then.
package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private c_2 listener;

    public k(Context context) {
    }

    /** The ad unit id. */
    public void d(String adUnitId) {
    }

    public void b(e request) {
        // Marks the ad loaded at once without calling the listener, where the SDK calls the loaded
        // callback when a load finishes.
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad once; it is closed after the current call returns. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                listener.d();
            }
        });
    }
}
