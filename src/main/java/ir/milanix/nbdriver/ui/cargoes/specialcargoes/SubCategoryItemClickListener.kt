/*
 * Turns a tapped sub-category item into a FilterEvent posted on the fragment's event bus, then
 * moves the fragment's motion layout back to its start. The selectedItemId decides which
 * FilterEvent arguments carry the item's id, title and parentId; other ids post nothing but still
 * run the transition.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding
import ir.milanix.nbdriver.eventbus.FilterEvent
import ir.milanix.nbdriver.models.filters.FilterContentEntity

class SubCategoryItemClickListener(val binding: FragmentCargoesBinding,
                                   private val fragment: SpecialCargoFragment,
                                   private val result: List<*>) : (FilterContentEntity, Int) -> Unit {
    override fun invoke(item: FilterContentEntity, position: Int) {
        // For example, with selectedItemId 2 the id and title go in the seventh and eighth
        // arguments, after the selected id and position.
        when(fragment.selectedItemId){
            1 ->{
                fragment.eventBus.post(FilterEvent(
                    fragment.selectedItemId, fragment.currentItemPosition,
                    null, null, item.id, item.title))
            }
            2 ->{
                fragment.eventBus.post(FilterEvent(
                    fragment.selectedItemId, fragment.currentItemPosition,
                    null, null, null, null,
                    item.id, item.title))
            }
            5 ->{
                fragment.eventBus.post(FilterEvent(
                    fragment.selectedItemId, fragment.currentItemPosition,
                    null, null, null, null,
                    null, null, item.parentId, item.title,
                    item.id))
            }
            // Id 6 puts item.id ahead of parentId and title, while id 5 puts it after them.
            6 ->{
                fragment.eventBus.post(FilterEvent(
                    fragment.selectedItemId, fragment.currentItemPosition,
                    null, null,null, null,null, null,
                    null, null,null, item.id,item.parentId,
                    item.title))
            }
        }
        fragment.motionLayoutTransitionToStart()
    }
}
