package ir.milanix.nbdriver.ui.profile

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Supplies the fragment's `arguments` bundle to the navArgs delegate. */
class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle>
{
    override fun invoke(): Bundle
    {
        // Throws instead of returning an empty bundle, so missing arguments fail immediately.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
