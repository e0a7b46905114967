/*
 * Scrolls rvPriceSubCategory back to its first item each time it runs.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

    internal class PriceScrollToTopRunnable(private val binding: FragmentCargoesBinding) : Runnable{
        override fun run() {
            binding.rvPriceSubCategory.scrollToPosition(0) }
    }
