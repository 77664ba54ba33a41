// Stand-in for the ads SDK's start-up call (no ad service here): ready at once.
package b.t.v;

import android.content.Context;

import c.b.b.a.a.y.b_2;
import c.b.b.a.a.y.c_2;

public class f {
    public static void g(Context context, c_2 listener) {
        // Calls back at once on the caller's thread; the SDK reports completion later.
        listener.a(new b_2());
    }
}
