/*
 * On save, validates the edit-profile form. If every check passes, it copies the stored refresh
 * token into the fragment's shared profile content and submits that content.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentEditProfileBinding

class SaveProfileClickListener(
    private val binding: FragmentEditProfileBinding,
    private val fragment: EditProfileFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The plaque is passed as the small, big and city sections joined with no separators. This
        // differs from the spaced title that is saved after a successful submit.
        if (fragment.validateInputs(
                binding.tieName,
                binding.tieFamilyName,
                binding.tieNationalCode,
                fragment.selectedGender,
                binding.tieDriverCode,
                binding.tieCarCode,
                fragment.selectedOwner,
                (binding.tiePlaqueSmallSection.text.toString() + binding.tiePlaqueBigSectioon.text + binding.tiePlaqueCitySection.text),
                fragment.selectedReadyWork,
                binding.cbConfirm
            )
        ) {
            fragment.sendProfileContent.refreshToken = fragment.prefsUtils.refreshToken
            fragment.postProfile(fragment.sendProfileContent)
        }
    }
}
