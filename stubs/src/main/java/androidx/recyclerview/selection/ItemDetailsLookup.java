/*
 * Stand-in for ItemDetailsLookup of androidx.recyclerview:recyclerview-selection, which is not served from Maven Central:
 * tells the selection tracker which item (position and key) lies under a touch.
 */
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {

    /** The item under the event, or null when the event is over no item. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** Position and selection key of one item. */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
