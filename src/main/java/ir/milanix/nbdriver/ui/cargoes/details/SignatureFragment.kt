/*
 * Shows a delivery-confirmation screen for one recipient, filled from navigation arguments: a
 * delivery-code field, a remote avatar image, the name, the mobile number and the national code.
 * On OK, a code of exactly six characters is packed with the recipient's details into a
 * SignatureEvent, posted on the injected EventBus, and the screen then pops itself, so the caller
 * learns the result only through that event. The change button instead forwards the same recipient
 * details to another destination. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.Coil
import coil.request.ImageRequest

import dagger.hilt.android.AndroidEntryPoint

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentSignatureBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.SignatureEvent
import ir.milanix.nbdriver.eventbus.SignatureInformation
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.util.Utils

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SignatureFragment : Hilt_SignatureFragment() {

    private var _binding: FragmentSignatureBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null; the
     * click listeners below only fire while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    private val args: SignatureFragmentArgs by navArgs()

    private val TAG = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posts true on the bus as soon as the view exists; whatever acts on it listens outside
        // this class.
        eventBus.post(BottomNavigationShowEvent(true))
        // A null delivery code leaves the field empty, so the user must then type six characters
        // before OK succeeds.
        binding.tieCargoCode.setText(args.deliverCode ?: "")
        val imageLoader = Coil.imageLoader(binding.ivCompanyCargo.context)
        // The URL is the stored CDN prefix joined directly to the avatar path with no separator
        // added; the same placeholder drawable shows while loading and on error.
        val request = ImageRequest.Builder(binding.ivCompanyCargo.context)
            .data("${prefsUtils.cdnUrl}${args.avatar}")
            .target(binding.ivCompanyCargo)
            .placeholder(R.drawable.img_user_placeholder)
            .error(R.drawable.img_user_placeholder)
            .build()
        // enqueue does not block; Coil sets the loaded image on the ImageView target when it
        // arrives.
        imageLoader.enqueue(request)
        // Missing parts become empty strings, so a name of Ali with no last name gives Ali plus a
        // trailing space, and with neither part the text is a single space.
        binding.txtPersonName.text = "${args.name ?: ""} ${args.lastNme ?: ""}"
        // The label is set only for a non-empty value and cleared otherwise, so the row never
        // shows a bare label prefix with no number.
        if (!args.mobile.isNullOrEmpty())
            binding.txtDummyMobile2.text = "موبایل ${args.mobile ?: ""}"
        else
            binding.txtDummyMobile2.text = ""
        if (!args.nationalCode.isNullOrEmpty())
            binding.txtDummyNationalCode.text = "کدملی ${args.nationalCode}"
        else
            binding.txtDummyNationalCode.text = ""

        binding.btnChangeSignature.setOnClickListener {
            try {
                // Any exception from navigate is swallowed, so a failed navigation just leaves the
                // user on this screen.
                findNavController().navigate(
                    SignatureFragmentDirections.actionSignatureDetailFragmentToSignatureWithInformationFragment(
                        args.avatar,
                        args.name,
                        args.lastNme,
                        args.subTitle,
                        args.nationalCode,
                        args.mobile,
                        args.comment,
                    )
                )
            } catch (e: Throwable) {
                // Navigation errors are ignored
            }
        }
        binding.buttonCancel.setOnClickListener {
            popBackStack()
        }
        binding.buttonOk.setOnClickListener {
            // Only the length is checked: 123456 posts the event and closes the screen, while
            // 12345 or an empty field shows a toast and keeps the screen open.
            if (binding.tieCargoCode.text.toString().length == 6) {
                // The event carries the recipient fields from the arguments plus the code as
                // typed; subTitle and avatar are not included.
                eventBus.post(
                    SignatureEvent(
                        null,
                        SignatureInformation(
                            args.name,
                            args.lastNme,
                            args.nationalCode,
                            args.mobile,
                            args.comment,
                            binding.tieCargoCode.text.toString(),
                        ),
                        null,
                        isSignature = true,
                    )
                )
                popBackStack()
            } else {
                Utils.toasty(requireContext(), "لطفا کد شش رقمی تحویل را وارد کنید", 3)
            }
        }
    }

    /**
     * Shared by cancel and by a successful OK; exceptions from the nav controller are swallowed,
     * so a failed pop leaves the screen in place.
     */
    private fun popBackStack() {
        try {
            findNavController().popBackStack()
        } catch (e: Throwable) {
            // Navigation errors are ignored
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view while on the back stack,
        // does not keep the destroyed view hierarchy alive.
        _binding = null
    }

}
