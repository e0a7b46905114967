/*
 * Handles the system back action on the edit-profile screen according to the fragment's
 * isProfileCompleted argument: a completed profile pops the back stack, while an incomplete one
 * asks for confirmation before closing the whole activity.
 */
package ir.milanix.nbdriver.ui.profile

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import ir.milanix.nbdriver.util.Utils

class EditProfileBackPressedCallback(
    private val fragment: EditProfileFragment,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        if (fragment.args.isProfileCompleted) {
            try {
                fragment.findNavController().popBackStack()
            } catch (e: Throwable) {
                // Navigation failures are ignored
            }
        } else {
            // The first callback finishes the activity and the second does nothing, so declining
            // keeps the user on this screen.
            Utils.showDialog(
                fragment.requireContext(),
                "اخطار خروج",
                "برای استفاده از برنامه نت‌بار رانندگان، تکمیل مراحل احراز هویت الزامی است. در صورت ادامه از برنامه خارج خواهید شد، آیا از خروج مطمئن هستید؟",
                "بله", "خیر",
                { fragment.requireActivity().finish() }, {}
            )
        }
    }
}
