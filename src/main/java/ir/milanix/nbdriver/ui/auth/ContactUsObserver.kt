/*
 * Watches the contact-us request result and updates the fragment to match. A loading status shows
 * the loading view. A success hides it and shows the returned content in a message dialog. An
 * error passes the message and a retry action built from this observer to the fragment.
 */
package ir.milanix.nbdriver.ui.auth

import androidx.lifecycle.Observer
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.contactus.ContactUsModel
import ir.milanix.nbdriver.models.contactus.ContactUsSendData
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status

internal class ContactUsObserver(
    internal val fragment: ContactUsFragment,
    internal val contactUsSendData: ContactUsSendData
) : Observer<Event<ResourceTest<DynamicResponse<ContactUsModel>>>> {
    override fun onChanged(event: Event<ResourceTest<DynamicResponse<ContactUsModel>>>) {
        // Acts only when getContentIfNotHandled returns content; a null result skips the whole
        // update.
        event.getContentIfNotHandled()?.let { resonseData ->
            when (resonseData.status) {
                Status.SUCCESS -> {
                    fragment.handleLoadingView(status = false)
                    // The loading view is hidden even when data or content is null; in that case
                    // no dialog appears.
                    resonseData.data?.content?.let { messageItem ->
                        fragment.showMessageDialog(messageItem)
                    }
                }
                Status.LOADING -> fragment.handleLoadingView()
                // Because toString is called on a nullable message, a null message reaches the
                // fragment as the text "null".
                Status.ERROR -> fragment.handleError(
                    resonseData.message.toString(),
                    ContactUsRetryAction(this)
                )
                else -> {}
            }
        }
    }
}
