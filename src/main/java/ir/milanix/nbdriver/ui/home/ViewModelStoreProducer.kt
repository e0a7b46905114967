/*
 * Each call asks ownerProducer for an owner and returns that owner's ViewModelStore, so the store
 * is found at call time.
 */
package ir.milanix.nbdriver.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
