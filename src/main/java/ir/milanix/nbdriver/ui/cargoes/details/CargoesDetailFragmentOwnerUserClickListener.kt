/*
 * Opens the cargo owners dialog for the owning user when clicked. The dialog receives the user's
 * image, mobile and name, each null when content.ownerUser is null, plus the current label of
 * btnUserCargoOwner.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import androidx.navigation.fragment.findNavController

import ir.milanix.nbdriver.databinding.FragmentCargoesDetailBinding
import ir.milanix.nbdriver.models.cargoes.detail.DetailContent

class CargoesDetailFragmentOwnerUserClickListener(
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
                    content.ownerUser?.image,
                    content.ownerUser?.mobile,
                    content.ownerUser?.name,
                    binding.btnUserCargoOwner.text.toString()))
        } catch (e: Throwable) {
        }
    }
}
