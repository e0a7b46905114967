/*
 * Supplies a ViewModelStore on demand by calling the owner producer on each invoke and returning
 * that owner's store.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    // Lazily retrieve the Fragment's ViewModelStoreOwner only when invoked
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return owner.viewModelStore
    }
}
