/*
 * Runs the screen where a driver fills in or edits their personal and car profile, shows the
 * picture, and sends the result through ProfileViewModel. For a completed profile, getProfile's
 * observer feeds setValuesToView. That fills the fields, locks the filled ones and copies
 * everything into sendProfileContent plus a snapshot. For a new profile, the car category list is
 * fetched at once. Button handlers, dropdown picks, plaque text watchers and EventBus plaque
 * events all write into the shared sendProfileContent. Save compares it with the snapshot and then
 * validates it. binding is only usable between onCreateView and onDestroyView, and the @Subscribe
 * methods only receive events between onStart and onStop.
 */
package ir.milanix.nbdriver.ui.profile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

import coil.load

import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.textfield.TextInputEditText
import com.theartofdev.edmodo.cropper.CropImage

import dagger.hilt.android.AndroidEntryPoint

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentEditProfileBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.PlaqueEvent
import ir.milanix.nbdriver.eventbus.PlaqueLetterEvent
import ir.milanix.nbdriver.extensions.applyDarkFilter
import ir.milanix.nbdriver.extensions.removeFilter
import ir.milanix.nbdriver.extensions.resetApplyAnimation
import ir.milanix.nbdriver.extensions.resetDefaultAnimation
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.profile.PlaqueProfile
import ir.milanix.nbdriver.models.profile.ProfileContent
import ir.milanix.nbdriver.models.profile.SendProfileContent
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.profile.viewmodel.ProfileViewModel
import ir.milanix.nbdriver.util.RealPathUtil
import ir.milanix.nbdriver.util.Utils

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment(R.layout.fragment_edit_profile) {

    /**
     * Backing field for the view binding: set in onCreateView and nulled in onDestroyView.
     */
    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Throws if read while _binding is null, so callbacks that run after onDestroyView must not
     * reach it.
     */
    internal val binding: FragmentEditProfileBinding get() = _binding!!
    // The same delegates viewModels() and navArgs() build, through the screen's provider pieces.
    private val viewModel: ProfileViewModel by createViewModelLazy(
        ProfileViewModel::class,
        ViewModelStoreProvider(FragmentOwnerProvider(this))
    )
    /**
     * Its isProfileCompleted flag picks the flow in onViewCreated. It also makes
     * onPlaqueCompletedEvent skip the car lookup and changes what Back does.
     */
    internal val args: EditProfileFragmentArgs by NavArgsLazy(
        EditProfileFragmentArgs::class,
        FragmentArgumentsProvider(this)
    )
    /**
     * Request body built up by the pick buttons, the dropdowns, validateInputs and
     * setContentToSendProfileDto. It is what Save checks and posts.
     */
    internal val sendProfileContent = SendProfileContent()
    /**
     * Snapshot of sendProfileContent taken right after a loaded profile is copied in. For a new
     * profile it stays an empty SendProfileContent, so any filled field differs from it.
     */
    private var copyOfSendProfileContent = SendProfileContent()
    /**
     * Category ids added in the same order as the names given to the category adapter, so a
     * dropdown position indexes both.
     */
    private val carCategoriesIds = ArrayList<Int>()
    /**
     * Type ids, kept parallel to the type adapter's names. They are cleared before each new type
     * request so positions start again at 0.
     */
    private val carTypesIds = ArrayList<Int>()

    /**
     * -1 means nothing picked. Gender uses 1 for male and 0 for female, ready-to-work uses 1 and
     * 0, and owner holds 10, 20 or 30 as the role buttons set them.
     */
    internal var selectedGender = -1
    internal var selectedOwner = -1
    internal var selectedReadyWork = -1

    private var isGallery = true

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils


    /**
     * Plaque completion flags: small is true at exactly 2 characters and big at exactly 3.
     * citySection is only updated from PlaqueEvent, in onPlaqueCompletedEvent.
     */
    private var smallSection = false
    private var bigSection = false
    private var citySection = false

    /**
     * Back handler registered in onCustomBackPressed and removed in onDestroyView.
     */
    private lateinit var callback: OnBackPressedCallback
    private lateinit var cropActivityResultLauncher: ActivityResultLauncher<Any?>

    /**
     * The input is ignored (the launcher is called with null). It opens the cropper locked to a
     * square aspect ratio and returns the cropped image's Uri, or null when no result can be read.
     */
    private val cropActivityResultContract = object : ActivityResultContract<Any?, Uri?>() {
        override fun createIntent(context: Context, input: Any?): Intent {
            return CropImage.activity().setAspectRatio(3, 3).getIntent(requireContext())
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // The safe call returns null when the library yields no result, and the launcher
            // callback then does nothing.
            return CropImage.getActivityResult(intent)?.uri
        }
    }

    private val TAG = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment system adds the returned root to
        // the container itself.
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the host, over EventBus, to show the bottom navigation while this screen is open.
        eventBus.post(BottomNavigationShowEvent(true))

        // Registered here, before the fragment reaches STARTED, as the Activity Result API
        // requires.
        cropActivityResultLauncher = registerForActivityResult(cropActivityResultContract) {
            it?.let {
                binding.ivDriverPicture.setImageURI(it)
                val path = RealPathUtil.getRealPathFromURI_API19(
                    requireContext(),
                    it
                )
                // When no file path can be resolved, the cropped image stays on screen but nothing
                // is uploaded.
                uploadImageToServer(File(path ?: return@let))
            }
        }

        // A completed profile loads from the server and hides the required markers;
        // setValuesToView shows again those that are still missing.
        if (args.isProfileCompleted) {
            getProfile()
            binding.txtDummyRequired.visibility = View.GONE
            binding.txtDummyRequired2.visibility = View.GONE
            binding.txtDummyRequired3.visibility = View.GONE
            binding.txtDummyRequired4.visibility = View.GONE
            binding.txtDummyRequired5.visibility = View.GONE
            binding.txtDummyRequired7.visibility = View.GONE
            binding.txtDummyRequired9.visibility = View.GONE
        } else {
            // A new profile has nothing to load, so only the category list is fetched.
            getCarCategories(FilterBody())
        }

        onCustomBackPressed()
        setUpButtons()
        setUpCarCodeTextWatchers()
        setUpPlaqueTextWatchers()

        // The picture URL is the CDN base joined with the stored image path that
        // uploadImageToServer saves on success.
        binding.ivDriverPicture.load(prefsUtils.getCdnUrl() + prefsUtils.getImage()) {
            placeholder(R.drawable.img_user_placeholder)
            error(R.drawable.img_user_placeholder)
        }

        // The type dropdown stays disabled until a category is picked and carTypes reports
        // SUCCESS.
        binding.spCarType.isEnabled = false

        // Checking re-enables the label and swaps its round background to match. validateInputs
        // is what disables it.
        binding.cbConfirm.setOnCheckedChangeListener { buttonView, isChecked ->
            ConfirmCheckedChangeListener(binding).onCheckedChanged(buttonView, isChecked)
            if (isChecked) {
                binding.txtCheckBoxConfirm.isEnabled = true
            }
            binding.txtCheckBoxConfirm.background = ContextCompat.getDrawable(
                buttonView.context,
                if (isChecked) R.drawable.bg_radio_button_round_true else R.drawable.bg_radio_button_round_false
            )
        }

        binding.btnSave.setOnClickListener {
            it.resetApplyAnimation()
            // The driver, national and car codes are copied first so that they take part in the
            // isInputsChanged comparison.
            sendProfileContent.sendProfileInfo.smartNumber = binding.tieDriverCode.text.toString()
            sendProfileContent.sendProfileInfo.nationalCode = binding.tieNationalCode.text.toString()
            sendProfileContent.sendProfileCar.smartNumber = binding.tieCarCode.text.toString()
            // isInputsChanged returns true only when every compared field equals the snapshot, so
            // Save goes on only when something differs. With nothing changed, the click does
            // nothing past the animation.
            if (!isInputsChanged()) {
                // Resets the tint that setValuesToView turns gray for missing car fields.
                binding.btnSave.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorPrimary)
                // Validates (the plaque as its 7 digits) and posts; the car of the plaque was
                // already looked up when the plaque was completed.
                SaveProfileClickListener(binding, this).onClick(it)
            }
        }

        // The picture opens the image panel (the end state of mainRoot); ivRemoveImage closes it.
        binding.ivDriverPicture.setOnClickListener {
            it.resetDefaultAnimation()
            ExpandMotionClickListener(binding).onClick(it)
        }

        // Closes the image panel without changing the picture.
        binding.ivRemoveImage.setOnClickListener(CollapseMotionClickListener(binding))

        binding.btnDeleteImage.setOnClickListener {
            deleteImageFromServer()
        }

        // Checks the storage permission first; when it is missing, the picker is started from
        // onRequestPermissionsResult instead.
        binding.btnPickFromGallery.setOnClickListener {
            isGallery = true
            if (isStoragePermissionGranted()) {
                cropActivityResultLauncher.launch(null)
            } else {
                requestPermissions()
            }
        }

        // Opens the plaque letter picker. Its choice comes back as a PlaqueLetterEvent, handled in
        // onMyEvent.
        binding.btnPlaque.setOnClickListener {
            try {
                val action =
                    EditProfileFragmentDirections.actionEditProfileFragmentToSelectPlaqueFragment()
                // Navigation exceptions, such as a second tap once the destination has already
                // changed, are caught and ignored.
                findNavController().navigate(action)
            } catch (e: Throwable) {
            }
        }

        binding.btnBack.setOnClickListener {
            // The apply animation runs only on the new-profile path.
            if (!args.isProfileCompleted)
                it.resetApplyAnimation()
            // A completed profile pops back; otherwise leaving the app needs confirmation.
            ExitClickListener(this).onClick(it)
        }

        // Opens the terms page in an external browser. The span in txtRolesConfirm triggers this
        // too, through performClick.
        binding.constraintLayout3.setOnClickListener {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/%d8%b4%d8%b1%d8%a7%db%8c%d8%b7-%d9%88-%d8%b6%d9%88%d8%a7%d8%a8%d8%b7/"))
            startActivity(browserIntent)
        }

        // Also sets the label's movement method as a side effect, without which the span would not
        // receive taps.
        binding.txtRolesConfirm.text = getSpannableString()

        // Tapping the label toggles the checkbox while it is enabled.
        binding.txtCheckBoxConfirm.setOnClickListener(ConfirmCheckClickListener(binding))

    }

    /**
     * Builds the label text with one ClickableSpan over the whole string. The span forwards its
     * tap to constraintLayout3 and draws in colorPrimary.
     */
    private fun getSpannableString(): SpannableStringBuilder {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                binding.constraintLayout3.performClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            }
        }

        val text = "قوانین و مقررات"
        val ss = SpannableStringBuilder(text)
        ss.setSpan(clickableSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what routes touches on the TextView to its ClickableSpans.
        binding.txtRolesConfirm.movementMethod = LinkMovementMethod.getInstance()

        return ss
    }

    /**
     * Compares the personal info, the car fields and all five plaque parts one by one with the
     * snapshot. It returns true only if all of them are equal, and false as soon as one differs,
     * such as a new car code.
     */
    private fun isInputsChanged(): Boolean {
        return sendProfileContent.sendProfileInfo.firstName == copyOfSendProfileContent.sendProfileInfo.firstName
                && sendProfileContent.sendProfileInfo.lastName == copyOfSendProfileContent.sendProfileInfo.lastName
                && sendProfileContent.sendProfileInfo.gender == copyOfSendProfileContent.sendProfileInfo.gender
                && sendProfileContent.sendProfileInfo.nationalCode == copyOfSendProfileContent.sendProfileInfo.nationalCode
                && sendProfileContent.sendProfileInfo.smartNumber == copyOfSendProfileContent.sendProfileInfo.smartNumber
                && sendProfileContent.sendProfileCar.id == copyOfSendProfileContent.sendProfileCar.id
                && sendProfileContent.sendProfileCar.smartNumber == copyOfSendProfileContent.sendProfileCar.smartNumber
                && sendProfileContent.sendProfileCar.isReady == copyOfSendProfileContent.sendProfileCar.isReady
                && sendProfileContent.sendProfileCar.categoryId == copyOfSendProfileContent.sendProfileCar.categoryId
                && sendProfileContent.sendProfileCar.typeId == copyOfSendProfileContent.sendProfileCar.typeId
                && sendProfileContent.sendProfileCar.typeName == copyOfSendProfileContent.sendProfileCar.typeName
                && sendProfileContent.sendProfileCar.categoryName == copyOfSendProfileContent.sendProfileCar.categoryName
                && sendProfileContent.sendProfileCar.driverRole == copyOfSendProfileContent.sendProfileCar.driverRole
                && sendProfileContent.sendProfileCar.sendProfilePlaque.smallSection == copyOfSendProfileContent.sendProfileCar.sendProfilePlaque.smallSection
                && sendProfileContent.sendProfileCar.sendProfilePlaque.bigSection == copyOfSendProfileContent.sendProfileCar.sendProfilePlaque.bigSection
                && sendProfileContent.sendProfileCar.sendProfilePlaque.letterSection == copyOfSendProfileContent.sendProfileCar.sendProfilePlaque.letterSection
                && sendProfileContent.sendProfileCar.sendProfilePlaque.citySection == copyOfSendProfileContent.sendProfileCar.sendProfilePlaque.citySection
                && sendProfileContent.sendProfileCar.sendProfilePlaque.type == copyOfSendProfileContent.sendProfileCar.sendProfilePlaque.type
    }

    /**
     * Shows the shared overlay with only the spinner and the given text, or hides the whole
     * overlay when isLoading is false.
     */
    internal fun handleLoadingView(
        text: String = "در حال بارگذاری",
        isLoading: Boolean = true
    ) {
        binding.errorUi.apply {
            if (isLoading) {
                // The no-op listener makes the overlay swallow taps, so the form behind it cannot
                // be used while loading.
                errorView.setOnClickListener(LoadingNoOpListener)
                errorView.visibility = View.VISIBLE
                loadingOrigin.visibility = View.VISIBLE
                ivError.visibility = View.GONE
                btnEditProfile.visibility = View.GONE
                txtErrorText.text = text
                txtErrorDescription.visibility = View.GONE
                btnRetry.visibility = View.GONE
                btnCancel.visibility = View.GONE
                btnContactUs.visibility = View.GONE
            } else {
                errorView.visibility = View.GONE
            }
        }
    }


    /**
     * Turns the same overlay into an error panel with retry and cancel. callFunction is the
     * request that retry repeats.
     */
    internal fun handleError(
        errorText: String,
        isErrorApi: Boolean = false,
        callFunction: () -> Unit,
    ) {
        binding.errorUi.apply {
            // The no-op listener makes the overlay consume taps, so the form underneath cannot be
            // touched while it is shown.
            errorView.setOnClickListener(HandleErrorNoOpListener)
            errorView.visibility = View.VISIBLE
            loadingOrigin.visibility = View.GONE
            ivError.visibility = View.VISIBLE
            txtErrorText.text = errorText
            btnRetry.visibility = View.VISIBLE
            btnCancel.visibility = View.VISIBLE
            btnContactUs.visibility = View.GONE

            // Retry hides the overlay and repeats the request; cancel hides it (or leaves the
            // screen for an API error on a completed profile).
            btnRetry.setOnClickListener(
                HandleErrorRetryListener(this, this@EditProfileFragment, errorText, callFunction, isErrorApi)
            )
            btnCancel.setOnClickListener(
                HandleErrorDismissListener(this, this@EditProfileFragment, errorText, callFunction, isErrorApi)
            )
            // Contact-us stays hidden and its taps are absorbed.
            btnContactUs.setOnClickListener(HandleErrorNoOpListener)
        }
    }

    /**
     * The three plaque fields move focus forward and report completion, so a full plaque triggers
     * the car lookup without a Save.
     */
    private fun setUpPlaqueTextWatchers() {
        binding.apply {
            tiePlaqueSmallSection.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Recomputed on every edit, so deleting a digit clears the flag again;
                        // "12" gives true and "1" false.
                        smallSection = it.length == 2
                        if (smallSection && bigSection) {
                            // Focus jumps to the city field only when both the small and the big
                            // parts are complete, whichever of them was finished last.
                            tiePlaqueCitySection.requestFocus()
                            KeyboardUtils.showSoftInput(tiePlaqueCitySection)
                        }
                    }
                }
            })

            tiePlaqueBigSectioon.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // The big section needs exactly 3 characters; "123" sets the flag, while
                        // "12" or "1234" clear it.
                        bigSection = it.length == 3
                        if (smallSection && bigSection) {
                            tiePlaqueCitySection.requestFocus()
                            KeyboardUtils.showSoftInput(tiePlaqueCitySection)
                        }
                    }
                }
            })
        }

        // Every edit posts a PlaqueEvent, and the city part counts as complete only at exactly 2
        // characters.
        binding.tiePlaqueCitySection.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length == 2) {
                        // While the fragment is registered on the main thread, this MAIN-mode post
                        // reaches onPlaqueCompletedEvent at once.
                        eventBus.post(PlaqueEvent(smallSection, bigSection, true))
                    } else {
                        eventBus.post(PlaqueEvent(smallSection, bigSection, false))
                    }
                }
            }
        })
    }

    private fun setUpCarCodeTextWatchers() {
        binding.tieCarCode.addTextChangedListener { }
    }

    /**
     * Receives the letter chosen on the plaque picker and shows it on btnPlaque.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(event: PlaqueLetterEvent) {
        binding.btnPlaque.text = event.text
        // Reposts the current flags so that picking the letter last can still complete the plaque
        // and start the lookup.
        eventBus.post(PlaqueEvent(smallSection, bigSection, citySection))
        // Opens the keyboard on the first section still incomplete: big first, then city; if both
        // are full, no keyboard opens.
        if (binding.tiePlaqueBigSectioon.text.toString().length != 3) {
            KeyboardUtils.showSoftInput(binding.tiePlaqueBigSectioon)
        } else {
            if (binding.tiePlaqueCitySection.text.toString().length != 2) {
                KeyboardUtils.showSoftInput(binding.tiePlaqueCitySection)
            }
        }
    }

    /**
     * Stores the three completion flags. When all are true on a new profile, it looks up the car
     * for the typed plaque behind the loading overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaqueCompletedEvent(event: PlaqueEvent) {
        // A completed profile ignores these events, so filling or editing its plaque never starts
        // a lookup.
        if (!args.isProfileCompleted) {
            smallSection = event.smallSection
            bigSection = event.bigSection
            citySection = event.citySection
            if (smallSection && bigSection && citySection) {
                KeyboardUtils.hideSoftInput(requireActivity())
                handleLoadingView()
                car(
                    PlaqueProfile(
                        smallSection = binding.tiePlaqueSmallSection.text.toString(),
                        letterSection = binding.btnPlaque.text.toString(),
                        bigSection = binding.tiePlaqueBigSectioon.text.toString(),
                        citySection = binding.tiePlaqueCitySection.text.toString(),
                        type = 40
                    )
                )
            }
        }
    }

    /**
     * Copies the valid field values into sendProfileContent and nulls or flags the invalid ones.
     * It sets the error text on each field, then returns whether the required set is complete and
     * the confirm box is checked.
     */
    internal fun validateInputs(
        tieName: TextInputEditText,
        tieFamilyName: TextInputEditText,
        tieNationalCode: TextInputEditText,
        selectedGender: Int,
        tieDriverCode: TextInputEditText,
        tieCarCode: TextInputEditText,
        selectedOwner: Int,
        plaque: String,
        selectedReadyWork: Int,
        cbConfirm: AppCompatCheckBox
    ): Boolean {
        // An empty name shows the "enter name" error; a non-empty one must pass the length and
        // digit checks below.
        if (tieName.text.toString().isEmpty()) {
            sendProfileContent.sendProfileInfo.firstName = null
            binding.tilName.error = getString(R.string.enter_name)
        } else {
            // Needs at least 3 characters and must not be all digits. "Al" fails, "Ali" passes,
            // "123" fails, and "Ali2" passes because the regex only matches all-digit text.
            if (tieName.text.toString().length > 2 &&
                !isStringContainNumber(tieName.text.toString())
            ) {
                sendProfileContent.sendProfileInfo.firstName = tieName.text.toString()
                binding.tilName.error = null
            } else {
                sendProfileContent.sendProfileInfo.firstName = null
                binding.tilName.error = getString(R.string.enter_valid_name)
            }
        }

        if (tieFamilyName.text.toString().isEmpty()) {
            sendProfileContent.sendProfileInfo.lastName = null
            binding.tilFamilyName.error = getString(R.string.enter_family_name)
        } else {
            if (tieFamilyName.text.toString().length > 2
                && !isStringContainNumber(tieFamilyName.text.toString())
            ) {
                sendProfileContent.sendProfileInfo.lastName = tieFamilyName.text.toString()
                binding.tilFamilyName.error = null
            } else {
                sendProfileContent.sendProfileInfo.lastName = null
                binding.tilFamilyName.error = getString(R.string.enter_valid_family_name)
            }
        }

        // An empty national code is accepted and stored as an empty string; a non-empty one must
        // pass validateNationalCode.
        val isNationalCodeOk = tieNationalCode.text.toString().isNotEmpty().let {
            if (it) {
                if (validateNationalCode(tieNationalCode.text.toString())) {
                    sendProfileContent.sendProfileInfo.nationalCode =
                        tieNationalCode.text.toString()
                    binding.tilNationalCode.error = null
                    true
                } else {
                    sendProfileContent.sendProfileInfo.nationalCode = null
                    binding.tilNationalCode.error = getString(R.string.enter_valid_national_code)
                    false
                }
            } else {
                sendProfileContent.sendProfileInfo.nationalCode = tieNationalCode.text.toString()
                binding.tilNationalCode.error = null
                true
            }
        }

        // Gender is not part of isOk. A missing pick only marks the gender buttons, and 0 or 1 are
        // written as false or true.
        selectedGender.let {
            when (it) {
                -1 -> {
                    setErrorToPickGenderBtn()
                }
                0 -> {
                    sendProfileContent.sendProfileInfo.gender = false
                }
                1 -> {
                    sendProfileContent.sendProfileInfo.gender = true
                }
            }
        }

        // A non-empty driver code needs at least 7 characters: "123456" fails and "1234567"
        // passes. Empty is accepted and stored as empty.
        val isDriverCodeOk = tieDriverCode.text.toString().isNotEmpty().let {
            if (it) {
                if (tieDriverCode.text.toString().length < 7) {
                    binding.tilDriverCode.error = getString(R.string.enter_valid_driver_code)
                    sendProfileContent.sendProfileInfo.smartNumber = null
                    false
                } else {
                    sendProfileContent.sendProfileInfo.smartNumber =
                        tieDriverCode.text.toString()
                    binding.tilDriverCode.error = null
                    true
                }
            } else {
                sendProfileContent.sendProfileInfo.smartNumber =
                    tieDriverCode.text.toString()
                binding.tilDriverCode.error = null
                true
            }
        }

        // Only an empty-string name shows the dropdown error. A null category name shows none here
        // but still fails isOk below.
        if (sendProfileContent.sendProfileCar.categoryName == "") {
            binding.spCarCategory.error = getString(R.string.enter_car_option)
        } else {
            binding.spCarCategory.error = null
        }

        if (sendProfileContent.sendProfileCar.typeName == "") {
            binding.spCarType.error = getString(R.string.enter_car_type)
        } else {
            binding.spCarType.error = null
        }

        // Same 7-character minimum as the driver code, written as at most 6 being rejected. An
        // empty car code is accepted.
        val isCarCodeOk = tieCarCode.text.toString().isNotEmpty().let {
            if (it) {
                if (tieCarCode.text.toString().length <= 6) {
                    sendProfileContent.sendProfileCar.smartNumber = null
                    binding.tilCarCode.error = getString(R.string.enter_valid_car_code)
                    false
                } else {
                    sendProfileContent.sendProfileCar.smartNumber =
                        tieCarCode.text.toString()
                    binding.tilCarCode.error = null
                    true
                }
            } else {
                sendProfileContent.sendProfileCar.smartNumber =
                    tieCarCode.text.toString()
                binding.tilCarCode.error = null
                true
            }
        }

        // Any picked role value is stored as it is; -1 only marks the role buttons and does not
        // fail isOk.
        selectedOwner.let {
            if (it == -1) {
                setErrorToCarOwnerBtn()
            } else {
                sendProfileContent.sendProfileCar.driverRole = it
            }
        }

        when {
            // The plaque's digits (small, big and city sections joined) must be exactly 7
            // characters. Only then are all plaque sections copied from the fields, with type 40.
            // Otherwise smallSection is nulled, which fails isOk.
            plaque.isEmpty() -> {
                binding.txtDummyPlaque.isEnabled = false
                binding.txtDummyPlaque.text = "شماره پلاک را وارد کنید"
                sendProfileContent.sendProfileCar.sendProfilePlaque.smallSection = null
            }
            plaque.length != 7 -> {
                binding.txtDummyPlaque.isEnabled = false
                binding.txtDummyPlaque.text = "شماره پلاک نامعتبر است"
                sendProfileContent.sendProfileCar.sendProfilePlaque.smallSection = null
            }
            else -> {
                binding.txtDummyPlaque.isEnabled = true
                binding.txtDummyPlaque.text = "شماره پلاک"
                binding.apply {
                    sendProfileContent.sendProfileCar.sendProfilePlaque.smallSection =
                        tiePlaqueSmallSection.text.toString()
                    sendProfileContent.sendProfileCar.sendProfilePlaque.letterSection =
                        btnPlaque.text.toString()
                    sendProfileContent.sendProfileCar.sendProfilePlaque.type = 40
                    sendProfileContent.sendProfileCar.sendProfilePlaque.bigSection =
                        tiePlaqueBigSectioon.text.toString()
                    sendProfileContent.sendProfileCar.sendProfilePlaque.citySection =
                        tiePlaqueCitySection.text.toString()
                }
            }
        }

        // Like gender and role, a missing ready pick only shows the error state and is not checked
        // by isOk.
        selectedReadyWork.let {
            when (it) {
                -1 -> {
                    setErrorToReadyToWorkBtn()
                }
                0 -> {
                    sendProfileContent.sendProfileCar.isReady = false
                }
                1 -> {
                    sendProfileContent.sendProfileCar.isReady = true
                }
            }
        }

        // Null personal names, a missing category name or id, a missing type id, or a nulled
        // plaque part all fail. So do the three code checks and an unchecked confirm box, and any
        // failure shows the generic "enter fields" toast.
        val isOk = if (sendProfileContent.sendProfileInfo.firstName == null ||
            sendProfileContent.sendProfileInfo.lastName == null ||
            sendProfileContent.sendProfileCar.categoryName == null ||
            sendProfileContent.sendProfileCar.categoryId == null ||
            sendProfileContent.sendProfileCar.typeId == null ||
            sendProfileContent.sendProfileCar.sendProfilePlaque.smallSection == null ||
            !isNationalCodeOk ||
            !isDriverCodeOk ||
            !isCarCodeOk ||
            !cbConfirm.isChecked
        ) {
            Utils.toasty(requireContext(), getString(R.string.enter_fields), 3)
            false
        } else {
            true
        }

        // Shows a second toast when unconfirmed and disables the label, which the cbConfirm
        // listener enables again once the box is checked.
        if (!cbConfirm.isChecked) {
            binding.txtCheckBoxConfirm.isEnabled = false
            Utils.toasty(requireContext(), "لطفا صحت اطلاعات وارد شده را تایید کنید", 3)
        } else {
            binding.txtCheckBoxConfirm.isEnabled = true
        }

        return isOk
    }

    /**
     * Weights each character from the string length down to 1 and sums the products, accepting the
     * code when the sum is divisible by 11. The character code is used, not the digit value: for
     * "12", 49*2 + 50*1 = 148, and 148 % 11 = 5, so it fails.
     */
    private fun validateNationalCode(str: String): Boolean {
        var sum = 0
        for (index in str.indices) {
            sum += str[index].toString().get(0).toInt() * (str.length - index)
        }
        return (sum % 11 == 0)
    }

    /**
     * Marks a missing ready pick by disabling the label and setting both buttons enabled and
     * activated. Tapping either button enables the label again.
     */
    private fun setErrorToReadyToWorkBtn() {
        binding.apply {
            txtDummyReady.isEnabled = false
            btnReady.isEnabled = true
            btnReady.isActivated = true
            btnNotReady.isEnabled = true
            btnNotReady.isActivated = true
        }
    }

    private fun setErrorToCarOwnerBtn() {
        binding.apply {
            txtDummyOwner.isEnabled = false
            btnOwner.isEnabled = true
            btnOwner.isActivated = true
            btnFirstDriver.isEnabled = true
            btnFirstDriver.isActivated = true
            btnOwnerAndSecondDriver.isEnabled = true
            btnOwnerAndSecondDriver.isActivated = true
        }
    }

    private fun setErrorToPickGenderBtn() {
        binding.apply {
            txtDummyGender.isEnabled = false
            btnMale.isEnabled = true
            btnMale.isActivated = true
            btnFemale.isEnabled = true
            btnFemale.isActivated = true
        }
    }

    /**
     * Returns true only when the whole string is one or more ASCII digits, because of the ^ and $
     * anchors. Mixed text returns false.
     */
    private fun isStringContainNumber(name: String): Boolean {
        val regex = "^[0-9]+$".toRegex()
        val hasNumber = regex.containsMatchIn(name)
        return hasNumber
    }

    /**
     * Each choice group works like a radio group. The chosen icon is darkened, the others are
     * cleared, and the text of the others fades to 0.3. The code goes into the selected* field and
     * straight into sendProfileContent.
     */
    private fun setUpButtons() {
        binding.apply {
            btnMale.setOnClickListener {
                it.resetApplyAnimation()
                ivMale.applyDarkFilter()
                ivFemale.removeFilter()
                txtMale.alpha = 1f
                txtFemale.alpha = 0.3f
                selectedGender = 1
                binding.txtDummyGender.isEnabled = true
                sendProfileContent.sendProfileInfo.gender = true
            }

            btnFemale.setOnClickListener {
                it.resetApplyAnimation()
                ivFemale.applyDarkFilter()
                ivMale.removeFilter()
                txtMale.alpha = 0.3f
                txtFemale.alpha = 1f
                selectedGender = 0
                binding.txtDummyGender.isEnabled = true
                sendProfileContent.sendProfileInfo.gender = false
            }

            btnReady.setOnClickListener {
                it.resetApplyAnimation()
                ivReady.applyDarkFilter()
                ivNotReady.removeFilter()
                selectedReadyWork = 1
                binding.txtDummyReady.isEnabled = true
                sendProfileContent.sendProfileCar.isReady = true
            }

            btnNotReady.setOnClickListener {
                it.resetApplyAnimation()
                ivNotReady.applyDarkFilter()
                ivReady.removeFilter()
                selectedReadyWork = 0
                binding.txtDummyReady.isEnabled = true
                sendProfileContent.sendProfileCar.isReady = false
            }

            // Owner is role 10, first driver 20, owner plus second driver 30. setValuesToView maps
            // a loaded role back to these same buttons.
            btnOwner.setOnClickListener {
                it.resetApplyAnimation()
                ivOwner.applyDarkFilter()
                ivFirstDriver.removeFilter()
                ivOwnerAndSecondDriver.removeFilter()
                txtOwner.alpha = 1f
                txtFirstDriver.alpha = 0.3f
                txtOwnerAndSecondDriver.alpha = 0.3f
                selectedOwner = 10
                binding.txtDummyOwner.isEnabled = true
                sendProfileContent.sendProfileCar.driverRole = 10
            }

            btnFirstDriver.setOnClickListener {
                it.resetApplyAnimation()
                ivFirstDriver.applyDarkFilter()
                ivOwner.removeFilter()
                ivOwnerAndSecondDriver.removeFilter()
                txtFirstDriver.alpha = 1f
                txtOwner.alpha = 0.3f
                txtOwnerAndSecondDriver.alpha = 0.3f
                selectedOwner = 20
                binding.txtDummyOwner.isEnabled = true
                sendProfileContent.sendProfileCar.driverRole = 20
            }

            btnOwnerAndSecondDriver.setOnClickListener {
                it.resetApplyAnimation()
                ivOwnerAndSecondDriver.applyDarkFilter()
                ivOwner.removeFilter()
                ivFirstDriver.removeFilter()
                txtOwnerAndSecondDriver.alpha = 1f
                txtOwner.alpha = 0.3f
                txtFirstDriver.alpha = 0.3f
                selectedOwner = 30
                binding.txtDummyOwner.isEnabled = true
                sendProfileContent.sendProfileCar.driverRole = 30
            }

        }
    }

    /**
     * Fills the type dropdown. A picked position is turned into an id through carTypesIds, so the
     * list must match the names passed in here.
     */
    private fun setArrayListToSpCarTypes(myArrayList: ArrayList<String>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, myArrayList)
        binding.apply {
            (binding.spCarType.editText as? AutoCompleteTextView)?.apply {
                setAdapter(adapter)
            }
            (binding.spCarType.editText as? AutoCompleteTextView)?.apply {
                onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        spCarOptionTextView.setText(adapter.getItem(position), false)
                        sendProfileContent.sendProfileCar.typeName = adapter.getItem(position)
                        sendProfileContent.sendProfileCar.typeId = carTypesIds[position]
                        spCarType.error = null
                        spCarType.clearFocus()
                        view.clearFocus()
                        spCarType.editText?.setOnClickListener { }
                        spCarType.clearAnimation()
                    }
            }
        }
    }

    /**
     * Observes the type request. SUCCESS enables the dropdown and appends the ids in the same
     * order as the names, ERROR leaves it disabled, and LOADING shows its spinner.
     */
    internal fun carTypes(filterBody: FilterBody) {
        viewModel.carTypes(filterBody).observe(viewLifecycleOwner, { it ->
            it.getContentIfNotHandled()?.also {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.spCarType.isEnabled = true
                        binding.loadingSpCarOption.visibility = View.GONE
                        it.data?.content?.let { filterContentEntities ->
                            val aL = ArrayList<String>()
                            filterContentEntities.forEach { filterContentEntity ->
                                aL.add(filterContentEntity.name)
                                // Appends without clearing here; the category click handler clears
                                // the list before each request.
                                carTypesIds.add(filterContentEntity.id)

                            }
                            setArrayListToSpCarTypes(aL)
                        }
                    }
                    Status.ERROR -> {
                        binding.spCarType.isEnabled = false
                        binding.loadingSpCarOption.visibility = View.GONE
                    }

                    Status.LOADING -> {
                        binding.spCarType.isEnabled = false
                        binding.loadingSpCarOption.visibility = View.VISIBLE
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Fills the category dropdown. Picking one stores the name and id, clears the type ids and
     * requests the types whose parent is that category.
     */
    private fun setArrayListToSpCarCategories(myArrayList: ArrayList<String>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_item, myArrayList)

        binding.apply {
            (binding.spCarCategory.editText as? AutoCompleteTextView)?.apply {
                setAdapter(adapter)
            }
            (binding.spCarCategory.editText as? AutoCompleteTextView)?.apply {
                onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        spCarTypeTextView.setText(adapter.getItem(position), false)
                        sendProfileContent.sendProfileCar.categoryName = adapter.getItem(position)
                        sendProfileContent.sendProfileCar.categoryId = carCategoriesIds[position]
                        spCarCategory.error = null
                        spCarCategory.clearFocus()
                        spCarCategory.editText?.setOnClickListener { }
                        spCarCategory.clearAnimation()
                        // Cleared first so the type ids of the new request start at position 0, in
                        // step with the new type adapter.
                        carTypesIds.clear()
                        carTypes(FilterBody(parentId = carCategoriesIds[position]))
                    }
            }
        }
    }

    /**
     * Same flow as carTypes for categories. The ids are appended to carCategoriesIds, which the
     * item click indexes by position.
     */
    internal fun getCarCategories(filterBody: FilterBody) {
        viewModel.carCategories(filterBody).observe(viewLifecycleOwner, { it ->
            it.getContentIfNotHandled()?.also {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.spCarCategory.isEnabled = true
                        binding.loadingSpCarType.visibility = View.GONE
                        it.data?.content?.let { filterContentEntities ->
                            val aL = ArrayList<String>()
                            filterContentEntities.forEach { filterContentEntity ->
                                aL.add(filterContentEntity.name)
                                carCategoriesIds.add(filterContentEntity.id)
                            }
                            setArrayListToSpCarCategories(aL)
                        }
                    }
                    Status.ERROR -> {
                        binding.spCarCategory.isEnabled = false
                        binding.loadingSpCarType.visibility = View.GONE
                    }

                    Status.LOADING -> {
                        binding.spCarCategory.isEnabled = false
                        binding.loadingSpCarType.visibility = View.VISIBLE
                    }

                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Shows a loaded profile. It copies it into the request and snapshot first, then sets each
     * field and locks it, with national code, driver code, car code and plaque locked only when
     * they are present.
     */
    internal fun setValuesToView(profileContent: ProfileContent) {
        binding.txtDummyRequired.visibility = View.GONE
        binding.txtDummyRequired2.visibility = View.GONE
        binding.txtDummyRequired3.visibility = View.GONE
        binding.txtDummyRequired4.visibility = View.GONE
        binding.txtDummyRequired5.visibility = View.GONE
        binding.txtDummyRequired7.visibility = View.GONE
        binding.txtDummyRequired9.visibility = View.GONE

        // Must run before the performClick calls below, which write the same values again so the
        // request still equals the snapshot.
        setContentToSendProfileDto(profileContent)

        binding.tieFamilyName.setText(profileContent.info.lastName)
        binding.tilFamilyName.isEnabled = false

        if (!profileContent.info.nationalCode.isNullOrEmpty()) {
            binding.tieNationalCode.setText(profileContent.info.nationalCode)
            binding.tilNationalCode.isEnabled = false
        }

        // The gender handlers fill both selectedGender and the request; false selects female.
        if (profileContent.info.gender) binding.btnMale.performClick()
        else binding.btnFemale.performClick()

        if (!profileContent.info.smartNumber.isNullOrEmpty()) {
            binding.tieDriverCode.setText(profileContent.info.smartNumber)
            binding.tilDriverCode.isEnabled = false
        }

        if (profileContent.carProfile?.plaqueProfile != null) {
            // Unregistering stops events to this fragment until the next onStart. While the plaque
            // texts are set below, their watcher posts reach no subscriber.
            eventBus.unregister(this)
            binding.apply {
                tiePlaqueSmallSection.setText(profileContent.carProfile.plaqueProfile.smallSection)
                btnPlaque.text = profileContent.carProfile.plaqueProfile.letterSection
                tiePlaqueBigSectioon.setText(profileContent.carProfile.plaqueProfile.bigSection)
                tiePlaqueCitySection.setText(profileContent.carProfile.plaqueProfile.citySection)

                tilPlaqueSmallSection.isEnabled = false
                btnPlaque.isEnabled = false
                tilPlaqueBigSectioon.isEnabled = false
                tilPlaqueCitySection.isEnabled = false
            }
        }

        // If either name is missing, the categories are fetched so the driver can pick; otherwise
        // both names are shown, the dropdowns are locked and the ids copied.
        if (profileContent.carProfile?.categoryName == null ||
            profileContent.carProfile.typeName == null
        ) {
            getCarCategories(FilterBody())
        } else {
            binding.apply {
                spCarTypeTextView.setText(profileContent.carProfile.categoryName)
                spCarOptionTextView.setText(profileContent.carProfile.typeName)
                spCarCategory.isEnabled = false
                spCarType.isEnabled = false

                sendProfileContent.sendProfileCar.categoryName =
                    profileContent.carProfile.categoryName
                sendProfileContent.sendProfileCar.categoryId = profileContent.carProfile.categoryId
                sendProfileContent.sendProfileCar.typeName = profileContent.carProfile.typeName
                sendProfileContent.sendProfileCar.typeId = profileContent.carProfile.typeId
            }
        }

        // A null or unknown role clicks nothing, so the owner buttons stay unselected.
        profileContent.carProfile?.driverRole.let {
            when (it) {
                10 -> binding.btnOwner.performClick()
                20 -> binding.btnFirstDriver.performClick()
                30 -> binding.btnOwnerAndSecondDriver.performClick()
                else -> {}
            }
        }

        // A false or missing ready flag selects "not ready", matching the false that
        // setContentToSendProfileDto stores.
        if (profileContent.carProfile?.isReady == true) {
            binding.btnReady.performClick()
        } else {
            binding.btnNotReady.performClick()
        }

        if (!profileContent.carProfile?.smartNumber.isNullOrEmpty()) {
            binding.tieCarCode.setText(profileContent.carProfile?.smartNumber)
            binding.tilCarCode.isEnabled = false
        }

        // A completed profile counts as already confirmed, so the box is checked and cannot be
        // unchecked.
        binding.apply {
            cbConfirm.isChecked = true
            cbConfirm.isEnabled = false
        }

        binding.tieName.setText(profileContent.info.firstName)
        binding.tilName.isEnabled = false

        // Mark still-missing car fields once the view has settled
        Handler().postDelayed({
            // Each missing car value shows its own required marker and grays the Save tint. The
            // Save click sets colorPrimary again.
            if (profileContent.carProfile?.categoryId == null) {
                binding.txtDummyRequired.visibility = View.VISIBLE
                binding.btnSave.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorTextGray)
            }

            if (profileContent.carProfile?.typeId == null) {
                binding.txtDummyRequired7.visibility = View.VISIBLE
                binding.btnSave.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorTextGray)
            }

            if (profileContent.carProfile?.smartNumber.isNullOrEmpty()) {
                binding.txtDummyRequired2.visibility = View.VISIBLE
                binding.btnSave.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorTextGray)
            }

            if (profileContent.carProfile?.plaqueProfile?.letterSection == null) {
                binding.txtDummyRequired3.visibility = View.VISIBLE
                binding.btnSave.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorTextGray)
            }

            if (profileContent.carProfile?.driverRole == null) {
                binding.txtDummyRequired4.visibility = View.VISIBLE
                binding.btnSave.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.colorTextGray)
            }
        }, 10)
    }

    /**
     * Copies every personal, car and plaque value of the loaded profile into the request, then
     * snapshots it. A missing car profile leaves the car fields null, and isReady becomes false.
     */
    private fun setContentToSendProfileDto(profileContent: ProfileContent) {
        sendProfileContent.apply {
            sendProfileInfo.apply {
                firstName = profileContent.info.firstName
                lastName = profileContent.info.lastName
                gender = profileContent.info.gender
                nationalCode = profileContent.info.nationalCode
                smartNumber = profileContent.info.smartNumber
            }
            sendProfileCar.apply {
                id = profileContent.carProfile?.id
                smartNumber = profileContent.carProfile?.smartNumber
                isReady = profileContent.carProfile?.isReady == true
                categoryId = profileContent.carProfile?.categoryId
                typeId = profileContent.carProfile?.typeId
                typeName = profileContent.carProfile?.typeName
                categoryName = profileContent.carProfile?.categoryName
                driverRole = profileContent.carProfile?.driverRole
                sendProfilePlaque.apply {
                    smallSection = profileContent.carProfile?.plaqueProfile?.smallSection
                    bigSection = profileContent.carProfile?.plaqueProfile?.bigSection
                    letterSection = profileContent.carProfile?.plaqueProfile?.letterSection
                    citySection = profileContent.carProfile?.plaqueProfile?.citySection
                    type = profileContent.carProfile?.plaqueProfile?.type
                }
            }
        }
        // The copy is taken after every field has been filled from the loaded profile;
        // isInputsChanged compares sendProfileContent against it, so it copies the nested parts too.
        copyOfSendProfileContent = sendProfileContent.copy(
            sendProfileInfo = sendProfileContent.sendProfileInfo.copy(),
            sendProfileCar = sendProfileContent.sendProfileCar.copy(
                sendProfilePlaque = sendProfileContent.sendProfileCar.sendProfilePlaque.copy()
            )
        )
    }

    /**
     * The observer passes the loaded profile on; setValuesToView is the method that shows it.
     */
    internal fun getProfile() {
        viewModel.getProfile().observe(viewLifecycleOwner, ProfileObserver(this))
    }

    /**
     * Starts the car request for the typed plaque. CarObserver gets the plaque so it can relate
     * the result to it.
     */
    internal fun car(plaque: PlaqueProfile) {
        viewModel.car(plaque)
        // car is one LiveData for the screen, so the observer of an earlier plaque is replaced.
        viewModel.car.removeObservers(viewLifecycleOwner)
        viewModel.car.observe(viewLifecycleOwner, CarObserver(this, plaque))
    }

    private fun deleteImageFromServer() {
        binding.ivRemoveImage.visibility = View.VISIBLE
        // The remove button is shown before the request; DeleteImageObserver handles the result on
        // the binding.
        viewModel.deleteImage().observe(viewLifecycleOwner, DeleteImageObserver(binding, this))
    }

    /**
     * Uploads the cropped file. On success the returned path is saved in prefs, where
     * onViewCreated reads it to load the picture next time.
     */
    private fun uploadImageToServer(file: File) {
        binding.ivRemoveImage.visibility = View.VISIBLE
        viewModel.uploadImage(file).observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.also {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { data ->
                            data.content?.let { imagePath ->
                                prefsUtils.setImage(imagePath)
                            }
                            Utils.toasty(requireContext(), "عکس با موفقیت ارسال شد", 2)
                        }
                    }
                    Status.ERROR -> {
                        Utils.toasty(requireContext(), "عکس با ارسال نشد", 3)
                    }
                    else -> {

                    }
                }
            }
        })
    }

    /**
     * The same object that was sent is given to the observer, so the result is handled against
     * those exact values.
     */
    internal fun postProfile(sendProfileContent: SendProfileContent) {
        viewModel.postProfile(sendProfileContent)
            .observe(viewLifecycleOwner, PostProfileObserver(this, sendProfileContent))
    }

    /**
     * CLEAR_TOP removes the activities above an existing HomeActivity, and NEW_TASK allows
     * starting it from the fragment's context.
     */
    internal fun intentToHomeActivity() {
        val intent = Intent(requireActivity(), HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Subscribes to EventBus while started, so onMyEvent and onPlaqueCompletedEvent only run while
     * the fragment is visible.
     */
    override fun onStart() {
        super.onStart()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    /**
     * True only when both the read and write storage permissions are held.
     */
    private fun isStoragePermissionGranted() = EasyPermissions.hasPermissions(
        requireContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Returns at once when the permissions are held. Otherwise it asks for both with request code
     * 200, which onRequestPermissionsResult matches.
     */
    private fun requestPermissions() {
        if (isStoragePermissionGranted())
            return
        EasyPermissions.requestPermissions(
            this,
            "برای انتخاب عکس نیاز به دسترسی است",
            200,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Added without a lifecycle owner, so it stays active until onDestroyView removes it. Back
     * then goes to EditProfileBackPressedCallback instead of the default pop.
     */
    private fun onCustomBackPressed() {
        callback = EditProfileBackPressedCallback(this, true)
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request 200 the picker is launched whatever grantResults holds.
        if (requestCode == 200) {
            cropActivityResultLauncher.launch(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback here stops the callback of a destroyed view from handling Back
        // when onViewCreated adds a new one.
        callback.isEnabled = false
        callback.remove()
        _binding = null
    }

}
