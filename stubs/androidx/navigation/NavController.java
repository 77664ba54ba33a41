// Stand-in for the navigation library's controller: the back stack of one nav host, whose
// destinations it shows as fragments in the host's container.
package androidx.navigation;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import b.t.j;
import b.t.k;

import java.util.ArrayList;
import java.util.List;

public class NavController {

    public interface Listener {
        void onDestinationChanged(NavController controller, j destination, Bundle arguments);
    }

    public final Context a;
    public final Activity b_4;
    public final k d;
    private final Fragment host;
    private final int container;
    private final List<j> backStack = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public NavController(Fragment host, int container, k graph) {
        this.host = host;
        this.container = container;
        a = b_4 = host.getActivity();
        d = graph;
    }

    /** Adds a destination listener and tells it the current destination. */
    public void a(Listener listener) {
        listeners.add(listener);
        if (d() != null) {
            listener.onDestinationChanged(this, d(), null);
        }
    }

    public j d() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public int e() {
        return backStack.size();
    }

    /** Pops the back stack; false when only one destination is left. */
    public boolean h() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        show(d());
        return true;
    }

    /** Navigates as a drawer item does: back to the start destination, then to id above it. */
    public boolean navigate(int id) {
        j target = d.find(id);
        // An unknown id gives false here, whereas the library's navigate throws
        // IllegalArgumentException.
        if (target == null) {
            return false;
        }
        backStack.clear();
        if (id != d.k) {
            backStack.add(d.find(d.k));
        }
        backStack.add(target);
        show(target);
        return true;
    }

    private void show(j destination) {
        host.getChildFragmentManager().beginTransaction()
                .replace(container, Fragment.instantiate(a, destination.className)).commit();
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, destination, null);
        }
    }
}
