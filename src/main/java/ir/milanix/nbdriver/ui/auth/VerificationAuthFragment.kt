/*
 * Runs the code-entry step of sign-in: it shows a countdown, accepts a four-digit code typed by
 * hand, passed in through navigation args or delivered by an SMS event on RxBus, and sends it to
 * the view model's login. While the countdown runs, back presses are swallowed and the resend and
 * edit-number buttons stay hidden. When it ends, authState switches to RECEIVING and restores
 * them. A successful login stores the returned data in PrefsUtils and the local category table,
 * then opens HomeActivity or the edit-profile screen. The timer, SMS subscription, back callback
 * and binding are all released in onDestroyView.
 */
package ir.milanix.nbdriver.ui.auth

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentAuthVerificationBinding
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.auth.LoginContent
import ir.milanix.nbdriver.models.auth.SignUpContent
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.auth.smsreceiver.RxBus
import ir.milanix.nbdriver.ui.auth.smsreceiver.RxEvent
import ir.milanix.nbdriver.ui.auth.viewmodel.AuthMobileViewModel
import ir.milanix.nbdriver.util.Utils
import javax.inject.Inject

@AndroidEntryPoint
class VerificationAuthFragment :
    Hilt_VerificationAuthFragment(R.layout.fragment_auth_verification) {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentAuthVerificationBinding? = null
    private val binding get() = _binding!!
    /**
     * Set in onCustomBackPressed from onViewCreated, before the timer or a resend can call
     * authState, which toggles it.
     */
    private lateinit var callback: OnBackPressedCallback

    @Inject
    lateinit var prefsUtils: PrefsUtils
    private var smsDisposable: Disposable? = null
    private var timer: CountDownTimer? = null
    private val viewModel by viewModels<AuthMobileViewModel>()

    /**
     * Lets only the first SMS trigger an automatic login; an error resets it so a later SMS can
     * try again. Logins from the next button leave it unchanged.
     */
    private var isFirstTimeObserveCall = true

    private val args: VerificationAuthFragmentArgs by navArgs()

    private val TAG = this::class.java.simpleName


    /**
     * The two screen states: VERIFY_CODE while the countdown runs, and RECEIVING once it has run
     * out and the code can be resent.
     */
    enum class AuthStateEnum {
        VERIFY_CODE,
        RECEIVING
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAuthVerificationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCustomBackPressed()

        // Listeners go in before the pin is filled, so the text watcher already sees a prefilled
        // four-digit code and enables the next button.
        initListener()

        args.smsCode?.let { binding.etPin.setText(it) }

        // A timeout of -1 falls back to a 90-second countdown.
        if (args.codeTimeout == -1)
            reverseTimer(90, binding.tvTimeCount)
        else
            reverseTimer(args.codeTimeout, binding.tvTimeCount)

        smsDisposable = RxBus.listen(RxEvent.EventAddSms::class.java)
            .subscribe { sms ->
                binding.etPin.setText(sms.smsCode)
                if (!isFirstTimeObserveCall)
                    return@subscribe
                isFirstTimeObserveCall = false
                login(sms.smsCode)
            }

        binding.tvPinCaption.text =
            "لطفا کد چهار رقمی ارسال شده به شماره ${args.mobile} را در این قسمت وارد کنید."
        // The progress bar is shown only while a request is loading.
        binding.btEditMobile.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }


    private fun login(code: String) {
        // Each call observes the LiveData returned for that request; contentIfNotHandled lets each
        // result be handled once.
        viewModel.login(code)
            .observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let { resource: ResourceTest<DynamicResponse<LoginContent>> ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            binding.progressBar.visibility = View.GONE
                            resource.data?.content?.let { content ->
                                viewModel.dropBusinessCategoriesTable()
                                viewModel.insertBusinessCategories(content.businessCategories)

                                // Writes the general login fields first; the profile branch below
                                // then overwrites readyToWork and profileCompleted from the same
                                // payload.
                                setDataToSharedPref(content)

                                content.payload?.let { payload ->
                                    prefsUtils.driverPoints = payload.user.point

                                    if (payload.user.isCompleteProfile) {
                                        prefsUtils.profileCompleted = true
                                        prefsUtils.firstName = payload.user.firstName.orEmpty()
                                        prefsUtils.lastName =
                                            content.payload!!.user.lastName.orEmpty()

                                        // A missing carLogin leaves the car fields false or empty
                                        // instead of null.
                                        prefsUtils.readyToWork = payload.carLogin?.isReady ?: false
                                        prefsUtils.plaqueTitle = payload.carLogin?.plaqueTitle ?: ""
                                        prefsUtils.plaqueCity = payload.carLogin?.plaqueCity ?: ""
                                        prefsUtils.truckCategory =
                                            payload.carLogin?.categoryName ?: ""
                                        prefsUtils.truckType = payload.carLogin?.typeName ?: ""
                                        intentToHomeActivity()

                                    } else {
                                        try {
                                            // An incomplete profile goes to profile editing and
                                            // passes the flag, which is false on this path.
                                            findNavController().navigate(
                                                VerificationAuthFragmentDirections.actionVerificationAuthFragmentToEditProfileFragment(
                                                    content.payload!!.user.isCompleteProfile
                                                )
                                            )
                                        } catch (e: Throwable) {
                                        }
                                    }
                                }
                            }
                        }
                        Status.LOADING -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                        Status.ERROR -> {
                            isFirstTimeObserveCall = true
                            binding.progressBar.visibility = View.GONE
                            // The next button stays disabled until the pin text changes and
                            // reaches four characters again.
                            disableButton()
                            // These become clickable here but are shown only once the countdown
                            // has finished.
                            binding.btReSendCode.isClickable = true
                            binding.btEditMobile.isClickable = true
                            Utils.toasty(requireContext(), resource.message.toString(), 3)
                        }
                    }
                }
            }
    }

    private fun intentToHomeActivity() {
        val intent = Intent(requireActivity(), HomeActivity::class.java)
        // With the activity finished and the task cleared, back from the home screen cannot return
        // to this sign-in flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun setDataToSharedPref(content: LoginContent) {
        // A missing payload or car record counts as not ready and not completed.
        val readyToWork = content.payload?.carLogin?.isReady ?: false
        prefsUtils.readyToWork = readyToWork
        prefsUtils.profileCompleted = content.payload?.user?.isCompleteProfile ?: false
        prefsUtils.setLoginContent(content)

    }

    private fun signUpSendCodeRetry() {
        // Handled like login: one observer per request, and each result is used once.
        viewModel.signUpSendCodeRetry()
            .observe(viewLifecycleOwner) {
                it.contentIfNotHandled?.let { resource: ResourceTest<DynamicResponse<SignUpContent>> ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            binding.progressBar.visibility = View.GONE
                            resource.data?.let {
                                // The countdown restarts from the server's codeTimeOut just below.
                                authState(AuthStateEnum.VERIFY_CODE)
                                binding.btReSendCode.visibility = View.GONE
                                binding.btEditMobile.visibility = View.GONE
                                it.content?.let { content ->
                                    // The old code is void now: the pin takes the new one, as on
                                    // the first sign-up.
                                    content.smsCode?.let { code -> binding.etPin.setText(code) }
                                    reverseTimer(content.codeTimeOut, binding.tvTimeCount)
                                }
                            }
                        }
                        Status.LOADING -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                        Status.ERROR -> {
                            // The resend and edit buttons stay, so the driver can try again or
                            // go back to the number.
                            binding.progressBar.visibility = View.GONE
                            Utils.toasty(requireContext(), resource.message.toString(), 3)
                        }
                    }
                }
            }
    }

    private fun initListener() {
        // Starts disabled, so an empty or partial pin cannot be submitted.
        disableButton()
        binding.apply {
            btReSendCode.setOnClickListener {
                signUpSendCodeRetry()
            }
            btNext.setOnClickListener {
                login(etPin.text.toString())
            }
            btEditMobile.setOnClickListener {
                findNavController().navigateUp()
            }
            // The next button is only enabled once the full four-digit code is entered
            etPin.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only the length is checked, so any four characters the input field accepts
                    // enable submission.
                    if (s?.length == 4) enableButton() else disableButton()
                }
            })
        }
    }

    fun disableButton() {
        binding.btNext.isEnabled = false
    }

    fun enableButton() {
        binding.btNext.isEnabled = true
    }

    /**
     * Both states keep the countdown text visible. VERIFY_CODE hides the buttons and blocks back
     * again, while RECEIVING shows them and lets back work.
     */
    private fun authState(state: AuthStateEnum) {
        when (state) {
            AuthStateEnum.VERIFY_CODE -> {

                binding.btReSendCode.visibility = View.GONE
                binding.btEditMobile.visibility = View.GONE
                binding.tvTimeCount.visibility = View.VISIBLE
                callback.isEnabled = true
            }
            AuthStateEnum.RECEIVING -> {
                // Once the time is up the next button is enabled even if the pin is shorter than
                // four characters.
                enableButton()
                binding.btReSendCode.visibility = View.VISIBLE
                binding.btEditMobile.visibility = View.VISIBLE
                binding.tvTimeCount.visibility = View.VISIBLE
                // Back works again once the countdown is over.
                callback.isEnabled = false
            }
        }
    }


    private fun reverseTimer(Seconds: Int, tv: TextView) {
        // The total is one second longer than the requested count. For 90 seconds that is 91 000
        // ms, and ticks come every 1 000 ms until onFinish. A running countdown is replaced.
        timer?.cancel()
        timer = object : CountDownTimer(Seconds * 1000 + 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds and minutes each wrap at 60. For example, 75 500 ms left gives 75 % 60 =
                // 15 seconds and 1 minute, shown as 01:15; hours are not shown.
                val sec = (millisUntilFinished / 1000).toInt() % 60
                val min = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val format = String.format("%02d", min) + ":" + String.format("%02d", sec)
                tv.text = format
            }

            override fun onFinish() {
                // The tick before the finish may show 00:01, so the final value is set here before
                // the state switches.
                tv.text = "00:00"
                authState(
                    AuthStateEnum.RECEIVING
                )
            }
        }.start()
    }

    /**
     * Cancelling the timer stops a later onFinish from reaching authState after the binding is
     * gone. Disposing the SMS subscription stops it from writing to a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callback.isEnabled = false
        // Removal detaches the callback from the activity's dispatcher, so a new view registers
        // its own one.
        callback.remove()
        timer?.cancel()
        timer = null
        smsDisposable?.dispose()
        _binding = null
    }


    /**
     * Intercepts back presses and asks the user to wait while the countdown runs.
     */
    private fun onCustomBackPressed() {
        // Starts enabled, so back is blocked from the moment the view is created until the
        // countdown finishes.
        callback = object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                Utils.toasty(
                    requireContext(),
                    "لطفا تا تمام شدن زمان باقی مانده صبر کنید",
                    4
                )
            }
        }
        // Registered without a lifecycle owner, so it remains until onDestroyView removes it.
        requireActivity().onBackPressedDispatcher.addCallback(
            callback
        )
    }


}
