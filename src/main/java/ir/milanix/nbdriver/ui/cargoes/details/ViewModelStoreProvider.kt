/*
 * Gets a ViewModelStore lazily: each call asks ownerProducer for an owner and returns that owner's
 * store.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
