/*
 * Wraps a fragment in a no-argument function that returns that same fragment.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import androidx.fragment.app.Fragment

class OwnerFragmentProvider<F : Fragment>(
    private val fragment: F
) : () -> F {

    override fun invoke(): F = fragment
}
