// Stand-in for the navigation library's iterator over a graph's children.
package b.t;

import java.util.Iterator;

/**
 * There is no remove() here, so it throws, unlike the library's graph iterator.
 */
public class k$a implements Iterator<j> {
    private final Iterator<j> children;

    public k$a(k graph) {
        children = graph.children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public j next() {
        return children.next();
    }
}
