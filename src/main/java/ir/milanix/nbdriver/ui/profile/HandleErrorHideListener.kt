/*
 * Only hides the error overlay. It does not retry and does not navigate, unlike the other error
 * listeners.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View
import ir.milanix.nbdriver.databinding.HandleErrorRequestLayoutBinding

internal class HandleErrorHideListener(
        private val binding: HandleErrorRequestLayoutBinding
    ) : View.OnClickListener
    {
        override fun onClick(v: View?)
        {
            binding.errorView.visibility = View.GONE
        }
    }
