/*
 * Handles the result of fetching the driver's profile for the edit-profile fragment. On success it
 * hides the loading state, re-enables the car category spinner and hides its loader. It then
 * stores the profile image name and hands the profile to setValuesToView. Errors go to handleError
 * with getProfile as the retry, loading shows the loading view, and other statuses do nothing.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View
import androidx.lifecycle.Observer
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.profile.ProfileContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status

internal class ProfileObserver(private val fragment: EditProfileFragment) :
    Observer<Event<ResourceTest<DynamicResponse<ProfileContent>>>>
{
    override fun onChanged(result: Event<ResourceTest<DynamicResponse<ProfileContent>>>)
    {
        // When getContentIfNotHandled returns null, the whole update is skipped.
        result.getContentIfNotHandled()?.let { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    fragment.handleLoadingView(isLoading = false)
                    with(fragment.binding) { spCarCategory.isEnabled = true; loadingSpCarType.visibility = View.GONE }
                    res.data?.content?.let { profile ->
                        fragment.prefsUtils.image = profile.info.image ?: ""
                        fragment.setValuesToView(profile)
                    }
                }

                Status.ERROR -> fragment.handleError(res.message.toString()) {
                    fragment.getProfile()
                }

                Status.LOADING -> fragment.handleLoadingView()

                else         -> Unit
            }
        }
    }

}
