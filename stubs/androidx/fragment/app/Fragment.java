// Stand-in for the support fragment, on android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    /** Set by X(); a subclass that overrides X() without calling through sets it itself. */
    public boolean C;

    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void X() {
        C = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return M(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        C = false;
        X();
        if (!C) {
            // The library throws its SuperNotCalledException here; this stub throws
            // IllegalStateException instead.
            throw new IllegalStateException("Fragment " + this + " did not call through to super.onResume()");
        }
    }

    public final Activity h() {
        return getActivity();
    }

    public void r0(Intent intent) {
        startActivity(intent);
    }

    public final String y(int resId) {
        return getString(resId);
    }
}
