/*
 * Handles a swipe-to-refresh on the archived cargo list by reloading cargoes with the fragment's
 * current request data.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

internal class ArchivedCargoesRefreshListener(
    private val binding: FragmentCargoesBinding,
    private val fragment: ArchivedFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.getCargoes(fragment.cargoesSendData)
        // The spinner is cleared as soon as getCargoes returns.
        binding.srlCargoes.isRefreshing = false
    }
}
