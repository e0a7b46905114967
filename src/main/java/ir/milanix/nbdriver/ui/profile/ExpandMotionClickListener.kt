/*
 * Moves the edit-profile MotionLayout toward its end state and focuses the name field, acting only
 * while the layout is at its start state.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentEditProfileBinding

class ExpandMotionClickListener(
    private val binding: FragmentEditProfileBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (binding.mainRoot.currentState == R.id.start) {
            binding.tieName.requestFocus()
            binding.mainRoot.transitionToEnd()
        }
    }
}
