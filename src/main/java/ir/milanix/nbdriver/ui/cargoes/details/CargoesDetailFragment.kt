/*
 * Shows one cargo and lets the driver accept or reject it. onViewCreated either redraws the
 * DetailContent the fragment still holds or requests it from CargoDetailViewModel, with observers
 * bound to the view lifecycle. showDetailContent turns one DetailContent into the card, the
 * address list, the owner blocks and the two action buttons. Accept and reject both pass through
 * handleTimer's warning overlay before the ViewModel call runs. handleLoadingView, handleError and
 * handleSuccess switch the overlays shared in errorUi and successUi. The timer field is written by
 * handleTimer and cancelled from onStart, onStop and onDestroyView.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

import coil.load

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader

import dagger.hilt.android.AndroidEntryPoint

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentCargoesDetailBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.cargoes.detail.Addresses
import ir.milanix.nbdriver.models.cargoes.detail.DetailContent
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.CargoRequestFragmentDirections
import ir.milanix.nbdriver.ui.cargoes.details.adapter.AddressesAdapter
import ir.milanix.nbdriver.ui.cargoes.details.viewModel.CargoDetailViewModel
import ir.milanix.nbdriver.util.AnimationUtility
import ir.milanix.nbdriver.util.Utils

import java.io.File
import java.text.DecimalFormat

import javax.inject.Inject

import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus

/**
 * One cargo's details (cargo/details): the cargo card, its addresses, its owners, accept and
 * reject with a countdown, and the preview of a signature drawn at an address.
 */
@AndroidEntryPoint
class CargoesDetailFragment : Hilt_CargoesDetailFragment(R.layout.fragment_cargoes_detail) {

    /**
     * In this class it is only posted to, once per view creation.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Its cdnUrl is the prefix for every owner image and signature path; it is also handed to
     * AddressesAdapter.
     */
    @Inject
    lateinit var prefsUtils: PrefsUtils

    private var _binding: FragmentCargoesDetailBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Read lazily from the navigation arguments. cargoId picks the cargo, and the optional
     * location goes with the detail request.
     */
    val args: CargoesDetailFragmentArgs by NavArgsLazy(CargoesDetailFragmentArgs::class, NavArgsLookup(this))

    private val viewModel: CargoDetailViewModel by createViewModelLazy(
        CargoDetailViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this))
    )

    /**
     * The last details loaded. The fragment outlives its view while an address screen is open, so
     * they are still here when the view comes back.
     */
    var detailContent: DetailContent? = null

    /**
     * Assigned only in handleTimer. Reading it before the first countdown throws
     * UninitializedPropertyAccessException, which cancelTimer catches.
     */
    lateinit var timer: CountDownTimer

    companion object {
        /**
         * Set by a trip step at an address: the details kept here are stale and are loaded again
         * when the view comes back.
         */
        var haveToRefresh = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated here, not from the layout id passed to the base constructor, so that the
        // binding can be kept and cleared in onDestroyView.
        _binding = FragmentCargoesDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted on every view creation, so also each time the view comes back from an address
        // screen.
        eventBus.post(BottomNavigationShowEvent(true))

        binding.apply {
            srlCargoDetail.setOnRefreshListener(CargoesDetailRefreshListener(binding, this@CargoesDetailFragment))
            // A listener on the signature overlay makes it consume taps, so the screen beneath
            // can't be touched while the overlay is shown.
            clSignature.setOnClickListener(CargoesDetailFragmentSignatureNoOpClickListener)
            btnDismissClSignature.setOnClickListener(CargoesDetailFragmentClearSignatureListener(binding))
            // The switches only show whether the cargo has these papers; touches don't change them.
            switchHasMsds.setOnTouchListener(CargoesDetailFragmentTranzitFirstTouchListener)
            switchHasHsCode.setOnTouchListener(CargoesDetailFragmentTranzitSecondTouchListener)
        }

        // Example: on first open the content is null, so the details are requested. On a return
        // from an address screen with haveToRefresh still false, the kept content is drawn again
        // without a request.
        val content = CargoesDetailFragmentDetailContentReference(this).get() as DetailContent?
        if (content == null || haveToRefresh) {
            // Cleared before the request, so a later return reuses what loads now unless a trip
            // step sets the flag again.
            haveToRefresh = false
            getCargoDetail(args.cargoId)
        } else {
            showDetailContent(content)
        }
    }

    /**
     * Each step overwrites the views it owns, so calling this again with newer content replaces
     * what the previous call drew.
     */
    private fun showDetailContent(content: DetailContent) {
        setupRecyclerView(content.addresses, content)
        setOnClickListenerOnButtons(content)
        setVisibilityOnCargoOwnersButtons(content)
        setValuesToCargoCardView(content)
        handleSecondaryAndPrimaryButtons(content)
    }

    fun getCargoDetail(id: Long) {
        // Latitude and longitude are null when no location came with the arguments. The result is
        // observed on the view lifecycle, so it isn't delivered after onDestroyView; each call
        // adds a new observer.
        viewModel.cargoDetails(id, args.location?.latitude, args.location?.longitude)
            .observe(viewLifecycleOwner, GetCargoDetailObserver(this, id))
    }

    fun acceptCargo(id: Long) {
        viewModel.accept(id).observe(viewLifecycleOwner, AcceptCargoObserver(this, id))
    }

    fun rejectCargo(id: Long) {
        viewModel.reject(id)
            .observe(viewLifecycleOwner, CargoesDetailFragmentRejectCargoObserver<Unit>(this, id))
    }

    /**
     * A row opens the address screen; a row's signature is fetched and shown in clSignature.
     */
    fun setupRecyclerView(addresses: List<Addresses>, content: DetailContent) {
        // A row tap navigates to the address dialog with the cargo id and current state. A
        // navigate that throws, for example when the current destination has no such action, is
        // ignored and leaves the screen as it is.
        val addressesAdapter = AddressesAdapter(
            { address, _ ->
                try {
                    findNavController().navigate(
                        CargoesDetailFragmentDirections.actionCargoesDetailFragmentToAddressDetailDialog(
                            address, content.id, content.currentState
                        )
                    )
                } catch (ignored: Throwable) {}
            },
            { address, _ -> showSignature(address) },
            prefsUtils
        )
        // A new adapter is created on each call, so a refresh replaces the whole list rather than
        // merging rows.
        binding.rvDestinations.adapter = addressesAdapter
        addressesAdapter.submitList(addresses)
    }

    /**
     * Downloads the signature image from the CDN into cacheDir and shows it over the screen.
     */
    private fun showSignature(address: Addresses) {
        // A tap on an address without a person or without a signature does nothing.
        val signature = address.person?.signature ?: return
        val directory = requireContext().cacheDir
        // One name per address id, e.g. signature-42.jpg, so showing the same address again
        // targets the same file.
        val fileName = "signature-${address.id}.jpg"
        // The URL is the CDN prefix joined directly to the signature path; no separator is added
        // between them.
        PRDownloader.download(prefsUtils.cdnUrl + signature, directory.path, fileName)
            .build()
            .setOnProgressListener(DownloadProgressLogger)
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // The download may end after the view is gone.
                    val binding = _binding ?: return
                    // Shows the file this download just wrote to cacheDir.
                    binding.ivSignature.load(File(directory, fileName))
                    binding.clSignature.visibility = View.VISIBLE
                }

                override fun onError(error: Error?) {
                    // context is null once the fragment is detached, and then no toast is shown.
                    context?.let { Utils.toasty(it, "دریافت امضا انجام نشد", 3) }
                }
            })
    }

    fun setOnClickListenerOnButtons(content: DetailContent) {
        binding.apply {
            // Each listener is built with this content, so after a refresh the buttons act on the
            // new details.
            btnUserCargoOwner.setOnClickListener(
                CargoesDetailFragmentOwnerUserClickListener(binding, this@CargoesDetailFragment, content)
            )
            btnFactoryCargoOwner.setOnClickListener(
                CargoesDetailFragmentOwnerCompanyClickListener(binding, this@CargoesDetailFragment, content)
            )
            btnFreightCargoOwner.setOnClickListener(
                CargoesDetailFragmentFreightClickListener(binding, this@CargoesDetailFragment, content)
            )
        }
    }

    /**
     * Each owner block shows only when the cargo has that owner.
     */
    fun setVisibilityOnCargoOwnersButtons(content: DetailContent) {
        binding.apply {
            // A null owner only hides its block; the name and image views inside keep whatever an
            // earlier call set.
            clCompanyCargoOwner.visibility = if (content.ownerUser != null) View.VISIBLE else View.GONE
            clCompanyCargoOwner2.visibility = if (content.ownerCompany != null) View.VISIBLE else View.GONE
            clCompanyCargoOwner3.visibility = if (content.freight != null) View.VISIBLE else View.GONE
            content.ownerUser?.let { txtCompanyName5.text = it.name }
            content.ownerCompany?.let {
                txtCompanyName6.text = it.name
                // The placeholder is shown while loading and also when the image fails to load.
                ivCompanyCargo2.load(prefsUtils.cdnUrl + it.image) {
                    placeholder(R.drawable.img_user_placeholder)
                    error(R.drawable.img_user_placeholder)
                }
            }
            content.freight?.let {
                txtCompanyName7.text = it.name
                ivCompanyCargo3.load(prefsUtils.cdnUrl + it.image) {
                    placeholder(R.drawable.img_user_placeholder)
                    error(R.drawable.img_user_placeholder)
                }
            }
        }
    }

    fun setValuesToCargoCardView(content: DetailContent) {
        binding.apply {
            txtCargoId.text = content.id.toString()
            txtCurrentStatusTitle.text = content.currentStateTitle
            txtBusinessCategoryTitle.text = content.categoryTitle
            txtProductName.text = content.productName
            txtPackageName.text = content.packageTypeName
            // At most two decimals, with trailing zeros dropped: 12.50 shows as 12.5, 20.0 as 20
            // and 3.456 as 3.46.
            txtWeight.text = DecimalFormat("#.##").format(content.weight)
            txtWeightingTypeTitle.text = content.weightUnit
            txtSelectedCar.text = "${content.carCategoryName} ${content.carTypeName}"
            txtBundleCount.text = "${content.carCount} دستگاه"
            txtDate.text = "${content.shouldLoadAtDate} ${content.shouldLoadAt}"
            txtOperationAreaTitle.text = content.areaTitle
            txtFinalAmountText.text = content.amount
            txtFinalAmountPostfix.text = content.amountUnit
            switchHasMsds.isChecked = content.hasMsds
            switchHasHsCode.isChecked = content.hasHsCode
            txtHsCode.text = content.hsCode
            // The HS code text is still set but hidden when hasHsCode is false.
            txtHsCode.visibility = if (content.hasHsCode) View.VISIBLE else View.GONE
            txtDescription.text = content.assignDescription
            // assignDescription is read as non-null while ownerDescription may be null; in both
            // cases an empty text hides its view.
            txtDescription.visibility = if (content.assignDescription.isNotEmpty()) View.VISIBLE else View.GONE
            txtDescription2.text = content.ownerDescription
            txtDescription2.visibility = if (!content.ownerDescription.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * By cargo state: open (100) offers accept, reserved (110) accept and reject, accepted (120)
     * reject; later states offer neither. Both go through the countdown.
     */
    fun handleSecondaryAndPrimaryButtons(content: DetailContent) {
        val acceptText = "آیا از پذیرش این بار اطمینان دارید؟"
        val rejectText = "آیا از رد این بار اطمینان دارید؟"
        // Every branch sets both buttons, so a refresh that moves the cargo to another state also
        // resets buttons left over from the old one.
        when (content.currentState) {
            100 -> {
                handlePrimaryButton("پذیرش بار", haveAnimation = true, timerText = acceptText) {
                    acceptCargo(content.id)
                }
                // The reject button is hidden and given an empty action, so no earlier reject
                // handler stays attached.
                handleSecondaryButton(false, rejectText) {}
            }
            110 -> {
                handlePrimaryButton("پذیرش بار", haveAnimation = true, timerText = acceptText) {
                    acceptCargo(content.id)
                }
                handleSecondaryButton(true, rejectText) { rejectCargo(content.id) }
            }
            120 -> {
                handlePrimaryButton("پذیرش بار", isVisible = false) {}
                handleSecondaryButton(true, rejectText) { rejectCargo(content.id) }
            }
            else -> {
                handlePrimaryButton("پذیرش بار", isVisible = false) {}
                handleSecondaryButton(false, rejectText) {}
            }
        }
    }

    /**
     * btnCancelCargo is the primary button. With haveAnimation it blinks and its text color
     * alternates on each repeat.
     */
    private fun handlePrimaryButton(
        text: String?,
        isVisible: Boolean = true,
        haveAnimation: Boolean = false,
        haveToTimer: Boolean = true,
        timerText: String? = null,
        second: Int = 10,
        callFunction: () -> Unit
    ) {
        binding.btnCancelCargo.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            this.text = text
            // Only a visible button blinks.
            if (isVisible && haveAnimation) {
                val animation = AnimationUtility.createAlphaAnimation()
                // The listener gets a fresh flag holder on each setup, so it shares no state with
                // an earlier button setup.
                animation.setAnimationListener(
                    PrimaryButtonAnimationListener(
                        binding, Ref.BooleanRef(), this@CargoesDetailFragment, text, isVisible,
                        haveAnimation, haveToTimer, timerText, second, callFunction
                    )
                )
                startAnimation(animation)
            } else {
                // Stops a blink left from an earlier setup, e.g. after a refresh that moves the
                // cargo from 110 to 120.
                clearAnimation()
            }
            // The action is not run from here directly; it is handed to the click listener with
            // the countdown settings.
            setOnClickListener(
                PrimaryButtonClickListener(
                    this@CargoesDetailFragment, text, isVisible, haveAnimation, haveToTimer,
                    timerText, second, callFunction
                )
            )
        }
    }

    /**
     * btCancel (reject) always asks through the countdown.
     */
    private fun handleSecondaryButton(isVisible: Boolean, timerText: String, callFunction: () -> Unit) {
        // A hidden button still gets its listener; only its visibility keeps it from being used.
        binding.btCancel.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Always 10 seconds, independent of the second value used for the primary button.
        binding.btCancel.setOnClickListener { handleTimer(timerText, 10, callFunction) }
    }

    /**
     * When isVisible is true, the overlay shows only the spinner and text; otherwise it is hidden.
     */
    fun handleLoadingView(text: String? = "در حال بارگذاری", isVisible: Boolean = true) {
        binding.errorUi.apply {
            if (isVisible) {
                // Giving the overlay a listener makes it consume taps, so the screen under the
                // loading view can't be used.
                errorView.setOnClickListener(HandleLoadingViewNoOpClickListener)
                errorView.visibility = View.VISIBLE
                loadingOrigin.visibility = View.VISIBLE
                ivError.visibility = View.GONE
                // An explicit null falls back to the same text as the parameter's default.
                txtErrorText.text = text ?: "در حال بارگذاری"
                txtErrorDescription.visibility = View.GONE
                btnEditProfile.visibility = View.GONE
                btnRetry.visibility = View.GONE
                btnCancel.visibility = View.GONE
                btnContactUs.visibility = View.GONE
            } else errorView.visibility = View.GONE
        }
    }

    fun handleError(
        errorText: String,
        errorDescription: String?,
        dynamicResponse: DynamicResponseNoContent?,
        callFunction: () -> Unit
    ) {
        binding.errorUi.apply {
            // As with the loading overlay, the listener keeps taps from reaching the views beneath
            // the error view.
            errorView.setOnClickListener(HandleErrorNoopClickListener)
            errorView.visibility = View.VISIBLE
            loadingOrigin.visibility = View.GONE
            ivError.visibility = View.VISIBLE
            txtErrorText.text = errorText
            // A null description shows as an empty text, but its view stays visible.
            txtErrorDescription.text = errorDescription ?: ""
            txtErrorDescription.visibility = View.VISIBLE
            // Lets long server texts scroll inside the view.
            txtErrorDescription.movementMethod = ScrollingMovementMethod()
            btnRetry.visibility = View.VISIBLE
            btnCancel.visibility = View.VISIBLE

            // Retry receives callFunction along with this error's texts and server response.
            btnRetry.setOnClickListener(
                ErrorRetryClickListener(
                    this, this@CargoesDetailFragment, errorText, errorDescription, callFunction,
                    dynamicResponse
                )
            )
            btnCancel.setOnClickListener(HandleErrorDismissClickListener(this))
            // The contact-us and edit-profile listeners are set on every call; whether those
            // buttons show depends on the error keys below.
            btnContactUs.setOnClickListener {
                try {
                    findNavController().navigate(CargoRequestFragmentDirections.actionGlobalContactUsFragment())
                } catch (ignored: Throwable) {}
            }
            btnEditProfile.setOnClickListener {
                try {
                    findNavController().navigate(CargoesDetailFragmentDirections.actionGlobalEditProfileFragment())
                } catch (ignored: Throwable) {}
            }

            // The server names the fix: an incomplete driver or car profile, or support.
            dynamicResponse?.errors?.let {
                // Only the presence of a key matters, not its value. A map with DriverIssue03 or
                // CarIssue04 shows edit profile, a map with Support shows contact us, and both
                // buttons may show together.
                if (it["DriverIssue03"] != null || it["CarIssue04"] != null)
                    btnEditProfile.visibility = View.VISIBLE
                if (it["Support"] != null)
                    btnContactUs.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null successText falls back to the default success message.
     */
    fun handleSuccess(successText: String?, details: String?, callFunction: () -> Unit) {
        binding.successUi.apply {
            // The listener makes the success overlay consume taps meant for the views beneath it.
            successView.setOnClickListener(HandleSuccessNoopClickListener)
            successView.visibility = View.VISIBLE
            successAnimation.visibility = View.VISIBLE
            btnSuccess.visibility = View.VISIBLE
            btnSuccess.setOnClickListener(HandleSuccessCloseClickListener(this))
            txtErrorText.text = successText ?: "عملیات با موفقیت انجام شد"
            txtTitle.movementMethod = ScrollingMovementMethod()
            // A null details value leaves the title empty.
            txtTitle.text = details
        }
    }

    /**
     * Shows the warning with a countdown of second + 1 seconds; at zero, or on agree, callFunction
     * runs. The timer is kept so onStart, onStop and onDestroyView can cancel it.
     */
    fun handleTimer(text: String?, second: Int = 10, callFunction: () -> Unit) {
        binding.warningUi.apply {
            // Example: second = 10 gives 11000 ms in total, ticking about once every 1000 ms.
            // Starting a new countdown replaces the value kept in timer.
            timer = CargoesDetailFragmentHandleTimer(
                this, (second * 1000 + 1000).toLong(), 1000, this@CargoesDetailFragment,
                callFunction, second, text ?: ""
            ).start()

            // Taps on the warning overlay stop here instead of reaching the buttons beneath it.
            warningView.setOnClickListener(CargoesDetailFragmentTimerNoOpClickListener)
            warningView.visibility = View.VISIBLE
            txtErrorText.text = text ?: "آیا مطمئن هستید؟"
            txtErrorText.movementMethod = ScrollingMovementMethod()
            warningAnimation.visibility = View.VISIBLE
            txtTimer.visibility = View.VISIBLE
            btnAgree.visibility = View.VISIBLE
            btnAgree.setOnClickListener(
                CargoesDetailFragmentHandleTimerConfirmListener(
                    this, this@CargoesDetailFragment, callFunction, second, text ?: ""
                )
            )
            btnCancel.visibility = View.VISIBLE
            btnCancel.setOnClickListener(
                CargoesDetailFragmentHandleTimerDismissListener(
                    this, this@CargoesDetailFragment, callFunction, second, text ?: ""
                )
            )
        }
    }

    /**
     * Cancels the countdown the reference reads; before the first countdown there is none.
     */
    private fun cancelTimer(timerReference: MutablePropertyReference0Impl) {
        // Only the not-yet-started case is swallowed; any other exception propagates.
        try {
            (timerReference.get() as CountDownTimer).cancel()
        } catch (notStarted: UninitializedPropertyAccessException) {
        }
    }

    override fun onStart() {
        super.onStart()
        // The countdown is cancelled here as well as in onStop, so none keeps running across a
        // return to the screen.
        cancelTimer(CargoesDetailFragmentOnStartTimerReference(this))
    }

    override fun onStop() {
        super.onStop()
        // A cancelled CountDownTimer calls neither onTick nor onFinish, so the pending accept or
        // reject doesn't run while the screen is stopped.
        cancelTimer(CargoesDetailFragmentOnStopTimerReference(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is dropped, because the countdown was handed the warningUi
        // binding.
        cancelTimer(CargoesDetailFragmentOnDestroyViewTimerReference(this))
        _binding = null
    }
}
