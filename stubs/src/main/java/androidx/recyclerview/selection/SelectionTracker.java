/*
 * Stand-in for SelectionTracker of androidx.recyclerview:recyclerview-selection, which is not served from Maven Central.
 * It keeps the set of selected keys; select, deselect and clearSelection tell the observers and
 * rebind the changed items (notifyItemChanged with SELECTION_CHANGED_MARKER). The Builder wires it
 * to the RecyclerView: a single tap on an item (found through ItemDetailsLookup) toggles it when the
 * SelectionPredicate allows.
 */
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, where SelectionTracker is abstract and the tracker its Builder makes also
 * handles long press, drag and band selection, this stub is a concrete class whose only gesture is
 * a single tap.
 */
public class SelectionTracker<K> {

    /** Payload of the notifyItemChanged calls made when an item's selection changes. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private static final String STATE_PREFIX = "androidx.recyclerview.selection:";

    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final StorageStrategy<K> storage;
    private final SelectionPredicate<K> predicate;
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    SelectionTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                     StorageStrategy<K> storage, SelectionPredicate<K> predicate) {
        this.selectionId = selectionId;
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.storage = storage;
        this.predicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    /** The live selection. */
    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    /** Selects the key if the predicate allows; a single-select predicate drops the others first. */
    public boolean select(K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            for (K other : new ArrayList<>(selection.keys)) {
                selection.keys.remove(other);
                itemChanged(other, false);
            }
        }
        selection.keys.add(key);
        itemChanged(key, true);
        selectionChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        selection.keys.remove(key);
        itemChanged(key, false);
        selectionChanged();
        return true;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(selection.keys)) {
            selection.keys.remove(key);
            itemChanged(key, false);
        }
        selectionChanged();
        return true;
    }

    public void onSaveInstanceState(Bundle state) {
        if (!selection.isEmpty()) {
            state.putBundle(STATE_PREFIX + selectionId, storage.asBundle(selection));
        }
    }

    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        Bundle stored = state.getBundle(STATE_PREFIX + selectionId);
        if (stored == null) {
            return;
        }
        for (K key : storage.asSelection(stored)) {
            if (selection.keys.add(key)) {
                itemChanged(key, true);
            }
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionRestored();
        }
    }

    void toggle(K key) {
        if (selection.contains(key)) {
            deselect(key);
        } else {
            select(key);
        }
    }

    private void itemChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
        }
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
    }

    private void selectionChanged() {
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
    }

    /** Told about every change of the selection. */
    public abstract static class SelectionObserver<K> {

        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    /** Decides which keys may be selected or deselected, and whether more than one at a time. */
    public abstract static class SelectionPredicate<K> {

        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {

        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker =
                    new SelectionTracker<>(selectionId, recyclerView, keyProvider, storage, predicate);
            GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            // A tap here toggles an item even when nothing is selected yet,
                            // whereas the library by default changes the selection on a tap only
                            // once one exists and starts it with a long press.
                            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                            if (details == null || details.getSelectionKey() == null) {
                                return false;
                            }
                            boolean next = !tracker.isSelected(details.getSelectionKey());
                            if (!predicate.canSetStateAtPosition(details.getPosition(), next)) {
                                return false;
                            }
                            tracker.toggle(details.getSelectionKey());
                            return true;
                        }
                    });
            // The events go on to the items as well, so their own click listeners still run.
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    detector.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }
}
