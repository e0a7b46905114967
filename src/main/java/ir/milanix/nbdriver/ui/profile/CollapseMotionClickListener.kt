/*
 * Returns the edit-profile MotionLayout to its start state and moves input focus to the name
 * field.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentEditProfileBinding

class CollapseMotionClickListener(
    private val binding: FragmentEditProfileBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.tieName.requestFocus()
        binding.mainRoot.transitionToStart()
    }
}
