/*
 * Shows one address of a cargo trip and walks the driver through the steps there. onViewCreated
 * reads the address from the navigation arguments and fills the address and contact views. It then
 * picks a button layout from currentState and currentStatus, and each layout function binds the
 * buttons through the handle*Button helpers. Step screens opened from those buttons report back as
 * SignatureEvent posts on the event bus. onSignedCaptured turns these into view-model calls, and
 * observer classes receive the LiveData results. The bus is registered only between onStart and
 * onStop, and the binding exists only between onCreateView and onDestroyView, so every view access
 * has to fall inside both spans.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import coil.Coil
import coil.load
import coil.request.ImageRequest

import dagger.hilt.android.AndroidEntryPoint

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentAddressDetailBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.IncidentEvent
import ir.milanix.nbdriver.eventbus.SignatureEvent
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.cargoes.detail.Addresses
import ir.milanix.nbdriver.models.cargoes.detail.DelaySendData
import ir.milanix.nbdriver.models.cargoes.detail.IncidentSendData
import ir.milanix.nbdriver.models.cargoes.detail.Signer
import ir.milanix.nbdriver.models.cargoes.detail.UploadFinishedSendData
import ir.milanix.nbdriver.services.TrackingUtility
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.CargoRequestFragmentDirections
import ir.milanix.nbdriver.ui.cargoes.details.viewModel.CargoDetailViewModel
import ir.milanix.nbdriver.util.Utils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import kotlin.jvm.internal.MutablePropertyReference0Impl

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Kept with the dialog that asks for the permission and reads the result.
 */
private val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE = 34

/**
 * Hilt injects eventBus and prefsUtils before onViewCreated uses them. onCreateView inflates the
 * screen through the view binding, so the layout id passed to the base is not what builds the
 * views here.
 */
@AndroidEntryPoint
class AddressDetailDialog :
    Hilt_AddressDetailDialog(R.layout.fragment_address_detail) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    /**
     * Non-null only from onCreateView until onDestroyView sets it back to null. Reading binding
     * outside that span throws a NullPointerException through the !!.
     */
    private var _binding: FragmentAddressDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onCustomBackPressed and removed in onDestroyView. btnCancels also calls it, so
     * the cancel button and the system back key leave the screen the same way.
     */
    private lateinit var callback: OnBackPressedCallback
    /**
     * Assigned from the navigation argument at the start of onViewCreated. Every layout, step and
     * permission method reads it, so none of them may run before that assignment.
     */
    lateinit var currentAddress: Addresses
    private val viewModel by viewModels<CargoDetailViewModel>()

    /**
     * Supplies addressItem, the Long cargoId used in every request, and the currentState that
     * goToLocation tests.
     */
    private val args: AddressDetailDialogArgs by navArgs()

    /**
     * Assigned only by handleTimer. Until the first countdown it stays uninitialized, and
     * cancelTimer tolerates that.
     */
    lateinit var timer: CountDownTimer
    var isFirstTimeClickMenu = true

    /**
     * Each flag records the isVisible value last given to the matching handle*Button helper. The
     * helpers store it here and leave the button view's own visibility unchanged.
     */
    var btnFirstIsVisible = false
    var btnSecondIsVisible = false
    var btnThirdIsVisible = false

    private val TAG: String = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        _binding = FragmentAddressDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted each time a view is created, and that includes the re-creation that
        // refreshFragment causes by navigating to this same destination.
        eventBus.post(BottomNavigationShowEvent(true))

        /**
         * Back From Current Fragment With Custom Way
         */
        currentAddress = args.addressItem
        // Registers a fresh back callback on every view creation. onDestroyView removes it, so
        // recreated views do not stack callbacks on the dispatcher.
        onCustomBackPressed()

        binding.apply {

            // Only state 120 gets buttons that depend on the status; every other state gets the
            // single back button from goneButtons. Inside state 120, a status missing from the
            // list calls no layout function at all, so the buttons keep their layout defaults.
            when (currentAddress.currentState) {

                120 -> {

                    // Statuses 10 and 60 share the drive-to-location layout. 20 starts the
                    // operation normally, and 30 starts it in the stand-by variant. 40 and 50 lead
                    // to the finish step, and 45, 55 and 100 show only the back button.
                    when (currentAddress.currentStatus) {

                        10 -> {
                            goToLocation()
                        }

                        20 -> {
                            beginCargoesOperation()
                        }

                        30 -> {
                            beginCargoesOperation(true)
                        }

                        40 -> {
                            downloadOrUploadFinishedOperation()
                        }

                        45 -> {
                            goneButtons()
                        }

                        50 -> {
                            downloadOrUploadFinishedOperation()
                        }

                        55 -> {
                            goneButtons()
                        }

                        60 -> {
                            goToLocation()
                        }

                        100 -> {
                            goneButtons()
                        }
                    }
                }

                else -> {
                    goneButtons()
                }
            }

            // Loading (10) and unloading (20) addresses each get a direction icon.
            when (currentAddress.type) {
                // A type other than 10 or 20 matches no branch and leaves ivDestination as the
                // layout draws it.
                10 -> {
                    ivDestination.load(R.drawable.ic_location_origin_to_destination)
                }
                20 -> {
                    ivDestination.load(R.drawable.ic_location_destination_to_origin)
                }
            }

            currentAddress.person?.apply {
                if (image != null)
                    // The request URL is prefsUtils.cdnUrl followed directly by the image path,
                    // with no separator added, so any slash must already be in one of the two. The
                    // placeholder shows while loading and again if the request fails.
                    Coil.imageLoader(ivCompanyCargo.context).enqueue(ImageRequest.Builder(ivCompanyCargo.context)
                        .data("${prefsUtils.cdnUrl + currentAddress.person?.image}")
                        .target(ivCompanyCargo)
                        .apply {
                            placeholder(R.drawable.img_user_placeholder)
                            error(R.drawable.img_user_placeholder)
                        }
                        .build())
            }

            // if the person has no image show this image:
            if (currentAddress.person?.image == null)
                ivCompanyCargo.load(R.drawable.img_user_placeholder)



            // These fields may be null. TextView.setText(null) shows an empty text rather than
            // failing.
            txtTypeTitle.text = currentAddress.typeTitle
            txtCurrentState.text = currentAddress.currentStatusTitle
            txtState.text = currentAddress.cityName
            txtAddressDescription.text = currentAddress.address

            // The plaque line appears only for a non-empty value, and its text is a fixed prefix
            // followed by the plaque. Null or "" hides it.
            if (!currentAddress.plaque.isNullOrEmpty()) {
                txtAddressPlaque.visibility = View.VISIBLE
                txtAddressPlaque.text = "پلاک ${currentAddress.plaque}"
            } else txtAddressPlaque.visibility = View.GONE


            // A null floor hides the line. Floor 0 gets its own fixed label, and any other number,
            // for example 3, is appended to the floor prefix.
            if (currentAddress.floor != null) {
                txtFloor.visibility = View.VISIBLE
                if (currentAddress.floor == 0)
                    txtFloor.text = "طبقه همکف"
                else
                    txtFloor.text = "طبقه ${currentAddress.floor}"
            } else txtFloor.visibility = View.GONE


            if (!currentAddress.unit.isNullOrEmpty()) {
                txtUnit.visibility = View.VISIBLE
                txtUnit.text = "واحد ${currentAddress.unit}"
            } else txtUnit.visibility = View.GONE

            // The navigation button needs both coordinates. If either one is null the button is
            // hidden. The click lambda reads currentAddress at click time and hands both values to
            // Utils.intentNavigation.
            if (currentAddress.latitude != null) {
                if (currentAddress.longitude != null) {
                    btnNavigation.visibility = View.VISIBLE
                    btnNavigation.setOnClickListener {
                        Utils.intentNavigation(
                            requireContext(),
                            currentAddress.latitude,
                            currentAddress.longitude
                        )
                    }
                } else {
                    btnNavigation.visibility = View.GONE
                }
            } else {
                btnNavigation.visibility = View.GONE
            }


            // A person without an id hides the whole cl2 block. Otherwise a missing name or
            // surname becomes an empty string: a null surname gives the name followed by a
            // trailing space.
            if (currentAddress.person?.id == null) {
                cl2.visibility = View.GONE
            } else {
                val name = currentAddress.person?.name ?: ""
                val lastName = currentAddress.person?.surname ?: ""
                txtPersonName.text = "$name $lastName"
            }

            // A null mobile, or one equal to that literal, hides the label, the number and both
            // call views. The call listener below is still attached, but its button is then
            // hidden.
            if (currentAddress.person?.mobile == "ندارد" || currentAddress.person?.mobile == null) {
                txtDummyMobile.visibility = View.GONE
                txtPersonMobile.visibility = View.GONE
                btnCallPersonMobile.visibility = View.GONE
                ivCallPersonMobile.visibility = View.GONE
            } else {
                txtPersonMobile.text = currentAddress.person?.mobile
            }
            // Shown whether or not the person has an id. beginCargoesOperation later reads this
            // TextView's text and passes it to the signature detail screen.
            txtDummyMobile2.text = currentAddress.person?.typeTitle

            btnCallPersonMobile.setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:${currentAddress.person?.mobile}"))
                startActivity(intent)
            }

            btnCancels.setOnClickListener {
                callback.handleOnBackPressed()
            }

            // Both menu listeners receive the binding and this dialog instance rather than a
            // lambda. The public btn*IsVisible flags and isFirstTimeClickMenu are therefore
            // reachable from them.
            btnThreeDots.setOnClickListener(MenuToggleClickListener(binding,this@AddressDetailDialog))
            dummyUi2.setOnClickListener(ThreeDotsClickListener(binding,this@AddressDetailDialog))

            btnManageWorkers.setOnClickListener {
                Utils.showDialog(
                    requireContext(),
                    "",
                    "",
                    "",
                    "",
                    ViewCreatedStep7FirstEmptyAction,
                    ViewCreatedStep7SecondEmptyAction
                )
            }

            btnManageCargo.setOnClickListener {
                // Always shows the same fixed message. Nothing about the current cargo or address
                // is read.
                Utils.showDialog(
                    requireContext(),
                    "مدیریت محتوا",
                    "مالک بار هیچ محتوایی برای بار ثبت نکرده است",
                    "خب!",
                    "",
                    ViewCreatedStep8FirstEmptyAction,
                    ViewCreatedStep8SecondEmptyAction
                )
            }

        }
    }

/**
 * Reuses the error overlay as a loading screen. The spinner and label are shown, while the error
 * image, the description and all four error buttons are hidden. Attaching a click listener makes
 * the overlay clickable, so taps do not reach the views under it. With isLoading false the overlay
 * is only hidden, and its children stay as they were.
 */
internal fun handleLoadingView(
    text: String = "در حال بارگذاری", isLoading: Boolean = true
) {

    binding.apply {

        errorUi.errorView.apply {

            if (isLoading) {

                setOnClickListener(HandleLoadingNoopClickListener)
                visibility = View.VISIBLE
                errorUi.loadingOrigin.visibility = View.VISIBLE
                errorUi.ivError.visibility = View.GONE
                errorUi.txtErrorText.text = text
                errorUi.txtErrorDescription.visibility = View.GONE
                errorUi.btnEditProfile.visibility = View.GONE
                errorUi.btnRetry.visibility = View.GONE
                errorUi.btnCancel.visibility = View.GONE
                errorUi.btnContactUs.visibility = View.GONE

            } else visibility = View.GONE

        }
    }
}

/**
 * Shows the same overlay in error mode. The retry listener is handed callFunction together with
 * the texts and the response. Callers pass a lambda that repeats their own request, as
 * downloadFinished and uploadFinished do when the signature file cannot be written.
 */
fun handleError(
    errorText: String,
    errorDescription: String?,
    dynamicResponse: DynamicResponseNoContent?,
    callFunction: () -> Unit
) {

    binding.apply {

        errorUi.errorView.apply {

            setOnClickListener(HandleErrorNoopClickListener)

            visibility = View.VISIBLE
            errorUi.loadingOrigin.visibility = View.GONE
            errorUi.ivError.visibility = View.VISIBLE
            errorUi.txtErrorText.text = errorText
            // A null description becomes an empty text but stays visible. ScrollingMovementMethod
            // lets a long server message scroll inside the fixed-height view.
            errorUi.txtErrorDescription.text = errorDescription ?: ""
            errorUi.txtErrorDescription.visibility = View.VISIBLE
            errorUi.txtErrorDescription.movementMethod = ScrollingMovementMethod()
            errorUi.btnRetry.visibility = View.VISIBLE
            errorUi.btnCancel.visibility = View.VISIBLE


            errorUi.btnRetry.setOnClickListener(
                HandleErrorClickListener(
                    errorUi,
                    this@AddressDetailDialog,
                    errorText,
                    errorDescription,
                    callFunction,
                    dynamicResponse
                )
            )

            errorUi.btnCancel.setOnClickListener(HandleErrorHideListener(errorUi))

            // Contact us hides the error and opens the contact screen.
            errorUi.btnContactUs.setOnClickListener {
                // The overlay is hidden before the navigation is tried. Any navigation failure,
                // for example when the current destination has no such action, is swallowed, so
                // the click then only closes the error.
                HandleErrorCastHideListener(errorUi).onClick(it)
                try {
                    findNavController().navigate(CargoRequestFragmentDirections.actionGlobalContactUsFragment())
                } catch (ignored: Throwable) {}
            }

            errorUi.btnEditProfile.setOnClickListener {
                try {
                    findNavController().navigate(AddressDetailDialogDirections.actionGlobalEditProfileFragment())
                } catch (ignored: Throwable) {}
            }

            // The errors lookup is keyed by error code. A null response or a null errors value
            // leaves both optional buttons alone. Either the driver or the car code shows the
            // edit-profile button, and Support shows the contact button. This method only ever
            // turns those two on; handleLoadingView is what hides them again.
            dynamicResponse?.errors.let {

                if (it != null) {

                    if ((it["DriverIssue03"]) != null || (it["CarIssue04"]) != null)
                        errorUi.btnEditProfile.visibility = View.VISIBLE

                    if ((it["Support"]) != null)
                        errorUi.btnContactUs.visibility = View.VISIBLE

                }

            }

        }

    }
}

/**
 * Shows the success overlay. A null successText falls back to a fixed default label, and a null
 * details value shows as an empty title. The confirm button's listener receives the texts and this
 * dialog.
 */
fun handleSuccess(
    successText: String?, details: String?, callFunction: () -> Unit
) {

    binding.apply {

        successUi.successView.apply {

            setOnClickListener(HandleSuccessNoopClickListener)

            visibility = View.VISIBLE
            successUi.successAnimation.visibility = View.VISIBLE
            successUi.btnSuccess.visibility = View.VISIBLE
            successUi.btnSuccess.setOnClickListener(
                HandleSuccessClickListener(
                    successUi,
                    this@AddressDetailDialog,
                    successText,
                    details
                )
            )
            // The default text applies only when successText is null; an empty string is shown as
            // it is.
            successUi.txtErrorText.text = successText ?: "عملیات با موفقیت انجام شد"
            successUi.txtTitle.movementMethod = ScrollingMovementMethod()
            successUi.txtTitle.text = details
        }
    }
}

/**
 * Navigates from this destination to itself so that onViewCreated builds the screen again. The
 * address passed is the in-memory currentAddress, so the new screen shows whatever statuses that
 * object holds. cargoCurrentState fills the currentState argument. Navigation errors are
 * swallowed.
 */
fun refreshFragment() {
    try {
        findNavController().navigate(
            AddressDetailDialogDirections.actionAddressDetailDialogSelf(
                currentAddress,
                args.cargoId, currentAddress.cargoCurrentState
            )
        )
    } catch (ignored: Throwable) {}
}

/**
 * The countdown lasts one second longer than second and ticks every 1000 ms. With the default
 * second = 10, for example, that is 10 × 1000 + 1000 = 11000 ms in total. The countdown, the
 * confirm button and the close button all receive the same callback, second and text. timer is
 * overwritten on each call, so the lifecycle hooks cancel only the latest countdown.
 */
internal fun handleTimer(text: String?, second: Int = 10, callback: () -> Unit) {

    binding.apply {

        warningUi.apply {

            timer =
                WarningCountDownTimer(
                    this,
                    (second * 1000 + 1000).toLong(),
                    1000,
                    this@AddressDetailDialog,
                    callback,
                    second,
                    text ?: ""
                ).start()


            // A click listener on the warning view makes it consume taps, so the controls behind
            // the prompt cannot be pressed while it is up.
            warningView.setOnClickListener(NoOpClickListener)

            warningView.visibility = View.VISIBLE
            // A null text falls back to a fixed confirmation question. The timer objects above
            // receive "" in that case instead.
            txtErrorText.text = text ?: "آیا مطمئن هستید؟"
            txtErrorText.movementMethod = ScrollingMovementMethod()
            warningAnimation.visibility = View.VISIBLE

            txtTimer.visibility = View.VISIBLE

            btnAgree.visibility = View.VISIBLE
            btnAgree.setOnClickListener(
                WarningConfirmClickListener(
                    warningUi,
                    this@AddressDetailDialog,
                    callback,
                    second,
                    text ?: ""
                )
            )

            btnCancel.visibility = View.VISIBLE
            btnCancel.setOnClickListener(
                WarningCloseClickListener(
                    warningUi,
                    this@AddressDetailDialog,
                    callback,
                    second,
                    text ?: ""
                )
            )
        }
    }

}

/**
 * Runs on the main thread because every branch ends in view or LiveData work. The four flags are
 * tested independently, in this order, so an event with several flags set starts several requests.
 * Type 10 goes to the upload* methods and any other type to download*.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
fun onSignedCaptured(signatureEvent: SignatureEvent) {
    if (signatureEvent.isGetSignature) {
        if (currentAddress.type == 10)
            uploadFinished(args.cargoId, currentAddress.id, signatureEvent)
        else
            downloadFinished(args.cargoId, currentAddress.id, signatureEvent)
    }
    if (signatureEvent.isSignature) {
        if (currentAddress.type == 10) uploadStart(signatureEvent)
        else downloadStart(signatureEvent)
    }
    if (signatureEvent.isDelay) {
        // args.cargoId is a Long and is narrowed with toInt for this payload. A missing
        // delayInformation sends null hours and a null description.
        delay(
            delaySendData = DelaySendData(
                args.cargoId.toInt(),
                currentAddress.id,
                signatureEvent.delayInformation?.delayHours,
                signatureEvent.delayInformation?.description
            )
        )
    }
    // An incident flag without an incidentEvent does nothing.
    if (signatureEvent.isIncident) signatureEvent.incidentEvent?.let { incident(it) }
}

/**
 * The detail must be non-null. The !! throws a NullPointerException otherwise, while every other
 * field is passed through as nullable.
 */
fun incident(incidentEvent: IncidentEvent) {
    // Observed with viewLifecycleOwner, so the observer stops receiving results once the view is
    // destroyed. It is also handed the original event.
    viewModel.incident(
        IncidentSendData(
            args.cargoId.toInt(),
            currentAddress.id,
            incidentEvent?.haveHumanInjury,
            incidentEvent?.humanInjuryPercent,
            incidentEvent?.haveRobbery,
            incidentEvent?.cargoRobberyPercent,
            incidentEvent?.haveCargoDamage,
            incidentEvent?.cargoDamagePercent,
            incidentEvent?.haveCarDamage,
            incidentEvent?.carDamagePercent,
            incidentEvent?.detail!!
        )
    )
        .observe(viewLifecycleOwner, IncidentEventObserver(this, incidentEvent))
}

/**
 * The observer receives the same DelaySendData that was sent.
 */
fun delay(delaySendData: DelaySendData) {
    viewModel.delay(delaySendData)
        .observe(viewLifecycleOwner, DelayObserver(this, delaySendData))
}

/**
 * Sends the finish-unloading request with the signature image as a multipart part. If the event
 * carries no bitmap, no request is made at all.
 */
fun downloadFinished(id: Long, addressId: Int, signatureEvent: SignatureEvent) {

    // Unloading needs the receiver's signature, so without a bitmap nothing is sent.
    signatureEvent.bitmap?.let { bitmap ->
        val file = try {
            convertBitmapToFile("signature.jpg", bitmap)
        } catch (e: IOException) {
            // The retry lambda calls this method again with the same arguments. return@let then
            // leaves only the let block, which skips the request.
            handleError("ذخیره امضا ناموفق بود", e.message, null) {
                downloadFinished(id, addressId, signatureEvent)
            }
            return@let
        }
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is sent under the form field "request.signature" with the file name
        // "signature.jpg". asRequestBody streams the cached file when the request body is written.
        val multipart = MultipartBody.Part.createFormData("request.signature", file.name, requestBody)

        viewModel.downloadFinished(id, addressId, multipart)
            .observe(viewLifecycleOwner, DownloadFinishedObserver(this, id, addressId, signatureEvent))
    }
}

/**
 * Both service methods send a fixed action string to the tracking service through TrackingUtility,
 * and requireContext means they need the fragment to be attached.
 */
fun stopLocationService() {
    TrackingUtility.sendCommandToService(requireContext(), "ACTION_STOP_SERVICE")
}

fun startOrResumeLocationService() {
    TrackingUtility.sendCommandToService(requireContext(), "ACTION_START_OR_RESUME_SERVICE")
}

/**
 * JPEG quality 0 gives the strongest compression and smallest file. createNewFile does nothing if
 * the file already exists, and FileOutputStream truncates it, so each signature overwrites the
 * previous "signature.jpg" in cacheDir. Open and write failures are printed and rethrown as
 * IOException, so no empty or partial file is returned.
 */
private fun convertBitmapToFile(fileName: String, bitmap: Bitmap): File { //create a file to write bitmap data
    val file = File(requireContext().cacheDir, fileName)
    file.createNewFile()


//Convert bitmap to byte array
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 0, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()

//write the bytes in file
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        throw e
    }
    try {
        fos?.write(byteArray)
        fos?.flush()
        fos?.close()
    } catch (e: IOException) {
        e.printStackTrace()
        throw e
    }

    return file
}

/**
 * Sends the finish-loading request. Unlike downloadFinished, the signature is optional here: with
 * no bitmap the view model receives a null part and the request is still sent.
 */
fun uploadFinished(id: Long, addressId: Int, signatureEvent: SignatureEvent) {

    val multipart: MultipartBody.Part? = if (signatureEvent.bitmap != null) {
        val file = try {
            convertBitmapToFile("signature.jpg", signatureEvent.bitmap!!)
        } catch (e: IOException) {
            handleError("ذخیره امضا ناموفق بود", e.message, null) {
                uploadFinished(id, addressId, signatureEvent)
            }
            // This plain return exits the whole method, so a failed save shows the error and sends
            // nothing.
            return
        }
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        MultipartBody.Part.createFormData("request.signature", file.name, requestBody)
    } else null


    viewModel.uploadFinished(id, addressId, multipart)
        .observe(viewLifecycleOwner, UploadFinishedObserver(this, id, addressId, signatureEvent))

}

/**
 * Finish-step layout. The primary button, labelled by address type, opens the signature capture
 * screen with no countdown. The first and second buttons are flagged hidden, and both lead to the
 * delay and car-sleep screen. The third opens the danger report.
 */
fun downloadOrUploadFinishedOperation() {

    handlePrimaryButton(
        text = if (currentAddress.type == 10) "پایان بارگیری" else "پایان تخلیه",
        callFunction = {
            try {
                findNavController().navigate(
                    AddressDetailDialogDirections.actionAddressDetailDialogToGetSignatureFragment()
                )
            } catch (ignored: Throwable) {}

        },
        haveToTimer = false
    )

    binding.btnThreeDots.visibility = View.VISIBLE

    handleFirstButton(
        text = "خواب ماشین",
        isVisible = false,
        callFunction = {
            try {
                findNavController().navigate(
                    AddressDetailDialogDirections.actionAddressDetailDialogToDelayAndCarSleepFragment()
                )
            } catch (ignored: Throwable) {}
        }
    )
    handleSecondButton(
        text = "گزارش توقف",
        isVisible = false,
        haveToTimer = false,
        callFunction = {
            try {
                findNavController().navigate(
                    AddressDetailDialogDirections.actionAddressDetailDialogToDelayAndCarSleepFragment()
                )
            } catch (ignored: Throwable) {}
        }
    )
    handleThirdButton(
        text = "گزارش سانحه", haveToTimer = false, callFunction = {
            navigateToAnnounceDangerDialog()
        }
    )

}

/**
 * downloadStart and uploadStart build the same payload and differ only in the view-model call and
 * the observer. The fourth field is always null. The signer is keyed by the address id. A null
 * signatureInformation makes all six signer fields and the delivery code null.
 */
fun downloadStart(signatureEvent: SignatureEvent) {

    viewModel.downloadStart(
        UploadFinishedSendData(
            args.cargoId,
            currentAddress.id,
            signatureEvent.signatureInformation?.deliveryCode,
            null,
            Signer(
                currentAddress.id,
                signatureEvent.signatureInformation?.firstName,
                signatureEvent.signatureInformation?.lastName,
                signatureEvent.signatureInformation?.mobile,
                signatureEvent.signatureInformation?.nationalCode,
                signatureEvent.signatureInformation?.comment,
            )
        )
    )
        .observe(viewLifecycleOwner, DownloadStartObserver(this, signatureEvent))
}

fun uploadStart(signatureEvent: SignatureEvent) {

    viewModel.uploadStart(
        UploadFinishedSendData(
            args.cargoId,
            currentAddress.id,
            signatureEvent.signatureInformation?.deliveryCode,
            null,
            Signer(
                currentAddress.id,
                signatureEvent.signatureInformation?.firstName,
                signatureEvent.signatureInformation?.lastName,
                signatureEvent.signatureInformation?.mobile,
                signatureEvent.signatureInformation?.nationalCode,
                signatureEvent.signatureInformation?.comment,
            ),
        )
    )
        .observe(viewLifecycleOwner, UploadStartObserver(this, signatureEvent))
}

/**
 * Called from the non-stand-by first button; the observer receives both ids.
 */
fun standby(id: Long, addressId: Int) {
    viewModel.standby(id, addressId)
        .observe(viewLifecycleOwner, AddressDetailDialogStandbyObserver(this, id, addressId))
}

/**
 * Start-step layout. The primary button opens the signature detail screen, prefilled with the
 * person's data and the address delivery code. isStandBy, which is status 30, only changes what
 * the first button does.
 */
fun beginCargoesOperation(isStandBy: Boolean = false) {

    handlePrimaryButton(
        text = if (currentAddress.type == 10) "شروع بارگیری" else "شروع تخلیه",
        callFunction = {

            try {
                findNavController().navigate(
                    AddressDetailDialogDirections.actionAddressDetailDialogToSignatureDetailFragment(
                        currentAddress.person?.image,
                        currentAddress.person?.name,
                        currentAddress.person?.surname,
                        binding.txtDummyMobile2.text.toString(),
                        currentAddress.person?.mobile,
                        currentAddress.person?.nationalCode,
                        currentAddress.person?.comment,
                        currentAddress.deliverCode
                    )
                )
            } catch (ignored: Throwable) {}


        },
        haveToTimer = false,
        haveToGone = false
    )

    binding.btnThreeDots.visibility = View.VISIBLE

    // In stand-by, the first button is relabelled and runs the same permission-gated driving call
    // that goToLocation uses.
    if (isStandBy) {
        handleFirstButton(
            text = "حرکت کردم",
            callFunction = {
                if (foregroundPermissionApproved()) {
                    driving(args.cargoId, currentAddress.id)
                } else requestForegroundPermissions()
            },
            haveToTimer = false
        )
        handleSecondButton(
            text = "گزارش توقف",
            isVisible = false,
            callFunction = {
                try {
                    findNavController().navigate(
                        AddressDetailDialogDirections.actionAddressDetailDialogToDelayAndCarSleepFragment()
                    )
                } catch (ignored: Throwable) {}
            },
            haveToTimer = false
        )
        handleThirdButton(
            text = "گزارش سانحه",
            callFunction = {
                navigateToAnnounceDangerDialog()
            },
            haveToTimer = false
        )
    } else {

        // The only button in this file that keeps the default haveToTimer = true and has a
        // timerText as well, so its listener receives the long notice along with the standby call.
        handleFirstButton(
            text = "خواب ماشین",
            timerText = "* هزینه خواب خودرو، جدای از هزینه حمل محاسبه می‌شود.\n* همزمان با حرکت مجدد یا شروع بارگیری/تخلیه، موضوع را اطلاع دهید.\n* در غیر این صورت، سیستم هزینه خواب را برای خودروی شما، محاسبه نخواهد کرد.",
            callFunction = {
                standby(args.cargoId, currentAddress.id)
            }
        )
        handleSecondButton(
            text = "گزارش توقف",
            callFunction = {
                try {
                    findNavController().navigate(
                        AddressDetailDialogDirections.actionAddressDetailDialogToDelayAndCarSleepFragment()
                    )
                } catch (ignored: Throwable) {}
            },
            haveToTimer = false
        )
        handleThirdButton(
            text = "گزارش سانحه",
            callFunction = {
                navigateToAnnounceDangerDialog()
            },
            haveToTimer = false
        )

    }
}

/**
 * Sends the driving request for this cargo and address. The observer receives both ids.
 */
fun driving(id: Long, addressId: Int) {
    viewModel.driving(id, addressId)
        .observe(viewLifecycleOwner, DrivingObserver(this, id, addressId))
}

/**
 * Leaves only a back button. The three secondary buttons get empty labels, hidden flags and
 * placeholder actions, and the menu is hidden so none of them can be reached.
 */
fun goneButtons() {
    handlePrimaryButton(
        text = "بازگشت",
        callFunction = {
            try {
                findNavController().popBackStack()
            } catch (ignored: Throwable) {}
        },
        haveToTimer = false
    )
    handleFirstButton(text = "", isVisible = false, callFunction = GoneButtonsEmptyAction2)
    handleSecondButton(text = "", isVisible = false, callFunction = GoneButtonsEmptyAction3)
    handleThirdButton(text = "", isVisible = false, callFunction = GoneButtonsEmptyAction4)
    binding.btnThreeDots.visibility = View.GONE
}

/**
 * Drive-to-location layout. The primary button keeps haveToTimer = true and a notice text. If the
 * permission is missing, the click only asks for it, and onRequestPermissionsResult then calls
 * driving on a grant, so the driver does not have to tap again.
 */
private fun goToLocation() {

    handlePrimaryButton(
        text = "حرکت کردم",
        timerText = "در صورت حرکت کردن به سمت آدرس لوکیشن جاری شما برای صاحب بار ارسال میشود",
        callFunction = {
            if (foregroundPermissionApproved()) {
                driving(args.cargoId, currentAddress.id)
            } else requestForegroundPermissions()
        },
    )


    handleFirstButton(text = "", isVisible = false, callFunction = GoToLocationEmptyAction2)
    handleSecondButton(text = "", isVisible = false, callFunction = GoToLocationEmptyAction3)
    // Inclusive range: currentState 11 or 99 shows the danger report and the menu, while 10 or 100
    // hides both.
    val isVisible = args.currentState in 11..99
    handleThirdButton(
        text = "گزارش سانحه",
        isVisible = isVisible,
        haveToTimer = false,
        callFunction = {
            navigateToAnnounceDangerDialog()
        },
    )

    binding.btnThreeDots.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * handleThirdButton, handleSecondButton and handleFirstButton work the same way. Each sets the
 * text, stores isVisible in its btn*IsVisible flag rather than on the view, and hands every
 * argument to a listener object. A later call replaces both the text and the listener.
 */
private fun handleThirdButton(
    text: String,
    timerText: String = "",
    isVisible: Boolean = true,
    haveToTimer: Boolean = true,
    callFunction: () -> Unit,
) {
    binding.apply {
        btnThird.text = text
        btnThirdIsVisible = isVisible
        btnThird.setOnClickListener(
            HandleThirdButtonListener(
                this@AddressDetailDialog, text, isVisible, haveToTimer, timerText,
                callFunction
            )
        )
    }
}

private fun handleSecondButton(
    text: String,
    timerText: String = "",
    isVisible: Boolean = true,
    haveToTimer: Boolean = true,
    callFunction: () -> Unit,
) {
    binding.apply {
        btnSecond.text = text
        btnSecondIsVisible = isVisible
        btnSecond.setOnClickListener(
            HandleSecondButtonListener(
                this@AddressDetailDialog, text, isVisible, haveToTimer, timerText,
                callFunction
            )
        )
    }
}

private fun handleFirstButton(
    text: String,
    timerText: String = "",
    isVisible: Boolean = true,
    haveToTimer: Boolean = true,
    callFunction: () -> Unit,
) {

    binding.apply {
        btnFirst.text = text
        btnFirstIsVisible = isVisible
        btnFirst.setOnClickListener(
            HandleFirstButtonListener(
                this@AddressDetailDialog, text, isVisible, haveToTimer, timerText,
                callFunction
            )
        )
    }

}

/**
 * The primary button is the only one whose view visibility is set here. haveToGone = true hides
 * it, and anything else shows it.
 */
private fun handlePrimaryButton(
    text: String,
    timerText: String = "",
    haveToGone: Boolean = false,
    haveToTimer: Boolean = true,
    callFunction: () -> Unit,
) {
    binding.apply {
        btnPrimary.visibility = if (!haveToGone) View.VISIBLE else View.GONE
        btnPrimary.text = text
        btnPrimary.setOnClickListener(
            HandlePrimaryButtonListener(
                this@AddressDetailDialog, haveToGone, text, haveToTimer, timerText,
                callFunction
            )
        )
    }
}

/**
 * Navigation failures are swallowed, for example a second fast tap after the destination has
 * already changed.
 */
private fun navigateToAnnounceDangerDialog() {
    try {
        findNavController().navigate(
            AddressDetailDialogDirections.actionAddressDetailDialogToAnnounceDangerDialog()
        )
    } catch (ignored: Throwable) {}
}

private fun popBackStack() {
    try {
        findNavController().popBackStack()
    } catch (ignored: Throwable) {}
}

/**
 * addCallback is called without a lifecycle owner, so the dispatcher keeps the callback until
 * remove(). onDestroyView does that.
 */
private fun onCustomBackPressed() {
    callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.apply {
                popBackStack()
            }
        }
    }
    requireActivity().onBackPressedDispatcher.addCallback(callback)
}

/**
 * Checks only fine location. A grant of coarse location alone counts as not approved.
 */
private fun foregroundPermissionApproved(): Boolean {
    return (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION
    ))
}

/**
 * The early return means no prompt is shown when the permission is already held.
 */
private fun requestForegroundPermissions() {
    if (foregroundPermissionApproved())
        return

    // The request code must match the case in onRequestPermissionsResult, or the result is
    // ignored.
    requestPermissions(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
        REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE
    )
}

/**
 * An empty result array, which happens when the prompt is interrupted, is only logged. Only
 * grantResults[0] is checked because exactly one permission is requested. A grant starts driving
 * and then the location service, and a denial does nothing.
 */
override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<String?>, grantResults: IntArray
) {
    Log.d(TAG, "onRequestPermissionResult")

    when (requestCode) {
        REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE ->
            when {
                grantResults.isEmpty() ->
                    Log.d(TAG, "User interaction was cancelled.")
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    driving(args.cargoId, currentAddress.id)
                    startOrResumeLocationService()
                }
            }
    }
}

/**
 * Cancels the countdown the reference reads; before the first countdown there is none.
 */
private fun cancelTimer(timerReference: MutablePropertyReference0Impl) {
    try {
        (timerReference.get() as CountDownTimer).cancel()
    } catch (notStarted: UninitializedPropertyAccessException) {
    }
}

override fun onStart() {
    super.onStart()
    // Registration is paired with the unregister in onStop. The step screens (signature, stop
    // report, danger) are dialog destinations shown over this one, so it stays started while they
    // post. A countdown left from before the stop is cancelled rather than resumed.
    eventBus.register(this)
    cancelTimer(TimerReferenceOnStart(this))
}

/**
 * After unregistering, the bus no longer delivers events to this dialog, and the pending countdown
 * is cancelled so its callback cannot fire while the dialog is stopped.
 */
override fun onStop() {
    super.onStop()
    eventBus.unregister(this)
    cancelTimer(TimerReferenceOnStop(this))
}

/**
 * The timer and the back callback are cleared before _binding is set to null. Any later binding
 * access then fails, so nothing left running should touch the views.
 */
override fun onDestroyView() {
    super.onDestroyView()
    cancelTimer(TimerReferenceOnDestroyView(this))
    callback.apply {
        isEnabled = false
        remove()
    }
    _binding = null
}
}
