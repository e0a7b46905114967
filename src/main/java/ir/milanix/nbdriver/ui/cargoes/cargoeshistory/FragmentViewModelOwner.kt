/*
 * Provides lazy view model delegates for fragments whose store comes from an owner fragment picked
 * by a lambda; the simple variant builds that lambda from the calling fragment.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@MainThread
inline fun <reified VM : ViewModel> Fragment.createSimpleViewModel(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    return createViewModel<VM>(OwnerFragmentProvider(this), factoryProducer)
}

/**
 * Lazily obtains a view model from the store of the owner returned by [ownerFactory].
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.createViewModel(
    noinline ownerFactory: () -> Fragment,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val storeFactory = ViewModelStoreProvider(ownerFactory)
    // Nothing is created until first access, and a null factoryProducer falls back to the
    // fragment's default factory.
    return createViewModelLazy(VM::class, storeFactory, factoryProducer)
}
