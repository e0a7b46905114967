/*
 * Stand-in for StorageStrategy of androidx.recyclerview:recyclerview-selection, which is not served from Maven Central:
 * how a SelectionTracker saves its selected keys in a Bundle (String or Long keys).
 */
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The library's strategies also write the key type into the bundle and give null when the stored
 * type differs; these write only the entries and check no type.
 */
public abstract class StorageStrategy<K> {

    private static final String SELECTION_KEY = "androidx.recyclerview.selection.entries";

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>() {
            @Override
            public Bundle asBundle(Selection<String> selection) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(SELECTION_KEY, new ArrayList<>(selection.keys));
                return bundle;
            }

            @Override
            public Selection<String> asSelection(Bundle state) {
                Selection<String> selection = new Selection<>();
                ArrayList<String> stored = state.getStringArrayList(SELECTION_KEY);
                if (stored != null) selection.keys.addAll(stored);
                return selection;
            }
        };
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>() {
            @Override
            public Bundle asBundle(Selection<Long> selection) {
                long[] values = new long[selection.size()];
                int i = 0;
                for (Long key : selection) values[i++] = key;
                Bundle bundle = new Bundle();
                bundle.putLongArray(SELECTION_KEY, values);
                return bundle;
            }

            @Override
            public Selection<Long> asSelection(Bundle state) {
                Selection<Long> selection = new Selection<>();
                long[] stored = state.getLongArray(SELECTION_KEY);
                if (stored != null) for (long key : stored) selection.keys.add(key);
                return selection;
            }
        };
    }

    public abstract Bundle asBundle(Selection<K> selection);

    public abstract Selection<K> asSelection(Bundle state);
}
