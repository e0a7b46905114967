/*
 * Shows an update prompt built from a ConfigContent navigation argument. It lists the change log,
 * shows the current and offered version names, and wires download buttons that open external
 * links. The primary button's label and action depend on requiredUpdate: when it is set, the
 * button only finishes the activity; otherwise it records today's date and routes onward. Routing
 * reads authenticated and the stored profile-completed flag. Authenticated users get their
 * business categories reloaded through SplashViewModel, then go to HomeActivity or the
 * edit-profile screen, while everyone else goes to mobile authentication.
 */
package ir.milanix.nbdriver.ui.splashScreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentVersionUpdateBinding
import ir.milanix.nbdriver.models.config.ConfigContent
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.HomeActivity
import ir.milanix.nbdriver.ui.splashScreen.adapter.ChangeLogVersionAdapter
import ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class VersionUpdateFragment : Hilt_VersionUpdateFragment(R.layout.fragment_version_update) {

    //region Properties

    private var _binding: FragmentVersionUpdateBinding? = null
    /**
     * Non-null view of _binding, which throws if it is read before onCreateView has assigned it.
     */
    private val binding: FragmentVersionUpdateBinding get() = _binding!!
    private lateinit var changeLogVersionAdapter: ChangeLogVersionAdapter

    @Inject lateinit var prefsUtils: PrefsUtils

    /**
     * viewModels() scopes this SplashViewModel to the fragment, not to the hosting activity.
     */
    private val viewModel by viewModels<SplashViewModel>()
    /**
     * Resolved lazily from the fragment's arguments through VersionUpdateFragmentArgs.fromBundle,
     * which throws if configContent is missing or null.
     */
    private val args: VersionUpdateFragmentArgs by navArgs()

    private val TAG = javaClass.simpleName

    //endregion

    //region LifeCycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentVersionUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The change list is copied into a new mutable list before it reaches the adapter.
        setupChangeLogVersionRecyclerView(args.configContent.changes.toMutableList())
        // A required update offers no way into the app, because the button only closes the
        // activity.
        if (args.configContent.requiredUpdate) {
            handleBtnPrimary("انصراف و خروج"){requireActivity().finish()}
        } else {
            handleBtnPrimary("انصراف و ورود به برنامه"){
                navigateToCorrectDestination(args.configContent)
            }
        }
        binding.txtCurrentVersionName.text = "3.1.0"
        binding.txtUpdateVersionName.text = args.configContent.updateVersionName
        binding.btnSiteDownload.setOnClickListener {
            // If no app can handle the link, the exception is caught and the click has no effect.
            try {
                val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-downloads.example/apps/android/drivers.apk"))
                startActivity(myIntent)
            } catch (throwable: Throwable) {
            }
        }
        binding.btnBazaarDownload.setOnClickListener {
            try {
                // The running app's package name is used, so the market page shown is this app's
                // own; the chooser lets the user pick which market app opens it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=${requireActivity().packageName}"))
                startActivity(Intent.createChooser(intent, getString(R.string.select_market)))
            } catch (throwable: Throwable) {
            }
        }
        binding.btnPlayStoreDownload.setOnClickListener {
        }
    }
    //endregion

    //region Helper Methods

    private fun setupChangeLogVersionAdapter(content: MutableList<String>) {
        changeLogVersionAdapter = ChangeLogVersionAdapter() { newSearchWord, query ->

        }
        changeLogVersionAdapter.submitList(content)
    }

    private fun setupChangeLogVersionRecyclerView(content: MutableList<String>) {
        // The adapter is created and filled first, so the RecyclerView receives an adapter that
        // already has its list.
        setupChangeLogVersionAdapter(content)
        binding.rvChangeLogVersion.apply {
            layoutManager = LinearLayoutManager(context)
            // This tells RecyclerView that changes to the items never resize the list itself.
            setHasFixedSize(true)
            adapter = changeLogVersionAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun intentToHomeActivity() {
        Intent(requireActivity(), HomeActivity::class.java).also { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // Finishing the current activity removes this screen from the back stack, so pressing
            // back from HomeActivity does not return here.
            requireActivity().finish()
        }
    }

    private fun navigateToCorrectDestination(content: ConfigContent){
        // The date is saved before any branch runs, so it is recorded whichever screen comes next.
        // The pattern pads the day but not the month, so the fifth day of the third month gives
        // 05/3/ followed by the four-digit year.
        prefsUtils.setLastDate(getToday())
        if(content.authenticated) {
            // The table is dropped before the insert, so the stored categories are replaced by the
            // config's list rather than merged with it.
            viewModel.dropBusinessCategoriesTable()
            viewModel.insertBusinessCategories(content.businessCategories)
            if (prefsUtils.getProfileCompleted()) {
                intentToHomeActivity()
            } else {
                try {
                    // This passes false for isProfileCompleted, overriding the action's default of
                    // true. Any navigation exception is caught, leaving the user on this screen.
                    findNavController().navigate(
                        VersionUpdateFragmentDirections.actionVersionUpdateFragmentToEditProfileFragment(
                            false
                        )
                    )
                } catch (throwable: Throwable) {
                }
            }
        } else {
            try {
                findNavController().navigate(VersionUpdateFragmentDirections.actionVersionUpdateFragmentToMobileAuthFragment())
            } catch (throwable: Throwable) {
            }
        }
    }

    //region Handles Buttons

    private fun handleBtnPrimary(text: String, callFunction: () -> Unit){
        // Each call replaces the earlier click listener, so only the most recent action runs.
        with(binding.btnPrimary){
            this.text = text
            setOnClickListener {
                callFunction()
            }
        }
    }

    //endregion

    //region Date Converter

    private fun getToday() =
        SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(Date())

    //endregion

    //endregion

}
