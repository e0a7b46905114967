/*
 * Sends a ConfigBody built from the device, its push token and the app version through
 * SplashViewModel, then routes on the reply. The LiveData from config emits a loading event, then
 * the server result; each Event is read through contentIfNotHandled, and a null there is skipped.
 * On success handleConfig saves the CDN address and the business categories, then picks the next
 * destination; on error a Snackbar offers a retry that builds and sends the request again.
 */
package ir.milanix.nbdriver.ui.splashScreen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentSplashScreenBinding
import ir.milanix.nbdriver.firebase.NotificationService
import ir.milanix.nbdriver.models.config.ConfigBody
import ir.milanix.nbdriver.models.config.ConfigContent
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Start screen: asks Auth/config for the version and login state, stores the business categories,
 * then opens the version screen, login, profile editing or HomeActivity.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash_screen) {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the view
     * hierarchy alive.
     */
    private var _binding: FragmentSplashScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var prefsUtils: PrefsUtils

    /**
     * Built by the default factory from Hilt_SplashFragment, which supplies the repository and
     * database the view model needs.
     */
    private val viewModel by viewModels<SplashViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvVersion.text = "نسخه 3.1.0"
        getConfig()
    }

    private fun getConfig() {
        // Rebuilt on every call, so a retry reads the push token again; a null token is sent as an
        // empty string.
        val configBody = ConfigBody(
            deviceModel = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            manufacturer = Build.MANUFACTURER,
            versionCode = "310",
            versionName = "3.1.0",
            osType = 1,
            storeType = 1,
            notificationToken = NotificationService.getFireBaseToken() ?: "",
            notificationType = 1,
            pushNotificationType = 1
        )
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed; each retry
        // observes a new LiveData.
        viewModel.config(configBody).observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        // A success with null data or content only hides the progress bar and
                        // leaves the splash showing.
                        resource.data?.content?.let { content -> handleConfig(content) }
                    }
                    Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                    Status.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        // The splash has nowhere else to go, so the error stays up until a retry.
                        Snackbar.make(
                            binding.root,
                            resource.message ?: "خطا در برقراری ارتباط",
                            Snackbar.LENGTH_INDEFINITE
                        ).setAction("تلاش مجدد") { getConfig() }.show()
                    }
                }
            }
        }
    }

    private fun handleConfig(content: ConfigContent) {
        // Stored before any navigation, so it is set whichever screen comes next.
        prefsUtils.cdnUrl = content.cdnUrl
        // The categories are stored for every driver, logged in or not.
        viewModel.dropBusinessCategoriesTable()
        // Both calls launch coroutines in the view model and return at once, so navigation can
        // happen before the table is refilled.
        viewModel.insertBusinessCategories(content.businessCategories)
        // An update sends the whole content to the version screen and returns early, before the
        // date is stored.
        if (content.updateAvailable) {
            try {
                // Any throw from navigate is caught and dropped, which leaves the user on the
                // splash.
                findNavController().navigate(
                    SplashFragmentDirections.actionSplashFragmentToVersionUpdateFragment(content)
                )
            } catch (throwable: Throwable) {
            }
            return
        }
        // The same routes as VersionUpdateFragment takes once an optional update is skipped.
        prefsUtils.setLastDate(getToday())
        if (content.authenticated) {
            // Only a completed profile reaches HomeActivity; otherwise profile editing opens with
            // false as its argument.
            if (prefsUtils.getProfileCompleted()) {
                intentToHomeActivity()
            } else {
                try {
                    findNavController().navigate(
                        SplashFragmentDirections.actionSplashFragmentToEditProfileFragment(false)
                    )
                } catch (throwable: Throwable) {
                }
            }
        } else {
            try {
                findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToMobileAuthFragment())
            } catch (throwable: Throwable) {
            }
        }
    }

    private fun intentToHomeActivity() {
        // NEW_TASK with CLEAR_TOP plus finishing the host activity takes the splash off the back
        // stack, so Back from home does not return here.
        Intent(requireActivity(), HomeActivity::class.java).also { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Day padded to two digits, month not padded, digits in the device locale.
     */
    private fun getToday() =
        SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(Date())

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws, since its getter asserts non-null.
        _binding = null
    }
}
