/*
 * Opens the cargo owners dialog for the owning company when clicked. The dialog receives the
 * company's image, mobile and name, each null when content.ownerCompany is null, plus the current
 * label of btnFactoryCargoOwner.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import androidx.navigation.fragment.findNavController

import ir.milanix.nbdriver.databinding.FragmentCargoesDetailBinding
import ir.milanix.nbdriver.models.cargoes.detail.DetailContent

class CargoesDetailFragmentOwnerCompanyClickListener(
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
                    content.ownerCompany?.image,
                    content.ownerCompany?.mobile,
                    content.ownerCompany?.name,
                    binding.btnFactoryCargoOwner.text.toString()))
        } catch (e: Throwable) {
        }
    }
}
