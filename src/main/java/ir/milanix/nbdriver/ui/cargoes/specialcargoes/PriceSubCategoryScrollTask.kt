/*
 * Runnable that scrolls rvPriceSubCategory back to its first position whenever it is run.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

internal class PriceSubCategoryScrollTask(
    private val binding: FragmentCargoesBinding
) : Runnable {
    override fun run() {
        binding.apply {
            rvPriceSubCategory.scrollToPosition(0)
        }
    }
}
