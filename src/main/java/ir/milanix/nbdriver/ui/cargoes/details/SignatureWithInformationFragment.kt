/*
 * Collects and checks a signer's name, family name, national code, mobile number and comment, then
 * returns to the signature detail screen. Field values arrive as navigation arguments, and on a
 * successful check the entered values replace them in the action sent back. Each OK press runs
 * validateInputs(), which writes the accepted values into the shared SignatureInformation object
 * and sets error messages on the layouts. The OK listener then reads the accepted values from that
 * object, so validation has to run before they are read.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentSignatureWithInformationBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.SignatureInformation
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SignatureWithInformationFragment : Hilt_SignatureWithInformationFragment() {
    private var _binding: FragmentSignatureWithInformationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus
    private val args by navArgs<SignatureWithInformationFragmentArgs>()
    /**
     * One instance lives as long as the fragment, and every validation pass overwrites all of its
     * fields.
     */
    private val signatureInformation = SignatureInformation()

    private val TAG = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignatureWithInformationBinding.inflate(inflater, container, false)

        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Announces to bus subscribers that the bottom navigation should be shown while this
        // screen is open.
        eventBus.post(BottomNavigationShowEvent(true))

        binding.txtNames.text = "دریافت امضا " + args.subTitle
        // Returns with the arguments this screen received, passed by position, so the entered
        // values are dropped; any Throwable from navigate is caught, and the user then stays here.
        binding.btnChangeSignature.setOnClickListener {
            try {
                findNavController().navigate(
                    SignatureWithInformationFragmentDirections.actionSignatureWithInformationFragmentToSignatureDetailFragment(
                        args.avatar, args.name, args.lastName, args.subTitle, args.mobile, args.nationalCode, args.comment, null
                    )
                )
            } catch (e: Throwable) {
            }
        }

        binding.buttonCancel.setOnClickListener {
            try {
                findNavController().navigate(
                    SignatureWithInformationFragmentDirections.actionSignatureWithInformationFragmentToSignatureDetailFragment(
                        args.avatar, args.name, args.lastName, args.subTitle, args.mobile, args.nationalCode, args.comment, null
                    )
                )
            } catch (e: Throwable) {
            }
        }

        // Navigates only when every field passes; the national code falls back to the incoming
        // argument when the stored value is null.
        binding.buttonOk.setOnClickListener {
            if (validateInputs()) {
                try {
                    findNavController().navigate(
                        SignatureWithInformationFragmentDirections.actionSignatureWithInformationFragmentToSignatureDetailFragment(
                            args.avatar,
                            signatureInformation.firstName,
                            signatureInformation.lastName,
                            args.subTitle,
                            signatureInformation.mobile,
                            signatureInformation.nationalCode ?: args.nationalCode,
                            signatureInformation.comment,
                            null
                        )
                    )
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * Checks every field without stopping early, so all error messages appear together. Name
     * validity is read from a non-null stored value instead of a flag.
     */
    private fun validateInputs(): Boolean {
        var isValidNationalCode = false
        var isValidMobile = false
        var isValidComment = false

        if (binding.tieName.text.toString().isEmpty()) {
            signatureInformation.firstName = null
            binding.tilName.error = getString(R.string.enter_name)
        } else if (binding.tieName.text.toString().length <= 2 || isStringContainNumber(binding.tieName.text.toString())) {
            signatureInformation.firstName = null
            binding.tilName.error = getString(R.string.enter_valid_name)
        } else {
            signatureInformation.firstName = binding.tieName.text.toString()
            binding.tilName.error = null
        }

        if (binding.tieFamilyName.text.toString().isEmpty()) {
            signatureInformation.lastName = null
            binding.tilFamilyName.error = getString(R.string.enter_family_name)
        } else if (binding.tieFamilyName.text.toString().length <= 2 || isStringContainNumber(binding.tieFamilyName.text.toString())) {
            signatureInformation.lastName = null
            binding.tilFamilyName.error = getString(R.string.enter_valid_family_name)
        } else {
            signatureInformation.lastName = binding.tieFamilyName.text.toString()
            binding.tilFamilyName.error = null
        }

        // The national code is optional; only a non-empty value is checked
        if (binding.tieNationalCode.text.toString().isNotEmpty() && !validateNationalCode(binding.tieNationalCode.text.toString())) {
            signatureInformation.nationalCode = null
            binding.tilNationalCode.error = getString(R.string.enter_valid_national_code)
        } else {
            // An empty field reaches here and is stored as an empty string, not as null.
            signatureInformation.nationalCode = binding.tieNationalCode.text.toString()
            binding.tilNationalCode.error = null
            isValidNationalCode = true
        }

        // Only the length is checked, so any 11 characters are accepted, digits or not.
        if (binding.tiePhone.text.toString().length != 11) {
            signatureInformation.mobile = null
            binding.tilPhone.error = getString(R.string.enter_valid_mobile)
        } else {
            signatureInformation.mobile = binding.tiePhone.text.toString()
            binding.tilPhone.error = null
            isValidMobile = true
        }

        if (binding.tieDescription.text.toString().isEmpty()) {
            signatureInformation.comment = null
            binding.tilDescription.error = getString(R.string.enter_valid_comment)
        } else {
            signatureInformation.comment = binding.tieDescription.text.toString()
            binding.tilDescription.error = null
            isValidComment = true
        }

        return signatureInformation.firstName != null && signatureInformation.lastName != null &&
                isValidNationalCode && isValidMobile && isValidComment
    }

    // Weighted sum of the character codes, weights counting down from the length
    private fun validateNationalCode(nationalCode: String): Boolean {
        // Uses char codes rather than digit values. For "11", '1' is 49, so 49*2 + 49*1 = 147, and
        // 147 % 11 = 4, which fails. An empty string sums to 0 and would pass.
        var sum = 0

        for (i in 0 until nationalCode.length)
            sum += nationalCode[i].code * (nationalCode.length - i)

        return sum % 11 == 0
    }

    /**
     * Returns true when the string contains at least one digit. "Ali2" and "123" return true,
     * "Ali" returns false.
     */
    private fun isStringContainNumber(name: String): Boolean {
        // Matches only ASCII digits, so digits from other scripts are not detected.
        val regex = Regex("[0-9]");
        return regex.containsMatchIn(name);
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold onto it after the view is
        // destroyed.
        _binding = null
    }
}
