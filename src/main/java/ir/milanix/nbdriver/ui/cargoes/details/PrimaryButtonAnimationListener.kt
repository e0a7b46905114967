/*
 * Makes btnCancelCargo's text blink between two colours while an animation repeats. Each repeat
 * reads and flips colorToggle, a BooleanRef held by reference so its state outlives a single
 * callback. Start and end do nothing.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.view.animation.Animation

import androidx.core.content.ContextCompat

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentCargoesDetailBinding

import kotlin.jvm.internal.Ref

internal class PrimaryButtonAnimationListener(
    val binding: FragmentCargoesDetailBinding,
    val colorToggle: Ref.BooleanRef,
    val fragment: CargoesDetailFragment,
    val text: String?,
    val isVisible: Boolean,
    val haveAnimation: Boolean,
    val haveToTimer: Boolean,
    val timerText: String?,
    val second: Int,
    val callFunction: () -> Unit
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {
        // Example: if the flag starts true, repeats set colorPrimary, then colorAccent, then
        // colorPrimary again.
        if (colorToggle.element) {
            colorToggle.element = false
            // requireContext throws if the fragment is no longer attached when a repeat fires.
            binding.btnCancelCargo.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.colorPrimary
                )
            )
        } else {
            colorToggle.element = true
            binding.btnCancelCargo.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.colorAccent
                )
            )
        }
    }
}
