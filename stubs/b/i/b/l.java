// Stand-in for the core library's task stack builder: intents started as one task.
package b.i.b;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class l {
    public final ArrayList<Intent> b_4 = new ArrayList<>();
    private final Context context;

    public l(Context context) {
        this.context = context;
    }

    public void i(Intent intent) {
        b_4.add(intent);
    }

    /**
     * An empty list is not checked here; the core library throws when no intent was added.
     */
    public void k() {
        context.startActivities(b_4.toArray(new Intent[0]));
    }
}
