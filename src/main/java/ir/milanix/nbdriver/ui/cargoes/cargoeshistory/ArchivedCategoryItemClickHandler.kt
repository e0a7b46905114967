/*
 * Handles a tap on a category row in the archived screen's filter list. From the fragment's
 * selectedItemId it asks for the cities, packaging or car types under the tapped item, with the
 * current search keyword, then moves the highlight to the tapped row. Any other selectedItemId
 * loads nothing but still moves the highlight.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity

internal class ArchivedCategoryItemClickHandler(
    private val binding: FragmentCargoesBinding,
    private val fragment: ArchivedFragment,
    private val result: List<FilterContentEntity>
) : (FilterContentEntity, Int) -> Unit {

    override fun invoke(item: FilterContentEntity, position: Int) {
        when (fragment.selectedItemId) {
            1 -> fragment.getCities(
                FilterBody(
                    parentId = item.id,
                    keyword = fragment.currentSearchKeyWord,
                )
            )

            2 -> fragment.getCities(
                FilterBody(
                    parentId = item.id,
                    keyword = fragment.currentSearchKeyWord,
                )
            )

            // Packaging and car types ask for an "all" entry; the city lists for 1 and 2 do not.
            5 -> {
                fragment.getPackaging(
                    FilterBody(
                        parentId = item.id,
                        withItemAll = true,
                        keyword = fragment.currentSearchKeyWord,
                    )
                )
            }

            6 -> fragment.getCarTypes(
                FilterBody(
                    parentId = item.id,
                    withItemAll = true,
                    keyword = fragment.currentSearchKeyWord,
                )
            )
        }
        // Deselect the previously highlighted category before selecting the new one
        if (fragment.previousPositionState != -1) {
            fragment.citiesCategoryAdapter
                .differ.currentList[fragment.previousPositionState].isSelected = false
            fragment.citiesCategoryAdapter
                .notifyItemChanged(fragment.previousPositionState)
        }
        // Saved before the new row is flagged, so the next tap clears this row; position must lie
        // inside the adapter's current list, or the lookup throws.
        fragment.previousPositionState = position
        fragment.citiesCategoryAdapter.differ.currentList[position].isSelected = true
        fragment.citiesCategoryAdapter.notifyItemChanged(position)
    }
}
