/*
 * Stand-in for ItemKeyProvider of androidx.recyclerview:recyclerview-selection, which is not served from Maven Central:
 * maps adapter positions to selection keys and back.
 */
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {

    /** Keys for every item, whether bound or not. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys only for items that have been bound (this stand-in treats both the same way). */
    public static final int SCOPE_CACHED = 1;

    protected ItemKeyProvider(int scope) {
    }

    /** The key of the item at this position, or null. */
    public abstract K getKey(int position);

    /** The position of the item with this key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}
