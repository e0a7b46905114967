/*
 * Opens the cargo owners dialog for the cargo's freight party when clicked. The dialog receives
 * the freight's image, mobile and name, each null when content.freight is null, plus the current
 * label of btnFreightCargoOwner.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import androidx.navigation.fragment.findNavController

import ir.milanix.nbdriver.databinding.FragmentCargoesDetailBinding
import ir.milanix.nbdriver.models.cargoes.detail.DetailContent

class CargoesDetailFragmentFreightClickListener(
    private val binding: FragmentCargoesDetailBinding,
    private val fragment: CargoesDetailFragment,
    private val content: DetailContent
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any exception from finding the NavController or navigating is caught and dropped, so a
        // failed click does nothing.
        try {
            fragment.findNavController()
                .navigate(CargoesDetailFragmentDirections.actionCargoesDetailFragmentToDetailCargoOwnersDialog(
                    content.freight?.image,
                    content.freight?.mobile,
                    content.freight?.name,
                    binding.btnFreightCargoOwner.text.toString()))
        } catch (e: Throwable) {
        }
    }
}
