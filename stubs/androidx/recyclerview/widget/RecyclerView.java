// Stand-in for the recycler view: a scrolling column with a row for each of the adapter's
// positions, rebuilt whenever the adapter says that its data changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {

    /** The adapter's observers: b() tells the list it is set on to rebuild. */
    public static class Observers {
        RecyclerView list;

        public void b() {
            if (list != null) {
                list.rebuild();
            }
        }
    }

    /** The adapter: a() count, c(position) row type, e(parent, type) holder, d(holder, position) bind. */
    public abstract static class d<VH extends z> {
        public final Observers a = new Observers();

        public abstract int a();

        public int c(int position) {
            return 0;
        }

        public abstract VH e(ViewGroup parent, int viewType);

        public abstract void d(VH holder, int position);
    }

    /** A row: its item view a. */
    public abstract static class z {
        public final View a;

        public z(View itemView) {
            a = itemView;
        }
    }

    private final LinearLayout rows;
    private d<z> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LinearLayoutManager layout) {
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(d<? extends z> adapter) {
        // The library takes null to detach an adapter; this stub needs a non-null one.
        this.adapter = (d<z>) adapter;
        adapter.a.list = this;
        rebuild();
    }

    void rebuild() {
        rows.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            // Each rebuild makes a new holder per position, whereas the library makes only the
            // visible rows and reuses holders.
            z holder = adapter.e(rows, adapter.c(position));
            adapter.d(holder, position);
            rows.addView(holder.a);
        }
    }
}
