/*
 * Gives the exit button the same behaviour as the back-press callback: it pops the back stack when
 * the isProfileCompleted argument is true, and otherwise shows a warning dialog before leaving.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View
import androidx.navigation.fragment.findNavController

import ir.milanix.nbdriver.util.Utils

class ExitClickListener(
    private val fragment: EditProfileFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (fragment.args.isProfileCompleted) {
            try {
                fragment.findNavController().popBackStack()
            } catch (e: Throwable) {
                // Navigation failures are ignored
            }
        } else {
            // The first callback finishes the whole activity, and the empty second callback leaves
            // the fragment open.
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
