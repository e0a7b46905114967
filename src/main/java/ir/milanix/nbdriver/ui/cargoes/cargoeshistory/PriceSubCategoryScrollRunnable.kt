package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

internal class PriceSubCategoryScrollRunnable(
    private val binding: FragmentCargoesBinding
) : Runnable {

    /**
     * Scrolls the price sub-category list back to its first item.
     */
    override fun run() {
        binding.rvPriceSubCategory.scrollToPosition(0)
    }
}
