/*
 * Click listener that hides the signature container clSignature by setting it to GONE, so it stops
 * taking layout space.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentCargoesDetailBinding

class CargoesDetailFragmentClearSignatureListener(private val binding: FragmentCargoesDetailBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.clSignature.visibility = View.GONE
    }
}
