/*
 * Reacts to a tap on a filter category item. Depending on the fragment's selectedItemId, it
 * reloads cities, packaging or car types, filtered by the current search keyword and the tapped
 * item's id. It then moves the selection highlight in citiesCategoryAdapter from the previously
 * selected row to the tapped one. The fragment's previousPositionState carries the selected row
 * between clicks, with -1 meaning no row is selected yet.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity

/**
 * Category item click handler.
 *
 * @property binding Binding
 * @property fragment HistoryFragment
 * @property list List<FilterContentEntity>
 */
internal class CategoryItemClickHandler(
    private val binding: FragmentCargoesBinding,
    private val fragment: HistoryFragment,
    private val list: List<FilterContentEntity>
) : Function2<FilterContentEntity, Int, Unit> {

    override fun invoke(item: FilterContentEntity, position: Int) {

        // Ids 1 and 2 both reload cities, while 5 and 6 also pass true as the third FilterBody
        // argument; any other id reloads nothing but still moves the highlight.
        when (fragment.selectedItemId) {
            1 -> {
                fragment.apply {
                    getCities(
                        FilterBody(
                            currentSearchKeyWord,
                            item.id
                        )
                    )
                }
            }

            2 -> {
                fragment.apply {
                    getCities(
                        FilterBody(
                            currentSearchKeyWord,
                            item.id
                        )
                    )
                }
            }

            5 -> {
                fragment.apply {
                    getPackaging(
                        FilterBody(
                            currentSearchKeyWord,
                            item.id,
                            true
                        )
                    )
                }
            }

            6 -> {
                fragment.apply {
                    getCarTypes(
                        FilterBody(
                            currentSearchKeyWord,
                            item.id,
                            true
                        )
                    )
                }
            }
        }

        // The old row is cleared first so only one row stays marked; for example, moving from
        // position 2 to 4 unselects 2, selects 4 and stores 4 for the next click.
        if (fragment.previousPositionState != -1) {
            fragment.citiesCategoryAdapter.differ.currentList[fragment.previousPositionState].isSelected =
                false
            fragment.citiesCategoryAdapter.notifyItemChanged(fragment.previousPositionState)
        }
        fragment.previousPositionState = position
        // The tapped position indexes the adapter's current list directly, and notifyItemChanged
        // rebinds the row so the new isSelected value shows on screen.
        fragment.citiesCategoryAdapter.differ.currentList[position].isSelected = true
        fragment.citiesCategoryAdapter.notifyItemChanged(position)
    }
}
