/*
 * Runs when a filter category is picked at a position: it reloads the filter list that matches the
 * fragment's selectedItemId, then moves the selection mark in citiesCategoryAdapter. The
 * fragment's previousPositionState holds the marked index, and -1 means no item is marked yet. For
 * example, with previous 2 and a tap on 4, item 2 is cleared and redrawn, previousPositionState
 * becomes 4, and item 4 is set and redrawn.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import kotlin.jvm.internal.Lambda

internal class CategorySelectLambda(
    private val binding: FragmentCargoesBinding,
    private val fragment: SpecialCargoFragment,
    private val list: List<*>
) : Function2<FilterContentEntity, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(item: FilterContentEntity, position: Int) {
        // Reload the filter list that belongs to the selected filter category
        when (fragment.selectedItemId) {
            1 -> {
                fragment.getCities(FilterBody(fragment.currentSearchKeyWord, item.id))
            }
            2 -> {
                fragment.getCities(FilterBody(fragment.currentSearchKeyWord, item.id))
            }
            6 -> {
                fragment.getCarTypes(FilterBody(fragment.currentSearchKeyWord, item.id, true))
            }
            5 -> {
                fragment.getPackaging(FilterBody(fragment.currentSearchKeyWord, item.id, true))
            }
        }
        // The old mark is cleared first, so a tap on the same position clears it and then sets it
        // again. Both indexes must lie inside differ.currentList, and each entry there must be a
        // FilterContentEntity.
        if (fragment.previousPositionState != -1) {
            (fragment.citiesCategoryAdapter.differ.currentList[fragment.previousPositionState] as FilterContentEntity).isSelected =
                false
            fragment.citiesCategoryAdapter.notifyItemChanged(fragment.previousPositionState)
        }
        fragment.previousPositionState = position
        (fragment.citiesCategoryAdapter.differ.currentList[position] as FilterContentEntity).isSelected =
            true
        fragment.citiesCategoryAdapter.notifyItemChanged(position)
    }
}
