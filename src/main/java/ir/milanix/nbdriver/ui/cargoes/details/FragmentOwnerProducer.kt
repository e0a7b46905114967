package ir.milanix.nbdriver.ui.cargoes.details

import androidx.fragment.app.Fragment

/**
 * Возвращает сам [Fragment] как владельца хранилища ViewModel.
 */
private class FragmentOwnerProducer(val fragment: Fragment) : () -> Fragment {
    /**
     * The store owner is the fragment itself, so ViewModels are scoped to it.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
