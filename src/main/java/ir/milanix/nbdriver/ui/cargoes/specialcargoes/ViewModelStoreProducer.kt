/*
 * Supplies a ViewModelStore lazily: each call asks the owner producer for its owner and returns
 * that owner's store.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
