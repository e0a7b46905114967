/*
 * Checks the typed mobile number, asks for RECEIVE_SMS if it is not granted, then calls
 * AuthMobileViewModel.signUpSendCode and watches its LiveData. A tap on next runs checkMobile,
 * then askSmsPermissionThenSignUp, then signUpSendCode, either at once or after the permission
 * answer. On success the number is saved in PrefsUtils, and the number, codeTimeOut and smsCode
 * are passed to VerificationAuthFragment as navigation arguments. On error a toast shows the
 * message.
 */
package ir.milanix.nbdriver.ui.auth

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentMobileAuthBinding
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.auth.SignUpContent
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.auth.viewmodel.AuthMobileViewModel
import ir.milanix.nbdriver.util.Utils
import javax.inject.Inject

/**
 * Takes the driver's mobile number, asks for the SMS permission so the code can be read from the
 * incoming SMS, calls sign-up and goes to the verification screen.
 */
@AndroidEntryPoint
class MobileAuthFragment : Hilt_MobileAuthFragment(R.layout.fragment_mobile_auth) {

    private var _binding: FragmentMobileAuthBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var prefsUtils: PrefsUtils

    private val viewModel by viewModels<AuthMobileViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMobileAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btNext.setOnClickListener {
                if (checkMobile()) askSmsPermissionThenSignUp()
            }
            tvContactUs.setOnClickListener {
                try {
                    // Exceptions from navigate are caught and ignored, leaving the user on this
                    // screen.
                    findNavController().navigate(MobileAuthFragmentDirections.actionMobileAuthFragmentToContactUsFragment())
                } catch (throwable: Throwable) {
                }
            }
            ivCallPersonMobile.setOnClickListener {
                try {
                    findNavController().navigate(MobileAuthFragmentDirections.actionMobileAuthFragmentToContactUsFragment2())
                } catch (throwable: Throwable) {
                }
            }
        }
    }

    /**
     * Trimmed, so spaces around the number don't fail the check.
     */
    private fun mobile() = binding.titMobile.text.toString().trim()

    /**
     * A mobile number is 11 digits starting with 09.
     */
    private fun checkMobile(): Boolean {
        // Regex.matches needs the whole string to match: 09123456789 passes, while 9123456789 (10
        // digits) and +989123456789 fail.
        return if (Regex("09\\d{9}").matches(mobile())) {
            binding.etMobile.error = null
            true
        } else {
            binding.etMobile.error = "شماره همراه را به درستی وارد کنید"
            false
        }
    }

    private fun askSmsPermissionThenSignUp() {
        // If the permission is already granted, sign-up starts at once; otherwise the answer
        // arrives in onRequestPermissionsResult, which carries on.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECEIVE_SMS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            signUpSendCode(mobile())
        } else {
            // Requested through the fragment so the answer comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.RECEIVE_SMS), PERMISSIONS_RECEIVE_SMS)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The answer isn't tied to the view lifecycle and can arrive after onDestroyView, hence
        // the _binding check below before mobile() reads the view.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Sign-up goes on either way; without the permission the code is typed by hand.
        if (requestCode == PERMISSIONS_RECEIVE_SMS && _binding != null) {
            signUpSendCode(mobile())
        }
    }

    private fun signUpSendCode(mobile: String) {
        // Observed with viewLifecycleOwner, so results stop once the view is destroyed and the
        // binding getter isn't reached after onDestroyView.
        viewModel.signUpSendCode(mobile).observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resource: ResourceTest<DynamicResponse<SignUpContent>> ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.progressBarLayout.root.visibility = View.GONE
                        // Saved before navigating, so it is stored even when content is missing or
                        // navigation throws.
                        prefsUtils.phoneNumber = mobile
                        // With null data or content nothing more happens: the progress bar is
                        // already hidden and the screen stays.
                        resource.data?.content?.let { content ->
                            try {
                                findNavController().navigate(
                                    MobileAuthFragmentDirections.actionMobileAuthFragmentToVerificationAuthFragment(
                                        mobile,
                                        content.codeTimeOut,
                                        content.smsCode
                                    )
                                )
                            } catch (throwable: Throwable) {
                            }
                        }
                    }
                    // LOADING only shows the bar; SUCCESS and ERROR both hide it again.
                    Status.LOADING -> {
                        binding.progressBarLayout.root.visibility = View.VISIBLE
                    }
                    Status.ERROR -> {
                        binding.progressBarLayout.root.visibility = View.GONE
                        Utils.toasty(requireContext(), resource.message.toString(), 3)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
