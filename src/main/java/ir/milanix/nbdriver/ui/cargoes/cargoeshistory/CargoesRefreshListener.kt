/*
 * Handles a swipe-to-refresh gesture by reloading cargoes through the fragment with its current
 * request data, then stopping the refresh spinner.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

/**
 * Cargoes refresh listener.
 *
 * @property binding FragmentCargoesBinding
 * @property fragment HistoryFragment
 */
internal class CargoesRefreshListener(
    private val binding: FragmentCargoesBinding,
    private val fragment: HistoryFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.getCargoes(fragment.cargoesSendData)
        // The spinner is cleared as soon as getCargoes returns; nothing here waits for the new
        // data to arrive.
        binding.srlCargoes.isRefreshing = false
    }
}
