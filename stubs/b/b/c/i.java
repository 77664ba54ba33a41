// Stand-in for the app-compat activity base, on android.app.Activity.
package b.b.c;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class i extends Activity {

    /** The action bar as the code sees it: q(title) sets its title. */
    public static class Bar {
        public final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void q(CharSequence title) {
            bar.setTitle(title);
        }
    }

    /** The delegate; its y(toolbar) makes the toolbar the action bar. */
    public i o() {
        return this;
    }

    public void y(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar p() {
        return new Bar(getActionBar());
    }

    @Override
    public boolean onNavigateUp() {
        return t();
    }

    /** Up pressed in the action bar: the platform's up navigation unless a subclass does more. */
    public boolean t() {
        return super.onNavigateUp();
    }
}
