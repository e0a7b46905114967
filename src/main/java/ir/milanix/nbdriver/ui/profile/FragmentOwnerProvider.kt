package ir.milanix.nbdriver.ui.profile

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner for the viewModels delegate. */
class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment>
{
    /**
     * Always the same fragment, so ViewModels are scoped to it.
     */
    override fun invoke(): Fragment = fragment
}
