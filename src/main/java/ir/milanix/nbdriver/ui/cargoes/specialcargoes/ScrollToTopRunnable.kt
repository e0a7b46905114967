/*
 * Runnable that scrolls the rvPriceSubCategory list back to its first item when run.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

class ScrollToTopRunnable(private val binding: FragmentCargoesBinding) : Runnable{
    override fun run() {
        binding.rvPriceSubCategory.scrollToPosition(0)
    }
}
