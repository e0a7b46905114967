/*
 * Turns a swipe on a special-cargo row into a timed confirmation that either removes the cargo
 * through ignoreCargo or rebinds the row.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.util.SwipeToDeleteCallbackLeft

class SwipeToDeleteLeftCallback(
    private val fragment: SpecialCargoFragment,
    context: Context,
) :
    SwipeToDeleteCallbackLeft(context) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.layoutPosition
        // This uses the same lookup as the accept swipe: the layout position indexes the adapter
        // snapshot, and the cast throws for any item that is not a SearchResults.
        val cargo = fragment.cargoesAdapter.snapshot().items[position] as SearchResults
        // The timer length is left at its default here
        fragment.handleTimer(
            "راننده گرامی، در صورت ادامه، این بار از لیست بارهای شما حذف شده و دیگر قادر به دسترسی یا مشاهده آن نخواهید بود.",
            cancelFunction = {
                fragment.cargoesAdapter.notifyItemChanged(position)
            },
            callFunction = {
                fragment.ignoreCargo(cargo.id, position)
            })
    }
}
