// Stand-in for the billing library's client: a(ack) acknowledge, b() end, c(launch), d(query).
package c.a.a.a;

import android.app.Activity;

public abstract class c_2 {
    public abstract void a(a_2 params, b_2 listener);

    public abstract void b();

    public abstract void c(Activity activity, f params);

    public abstract void d(i params, j listener);
}
