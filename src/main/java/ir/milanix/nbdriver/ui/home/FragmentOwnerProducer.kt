/*
 * Producer lambda that returns the same given fragment on every call.
 */
package ir.milanix.nbdriver.ui.home

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
