/*
 * On pull-to-refresh, reloads cargoes with the fragment's current cargoesSendData, keeping its
 * keyword and filters, then turns the refresh spinner off.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

    internal class SwipeRefreshListener(private val binding: FragmentCargoesBinding, private val fragment: AllCargoesFragment) : SwipeRefreshLayout.OnRefreshListener{
        override fun onRefresh() {
            fragment.getCargoes(fragment.cargoesSendData)
            binding.srlCargoes.isRefreshing = false
        }

    }
