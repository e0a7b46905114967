package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

internal class TonSubCategoryScrollRunnable(
    private val binding: FragmentCargoesBinding
) : Runnable {

    /**
     * Resets rvPriceSubCategory to position 0 when run.
     * Jumps rvPriceSubCategory back to its first item without animating.
     */
    override fun run() {
        binding.rvPriceSubCategory.scrollToPosition(0)
    }
}
