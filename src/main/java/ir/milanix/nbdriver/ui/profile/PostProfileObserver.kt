/*
 * Handles the result of submitting the profile. getContentIfNotHandled unpacks each event at most
 * once, so a value that is delivered again is skipped. LOADING shows the fragment's loading view.
 * ERROR passes the message to handleError along with a retry action. SUCCESS saves the profile to
 * preferences, stores the new tokens and then leaves the screen.
 */
package ir.milanix.nbdriver.ui.profile

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.auth.RefreshTokenEntity
import ir.milanix.nbdriver.models.profile.SendProfileContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status

class PostProfileObserver(
    private val fragment: EditProfileFragment,
    private val sendProfileContent: SendProfileContent
) : Observer<Event<ResourceTest<DynamicResponse<RefreshTokenEntity>>>> {

    override fun onChanged(event: Event<ResourceTest<DynamicResponse<RefreshTokenEntity>>>) {
        event.getContentIfNotHandled()?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    // The loading view is hidden before the data is checked, so a success with
                    // null data stops loading and stays on the screen.
                    fragment.handleLoadingView(isLoading = false)
                    it.data?.let { responseData ->
                        fragment.binding.apply {
                            // Profile completed.
                            fragment.prefsUtils.profileCompleted = true

                            // Store the submitted profile info.
                            fragment.prefsUtils.firstName = sendProfileContent.sendProfileInfo.firstName!!
                            fragment.prefsUtils.lastName = sendProfileContent.sendProfileInfo.lastName!!
                            // Only a selectedReadyWork value of 1 stores readyToWork as true.
                            fragment.prefsUtils.readyToWork = fragment.selectedReadyWork == 1
                            // The title joins the small section, the button text and the big
                            // section with single spaces, so parts "12", "X" and "345" give "12 X
                            // 345". The city section is saved on its own.
                            fragment.prefsUtils.plaqueTitle =
                                tiePlaqueSmallSection.text.toString() + ' ' +
                                        btnPlaque.text + ' ' +
                                        tiePlaqueBigSectioon.text.toString()
                            fragment.prefsUtils.plaqueCity = tiePlaqueCitySection.text.toString()
                            fragment.prefsUtils.truckCategory = sendProfileContent.sendProfileCar.categoryName!!
                            fragment.prefsUtils.truckType = sendProfileContent.sendProfileCar.typeName!!

                            // Update tokens.
                            responseData.content?.let { refreshToken ->
                                fragment.prefsUtils.token = refreshToken.token
                                fragment.prefsUtils.refreshToken = refreshToken.refreshToken

                                // Navigation runs only when the response has token content. The
                                // isProfileCompleted argument decides between popping back and
                                // starting the home activity.
                                if (fragment.args.isProfileCompleted) {
                                    try {
                                        fragment.findNavController().popBackStack()
                                    } catch (e: Throwable) {
                                        // Navigation failures are ignored
                                    }
                                } else {
                                    fragment.intentToHomeActivity()
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    // The retry action calls postProfile again with the same content that this
                    // observer holds.
                    fragment.handleError(it.message.toString()) { fragment.postProfile(sendProfileContent) }
                }
                Status.LOADING -> {
                    fragment.handleLoadingView()
                }
            }
        }
    }
}
