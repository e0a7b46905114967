/*
 * Reloads cargoes on swipe-to-refresh, reusing the fragment's current request data.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.milanix.nbdriver.databinding.FragmentCargoesBinding

class RefreshListener(private val binding: FragmentCargoesBinding,
                      private val fragment: SpecialCargoFragment) : SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        fragment.getCargoes(fragment.cargoesSendData)
        // The spinner is cleared as soon as getCargoes returns.
        binding.srlCargoes!!.isRefreshing = false
    }
}
