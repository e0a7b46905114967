/*
 * Wraps one fixed fragment as a function that returns it.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
