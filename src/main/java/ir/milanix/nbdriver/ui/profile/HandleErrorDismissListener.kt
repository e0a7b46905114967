/*
 * Closes the error overlay. When the profile is already completed and the error came from an API
 * call, it pops the back stack instead and leaves the screen. runCatching swallows any failure
 * from that navigation.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

internal class HandleErrorDismissListener(
    private val binding: HandleErrorRequestLayoutBinding,
    private val fragment: EditProfileFragment,
    private val errorText: String,
    private val callFunction: () -> Unit,
    private val isErrorApi: Boolean
) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        if (fragment.args.isProfileCompleted && isErrorApi) runCatching { fragment.findNavController().popBackStack() }
        else binding.errorView.visibility = View.GONE
    }
}
