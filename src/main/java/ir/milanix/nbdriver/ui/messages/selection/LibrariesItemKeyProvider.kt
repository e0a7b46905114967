/*
 * Converts between adapter positions and message ids, the String keys the selection tracker
 * stores, by reading the adapter's current list.
 */
package ir.milanix.nbdriver.ui.messages.selection

import androidx.recyclerview.selection.ItemKeyProvider
import ir.milanix.nbdriver.models.message.MessageContents
import ir.milanix.nbdriver.ui.messages.MessageAdapter

class LibrariesItemKeyProvider(private val librariesAdapter: MessageAdapter) :
    ItemKeyProvider<String>(SCOPE_CACHED) {
    override fun getKey(position: Int): String? {
        return (librariesAdapter.currentList?.get(position))?.id
    }

    override fun getPosition(key: String): Int {
        librariesAdapter.currentList?.forEachIndexed { index, libraryViewModel ->
            if (libraryViewModel.id == key)
                return index
        }
        // Reached when the list is null or holds no message with this id; -1 reports no position.
        return -1
    }
}
