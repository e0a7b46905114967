/*
 * Handles a tap on a sub-category row by posting a FilterEvent on the fragment's event bus, then
 * running the motion layout transition to start. selectedItemId decides what the event carries: 1
 * sets an origin, 2 a destination, 5 a product and packaging, 6 a car category and type, each with
 * the tapped title.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding
import ir.milanix.nbdriver.eventbus.FilterEvent
import ir.milanix.nbdriver.models.filters.FilterContentEntity

internal class SubCategoryItemClickListener(private val binding: FragmentCargoesBinding, private val fragment: AllCargoesFragment, val list: List<Any>) : (FilterContentEntity, Int) -> Unit {


 override fun invoke(item: FilterContentEntity, position: Int) {
  when(fragment.selectedItemId){
    1 -> {
     fragment.eventBus.post(FilterEvent(filterId = fragment.selectedItemId,
      currentItemPosition = fragment.currentItemPosition,
      origin = item.id,
      originName = item.title))
    }
   2 -> {
    fragment.eventBus.post(FilterEvent(filterId = fragment.selectedItemId,
     currentItemPosition = fragment.currentItemPosition,
     destination = item.id,
     destinationName = item.title))
   }
    // For packaging and car types the item's parentId names the group and its own id the chosen
    // entry; other ids post nothing but still run the transition.
    5 -> {
     fragment.eventBus.post(FilterEvent(filterId = fragment.selectedItemId,
      currentItemPosition = fragment.currentItemPosition,
      productId = item.parentId,
      productIdTitle = item.title,
      packageType = item.id))
    }

    6 -> {
     fragment.eventBus.post(FilterEvent(filterId = fragment.selectedItemId,
      currentItemPosition = fragment.currentItemPosition,
      carCategory = item.parentId,
      carCategoryTitle = item.title,
      carType = item.id))
    }
  }
  fragment.motionLayoutTransitionToStart()
 }

}
