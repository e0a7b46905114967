package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

/**
 * Price sub category scroll runnable.
 *
 * @property binding FragmentCargoesBinding
 */
internal class PriceSubCategoryScrollRunnable(
    private val binding: FragmentCargoesBinding
) : Runnable {

    /**
     * Scrolls the price sub-category list back to its first item.
     * Jumps rvPriceSubCategory back to its first item without animating the scroll.
     */
    override fun run() {
        binding.rvPriceSubCategory.scrollToPosition(0)
    }
}
