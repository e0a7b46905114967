package ir.milanix.nbdriver.ui.auth

/**
 * Retry of a failed contact-us request: sends the same message again from the observer's screen.
 */
internal class ContactUsRetryAction(
    private val observer: ContactUsObserver
) : () -> Unit {
    override fun invoke() {
        observer.fragment.contactUs(observer.contactUsSendData)
    }
}
