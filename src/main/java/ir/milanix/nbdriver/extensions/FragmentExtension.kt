package ir.milanix.nbdriver.extensions

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import ir.milanix.nbdriver.R

/**
 * A Snackbar on this fragment's view; the action button shows actionText and runs action.
 */
fun Fragment.showSnackbar(
    message: String,
    actionText: String,
    duration: Int = Snackbar.LENGTH_LONG,
    action: () -> Unit = {}
) {
    Snackbar.make(requireView(), message, duration)
        .setAction(actionText) { action() }
        .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        .show()
}
