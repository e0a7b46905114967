/*
 * Hosts the driver's main screen: a bottom navigation bar whose five tabs each run their own
 * navigation graph in one host container, plus an offline banner driven by a connectivity
 * LiveData. onCreate initialises Mapbox and the Persian locale before inflating, then builds the
 * tabs only on a fresh start; after recreation onRestoreInstanceState builds them instead. While
 * started, the activity listens on EventBus: fragments post events that show or hide the bar and
 * action bar and switch back-press handling, and a token event can send the user back to
 * MainActivity. onStart binds the foreground location service and onStop unbinds it and resets the
 * fragments' static firstTime flags.
 */
package ir.milanix.nbdriver.ui

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.mapbox.mapboxsdk.Mapbox
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.ActivityHomeBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.RefreshTokenEvent
import ir.milanix.nbdriver.navigation.setupWithNavController
import ir.milanix.nbdriver.services.ForegroundOnlyLocationService
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.ArchivedFragment
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.HistoryFragment
import ir.milanix.nbdriver.ui.cargoes.specialcargoes.SpecialCargoFragment
import ir.milanix.nbdriver.ui.messages.MessagesFragment
import ir.milanix.nbdriver.util.Utils
import ir.milanix.nbdriver.util.networkCapabilities.ConnectionLiveData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    private lateinit var binding: ActivityHomeBinding

    /**
     * Hilt fills both injected fields inside super.onCreate, so they can be used from onCreate's
     * body and from onStart onward.
     */
    @Inject
    lateinit var prefsUtils: PrefsUtils

    @Inject
    lateinit var eventBus: EventBus

    private lateinit var navHostFragment: NavHostFragment
    /**
     * LiveData of the NavController for the selected tab, produced by setupWithNavController; it
     * stays null until setupBottomNavigationBar has run, and onSupportNavigateUp then returns
     * false.
     */
    private var currentNavController: LiveData<NavController>? = null
    /**
     * When true, back presses go through the double-press exit in onBackPressed instead of normal
     * back navigation; each BottomNavigationShowEvent overwrites it with its showToolBar value.
     */
    private var haveToFinishApp = true
    private var doubleBackToExitPressedOnce = false

    /**
     * Set only between onServiceConnected and onServiceDisconnected or the unbind in onStop; the
     * two flags below track the connection and whether bindService succeeded.
     */
    private var foregroundOnlyLocationService: ForegroundOnlyLocationService? = null
    private var foregroundOnlyLocationServiceBound = false
    private var foregroundOnlyLocationServiceBindRequested = false

    private var connectionLiveData: ConnectionLiveData? = null

    override fun attachBaseContext(newBase: Context) {
        // ViewPump (set up in MilanixApp) applies the app font to the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be given its access token before any map view is created, so this runs
        // before the layout is inflated.
        Mapbox.getInstance(this, getString(R.string.access_token))
        // Applied before inflation so strings and layouts of this inflate resolve with the Persian
        // locale.
        setLocale()
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // After recreation the bar is set up in onRestoreInstanceState, once its selected item has
        // been restored.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
        // Observing with the activity as owner keeps updates to when the activity is started and
        // drops them after destroy.
        connectionLiveData = ConnectionLiveData(this)
 connectionLiveData!!.observe(this, { isNetworkAvailable ->
     setUpIsNetworkAvailableView(isNetworkAvailable)
 })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBottomNavigationShowEvent(bottomNavigationShowEvent: BottomNavigationShowEvent) {
        // Tab start screens send show = false and keep the bar; sub-screens and open filter sheets
        // send show = true and hide it.
        if (bottomNavigationShowEvent.show) {
            goneBottomNavigation()
        } else {
            visibleBottomNavigation()
        }
        if (bottomNavigationShowEvent.showLogo){
            // Setting selectedItemId fires the bar's item selection listener just as a tap on the
            // all-cargoes item would.
            binding.bottomNav.selectedItemId =  R.id.nav_all_cargoes_graph
        }
        // showToolBar true makes back presses ask for a second press before finishing; false
        // returns to normal back navigation.
        haveToFinishApp = bottomNavigationShowEvent.showToolBar
        if (bottomNavigationShowEvent.haveToHideActionBar) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTokenEvent(refreshTokenEvent: RefreshTokenEvent) {
        // Events with goToLogin false are ignored; only the accept action clears stored data and
        // leaves, the cancel action does nothing.
        if (refreshTokenEvent.goToLogin){
                            Utils.showDialog(
                                this,
                                "اطلاع رسانی",
                                refreshTokenEvent.title ?: "برای حفظ امنیت نیاز است مجدد وارد شوید",
                                "خب!",
                                "",
                                {
                                    // User accepted the dialog
                                    prefsUtils.clearData()
                                    // The device id is written back right after clearData, so it
                                    // is present when MainActivity starts.
                                    prefsUtils.setDeviceId(Utils.getAndroidId(this))
                                    intentToMainActivity()
                                },
                                { // User canceled the dialog
                                },
                                false
                            )
                        }
    }
    private fun intentToMainActivity() {
        val loginIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with NEW_TASK, plus finish below, keeps this activity from being reached by
        // back from the login screen.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(loginIntent)
        finish()
    }
    private fun setupBottomNavigationBar() {
        // A null tint list shows the menu icons in their own drawable colours instead of a single
        // tint.
        binding.bottomNav.itemIconTintList = null
        // firstTime is a static flag on the fragment; onStop sets it back to true, so after each
        // stop and rebuild the third menu item starts checked.
        if (AllCargoesFragment.firstTime){

            binding.bottomNav.menu.getItem(2).isChecked = true
        }

        // One graph per tab; each gets its own NavHostFragment in nav_host_fragment, and the
        // intent lets deep links reach the matching graph.
        val navGraphIds = listOf(R.navigation.nav_all_cargoes_graph, R.navigation.nav_history_cargoes_graph, R.navigation.nav_special_cargoes_graph,R.navigation.nav_profile_graph, R.navigation.nav_messages_graph)
        val controller = binding.bottomNav.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment,
            intent = intent
        )
            // Each time the selected tab changes, the action bar title and up arrow are rebound to
            // that tab's NavController.
            controller.observe(this, Observer { navController ->
                setupActionBarWithNavController(navController)
            })
        currentNavController = controller
    }

    private fun setUpNavHostFragment() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.findNavController()
            .addOnDestinationChangedListener { controller, destination, arguments ->
                when (destination.id) {
                    R.id.allCargoesFragment,R.id.historyFragment,R.id.messagesFragment,R.id.profileFragment,R.id.specialCargoFragment ->{
                        visibleBottomNavigation()
                    }

                    R.id.nav_all_cargoes_graph ->{
                        visibleBottomNavigation()
                    }
                    else -> {
                        goneBottomNavigation()
                    }
                }
            }
    }

    /**
     * updateConfiguration changes the locale of this activity's shared Resources, so later lookups
     * in it use the given language.
     */
    private fun setLocale(languageCode: String = "fa") {
        val locale = Locale(languageCode)
        val config = resources.configuration
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Now that BottomNavigationBar has restored its instance state
        // and its selectedItemId, we can proceed with setting up the
        // BottomNavigationBar with Navigation
        setupBottomNavigationBar()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation acts only within the selected tab's graph.
        return currentNavController?.value?.navigateUp() ?: false
    }

    private fun visibleBottomNavigation() {
        binding.bottomNav.visibility = View.VISIBLE
    }

    private fun goneBottomNavigation() {
        binding.bottomNav.visibility = View.GONE
    }

    /**
     * Shows the red banner with its message while offline and removes both views from layout once
     * the network returns.
     */
    private fun setUpIsNetworkAvailableView(isNetworkAvailable:Boolean){
        if (isNetworkAvailable){
            binding.isNetworkAvailable.visibility = View.GONE
            binding.txtIsNetworkAvailable.visibility = View.GONE
        }else{
            binding.isNetworkAvailable.setBackgroundColor(ContextCompat.getColor(this,R.color.logoRed))
           binding.txtIsNetworkAvailable.text = "اینترنت قطع است"
            binding.isNetworkAvailable.visibility =View.VISIBLE
            binding.txtIsNetworkAvailable.visibility = View.VISIBLE
        }
    }
    // remove all checked items in case item was earlier selected
    private fun BottomNavigationView.uncheckAllItems() {
        var size = menu.size()
        menu.setGroupCheckable(0, true, false)
        for (i in 0 until size) {
            var item = menu.getItem(i)
            item.isChecked = false
        }
        menu.setGroupCheckable(0, true, true)
    }

    override fun onStart() {
        // Registered before super.onStart(), where the first tab's fragment creates its view and
        // posts its BottomNavigationShowEvent; unregistered in onStop. MAIN delivery lets the
        // handlers touch views directly.
        eventBus.register(this)
        super.onStart()
        // BIND_AUTO_CREATE starts the service if it is not running; bindService's result decides
        // whether onStop must unbind.
        val serviceIntent = Intent(this, ForegroundOnlyLocationService::class.java)
        foregroundOnlyLocationServiceBindRequested =
            bindService(serviceIntent, foregroundOnlyServiceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
        // Resetting the static flags on every stop makes each fragment treat its next start as a
        // first visit.
        AllCargoesFragment.firstTime = true
        HistoryFragment.firstTime = true
        ArchivedFragment.firstTime = true
        SpecialCargoFragment.firstTime = true
        MessagesFragment.firstTime = true
        // Unbind whenever the bind made in onStart succeeded. Clearing the flag stops a second
        // stop from unbinding again, which would throw IllegalArgumentException.
        if (foregroundOnlyLocationServiceBindRequested) {
            unbindService(foregroundOnlyServiceConnection)
            foregroundOnlyLocationServiceBindRequested = false
            foregroundOnlyLocationServiceBound = false
        }
    }
    override fun onBackPressed() {
        // Presses at 0 s and 1.5 s finish the activity; presses at 0 s and 2.5 s just show the
        // snackbar again, because the posted reset cleared the flag at 2 s.
        if (haveToFinishApp) {
            if (doubleBackToExitPressedOnce) {
                finish()
            } else {
                this.doubleBackToExitPressedOnce = true
                showSnackbar("برای خروج دوباره بازگشت را بزنید", "", Snackbar.LENGTH_SHORT) {}
                Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            }
        }else{
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to EasyPermissions with the AllCargoesFragment companion as
        // receiver, so its callbacks handle the outcome.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, AllCargoesFragment
        )
    }
    /**
     * Defaults describe a connection error with a retry action that stays until dismissed; the
     * action only runs callFunction, and the snackbar also hides itself when the action is tapped.
     */
    private fun showSnackbar(
        text: String = "خطا در برقراری ارتباط",
        actionText: String = "تلاش مجدد",
        duration: Int = Snackbar.LENGTH_INDEFINITE,
        callFunction: () -> Unit = {}
    ) {
        val snackbar = Snackbar
            .make(binding.rootLayout, text, duration)
            .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
            .setAction(actionText) {
                callFunction()
            }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        snackbar.show()
    }

        /**
         * The activity owns this connection object and passes it to both bindService and
         * unbindService.
         */
        private val foregroundOnlyServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast works only if the service returns its LocalBinder, meaning it runs in this
            // app's process.
            val binder = service as ForegroundOnlyLocationService.LocalBinder
            foregroundOnlyLocationService = binder.service
            foregroundOnlyLocationServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Called when the service's process dies. Dropping the reference and flag marks the
            // service as unavailable until it reconnects.
            foregroundOnlyLocationService = null
            foregroundOnlyLocationServiceBound = false
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        navigateToTrackingFragmentIfNeeded(intent)
    }

    private fun navigateToTrackingFragmentIfNeeded(intent: Intent?) {
    }
}
