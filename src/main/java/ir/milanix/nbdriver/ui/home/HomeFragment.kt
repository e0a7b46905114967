/*
 * Drives a map screen where state and city lists, an address search and the device location all
 * end in updateCamera. updateCamera moves the camera and, two seconds later, reads the visible
 * corners and asks the view model for cargo inside that box. The map arrives asynchronously in
 * onMapReady, so mapboxMap stays uninitialized until then; updateCamera and the edit-text and
 * refresh handlers check isInitialized before using it. Location comes from the fused provider
 * when Google Play services are available, and from the platform GPS provider otherwise. Tapping a
 * rendered marker matches it by id against searchResults and opens a short detail dialog.
 * Lifecycle calls are forwarded to the MapView, and the pending timer, address search and location
 * updates are cancelled as the view goes away.
 */
package ir.milanix.nbdriver.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentHomeBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.mapHome.Features
import ir.milanix.nbdriver.models.searchAddress.ContentCities
import ir.milanix.nbdriver.models.searchAddress.SearchAddressContent
import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.ui.home.adapter.CitiesLocationsAdapter
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter
import ir.milanix.nbdriver.ui.home.adapter.SearchAdapter
import ir.milanix.nbdriver.ui.home.adapter.SearchCitiesAdapter
import ir.milanix.nbdriver.ui.home.adapter.StatesLocationsAdapter
import ir.milanix.nbdriver.ui.home.viewmodel.HomeViewModel
import ir.milanix.nbdriver.util.Utils
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

/**
 * Map screen that searches for cargo inside the visible map area and shows the results as markers.
 * The MapView is in this fragment's layout, and this fragment forwards every lifecycle call to it.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home),
    OnMapReadyCallback, PermissionsListener,
    MapboxMap.OnMapClickListener, LocationListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView, where it is set back to null.
     * Code that may run after the view is gone, such as timers, location callbacks and the
     * permission result, checks this field instead of binding.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException when read outside the view's lifetime, so it is only safe from
     * view-bound callbacks.
     */
    private val binding get() = _binding!!

    //ViewModel
    internal val viewModel: HomeViewModel by viewModels()

    //Adapter
    @Inject
    lateinit var searchAdapter: SearchAdapter

    /**
     * Each adapter is a single injected instance that is reused. Setting its item click listener
     * again replaces the earlier one, as happens when the states list gives way to a city list.
     */
    @Inject
    lateinit var statesLocationsAdapter: StatesLocationsAdapter

    /**
     * Injected alongside the other adapters. Nothing in this class reads or configures it.
     */
    @Inject
    lateinit var citiesLocationsAdapter: CitiesLocationsAdapter

    /**
     * Shows the cities part of an address search result. setUpSearchRecyclerViews attaches it to
     * rvCountiesCategory.
     */
    @Inject
    lateinit var searchCitiesAdapter: SearchCitiesAdapter

    /**
     * Injected alongside the other adapters. Nothing in this class reads or configures it.
     */
    @Inject
    lateinit var filterAdapter: FilterAdapter

    //Map
    internal lateinit var mapboxMap: MapboxMap
    /**
     * Taken from the binding in setUpMapBox. It must be assigned before any of the lifecycle
     * forwards below run.
     */
    private lateinit var mapView: MapView
    /**
     * Created only in requestLocationPermissions. onRequestPermissionsResult relies on a request
     * having been made first, so that this is initialized.
     */
    private lateinit var permissionsManager: PermissionsManager
    /**
     * Set once the streets style finishes loading in onMapReady.
     */
    private lateinit var loadedMapStyle: Style

    //LocationUpdates
    internal val SOURCE_ID = "SOURCE_ID"
    /**
     * These ids are internal, so other classes in the module can share the same names for the
     * marker source, icon and layer. handleClickIcon queries rendered features by LAYER_ID.
     */
    internal val ICON_ID = "ICON_ID"
    /**
     * handleClickIcon uses this layer id to find which marker was tapped.
     */
    internal val LAYER_ID = "LAYER_ID"
    /**
     * Built in setUpMapBox from the host activity. getUserLocation and locationCallback use it for
     * the Play services location path.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * At most one search countdown is pending at a time. updateCamera cancels the previous one
     * before it creates a new one, and the lifecycle callbacks cancel it too.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set only when updateCamera receives a device Location, never from a city or search pick.
     * handleClickIcon checks isInitialized before passing it to the detail dialog.
     */
    internal lateinit var lastLocation: Location

    //Category
    internal val categoryList = arrayListOf<ContentCities>()

    //Search
    internal var isSearched = false
    // The address search waiting out its debounce; onDestroyView cancels it.
    private val searchJob = Ref.ObjectRef<Job?>()
    /**
     * handleClickIcon looks up a tapped marker in this list by comparing ids. A marker whose id is
     * not in the list opens nothing.
     */
    internal val searchResults = arrayListOf<SearchResults>()

    //Request Search
    private val cargoesSendData: CargoesSendData = CargoesSendData()

    //Other
    private val TAG = this::class.java.simpleName
    //Data
    @Inject
    lateinit var eventBus: EventBus
    /**
     * Inflates without attaching to the container. The fragment adds the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // From here until onDestroyView, _binding is non-null.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The view is wired up in order. The map starts loading asynchronously, the location button
     * gets its handler, the states request begins, and then the search field and refresh listeners
     * are attached.
     */
    @SuppressLint("ClickableViewAccessibility", "DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted on the injected EventBus on every view creation, including a return from the back
        // stack.
        eventBus.post(BottomNavigationShowEvent(true,false))

        // Must run before anything touches mapView. getMapAsync later calls onMapReady, which then
        // clicks the location button itself.
        setUpMapBox(savedInstanceState = savedInstanceState)
        currentLocationClickListener()
        // Uses the default countryId of 1.
        getStates()
        binding.clearView.setOnClickListener(CategoryCloseClickListener(binding, this@HomeFragment))
        binding.homeEdtAddressName.setOnClickListener(ShowMotionClickListener(binding,this))
        // Attaches the focus listener and the debounced text watcher before the editor-action
        // listener below is added.
        setUpSearchEditText()
        //Get Cargoes After Edit Text Enter Pressed
        binding.homeEdtAddressName.setOnEditorActionListener(object : OnEditorActionListener {
            // The Done key reruns the search for the current camera centre. That search uses the
            // typed text as its keyword, because updateCamera reads the field when its timer
            // fires.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Returning false leaves the key unconsumed, so the default editor handling
                    // runs while the map is still loading.
                    if (!this@HomeFragment::mapboxMap.isInitialized) return false
                    // The target is the centre of the current view. Passing it to updateCamera
                    // animates to zoom level 10 and then searches that box.
                    val target = mapboxMap.cameraPosition.target
                    updateCamera(target!!.latitude,target.longitude)
                    true
                } else {
                    false
                }
            }

        })

        // The refresh button repeats the search at the current camera centre without moving the
        // map.
        binding.viewRefresh.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Before the map is ready, the click does nothing.
                if (!this@HomeFragment::mapboxMap.isInitialized) return
                val target = mapboxMap.cameraPosition.target
                updateCamera(target!!.latitude,target.longitude)
            }

        })
    }

    /**
     * Shows the cities of one state in the same horizontal rvFilters list the states used. Its
     * click listener replaces the state handler, so a tap now moves the camera to the city instead
     * of loading sub-items.
     */
    private fun setUpCitiesRecyclerView(content: List<ContentCities>) {
        binding.rvFilters.apply {
            visibility = View.VISIBLE
            // The second lambda argument is the position, which this handler does not use.
            statesLocationsAdapter.setOnItemClickListener { city, i ->
                updateCamera(city.latitude, city.longitude)
            }
            // The list goes through the adapter's differ, so only changed rows are rebound.
            statesLocationsAdapter.differ.submitList(content)
            adapter = statesLocationsAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Requests the cities of one state and routes the single result event into the UI. While the
     * request is loading, lottieAnimationView shows and rvSubCategory hides. On success the cities
     * replace the state chips. On error, the message is shown through Utils.toasty.
     */
    internal fun getCities(stateId: Int) {
        // A new observer is registered on each call, bound to viewLifecycleOwner, so it stops when
        // the view is destroyed.
        viewModel.citiesLocation(stateId)
            .observe(viewLifecycleOwner) { it ->
                it?.getContentIfNotHandled()
                    ?.let {
                        // Runs only when getContentIfNotHandled yields a value. A null event or a
                        // null content skips the update.
                        when (it.status) {
                            Status.SUCCESS -> {
                                binding.lottieAnimationView.visibility = View.GONE
                                // A success without content leaves the list as it was.
                                it.data?.content?.let { content ->
                                    setUpCitiesRecyclerView(content)
                                }
                            }

                            // A null message hides the animation and shows nothing else.
                            Status.ERROR -> {
                                binding.lottieAnimationView.visibility = View.GONE
                                it.message?.let { message ->
                                    Utils.toasty(requireContext(), message, 3)
                                }

                            }

                            // rvSubCategory is hidden while loading and is not shown again in this
                            // method.
                            Status.LOADING -> {
                                binding.lottieAnimationView.visibility = View.VISIBLE
                                binding.rvSubCategory.visibility = View.GONE
                            }

                            else -> {}
                        }
                    }

            }
    }

    /**
     * Fills rvFilters with the states list. CityItemClickHandler receives the binding, this
     * fragment and the same list, so a tap can be resolved against the states currently shown.
     */
    @SuppressLint("ClickableViewAccessibility")
    internal fun setUpCategoryRecyclerView(content: ArrayList<ContentCities>) {
        // rvFilters is made visible even when the list is empty.
        binding.rvFilters.apply {
            visibility = View.VISIBLE
            statesLocationsAdapter.setOnItemClickListener(
                CityItemClickHandler(
                    binding,
                    this@HomeFragment,
                    content
                )
            )
            // getStates passes categoryList itself, so the adapter and this fragment share that
            // list.
            statesLocationsAdapter.differ.submitList(content)
            adapter = statesLocationsAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Loads the states of a country, 1 by default, and shows them as the first chip row. The flow
     * matches getCities, except that success first replaces categoryList.
     */
    private fun getStates(countryId: Int = 1) {
        // One observer is added per call. onViewCreated calls this once per view creation.
        viewModel.statesLocation(countryId)
            .observe(viewLifecycleOwner) { it ->
                it?.getContentIfNotHandled()
                    ?.let {
                        // The status branches match those in getCities: loading shows the
                        // animation, success or error hides it.
                        when (it.status) {
                            Status.SUCCESS -> {
                                binding.lottieAnimationView.visibility = View.GONE
                                // Calling clear before addAll keeps a repeated success from
                                // appending duplicates.
                                it.data?.content?.let { content ->
                                    categoryList.clear()
                                    categoryList.addAll(content)
                                    setUpCategoryRecyclerView(categoryList)
                                }
                            }

                            // Errors are shown as a toast. No retry view is offered here.
                            Status.ERROR -> {
                                binding.lottieAnimationView.visibility = View.GONE
                                it.message?.let { message ->
                                    Utils.toasty(requireContext(), message, 3)
                                }

                            }

                            // While loading, rvSubCategory is hidden along with showing the
                            // animation.
                            Status.LOADING -> {
                                binding.lottieAnimationView.visibility = View.VISIBLE
                                binding.rvSubCategory.visibility = View.GONE
                            }

                            else -> {}
                        }
                    }

            }
    }

    /**
     * The watcher gets the shared searchJob holder, so any job it stores there is the one
     * onDestroyView cancels.
     */
    private fun setUpSearchEditText() {
        //Click
        binding.homeEdtAddressName.onFocusChangeListener = FocusAlignmentListener
        //Query
        binding.homeEdtAddressName.addTextChangedListener(
            SearchTextWatcher(
                binding,
                this,
                searchJob
            )
        )
    }

    /**
     * Hands the address search's cities and places to their lists. A tap on either moves the map
     * there, which then searches around it.
     */
    internal fun setUpSearchRecyclerViews(content: SearchAddressContent) {
        // An empty cities part hides this list entirely instead of leaving it blank.
        binding.rvCountiesCategory.apply {
            visibility = if (content.cities.isEmpty()) View.GONE else View.VISIBLE
            // A tapped city passes its name and coordinates to onSearchResultClick.
            searchCitiesAdapter.setOnItemClickListener { city, _ ->
                onSearchResultClick(city.name, city.latitude, city.longitude)
            }
            // The differ compares the new list with the old one, so only changed rows are redrawn.
            searchCitiesAdapter.differ.submitList(content.cities)
            adapter = searchCitiesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The places list follows the same rule: it is hidden when searchAddressItems is empty.
        binding.searchadressRecycler.apply {
            visibility = if (content.searchAddressItems.isEmpty()) View.GONE else View.VISIBLE
            // A place supplies its title and its nested lat and lng.
            searchAdapter.setOnItemClickListener { place, _ ->
                onSearchResultClick(
                    place.title,
                    place.searchAddressLocation.lat,
                    place.searchAddressLocation.lng
                )
            }
            // Each new search result replaces the places shown before.
            searchAdapter.differ.submitList(content.searchAddressItems)
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Switches the panel from search results to the chosen place. Both result lists hide, the card
     * shows the name, and the camera moves, which starts a cargo search there.
     */
    private fun onSearchResultClick(name: String, lat: Double, long: Double) {
        binding.rvCountiesCategory.visibility = View.GONE
        binding.searchadressRecycler.visibility = View.GONE
        binding.choosedLocationCard.visibility = View.VISIBLE
        // The card keeps the chosen name after the search field below is cleared.
        binding.choosedLocationTxt.text = name
        // The search text is cleared, or the search around the place would use it as a keyword.
        binding.homeEdtAddressName.text?.clear()
        // No Location is passed, so lastLocation keeps the last device fix.
        updateCamera(lat, long)
    }

    /**
     * Moves the map and schedules the box search. For example, two calls 500 ms apart cancel the
     * first countdown, and the second one runs around() once, 2000 ms after it started. location
     * is non-null only on the device-location paths.
     */
    private fun updateCamera(lat: Double, long: Double, location: Location? = null) {
        // A city or position picked before the map is ready leaves the camera where it is.
        if (!this::mapboxMap.isInitialized) return
        // The loading overlay shows at once and stays until onStop hides it or other code changes
        // it.
        handleLoadingView()
        //Update Location
        if (location != null) {
            // Only device fixes update lastLocation. City and search picks leave it unchanged.
            lastLocation = location
        }
        // The zoom is always 10, whatever the current zoom, so the searched box has a similar size
        // for every target.
        mapboxMap.animateCamera(
            CameraUpdateFactory
                .newLatLngZoom(
                    LatLng(
                        lat,
                        long
                    ),
                    10.0
                )
        )
        // The component is activated only once the location permission is granted; before that
        // it throws.
        if (mapboxMap.locationComponent.isLocationComponentActivated) {
            // The component was activated with its default engine turned off, so the location it
            // draws comes only from values forced here. A null location passes through as given.
            mapboxMap.locationComponent.forceLocationUpdate(location)
        }
        // Waits 2000 ms so the camera animation can settle. The bounds read in onFinish then
        // describe the final view rather than an intermediate frame. A newer target replaces a
        // search still waiting.
        timer?.cancel()
        // Ticks every 1000 ms do nothing. Only onFinish matters.
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            // Runs on the thread that created the timer, which is the main thread for every caller
            // here, so it can touch views directly.
            override fun onFinish() {
                // Lifecycle callbacks cancel the timer. This check guards a view destroyed
                // meanwhile, since the search reads and draws on it.
                if (_binding != null) {
                    // Writes the current view's corners into cargoesSendData before the request is
                    // built.
                    setMapBoxTopLeftAndBottomRightLocation()
                    // An empty field sends a null keyword, so the search is by area alone. Text
                    // such as "steel" becomes the keyword.
                    cargoesSendData.keyword = if (binding
                            .homeEdtAddressName.text.toString().isNotEmpty()
                    ) binding.homeEdtAddressName.text.toString() else null
                    // The same cargoesSendData object is reused for every search, with its fields
                    // overwritten each time.
                    around(cargoesSendData)
                }
            }
        }
        (timer as CountDownTimer).start()

    }

    /**
     * The location button chooses one of three paths. Without permission, it asks for permission.
     * With location services off, it shows the settings dialog. Otherwise it takes one fix from
     * the fused provider when Play services report SUCCESS, or from the platform GPS provider.
     */
    private fun currentLocationClickListener() {
        binding.fabCurrentLocation.setOnClickListener {
            // onPermissionResult clicks this button again after a grant, so the same flow
            // continues.
            if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
                // Either the GPS or the network provider being enabled is enough to go on.
                if (isLocationEnabled()) {
                    //Enable Location
                    if (GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
                    ) {
                        // The fused path ends in locationCallback, which removes its updates after
                        // the first result.
                        getUserLocation()
                    } else {
                        val locationManager =
                            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // Requests updates every 1000 ms or 500 m, delivered to onLocationChanged,
                        // which removes them after the first fix.
                        locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            1000,
                            500f,
                            this
                        )
                        //Get Location
                        val location =
                            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                        // When a cached fix exists, the map moves right away and the updates
                        // requested above are removed. Otherwise the first update in
                        // onLocationChanged does the same work.
                        if (location != null) {
                            updateCamera(location.latitude, location.longitude, location)
                            locationManager.removeUpdates(this)
                        }
                    }
                } else {
                    //prompt the user to enable location services
                    showTurnOnGPSDialog()
                }
            } else {
                //Request Permission
                requestLocationPermissions()
            }

        }
    }

    /**
     * Initialises the map from saved state and starts loading it asynchronously.
     */
    private fun setUpMapBox(savedInstanceState: Bundle?) {
        mapView = binding.mapView
        // Must come before getMapAsync and before the lifecycle forwards that follow.
        mapView.onCreate(savedInstanceState)
        // onMapReady runs later, on the main thread.
        mapView.getMapAsync(this)
        // The fused client only reads location once getUserLocation asks for it.
        fusedLocationProviderClient = FusedLocationProviderClient(requireActivity())
    }

    /**
     * Opens the system location settings screen. The user returns to this fragment with the back
     * button.
     */
    private fun openLocationSetting() {
        val intent = Intent(ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(intent)
    }

    /**
     * Offers to open the location settings when both providers are off. The cancel action is
     * EmptyGpsDialogAction.
     */
    private fun showTurnOnGPSDialog() {
        Utils.showDialog(
            dContext = requireContext(),
            title = "موقعیت مکانی",
            subtitle = "موقعیت مکانی شما خاموش است",
            btnConfirmTitle = "روشن کردن موقعیت مکانی",
            btnCancelTitle = "بازگشت",
            onConfirmClickListener = {
                openLocationSetting()
            },
            onCancelClickListener = EmptyGpsDialogAction
        )
    }

    /**
     * Handles fused location results. Only the first location in a result is used, and updates
     * stop after any non-null result, so each button press moves the map once.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            if (locationResult != null) {
                val locationList = locationResult.locations
                // When the view is gone the fix is dropped, but updates are still removed below.
                if (locationList != null && _binding != null) {
                    val latitude = locationList[0].latitude
                    val longitude = locationList[0].longitude
                    updateCamera(latitude, longitude, locationList[0])
                }
                // Passing this callback ends the request started in getUserLocation.
                fusedLocationProviderClient.removeLocationUpdates(this)
            }
        }
    }

    /**
     * Asks for high-accuracy fixes every 2000 ms. The callback runs on the main looper, so
     * updateCamera can touch views and start its timer there.
     */
    private fun getUserLocation() {
        val mLocationRequest = com.google.android.gms.location.LocationRequest()
        mLocationRequest.interval = 2000
        mLocationRequest.fastestInterval = 2000
        mLocationRequest.priority = com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
        fusedLocationProviderClient.requestLocationUpdates(
            mLocationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Returns true when either GPS or network location is switched on in system settings.
     */
    @Suppress("DEPRECATION")
    private fun isLocationEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled || networkEnabled
    }

    /**
     * With permission, activates the map's location puck, tracking the camera with a compass
     * render. Without it, asks for permission, which leads back here through onPermissionResult.
     */
    @SuppressLint("MissingPermission")
    private fun enableLocationComponent(loadedMapStyle: Style) {
        if (PermissionsManager.areLocationPermissionsGranted(requireContext())) {
            // Get an instance of the LocationComponent and then adjust it
            val locationComponent = mapboxMap.locationComponent
            // Activate with options
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions
                    .builder(requireContext(), loadedMapStyle)
                    .useDefaultLocationEngine(false)
                    .build()
            )
            // Enabling is a separate step from activating. The puck shows only after both.
            locationComponent.isLocationComponentEnabled = true
            // Set the component's camera mode
            locationComponent.cameraMode = CameraMode.TRACKING
            // Set the component's render mode
            locationComponent.renderMode = RenderMode.COMPASS
        } else {
            // The map's first start arrives here when the permission is not yet granted.
            requestLocationPermissions()
        }
    }

    /**
     * Asks through this fragment with the request code PermissionsManager reads (0), so the result
     * comes to onRequestPermissionsResult below. PermissionsManager.requestLocationPermissions asks
     * through the activity, which does not hand the result on.
     */
    private fun requestLocationPermissions() {
        // A new manager is created on each request, with this fragment as listener, so its result
        // reaches onPermissionResult.
        permissionsManager = PermissionsManager(this)
        // Only fine location is requested.
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
    }

    /**
     * Passes the platform result to PermissionsManager, which reports to onPermissionResult.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissionsList: Array<String>, grantResults: IntArray
    ) {
        // permissionsManager is lateinit and is initialized in requestLocationPermissions.
        permissionsManager.onRequestPermissionsResult(requestCode, permissionsList, grantResults)
    }

    /**
     * No rationale is shown. The request goes ahead as it is.
     */
    override fun onExplanationNeeded(permissionsList: List<String>) {
    }

    /**
     * getStyle waits until a style is loaded, so enableLocationComponent always gets a usable
     * Style.
     */
    override fun onPermissionResult(granted: Boolean) {
        // A grant enables the puck and then reruns the location button flow.
        if (granted) {
            mapboxMap.getStyle { style ->
                enableLocationComponent(style)
                // The permission was asked for by the location button or by the map's first
                // start; either way go on to the user's position and the search around it.
                if (_binding != null) {
                    // performClick runs the button's listener synchronously, as a real tap would.
                    binding.fabCurrentLocation.performClick()
                }
            }
        } else {
            Toast.makeText(requireContext(), "onPermissionResult", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Keeps the map, loads the streets style and, once it is ready, finishes setting up the
     * screen. The style callback adds the click listener, enables the location component, sets
     * label language and then presses the location button. That press leads to the first camera
     * move and search.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        // Until this assignment, isInitialized checks on mapboxMap fail, and updateCamera returns
        // early.
        this.mapboxMap = mapboxMap
        mapboxMap.setStyle(
            Style.Builder().fromUri("mapbox://styles/mapbox/streets-v11")
        ) { style ->
            loadedMapStyle = style
            // Registered after the style loads, so the marker layer can be queried in
            // handleClickIcon.
            mapboxMap.addOnMapClickListener(this)
            // Without permission, this asks for it, and onPermissionResult carries on from there.
            enableLocationComponent(style)
            // Map is set up and the style has loaded. Now you can add additional data or make other map adjustments.
            val localizationPlugin = LocalizationPlugin(mapView,mapboxMap,style)
            // Labels are set to use each feature's name field.
            localizationPlugin.setMapLanguage("name")
            // Starts the first location fix, and with it the first cargo search, without a user
            // tap.
            binding.fabCurrentLocation.performClick()
        }
    }

    /**
     * Converts screen corners to map coordinates for the search box. The top-left pixel (0,0)
     * becomes the top corner, and (width, height) becomes the bottom corner. On a map rotated or
     * tilted, these two points still span the screen and not a north-up box.
     */
    private fun setMapBoxTopLeftAndBottomRightLocation() {
        // Despite the name, this is the map's full width.
        val leftTopX = mapboxMap.width.toFloat()
        // Despite the name, this is the map's full height.
        val leftTopY = mapboxMap.height.toFloat()
        val left = 0f
        val top = 0f
        val topLatLng =
            mapboxMap.projection.fromScreenLocation(PointF(left, top))
        // This corner is computed but not sent.
        val rightTopLatLng =
            mapboxMap.projection.fromScreenLocation(PointF(leftTopX, top))
        val rightBottomLatLng =
            mapboxMap.projection.fromScreenLocation(PointF(leftTopX, leftTopY))
        val leftBottomLatLng =
            mapboxMap.projection.fromScreenLocation(PointF(left, leftTopY))
        // The top-left corner supplies the request's top corner.
        cargoesSendData.topCornerLatitude = topLatLng.latitude
        cargoesSendData.topCornerLongitude = topLatLng.longitude
        // The bottom-right corner supplies the request's bottom corner.
        cargoesSendData.bottomCornerLatitude = rightBottomLatLng.latitude
        cargoesSendData.bottomCornerLongitude = rightBottomLatLng.longitude
    }

    /**
     * Each call adds an observer bound to the view lifecycle. AroundObserver gets this fragment
     * and the request it answers.
     */
    internal fun around(cargoesSendData: CargoesSendData) {
        // The request object passed in is the one updateCamera just filled.
        viewModel.around(cargoesSendData)
            .observe(viewLifecycleOwner, AroundObserver(this, cargoesSendData))
    }

    /**
     * Converts the clicked map point back to screen pixels, because feature queries work in screen
     * space.
     */
    override fun onMapClick(point: LatLng): Boolean {
        // projection reflects the current camera, so the pixel matches what the user tapped.
        val pointF = mapboxMap.projection.toScreenLocation(point)
        return handleClickIcon(pointF)
    }

    /**
     * Returns true when a marker is under the tap, which consumes the click. It then finds the
     * matching search result by id and navigates to its detail dialog. For example, a feature with
     * id 42 and a result with id 42 open that result. No match keeps the -1 placeholder, and
     * nothing opens.
     */
    private fun handleClickIcon(screenPoint: PointF): Boolean {
        // Look up the rendered cargo markers under the clicked point
        val features = mapboxMap.queryRenderedFeatures(screenPoint, LAYER_ID)
        // An empty list means no marker is under the tap, and the method returns false at the end.
        if (features.isNotEmpty()) {
            // Only the first feature found is used when markers overlap.
            val jsonFormat = features[0].toJson()
            val token = FeaturesTypeToken().type

            // The rendered feature's JSON is read back into Features to get its id.
            val parsedFeature = Gson().fromJson<Features>(jsonFormat, token)
            // The -1 id marks "not found". The other fields are placeholders never read on that
            // path.
            var selectedSearchResult =
                SearchResults(
                    -1,
                    0,
                    0,
                    0,
                    "0",
                    "0",
                    "0",
                    "0",
                    "0",
                    "0",
                    0,
                    "0",
                    "0",
                    "0",
                    "0",
                    false,
                    false,
                    0.0,
                    0.0,
                    0.0,
                    0.0
                )
            // The loop does not break, so with duplicate ids the last match wins.
            for (searchResult in searchResults) {
                // The result's Long id is compared after conversion to Int, because the feature id
                // is compared as an Int.
                if (searchResult.id.toInt() == parsedFeature.id) {
                    selectedSearchResult = searchResult
                }
            }
            // Navigation happens only when a real result replaced the placeholder.
            if (selectedSearchResult.id != (-1).toLong()) {
                // Any exception from navigation is caught here, so a tap never crashes the screen.
                try {
                    this.findNavController()
                        .navigate(
                            HomeFragmentDirections
                                .actionHomeFragmentToCargoShortDetailDialog(
                                    selectedSearchResult,
                                    if (this::lastLocation.isInitialized) {
                                        // The dialog gets the last device fix, or null when no fix
                                        // has been taken yet.
                                        LatLng(lastLocation.latitude, lastLocation.longitude)
                                    } else null
                                )
                        )
                } catch (_: Throwable) {
                }

            }
            // Map clicked at location.
            return true
        }
        // No marker is under the tap, so the click is not consumed.
        return false
    }

    //Loading And Error View
    internal fun handleLoadingView(text: String = "در حال بارگذاری", isLoading: Boolean = true) {
        // run makes the errorUi binding the receiver, so the views below are its children.
        binding.errorUi.run {
            //Show
            if (isLoading) {
                // The overlay gets a click listener, so taps land on it instead of the map
                // beneath.
                errorView.setOnClickListener(LoadingNoOpClickListener)
                // Loading mode shows the overlay with text only. The error image, description and
                // all buttons are hidden.
                errorView.visibility = View.VISIBLE
                //Set Text
                loadingOrigin.visibility = View.VISIBLE
                ivError.visibility = View.GONE
                // The default text is used when the caller passes none.
                txtErrorText.text = text
                txtErrorDescription.visibility = View.GONE
                btnEditProfile.visibility = View.GONE
                btnRetry.visibility = View.GONE
                btnCancel.visibility = View.GONE
                btnContactUs.visibility = View.GONE
            } else {
                // Hiding the overlay leaves its last text and listeners in place for the next
                // call.
                errorView.visibility = View.GONE
            }
        }

    }

    /**
     * Turns the same overlay into an error state with retry and cancel. Retry gets both the text
     * and callFunction, so it can act on the failed call. The expression body returns whatever run
     * returns.
     */
    internal fun handleError(errorText: String, callFunction: () -> Unit) =
        binding.errorUi.run {
            //Show
            errorView.setOnClickListener(ErrorNoOpClickListener)
            // The overlay captures clicks through ErrorNoOpClickListener.
            errorView.visibility = View.VISIBLE
            //Set Text
            loadingOrigin.visibility = View.GONE
            // The error image replaces the loading indicator.
            ivError.visibility = View.VISIBLE
            txtErrorText.text = errorText
            // Retry and cancel show, while contact-us stays hidden even though it gets a listener
            // below.
            btnRetry.visibility = View.VISIBLE
            btnCancel.visibility = View.VISIBLE
            btnContactUs.visibility = View.GONE
            //Listeners
            btnRetry.setOnClickListener(ErrorRetryClickListener(this,errorText,callFunction))
            //Cancel Error Message
            btnCancel.setOnClickListener(ErrorDismissClickListener(this))
            //Open Call
            btnContactUs.setOnClickListener(ErrorHideClickListener(this))
        }

    /**
     * Platform GPS path: the first update moves the map and ends the updates, so each button press
     * gets a single position, as with the fused provider.
     */
    override fun onLocationChanged(location: Location) {
        (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .removeUpdates(this)
        // The removal above runs even when the view is gone. Only the camera move needs the
        // binding.
        if (_binding != null) {
            updateCamera(location.latitude, location.longitude, location)
        }
    }

    /**
     * These callbacks are not used. Only position changes matter here.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    /**
     * Enabling a provider does not start a new request.
     */
    override fun onProviderEnabled(provider: String?) {}
    /**
     * Turning a provider off leaves the map where it is.
     */
    override fun onProviderDisabled(provider: String?) {}

    /**
     * Tears down everything that could outlive the view before dropping the binding.
     */
    override fun onDestroyView() {
        // The cancellations below run after the superclass call, while the binding still exists.
        super.onDestroyView()
        // Nothing still pending may reach the view: the search timer, the address search and the
        // platform location updates stop here.
        timer?.cancel()
        // The Ref holder lets this cancel whatever job the text watcher stored last, if any.
        searchJob.element?.cancel()
        (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .removeUpdates(this)
        // The map is destroyed while the binding is still set. After that, mapView must not be
        // used until onCreateView runs again.
        mapView.onDestroy()
        // From now on, _binding checks in pending callbacks see null.
        _binding = null
    }

    /**
     * Forwards start to the map. Any pending search countdown is dropped here, and the next
     * updateCamera creates a new one.
     */
    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        // The MapView needs its start call before it can draw.
        mapView.onStart()
        // A search scheduled before the stop is not resumed.
        timer?.cancel()
    }

    /**
     * Forwards resume to the MapView.
     */
    override fun onResume() {
        super.onResume()
        // The map resumes rendering here.
        mapView.onResume()
    }

    /**
     * Forwards pause to the MapView. Location updates are not stopped here.
     */
    @SuppressLint("MissingPermission")
    override fun onPause() {
        super.onPause()
        // Rendering pauses while the fragment is not in the foreground.
        mapView.onPause()
    }

    /**
     * Stops the map and drops any pending search.
     */
    override fun onStop() {
        super.onStop()
        // The map stops drawing until onStart runs.
        mapView.onStop()
        // Once the timer is cancelled, around() is not called for the last camera move.
        timer?.cancel()
        // The search will not run now, so its loading view goes too.
        handleLoadingView(isLoading = false)
    }

    /**
     * Lets the MapView save its camera and state into the same bundle. setUpMapBox reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The superclass saves the fragment state first.
        super.onSaveInstanceState(outState)
        // The same bundle later comes back to onViewCreated and then to mapView.onCreate.
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Cancelling the timer again at this point does no harm, because cancel on a stopped timer
     * does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The timer may already be null or finished.
        timer?.cancel()
    }

    /**
     * Forwards low-memory notices so the map can release caches.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        // mapView must still be initialized here, as it is after any view creation.
        mapView.onLowMemory()
    }

}
