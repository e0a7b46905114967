/*
 * Handles the result of deleting the driver's picture. On success the returned string becomes the
 * stored image name and the picture is reloaded with Coil. The remove button is then hidden, the
 * name field takes focus and mainRoot moves back to its start state. Errors show a toast, and any
 * other status does nothing.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View
import androidx.lifecycle.Observer
import coil.Coil
import coil.request.ImageRequest
import ir.milanix.nbdriver.databinding.FragmentEditProfileBinding
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.util.Utils

internal class DeleteImageObserver(private val binding: FragmentEditProfileBinding, private val fragment: EditProfileFragment) :
    Observer<Event<ResourceTest<DynamicResponse<String>>>>
{
    override fun onChanged(result: Event<ResourceTest<DynamicResponse<String>>>)
    {
        result.getContentIfNotHandled()?.let { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    // If data or its content is null, the remove button stays visible and the old
                    // picture stays.
                    res.data?.content?.let { image ->
                        fragment.prefsUtils.image = image
                        with(binding) {
                            ivRemoveImage.visibility = View.GONE
                            // The two parts are joined without a separator, so cdnUrl "base/" and
                            // image "x.jpg" give "base/x.jpg".
                            val url = "${fragment.prefsUtils.cdnUrl}${fragment.prefsUtils.image}"
                            Coil.imageLoader(ivDriverPicture.context).enqueue(
                                ImageRequest.Builder(ivDriverPicture.context).data(url).target(ivDriverPicture).build()
                            )
                            tieName.requestFocus()
                            mainRoot.transitionToStart()
                        }
                    }
                }

                Status.ERROR -> Utils.toasty(
                        fragment.requireContext(),
                        res.message.toString(),
                        3
                    )

                else         -> Unit
            }
        }
    }
}
