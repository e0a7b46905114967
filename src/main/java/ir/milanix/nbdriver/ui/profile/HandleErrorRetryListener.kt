/*
 * Hides the error overlay and then runs callFunction, so the retried work starts with the overlay
 * already hidden.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View
import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

internal class HandleErrorRetryListener(
    private val binding: HandleErrorRequestLayoutBinding,
    private val fragment: EditProfileFragment,
    private val errorText: String,
    private val callFunction: () -> Unit,
    private val isErrorApi: Boolean
) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        binding.errorView.visibility = View.GONE
        callFunction()
    }
}
