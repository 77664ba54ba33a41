// Stand-in for the ads SDK's ad view (no ad service here): a load shows a solid box with the
// word "Ad", sized by its ad size, and reports it loaded after the load call returns.
package c.b.b.a.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import c.b.b.a.e.a.fl2;
import c.b.b.a.e.a.ym2;

public class n extends TextView {
    public final ym2 b = new ym2();
    private f size = f.BANNER;
    private c_2 listener;

    public n(Context context) {
        this(context, null);
    }

    public n(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    /**
     * The ad unit id is ignored here; the SDK requires one before a load.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f size) {
        this.size = size;
        requestLayout();
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Every load succeeds here: the failure callbacks q and s are never called.
            b.h = new fl2();
            setText("Ad");
            if (listener != null) {
                listener.x();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (size.width * density), widthMeasureSpec),
                resolveSize((int) (size.height * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (b.h != null) {
            canvas.drawColor(0xFFFFD54F);
        }
        super.onDraw(canvas);
    }
}
