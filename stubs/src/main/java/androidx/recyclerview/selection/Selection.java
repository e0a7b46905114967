/*
 * Stand-in for Selection of androidx.recyclerview:recyclerview-selection, which is not served from Maven Central:
 * the set of selected keys a SelectionTracker holds, in the order they were selected.
 */
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {

    final Set<K> keys = new LinkedHashSet<>();

    Selection() {
    }

    public boolean contains(K key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }

    @Override
    public String toString() {
        return "Selection{" + keys + '}';
    }
}
