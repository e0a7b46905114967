/*
 * Fills the form from the stored name and phone and records the subject picked from the dropdown.
 * It checks the three text fields, then sends a ContactUsSendData through SupportViewModel.
 * contactUs passes the LiveData result to a ContactUsObserver that holds this fragment and the
 * sent data. ContactUsRetryAction uses that pair to call contactUs again with the same data.
 * handleLoadingView, handleError and showMessageDialog drive the errorUi overlay and a dialog, and
 * are internal so other classes in the module can call them.
 */
package ir.milanix.nbdriver.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentContactUsBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.models.contactus.ContactUsModel
import ir.milanix.nbdriver.models.contactus.ContactUsSendData
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.auth.viewmodel.SupportViewModel
import ir.milanix.nbdriver.util.Utils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Contact-us form (name, mobile, subject, message) sent to support/contact-us. Reached from the
 * login screen and from the home screens.
 */
@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment(R.layout.fragment_contact_us) {

    private var _binding: FragmentContactUsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    /**
     * Built through the default factory that Hilt_ContactUsFragment supplies.
     */
    private val viewModel by viewModels<SupportViewModel>()

    /**
     * Subjects of the dropdown; the chosen position plus one is sent as contactUsType.
     */
    private val contactUsTypes = listOf("پیشنهاد", "انتقاد", "گزارش مشکل", "سایر")
    /**
     * Null until the user picks from the dropdown, and checkFields does not look at it, so a send
     * with no pick carries null. It is held on the fragment rather than the view.
     */
    private var contactUsType: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted on every view creation, including a return from the back stack.
        eventBus.post(BottomNavigationShowEvent(true))
        binding.apply {
            // A logged-in driver's name and number are filled in for them.
            tieName.setText("${prefsUtils.firstName} ${prefsUtils.lastName}".trim())
            tiePhoneNumber.setText(prefsUtils.phoneNumber)
            spCarTypeTextView.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, contactUsTypes)
            )
            // Picking the third subject (position 2) stores 3, so the list order fixes the codes
            // that are sent.
            spCarTypeTextView.setOnItemClickListener { _, _, position, _ ->
                contactUsType = position + 1
            }
            btnSubmit.setOnClickListener {
                if (checkFields()) {
                    contactUs(
                        ContactUsSendData(
                            contactUsType = contactUsType,
                            fullName = tieName.text.toString().trim(),
                            mobile = tiePhoneNumber.text.toString().trim(),
                            content = tieDescription.text.toString().trim()
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets or clears the error on each wrapper before combining them, so one tap marks every blank
     * field, not only the first. Whitespace-only text counts as blank.
     */
    private fun checkFields(): Boolean = with(binding) {
        etName.error = if (tieName.text.isNullOrBlank()) "نام خود را وارد کنید" else null
        etPhoneNumber.error =
            if (tiePhoneNumber.text.isNullOrBlank()) "شماره تماس را وارد کنید" else null
        etDescription.error =
            if (tieDescription.text.isNullOrBlank()) "متن پیام را وارد کنید" else null
        etName.error == null && etPhoneNumber.error == null && etDescription.error == null
    }

    /**
     * Each call starts a new request and an observation tied to viewLifecycleOwner, so results
     * stop reaching a destroyed view. The observer keeps the data so ContactUsRetryAction can
     * resend it unchanged.
     */
    internal fun contactUs(contactUsSendData: ContactUsSendData) {
        viewModel.contactUs(contactUsSendData)
            .observe(viewLifecycleOwner, ContactUsObserver(this, contactUsSendData))
    }

    /**
     * With status true the overlay shows only the loader and the sending text. false hides the
     * whole overlay, including any error state.
     */
    internal fun handleLoadingView(status: Boolean = true) = with(binding.errorUi) {
        if (status) {
            // The overlay takes the taps so the form can't be sent twice.
            errorView.setOnClickListener(EmptyLoadingClickListener)
            errorView.visibility = View.VISIBLE
            loadingOrigin.visibility = View.VISIBLE
            ivError.visibility = View.GONE
            txtErrorText.text = "در حال ارسال"
            txtErrorDescription.visibility = View.GONE
            btnEditProfile.visibility = View.GONE
            btnRetry.visibility = View.GONE
            btnCancel.visibility = View.GONE
            btnContactUs.visibility = View.GONE
        } else {
            errorView.visibility = View.GONE
        }
    }

    /**
     * The body puts the description and the tracking code on separate lines.
     */
    internal fun showMessageDialog(contactUsModel: ContactUsModel) {
        Utils.showDialog(
            requireContext(),
            contactUsModel.title,
            "${contactUsModel.description}\nکد پیگیری: ${contactUsModel.trackingCode}",
            "باشه",
            "",
            MessageDialogNoOp,
            MessageDialogNoOp
        )
    }

    /**
     * Uses the same overlay as handleLoadingView but swaps the loader for the error icon, retry
     * and cancel. Each call replaces the earlier listeners, so only the latest callFunction
     * reaches the retry listener.
     */
    internal fun handleError(errorText: String, callFunction: () -> Unit) = with(binding.errorUi) {
        // Any click listener makes the overlay clickable, so taps stop here and don't reach the
        // form beneath.
        errorView.setOnClickListener(EmptyClickListener)
        errorView.visibility = View.VISIBLE
        loadingOrigin.visibility = View.GONE
        ivError.visibility = View.VISIBLE
        txtErrorText.text = errorText
        txtErrorDescription.visibility = View.GONE
        btnEditProfile.visibility = View.GONE
        btnRetry.visibility = View.VISIBLE
        btnCancel.visibility = View.VISIBLE
        btnContactUs.visibility = View.GONE
        btnRetry.setOnClickListener(ErrorViewClickListener(this, errorText, callFunction))
        btnCancel.setOnClickListener(HideErrorClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws; observers tied to viewLifecycleOwner have already
        // been removed by then.
        _binding = null
    }
}
