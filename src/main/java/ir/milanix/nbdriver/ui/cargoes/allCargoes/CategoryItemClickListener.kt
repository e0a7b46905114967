/*
 * Handles a tap on a category row: the fragment's selectedItemId picks whether cities, packaging
 * or car types are loaded under the tapped item, filtered by the current search keyword. Then the
 * selection highlight in citiesCategoryAdapter moves to the tapped row.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity

internal class CategoryItemClickListener(private val binding: FragmentCargoesBinding, private val fragment: AllCargoesFragment, val list: List<Any?>) : (FilterContentEntity, Int) -> Unit {
 override fun invoke(item: FilterContentEntity, position: Int) {
  // Ids 1 and 2 both load cities, while 5 and 6 also ask for an all item through withItemAll; any
  // other id loads nothing but still moves the highlight.
  when(fragment.selectedItemId){
   1 -> {
    fragment.getCities(FilterBody(parentId = item.id, keyword = fragment.currentSearchKeyWord))
   }
   2 -> {
    fragment.getCities(FilterBody(parentId = item.id, keyword = fragment.currentSearchKeyWord))
   }
   5 -> {
    fragment.getPackaging(FilterBody(parentId = item.id, withItemAll = true, keyword = fragment.currentSearchKeyWord))
   }
   6 -> {
    fragment.getCarTypes(FilterBody(parentId = item.id, withItemAll = true, keyword = fragment.currentSearchKeyWord))
   }
  }

  // Move the selection highlight from the previous category to the clicked one
  if (fragment.previousPositionState != -1) {
   fragment.citiesCategoryAdapter.differ.currentList[fragment.previousPositionState].isSelected = false
   fragment.citiesCategoryAdapter.notifyItemChanged(fragment.previousPositionState)
  }
  // A previousPositionState of -1 means no row is highlighted yet; storing the position here lets
  // the next tap clear it.
  fragment.previousPositionState = position
  fragment.citiesCategoryAdapter.differ.currentList[position].isSelected = true
  fragment.citiesCategoryAdapter.notifyItemChanged(position)
 }

 }
