/*
 * Handles pull-to-refresh on the cargo detail screen by reloading the cargo whose id came in the
 * fragment's navigation arguments.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.milanix.nbdriver.databinding.FragmentCargoesDetailBinding

class CargoesDetailRefreshListener(
    private val binding: FragmentCargoesDetailBinding,
    private val fragment: CargoesDetailFragment
) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.getCargoDetail(fragment.args.cargoId)
        // The spinner is cleared as soon as getCargoDetail returns.
        binding.srlCargoDetail.isRefreshing = false
    }
}
