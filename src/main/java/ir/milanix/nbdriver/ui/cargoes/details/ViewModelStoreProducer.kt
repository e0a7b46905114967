/*
 * Yields the ViewModelStore of an owner that ownerProducer supplies only when asked.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Возвращает [ViewModelStore] владельца, полученного из [ownerProducer].
 */
private class ViewModelStoreProducer(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    /**
     * ownerProducer runs on every call, so each call returns the store of the owner supplied at
     * that time.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
