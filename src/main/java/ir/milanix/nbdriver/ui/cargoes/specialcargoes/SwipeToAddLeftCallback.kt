/*
 * Turns a swipe on a special-cargo row into a timed accept confirmation. It looks up the swiped
 * cargo, then passes the fragment's timer a warning text, the value 40 and two actions.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.util.SwipeToAddCallbackRight

class SwipeToAddLeftCallback(
    private val fragment: SpecialCargoFragment,
    context: Context,
) :
    SwipeToAddCallbackRight(context) {
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.layoutPosition
        // The row's layout position indexes the adapter's current snapshot; the cast throws if the
        // item there is not a SearchResults.
        val cargo = fragment.cargoesAdapter.snapshot().items[position] as SearchResults
        fragment.handleTimer(
            "راننده گرامی، توجه داشته باشید که در صورت ادامه :\n" +
                    "۱- می‌پذیرید که این بار را حمل می‌نمایید و  بار به شما تعلق خواهد گرفت.\n" +
                    "۲- به مالک بار اطلاع داده می‌شود که بار توسط شما پذیرش شده است.\n" +
                    "۳- سیستم امتیاز مثبت برای عملکرد شما ثبت می‌نماید.\n\n" +
                    "* مهم : در صورتی که قصد حمل بار را ندارید، به هیچ عنوان پذیرش نکنید زیرا این بار دیگر توسط سایر رانندگان قابل مشاهده نخواهد بود و همچنین در صورت لغو پذیرش، امتیاز منفی عملکرد برایتان ثبت خواهد شد.",
            40,
            {
                // Rebinding the row draws it back into place after the swipe moved it aside.
                fragment.cargoesAdapter.notifyItemChanged(position)
            },
            {
                // The id and position are the values captured at swipe time, not values read when
                // this runs.
                fragment.acceptCargo(cargo.id, position)
            })

    }
}
