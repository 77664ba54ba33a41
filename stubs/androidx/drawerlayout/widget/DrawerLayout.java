// Stand-in for the drawer layout: the content, and drawers placed by layout_gravity that show
// over it when open and are gone when closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import b.k.b.e;

public class DrawerLayout extends FrameLayout implements e {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        d(false);
    }

    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private boolean isDrawer(View child) {
        return ((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY;
    }

    /** The drawer on the given side, or null. */
    public View e(int gravity) {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (isDrawer(child) && side(((LayoutParams) child.getLayoutParams()).gravity) == side(gravity)) {
                return child;
            }
        }
        return null;
    }

    public boolean m(View drawer) {
        // Open here means visible. The library's drawers stay visible and count as open by their
        // open state.
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes every drawer. */
    public void d(boolean animate) {
        // animate is ignored: drawers vanish at once, where the library slides them away.
        for (int n = 0; n < getChildCount(); n++) {
            if (isDrawer(getChildAt(n))) {
                getChildAt(n).setVisibility(GONE);
            }
        }
    }

    /** Opens the start drawer. */
    @Override
    public void a() {
        View drawer = e(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
        }
    }
}
