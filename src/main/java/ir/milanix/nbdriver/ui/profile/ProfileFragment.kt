/*
 * Shows the signed-in driver's profile from values held in PrefsUtils, loads the driver's photo
 * with Coil, and wires each button to a navigation action or an information dialog. The exit
 * button starts the logout flow. logOut observes the LiveData returned by ProfileViewModel and
 * drives a loading overlay from each status. On success with data, or on any error,
 * logOutOfAccount resets cargo-list flags, clears stored preferences and restarts MainActivity.
 * Every view access goes through the binding, so these steps only work between onCreateView and
 * onDestroyView.
 */
package ir.milanix.nbdriver.ui.profile

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import coil.Coil
import coil.request.ImageRequest

import dagger.hilt.android.AndroidEntryPoint

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentProfileBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.MainActivity
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment
import ir.milanix.nbdriver.ui.profile.viewmodel.ProfileViewModel
import ir.milanix.nbdriver.util.Utils

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment(R.layout.fragment_profile) {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws
     * a NullPointerException, including from a late LiveData callback or click.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not removal of
     * the fragment.
     */
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An event is posted to the injected bus each time a view is created, so returning to this
        // screen posts it again.
        eventBus.post(BottomNavigationShowEvent(false,false,true,false))
        setValuesToViews()

        //set driver picture
        Coil.imageLoader(binding.ivDriverPicture.context).enqueue(ImageRequest.Builder(binding.ivDriverPicture.context)
            .data(prefsUtils.cdnUrl+prefsUtils.image)
            .target(binding.ivDriverPicture)
            .placeholder(R.drawable.img_user_placeholder)
            .error(R.drawable.img_user_placeholder)
            .build())

        binding.btnTrackCargoRequest.setOnClickListener {
           // Both callbacks are empty lambdas, so the dialog only informs and triggers nothing.
           Utils.showDialog(
               requireContext(),
               "پیگیری درخواست بار",
               "برای استفاده از بخش «درخواست بار» باید در باشگاه مشتریان حداقل ۷۵۰ امتیاز کسب نمایید",
               "خب!",
               "",
               action ={
               },
               cancelAction = {})
       }

        binding.btnEditProfile.setOnClickListener {
            try {
                // navigate throws when the current destination has no such action, for example
                // after a second quick tap once navigation has already happened. The catch keeps
                // that from crashing the app.
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment())
            } catch (e: Throwable){

            }
        }

        binding.txtDummyCustomerClub3.apply {
            text = getSpannableString()
        }

        binding.customerClubContainer.setOnClickListener {
            try {
                // The stored point total is passed as a navigation argument rather than read again
                // by the destination.
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToCustomerClubFragment(prefsUtils.driverPoints))
            } catch (e: Throwable){

            }
        }

        binding.txtDummyCustomerClub3.setOnClickListener {
            // Forwards the tap so the text and its container open the same screen.
            binding.customerClubContainer.performClick()
        }

        binding.btnSpecials.setOnClickListener {
            try {
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToSpecialFacilitiesFragment())
            } catch (e: Throwable){

            }
        }
        binding.btnSupport.setOnClickListener {
            try {
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToSupportFragment())
            } catch (e: Throwable){

            }
        }
        binding.btnContactUs.setOnClickListener {
            try {
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToContactUsFragment())
            } catch (e: Throwable) {
            }
        }

        prefsUtils.driverPoints.toString()

        // Shows the point total from preferences, the same value passed to the customer club
        // screen.
        binding.txtCustomerClubScore.text = prefsUtils.driverPoints.toString()

        binding.btnFinancialRecords.setOnClickListener {
            Utils.showDialog(
                requireContext(),
                "امکانات آتی",
                "راننده گرامی در نسخه آتی اپ رانندگان که تابستان ارائه می‌گردد دسترسی شما به بخش «سوابق مالی» فعال خواهد شد.",
                "خب!",
                "",
                action = {
                },
                cancelAction = {})
        }

        binding.btnSocial.setOnClickListener {
            Utils.showDialog(
                requireContext(),
                "امکانات آتی",
                "راننده گرامی در نسخه آتی اپ رانندگان که تابستان ارائه می‌گردد دسترسی شما به بخش «شبکه اجتماعی رانندگان» فعال خواهد شد.",
                "خب!",
                "",
                action = {
                },
                cancelAction = {})
        }




        binding.btExit.setOnClickListener {
            Log.d(TAG, "btExit: button clicked!")
            // Logout is asynchronous; the screen changes only when logOut's observer receives a
            // status.
            logOut()
        }

    }

    private fun handleLoadingView(text:String = "در حال بارگذاری" , isLoading:Boolean = true){
        // Turns the shared errorUi include into a loading overlay, or hides the whole overlay when
        // isLoading is false.
        binding.errorUi.let { errorUi ->
            if (isLoading) {

                errorUi.errorView.apply {

                    // An empty listener makes the overlay clickable, so it consumes taps instead
                    // of passing them to the profile buttons underneath.
                    setOnClickListener {
                    }

                    visibility = View.VISIBLE
                }

                errorUi.loadingOrigin.visibility = View.VISIBLE

                errorUi.ivError.visibility = View.GONE
                errorUi.txtErrorText.text = text
                errorUi.txtErrorDescription.visibility = View.GONE
                // Every action button is hidden so the overlay shows only the spinner and the
                // text.
                errorUi.btnEditProfile.visibility = View.GONE
                errorUi.btnRetry.visibility = View.GONE
                errorUi.btnCancel.visibility = View.GONE
                errorUi.btnContactUs.visibility = View.GONE

            } else {
                errorUi.errorView.visibility = View.GONE
            }
        }
    }

    /**
     * Reuses the same overlay in error mode. Retry runs callFunction, and Cancel hides the
     * overlay.
     */
    private fun handleError(errorText:String,callFunction:()->Unit){
        binding.errorUi.let { errorUi ->

            errorUi.errorView.apply {

                setOnClickListener {
                }

                visibility = View.VISIBLE
            }
            errorUi.loadingOrigin.visibility = View.GONE

            errorUi.ivError.visibility = View.VISIBLE
            errorUi.txtErrorText.text = errorText

            errorUi.btnRetry.visibility = View.VISIBLE
            errorUi.btnCancel.visibility = View.VISIBLE
            // The contact button stays hidden, though its listener below is still set.
            errorUi.btnContactUs.visibility = View.GONE


            errorUi.btnRetry.setOnClickListener {
                callFunction()
            }

            errorUi.btnCancel.setOnClickListener {
                errorUi.errorView.visibility = View.GONE
            }

            errorUi.btnContactUs.setOnClickListener {
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToContactUsFragment())
            }

        }
    }

    // Function to log out and navigate to the main activity
    internal fun logOut() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which keeps
        // the binding access below valid.
        viewModel.logOut().observe(viewLifecycleOwner, Observer {
            // When getContentIfNotHandled returns null the emission is ignored, so only content it
            // hands back is acted on.
            it.getContentIfNotHandled().let { msg ->
                if (msg != null) {
                    when (msg.status) {
                        Status.SUCCESS -> {
                            handleLoadingView(isLoading = false)
                            // On success the account is cleared only if the response carries data.
                            // A successful response with null data leaves the user signed in with
                            // the overlay hidden.
                            msg.data?.run {
                                binding.run {
                                    logOutOfAccount()
                                }
                            }
                        }

                        Status.ERROR -> {
                            handleLoadingView(isLoading = false)
                            // A failed request still clears the local session, so the user is
                            // logged out on this device whatever the server returned.
                            logOutOfAccount()
                        }

                        Status.LOADING -> {
                            handleLoadingView()
                        }

                        else -> {}
                    }
                }
            }
        })
    }

    private fun logOutOfAccount() {
        // These companion flags are reset so each cargo list treats its next display as a first
        // load for the next account.
        AllCargoesFragment.firstTime = true
        HistoryFragment.firstTime = true
        ArchivedFragment.firstTime = true
        SpecialCargoFragment.firstTime = true
        prefsUtils.clearData()
        // The device id is written after clearData so the clear cannot remove it.
        prefsUtils.deviceId = Utils.getAndroidId(requireContext())
        intentToMainActivity()
    }

    private fun getSpannableString():SpannableStringBuilder{
        // onClick is empty; the span only recolors its range with colorPrimary, and super keeps
        // the default link drawing.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext() , R.color.colorPrimary) // Set the color of the clickable part
            }
        }

        return SpannableStringBuilder("برای مشاهده سوابق و استفاده از هدایای باشگاه مشتریان نت بار اینجا کلیک کنید")
            .apply {
                // The span covers characters 60 up to, but not including, 66 of the literal above.
                // These fixed offsets must change whenever that text changes. EXCLUSIVE_EXCLUSIVE
                // keeps text inserted at either edge outside the span.
                setSpan(clickableSpan , 60, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            .also {
                binding.txtDummyCustomerClub3.apply {
                    // ClickableSpan receives touches only when the TextView uses
                    // LinkMovementMethod.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
    }

    // Function to set values to views from shared preferences
    private fun setValuesToViews() {
        binding.run {
            txtPersonalInfoName.text = "${prefsUtils.firstName} ${prefsUtils.lastName}"
            // The value 1 selects one label; every other value, including unknown ones, selects
            // the other.
            txtCarOwner.text = if (prefsUtils.driverOwnerType == 1) "مالک" else "راننده"
            txtMobile.text = prefsUtils.phoneNumber
            // RatingBar takes a Float, so the stored rate is converted.
            rtRating.rating = prefsUtils.driverRate.toFloat()
            txtCarDetails.text = "${prefsUtils.truckCategory}، ${prefsUtils.truckType}"
            try {
                // plaqueTitle is split on spaces into number, letter and number parts. Anything
                // null or with fewer than three parts throws; the catch then also leaves the city
                // field unset.
                val plaqueParts = prefsUtils.plaqueTitle!!.split(" ")
                txtCarPlaque2Number.text = plaqueParts[0]
                txtCarPlaqueLetter.text = plaqueParts[1]
                txtCarPlaque3Number.text = plaqueParts[2]
                tilPlaqueCitySection.text = prefsUtils.plaqueCity
            } catch (e: Throwable){
            }
        }
    }

    private fun intentToMainActivity() {
        val intent = Intent(requireActivity() , MainActivity::class.java)
        // NEW_TASK with CLEAR_TOP starts MainActivity fresh, and finish() removes this activity so
        // Back cannot return to the logged-out profile.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release the destroyed
        // view hierarchy.
        _binding = null
    }

    /**
     * Log tag used by the exit click handler.
     */
    private val TAG = ProfileFragment::class.java.simpleName
}
