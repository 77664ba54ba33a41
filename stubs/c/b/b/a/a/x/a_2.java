// Stand-in for the ads SDK's logger.
package c.b.b.a.a.x;

import android.util.Log;

public class a_2 {
    public static void C2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
