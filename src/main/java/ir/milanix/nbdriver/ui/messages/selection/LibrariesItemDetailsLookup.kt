/*
 * Maps a touch point to the selection details of the message row under it, so the selection
 * library knows which item a gesture hits.
 */
package ir.milanix.nbdriver.ui.messages.selection

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import ir.milanix.nbdriver.ui.messages.MessageAdapter

class LibrariesItemDetailsLookup(private val recyclerView: RecyclerView) :
    ItemDetailsLookup<String>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            return (recyclerView.getChildViewHolder(view) as MessageAdapter.MyViewHolder)
                .getItemDetails()
        }
        // No child view under the touch point means no item.
        return null
    }

}
