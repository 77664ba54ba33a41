// Stand-in for the linear layout manager: the stand-in list is always one vertical column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    /**
     * reverseLayout is ignored, so rows never come in reverse.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
