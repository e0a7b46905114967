/*
 * Calls ownerProducer each time it is invoked and returns that owner's viewModelStore, so the
 * owner is looked up lazily.
 */
package ir.milanix.nbdriver.ui.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore>
{
    override fun invoke(): ViewModelStore
    {
        return ownerProducer().viewModelStore
    }
}
