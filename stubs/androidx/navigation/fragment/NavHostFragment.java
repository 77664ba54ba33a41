// Stand-in for the navigation library's host fragment: reads the graph that the layout's
// navGraph attribute names (an XML resource) and shows its start destination.
package androidx.navigation.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import b.t.j;
import b.t.k;

import org.xmlpull.v1.XmlPullParser;

public class NavHostFragment extends Fragment {

    private int graphId;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int n = 0; n < attrs.getAttributeCount(); n++) {
            // Only navGraph is read. The library also takes defaultNavHost, which routes the back
            // button to this host's stack.
            if ("navGraph".equals(attrs.getAttributeName(n))) {
                graphId = attrs.getAttributeResourceValue(n, 0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's id goes to the root, so the destinations get a container of their own.
        FrameLayout root = new FrameLayout(getActivity());
        FrameLayout content = new FrameLayout(getActivity());
        content.setId(View.generateViewId());
        root.addView(content);
        NavController controller = new NavController(this, content.getId(), readGraph());
        root.setTag(controller);
        controller.navigate(controller.d.k);
        return root;
    }

    /** A navigation element and the destinations in it, each with id, name, label. */
    private k readGraph() {
        k graph = null;
        try (XmlResourceParser parser = getResources().getXml(graphId)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Every start tag after the first becomes a direct child destination. The
                // library's inflater instead nests navigation elements and reads action and
                // argument tags as parts of their destination.
                j node = graph == null ? new k() : new j();
                for (int n = 0; n < parser.getAttributeCount(); n++) {
                    int ref = parser.getAttributeResourceValue(n, 0);
                    switch (parser.getAttributeName(n)) {
                        case "id": node.d = ref; break;
                        case "name": node.className = parser.getAttributeValue(n); break;
                        case "label": node.label = ref != 0 ? getString(ref) : parser.getAttributeValue(n); break;
                        case "startDestination": ((k) node).k = ref; break;
                        default: break;
                    }
                }
                if (graph == null) {
                    graph = (k) node;
                } else {
                    node.c_4 = graph;
                    graph.children.add(node);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read navigation graph " + graphId, e);
        }
        return graph;
    }
}
