/*
 * The fragment shows the paged cargo list and drives every load from one mutable CargoesSendData.
 * Chip taps, bottom-sheet picks, the transit chip and the whole-list search post a FilterEvent on
 * the EventBus. onMyEvent receives those events while the fragment is between onStart and onStop.
 * It writes the matching fields, swaps the chip pair nine positions apart and calls getCargoes.
 * Sheet lists load through ViewModel LiveData handled by observeCategory and observeSubCategory,
 * and the sheet opens and closes as motionLayout moves between its end and start states. Swipes on
 * a row open a countdown warning through handleTimer before the ignore or accept request is sent.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.mapboxsdk.geometry.LatLng
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.CustomViewDialogBinding
import ir.milanix.nbdriver.databinding.FragmentCargoesBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.FilterEvent
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.repository.dataSource.AllCargoesPagingSource
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.cargoes.CargoesAdapter
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.adapter.HistoryLoadStateAdapter
import ir.milanix.nbdriver.ui.cargoes.filters.PriceCategoryAdapter
import ir.milanix.nbdriver.ui.cargoes.filters.PriceSubCategoryAdapter
import ir.milanix.nbdriver.ui.home.adapter.CitiesCategoryAdapter
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter
import ir.milanix.nbdriver.util.ListUtils
import ir.milanix.nbdriver.util.SwipeToAddCallbackRight
import ir.milanix.nbdriver.util.SwipeToDeleteCallbackLeft
import ir.milanix.nbdriver.util.Utils
import ir.milanix.nbdriver.util.model.FilterCargoesModel
import ir.milanix.nbdriver.util.model.PriceFilterModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Request codes for requestForegroundPermissions. onRequestPermissionsResult opens the
 * near-cargoes map only for 35. A grant under any other code only starts the location read.
 */
internal const val REQUEST_FOREGROUND_ONLY_PERMISSIONS_REQUEST_CODE: Int = 34
internal const val REQUEST_AROUND_PERMISSIONS_REQUEST_CODE: Int = 35

/**
 * The list of all (assigned) cargoes, paged from `search/assigned`, with the count, pull to
 * refresh, keyword search, the filter chips and their bottom sheet, sort, accept (swipe right) and
 * ignore (swipe left) with a countdown, and the buttons to the cargo request and to the map of
 * near cargoes.
 */
@AndroidEntryPoint
class AllCargoesFragment : Hilt_AllCargoesFragment(R.layout.fragment_cargoes) {

    /**
     * Lives for the whole process and is shared by every instance. Only a view created while it is
     * true fetches cargoes from `onViewCreated`; accepting or ignoring a cargo anywhere sets it
     * again, so the list reloads the next time it is shown.
     */
    companion object {
        var firstTime = true
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws outside that window, so
     * code that can run after the view is gone reads _binding with a safe call instead. Examples
     * are the delayed chip scroll and the load-state flow.
     */
    private var _binding: FragmentCargoesBinding? = null

    internal val binding get() = _binding!!

    /**
     * Receives each PagingData from viewModel.cargoes and supplies the snapshot that the swipe
     * callbacks read the swiped cargo from.
     */
    @Inject
    lateinit var cargoesAdapter: CargoesAdapter

    /**
     * Holds the eighteen chips from getFilterCategoryList. Handlers mutate items of
     * differ.currentList in place and then call notifyItemChanged for their positions.
     */
    @Inject
    lateinit var filterAdapter: FilterAdapter

    /**
     * Adapter of the first sheet level (rvCategory). Its click listener is replaced each time
     * setUpCategoryRecyclerView runs.
     */
    @Inject
    lateinit var citiesCategoryAdapter: CitiesCategoryAdapter

    /**
     * Adapter of the second sheet level (rvSubCategory). Its click listener is replaced each time
     * setUpSubCategoryRecyclerView runs.
     */
    @Inject
    lateinit var citiesSubCategoryAdapter: CitiesCategoryAdapter

    /**
     * Shared by the price and weight sheets. Each setUp call replaces its click listener and its
     * list, so it always serves the sheet opened last.
     */
    @Inject
    lateinit var priceCategoryAdapter: PriceCategoryAdapter

    /**
     * Upper-bound list for both the price and the weight sheets. Its listener decides whether a
     * tap posts filter id 4 or filter id 9.
     */
    @Inject
    lateinit var priceSubCategoryAdapter: PriceSubCategoryAdapter

    /**
     * Carries FilterEvent both ways: this fragment posts them and, while registered, receives them
     * in onMyEvent. It also carries the bottom navigation event posted on view creation.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Only askAgainLocationPermission is read here. When it is true, the permission dialog is not
     * built.
     */
    @Inject
    lateinit var prefsUtils: PrefsUtils

    private val viewModel: AllCargoesViewModel by viewModels()

    /**
     * Created in onCreateView's companion step onCustomBackPressed during each onViewCreated, and
     * removed in onDestroyView. Each view therefore registers exactly one back callback.
     */
    private lateinit var callback: OnBackPressedCallback

    /**
     * Holds the countdown of the latest handleTimer call. The field is lateinit, so every
     * lifecycle method checks isInitialized before cancelling it.
     */
    internal lateinit var timer: CountDownTimer

    /**
     * The dialog that asks for the location permission.
     */
    internal lateinit var materialAlertDialogBuilder: AlertDialog

    /**
     * Holds the unfiltered top-level list (states, products or car categories) of the open sheet.
     */
    private val categoryList: ArrayList<FilterContentEntity> = arrayListOf()

    /**
     * Built once per fragment instance. The adapter is given this same list, so the isVisible and
     * text changes made through differ.currentList land on these objects. They are submitted again
     * with them when a new view is created.
     */
    private val filterCargoesModelList: ArrayList<FilterCargoesModel> = getFilterCategoryList()

    /**
     * Adapter position of the last tapped chip. Sheet picks post it in their FilterEvent, so
     * onMyEvent and setActiveFilterTitle can find the chip and its active twin.
     */
    internal var currentItemPosition = -1

    /**
     * Filter id of the last tapped chip, not its position. The two differ because weight (id 9) is
     * the fifth chip, so for example the price chip has id 4 but selectable position 14.
     */
    internal var selectedItemId = -1

    /**
     * Position of the highlighted lower-bound row in the price or weight list, or -1 when no row
     * is highlighted. It is reset whenever the sheet closes.
     */
    private var previousPositionPrice = -1

    /**
     * Position of the highlighted row of the first-level list, or -1 for none. It is reset when
     * that list is replaced, when a state search runs and when the sheet closes.
     */
    internal var previousPositionState = -1

    /**
     * Trimmed keyword of the last search. While it is non-empty, top-level results are shown
     * without replacing categoryList. showBottomSheet clears it on every open.
     */
    internal var currentSearchKeyWord = ""

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * The single request body for every cargo load. Filters, keyword, sort and the location are
     * all written into this one object, and the whole object goes to getCargoes. Changing one
     * filter therefore keeps every other active filter in the next request.
     */
    internal val cargoesSendData = CargoesSendData()

    /**
     * True when the location permission is granted; only then can the list sort by the nearest.
     */
    private var isLocationPermissionAllowed = false

    /**
     * The location client is created here so it exists before onViewCreated can call
     * startLocationUpdates on it. It also exists before onDestroyView removes updates from it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        _binding = FragmentCargoesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * getCargoes runs before checkLocationPermission, so latitude and longitude are not yet set in
     * cargoesSendData when the first load of the process is requested. The listeners and the back
     * callback are set up before any result arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventBus.post(BottomNavigationShowEvent(false, false, true))
        onCustomBackPressed()
        setUpSearchAllEditText()
        setUpSearchEditText()
        setUpRefreshListener()
        if (firstTime) {
            firstTime = false
            getCargoes(cargoesSendData)
        }
        checkLocationPermission()
        initializeCargoList()
        setUpFiltersRecyclerView(filterCargoesModelList)
        setUpCargoesAdapter()
        enableSwipeToCargoesRecyclerView()
        binding.apply {
            // Swallows clicks so they don't reach the list behind the bottom sheet
            mlBottomSheet.setOnClickListener(OnViewCreatedNoOpClickListener)
            ivDialogClose.setOnClickListener {
                motionLayoutTransitionToStart()
            }
            // Any exception from navigate is swallowed, so a tap that cannot navigate from the
            // current destination simply does nothing. The same pattern guards every navigate call
            // in this class.
            fabCargoRequest.setOnClickListener {
                try {
                    findNavController().navigate(AllCargoesFragmentDirections.actionAllCargoesFragmentToCargoRequestFragment())
                } catch (_: Throwable) {}
            }
            // The map of near cargoes needs the location; without it the permission is asked first.
            fabNearCargoes.setOnClickListener {
                if (isLocationPermissionAllowed) {
                    navigateToHome()
                } else {
                    requestForegroundPermissions(REQUEST_AROUND_PERMISSIONS_REQUEST_CODE)
                }
            }
            // The dialog gets the permission flag as its argument. Sort-order changes are applied
            // in onMyEvent under filter id -2.
            viewSortFilter.setOnClickListener {
                try {
                    findNavController().navigate(AllCargoesFragmentDirections.actionAllCargoesFragmentToCargoesSortOrderFilterDialog(isLocationPermissionAllowed))
                } catch (_: Throwable) {}
            }
        }
    }

    /**
     * Reached from the near-cargoes button when permission is already granted, or from
     * onRequestPermissionsResult after a grant under request code 35.
     */
    private fun navigateToHome() {
        try {
            findNavController().navigate(AllCargoesFragmentDirections.actionAllCargoesFragmentToHomeFragment())
        } catch (_: Throwable) {}
    }

    /**
     * With the permission granted the location is read at once. Otherwise the permission dialog
     * shows once per screen, unless the driver chose not to be asked again.
     */
    private fun checkLocationPermission() {
        // Only the fine location permission is checked. materialAlertDialogBuilder is a field of
        // the fragment, not of the view, so the isInitialized test stops a recreated view from
        // building and showing the dialog a second time.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            isLocationPermissionAllowed = true
            startLocationUpdates()
        } else if (!prefsUtils.askAgainLocationPermission && !this::materialAlertDialogBuilder.isInitialized) {
            val dialogBinding = CustomViewDialogBinding.inflate(layoutInflater)
            materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                .setView(dialogBinding.root)
                .create()
            dialogBinding.btnAgree.setOnClickListener(CustomAlertAllowListener(dialogBinding, this))
            dialogBinding.btnNotAgree.setOnClickListener(CustomAlertDismissListener(dialogBinding, this))
            materialAlertDialogBuilder.show()
        }
    }

    /**
     * The result comes back to `onRequestPermissionsResult` with the same request code.
     */
    @Suppress("DEPRECATION")
    internal fun requestForegroundPermissions(requestCode: Int) {
        // Both fine and coarse location are requested together. onRequestPermissionsResult reads
        // only the first entry, which is the fine one.
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            requestCode
        )
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isLocationPermissionAllowed = true
            startLocationUpdates()
            if (requestCode == REQUEST_AROUND_PERMISSIONS_REQUEST_CODE) {
                navigateToHome()
            }
        }
    }

    /**
     * Asks for one location fix (see `locationCallback`); without Play Services the platform's GPS
     * provider gives it, as on the map.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // LocationRequest.create() uses the library's default interval and priority. Because
        // locationCallback removes itself after its first result, only one reading is stored.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS) {
            fusedLocationProviderClient.requestLocationUpdates(LocationRequest.create(), locationCallback, Looper.getMainLooper())
        } else {
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // A cached GPS reading is passed to gpsListener at once if one exists. Otherwise
            // updates are requested with no minimum time or distance, and gpsListener unregisters
            // after the first one.
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { gpsListener.onLocationChanged(it) }
                ?: locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, gpsListener, Looper.getMainLooper())
        }
    }

    /**
     * id is the filter id, not the chip position. Every open clears the keyword and the search
     * text and hides all four lists. Ids 4 (price) and 9 (weight) build their lists locally and
     * show no search box; the other ids show the search icon and load from the server. Origin (1)
     * and destination (2) open the same state list; which field a city pick fills depends on
     * selectedItemId.
     */
    private fun showBottomSheet(id: Int) {
        binding.apply {
            currentSearchKeyWord = ""
            etFilterSearch.setText("")
            rvCategory.visibility = View.GONE
            rvSubCategory.visibility = View.GONE
            rvPriceCategory.visibility = View.GONE
            rvPriceSubCategory.visibility = View.GONE
            when (id) {
                4, 9 -> {
                    etFilterSearch.visibility = View.GONE
                    searchImagesLayout2.ivDismissSearch.visibility = View.GONE
                    searchImagesLayout2.ivSearch.visibility = View.GONE
                }
                else -> {
                    etFilterSearch.visibility = View.VISIBLE
                    searchImagesLayout2.ivDismissSearch.visibility = View.GONE
                    searchImagesLayout2.ivSearch.visibility = View.VISIBLE
                }
            }
            when (id) {
                1, 2 -> getStates(FilterBody(null, 1))
                5 -> getProducts(FilterBody())
                4 -> setUpPriceCategoryAdapter(ListUtils.generatePriceFilterItems())
                6 -> getCarCategories(FilterBody())
                9 -> setUpTonCategoryAdapter(ListUtils.generateTonFilterItems())
            }
            motionLayoutTransitionToEnd()
        }
    }

    /**
     * The end state of motionLayout is the open sheet. Other code tests currentState == R.id.end
     * to decide whether a tap, a scroll or back should only close it.
     */
    private fun motionLayoutTransitionToEnd() {
        binding.fabCargoRequest.visibility = View.GONE
        binding.fabNearCargoes.visibility = View.GONE
        binding.motionLayout.transitionToEnd()
    }

    /**
     * Closes the sheet and clears both row highlights, so the next open starts with nothing
     * selected. It runs after every pick, on chip-row scroll, on back, on the close icon, and
     * before the chips that open other screens.
     */
    internal fun motionLayoutTransitionToStart() {
        previousPositionState = -1
        previousPositionPrice = -1
        binding.apply {
            fabCargoRequest.visibility = View.VISIBLE
            fabNearCargoes.visibility = View.VISIBLE
            motionLayout.transitionToStart()
        }
    }

    /**
     * Writes the chip title of an applied filter. The active chip sits nine positions before the
     * selectable chip that opened the filter; a position below 9 is the active chip itself.
     */
    private fun setActiveFilterTitle(currentItemPosition: Int, title: String) {
        // Example: the price chip's selectable twin sits at position 14, the fifth of the second
        // nine, so the title is written to position 5. A position of 5 or lower is used as it is.
        val position = if (currentItemPosition >= 9) currentItemPosition - 9 else currentItemPosition
        filterAdapter.differ.currentList[position].text = title
        filterAdapter.notifyItemChanged(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(filterEvent: FilterEvent) {
        // Search (-1) and sort (-2) events post position 0 and swap no chip.
        val currentItemModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition]
        if (!currentItemModel.isSelected && filterEvent.filterId >= 0) {
            val activatedFilterModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition - 9]
            currentItemModel.isVisible = false
            activatedFilterModel.isVisible = true
            filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
            filterAdapter.notifyItemChanged(filterEvent.currentItemPosition - 9)
        }

        when (filterEvent.filterId) {
            -2 -> {
                cargoesSendData.sortOrder = filterEvent.sortOrder
                binding.txtSortOrder.text = filterEvent.sortOrderTitle
            }
            -1 -> {
                cargoesSendData.keyword = filterEvent.key
            }
            0 -> {
                cargoesSendData.businessCategory = filterEvent.businessCategory
                // Each chip title falls back to the chip's plain label when the event carries no
                // title of its own.
                setActiveFilterTitle(filterEvent.currentItemPosition, filterEvent.businessCategoryTitle ?: "نوع بار")
            }
            1 -> {
                // Only the four filters whose lists load from the server (origin, destination,
                // product and car) make this call. The other cases go straight to the fields.
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                cargoesSendData.originCityId = filterEvent.origin
                setActiveFilterTitle(filterEvent.currentItemPosition, filterEvent.originName ?: "مبدا")
            }
            2 -> {
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                cargoesSendData.destinationCityId = filterEvent.destination
                setActiveFilterTitle(filterEvent.currentItemPosition, filterEvent.destinationName ?: "مقصد")
            }
            3 -> {
                cargoesSendData.shouldLoadAt = filterEvent.shouldLoadAt
                setActiveFilterTitle(filterEvent.currentItemPosition, filterEvent.shouldLoadAtTitle ?: "تاریخ بارگیری")
            }
            4 -> {
                cargoesSendData.minAmount = filterEvent.minAmount
                cargoesSendData.maxAmount = filterEvent.maxAmount
                setActiveFilterTitle(filterEvent.currentItemPosition, filterEvent.amountTitle ?: "قیمت")
            }
            5 -> {
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                cargoesSendData.productId = filterEvent.productId
                cargoesSendData.packageTypeId = filterEvent.packageType
                setActiveFilterTitle(filterEvent.currentItemPosition, filterEvent.productIdTitle ?: "جنس بار")
            }
            6 -> {
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                cargoesSendData.carCategoryId = filterEvent.carCategory
                cargoesSendData.carTypeId = filterEvent.carType
                setActiveFilterTitle(filterEvent.currentItemPosition, filterEvent.carCategoryTitle ?: "نوع خودرو")
            }
            7 -> {
                // The transit chip gets no title change; only the flag is written.
                cargoesSendData.isTransit = filterEvent.isTransit
            }
            9 -> {
                cargoesSendData.minWeight = filterEvent.minWeight
                cargoesSendData.maxWeight = filterEvent.maxWeight
                setActiveFilterTitle(filterEvent.currentItemPosition, filterEvent.weightTitle ?: "وزن بار")
            }
        }

        // Posted with a short delay so the scroll runs after the adapter has handled the
        // `notifyItemChanged` calls above; the active chips start at position 0.
        Handler(Looper.getMainLooper()).postDelayed({
            _binding?.rvFilters?.scrollToPosition(0)
        }, 10)
        // Every event, including search and sort, ends in exactly one reload that sends the whole
        // cargoesSendData.
        getCargoes(cargoesSendData)
    }

    /**
     * Second level of a sheet, holding cities, packaging or car types. A tap posts the chosen
     * item for the filter in `selectedItemId`, then closes the sheet.
     */
    private fun setUpSubCategoryRecyclerView(result: List<FilterContentEntity>) {
        binding.apply {
            rvSubCategory.visibility = View.VISIBLE
            citiesSubCategoryAdapter.setOnItemClickListener(SubCategoryItemClickListener(binding, this@AllCargoesFragment, result))
            // The empty label shows only for an empty second-level result.
            // setUpCategoryRecyclerView hides it again when the first level is replaced.
            txtEmptySubList.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
            rvSubCategory.isNestedScrollingEnabled = false
            citiesSubCategoryAdapter.differ.submitList(result)
            rvSubCategory.adapter = citiesSubCategoryAdapter
            rvSubCategory.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * First level of a sheet. A tap loads the second level under the tapped item: packaging for
     * products, car types for car categories, and cities for states.
     */
    private fun setUpCategoryRecyclerView(result: List<FilterContentEntity>) {
        binding.apply {
            txtEmptySubList.visibility = View.GONE
            rvCategory.visibility = View.VISIBLE
            // A new list has no highlighted row yet.
            previousPositionState = -1
            // The listener is rebuilt with this result, so taps map onto the list now shown, which
            // may be a search result rather than categoryList.
            citiesCategoryAdapter.setOnItemClickListener(CategoryItemClickListener(binding, this@AllCargoesFragment, result))
            txtEmptyList.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
            citiesCategoryAdapter.differ.submitList(result)
            rvCategory.adapter = citiesCategoryAdapter
            rvCategory.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Second-level loads (cities, packaging, car types). The search box is disabled while loading.
     * Only the newest request's observer handles the shared LiveData.
     */
    private fun observeSubCategory(liveData: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>) {
        // LiveData hands its latest value to a new observer. getContentIfNotHandled lets each
        // emission act only once, so a result already shown is not applied again when the sheet
        // reopens and a new observer attaches.
        liveData.removeObservers(viewLifecycleOwner)
        liveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        // SUCCESS and ERROR both re-enable the search box that LOADING disabled. A
                        // success without content leaves rvSubCategory hidden, as LOADING left it.
                        binding.etFilterSearch.isEnabled = true
                        result.data?.content?.let { content -> setUpSubCategoryRecyclerView(content) }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        binding.etFilterSearch.isEnabled = true
                    }
                    Status.LOADING -> {
                        binding.lottieAnimationView.visibility = View.VISIBLE
                        binding.rvSubCategory.visibility = View.GONE
                        binding.etFilterSearch.isEnabled = false
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Top-level loads (states, products, car categories). A load without a search keyword refills
     * `categoryList`; search results are shown without replacing it. Errors show the server message.
     */
    private fun observeCategory(liveData: LiveData<Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>>) {
        // Same single-observer and handled-once rules as observeSubCategory, applied to the
        // top-level lists.
        liveData.removeObservers(viewLifecycleOwner)
        liveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        result.data?.content?.let { content ->
                            if (currentSearchKeyWord.isEmpty()) {
                                categoryList.clear()
                                categoryList.addAll(content)
                            }
                            setUpCategoryRecyclerView(content)
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        result.message?.let { message -> Utils.toasty(requireContext(), message, 3) }
                    }
                    Status.LOADING -> {
                        binding.lottieAnimationView.visibility = View.VISIBLE
                        // LOADING hides the second level but leaves the first-level list visible
                        // under the animation.
                        binding.rvSubCategory.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Each loader starts the ViewModel request first and then observes the LiveData it fills. An
     * emission that arrives in between is still delivered, because LiveData replays its latest
     * value.
     */
    internal fun getPackaging(filterBody: FilterBody) {
        viewModel.packaging(filterBody)
        observeSubCategory(viewModel.packaging)
    }

    internal fun getCarTypes(filterBody: FilterBody) {
        viewModel.carTypes(filterBody)
        observeSubCategory(viewModel.carTypes)
    }

    internal fun getCities(filterBody: FilterBody) {
        viewModel.cities(filterBody)
        observeSubCategory(viewModel.cities)
    }

    /**
     * Top-level loaders used by showBottomSheet without a keyword and by searchLists with one.
     * Their results pass through observeCategory.
     */
    private fun getProducts(filterBody: FilterBody) {
        viewModel.products(filterBody)
        observeCategory(viewModel.products)
    }

    private fun getCarCategories(filterBody: FilterBody) {
        viewModel.carCategories(filterBody)
        observeCategory(viewModel.carCategories)
    }

    private fun getStates(filterBody: FilterBody) {
        viewModel.states(filterBody)
        observeCategory(viewModel.states)
    }

    /**
     * Weight upper bounds. priceFromNumber is the chosen lower bound parsed from its title.
     * Example: a lower row titled 10 and an upper row titled 20 post minWeight 10.0 and maxWeight
     * 20.0. A lower bound of 0.0 posts a null minWeight, and the open-ended row posts a null
     * maxWeight. Unlike price, weights come from the titles, not from the price field.
     */
    private fun setUpTonSubCategoryAdapter(
        priceCargoesModelList: ArrayList<PriceFilterModel>,
        priceFromNumber: Double,
        priceFromNumberTitle: String
    ) {
        binding.apply {
            rvPriceSubCategory.visibility = View.VISIBLE
            priceSubCategoryAdapter.setOnItemClickListener { item, _ ->
                eventBus.post(
                    FilterEvent(
                        9,
                        currentItemPosition,
                        minWeight = if (priceFromNumber == 0.0) null else priceFromNumber,
                        maxWeight = if (item.title != "به بالا") item.title.toDouble() else null,
                        weightTitle = "وزن بار از $priceFromNumberTitle تا ${item.title}"
                    )
                )
                motionLayoutTransitionToStart()
            }
            priceSubCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvPriceSubCategory.adapter = priceSubCategoryAdapter
            rvPriceSubCategory.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            Handler(Looper.getMainLooper()).postDelayed(TonScrollToTopRunnable(binding), 10)
        }
    }

    /**
     * Weight lower bounds; a tap builds the upper-bound list and moves the highlight to the row.
     */
    private fun setUpTonCategoryAdapter(priceCargoesModelList: ArrayList<PriceFilterModel>) {
        binding.apply {
            rvPriceCategory.visibility = View.VISIBLE
            // item.price seeds the upper-bound list for the chosen row, and id is the row position
            // used for the highlight.
            priceCategoryAdapter.setOnItemClickListener { item, id ->
                setUpTonSubCategoryAdapter(
                    ListUtils.generateTonFilterItems(item.price),
                    item.title.toDouble(),
                    item.title
                )
                selectPriceRow(id)
            }
            priceCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvPriceCategory.adapter = priceCategoryAdapter
            rvPriceCategory.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Price sub list. A lower bound of 0 posts a null `minAmount`, and the open-ended item posts a
     * null `maxAmount`. Otherwise the bounds come from the items' `price`.
     */
    private fun setUpPriceSubCategoryAdapter(
        priceCargoesModelList: ArrayList<PriceFilterModel>,
        priceFromNumber: Int,
        priceFromNumberTitle: String
    ) {
        // Example: a lower row with price 0 and an upper row with price P post minAmount null and
        // maxAmount P. The chosen lower bound's title and the upper row's title form the chip
        // title.
        binding.apply {
            rvPriceSubCategory.visibility = View.VISIBLE
            priceSubCategoryAdapter.setOnItemClickListener { item, _ ->
                eventBus.post(
                    FilterEvent(
                        4,
                        currentItemPosition,
                        minAmount = if (priceFromNumber == 0) null else priceFromNumber,
                        maxAmount = if (item.title == "به بالا") null else item.price,
                        amountTitle = " قیمت از $priceFromNumberTitle تا ${item.title}"
                    )
                )
                motionLayoutTransitionToStart()
            }
            priceSubCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvPriceSubCategory.adapter = priceSubCategoryAdapter
            rvPriceSubCategory.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            Handler(Looper.getMainLooper()).postDelayed(PriceScrollToTopRunnable(binding), 10)
        }
    }

    /**
     * Price lower bounds; a tap builds the upper-bound list from the chosen `price`.
     */
    private fun setUpPriceCategoryAdapter(priceCargoesModelList: ArrayList<PriceFilterModel>) {
        binding.apply {
            rvPriceCategory.visibility = View.VISIBLE
            // The second argument false selects the upper-bound variant; the sheet's first list
            // came from the call without arguments in showBottomSheet.
            priceCategoryAdapter.setOnItemClickListener { item, id ->
                setUpPriceSubCategoryAdapter(
                    ListUtils.generatePriceFilterItems(item.price, false),
                    item.price,
                    item.title
                )
                selectPriceRow(id)
            }
            priceCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvPriceCategory.adapter = priceCategoryAdapter
            rvPriceCategory.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Only the tapped lower-bound row keeps the selected highlight.
     */
    private fun selectPriceRow(id: Int) {
        // Example: tapping row 3 and then row 5 clears row 3, highlights row 5 and stores 5. After
        // the sheet closes the stored position is -1, so the first tap of a new open has no row to
        // clear.
        if (previousPositionPrice != -1) {
            priceCategoryAdapter.differ.currentList[previousPositionPrice].isSelected = false
            priceCategoryAdapter.notifyItemChanged(previousPositionPrice)
        }
        previousPositionPrice = id
        priceCategoryAdapter.differ.currentList[id].isSelected = true
        priceCategoryAdapter.notifyItemChanged(id)
    }

    /**
     * Chip ids 0 and 3 open their own screens and pass the chip position along. Id 7 posts its
     * event directly, and the other ids open the bottom sheet. The cancel button of an active chip
     * clears its filter and reloads.
     */
    private fun setUpFiltersRecyclerView(filterCargoesModel: ArrayList<FilterCargoesModel>) {
        binding.apply {
            rvFilters.visibility = View.VISIBLE
            // item.id is the filter id and id is the chip position. Both are stored before
            // branching, because sheet picks and the other filter screens use them later.
            filterAdapter.setOnItemClickListener { item, id ->
                selectedItemId = item.id
                currentItemPosition = id
                when (selectedItemId) {
                    0 -> {
                        motionLayoutTransitionToStart()
                        try {
                            findNavController().navigate(AllCargoesFragmentDirections.actionAllCargoesFragmentToTypeOfCargoFilterFragment(currentItemPosition))
                        } catch (_: Throwable) {}
                    }
                    // showBottomSheet receives the filter id, so the weight chip (id 9) opens the
                    // weight sheet even though it is the fifth chip.
                    1, 2, 4, 5, 6, 9 -> {
                        showBottomSheet(item.id)
                    }
                    3 -> {
                        motionLayoutTransitionToStart()
                        try {
                            findNavController().navigate(AllCargoesFragmentDirections.actionAllCargoesFragmentToDateOfCargoFilterFragment(false, currentItemPosition))
                        } catch (_: Throwable) {}
                    }
                    7 -> {
                        motionLayoutTransitionToStart()
                        // Transit is set to true at once through the same event path as the sheet
                        // picks, so onMyEvent swaps the chips and reloads.
                        eventBus.post(FilterEvent(selectedItemId, currentItemPosition, isTransit = true))
                    }
                }
            }
            filterAdapter.setOnCancelFilterClickListener { item, id ->
                // `id` is the position of an active chip (0..8); its selectable twin sits 9 further.
                val currentItemModel = filterAdapter.differ.currentList[id]
                val selectableItemPosition = id + 9
                val selectableItemModel = filterAdapter.differ.currentList[selectableItemPosition]
                // Each case nulls every field its filter set, including both bounds or both ids of
                // a pair. No half of a pair is left in the next request.
                when (item.id) {
                    0 -> cargoesSendData.businessCategory = null
                    1 -> cargoesSendData.originCityId = null
                    2 -> cargoesSendData.destinationCityId = null
                    3 -> cargoesSendData.shouldLoadAt = null
                    4 -> {
                        cargoesSendData.minAmount = null
                        cargoesSendData.maxAmount = null
                    }
                    5 -> {
                        cargoesSendData.productId = null
                        cargoesSendData.packageTypeId = null
                    }
                    6 -> {
                        cargoesSendData.carCategoryId = null
                        cargoesSendData.carTypeId = null
                    }
                    7 -> cargoesSendData.isTransit = null
                    9 -> {
                        cargoesSendData.minWeight = null
                        cargoesSendData.maxWeight = null
                    }
                }
                currentItemModel.isVisible = false
                selectableItemModel.isVisible = true
                filterAdapter.notifyItemChanged(id)
                filterAdapter.notifyItemChanged(selectableItemPosition)
                getCargoes(cargoesSendData)
            }
            filterAdapter.differ.submitList(filterCargoesModel)
            rvFilters.adapter = filterAdapter
            rvFilters.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // scrollListener closes an open sheet when the chip row scrolls.
            rvFilters.addOnScrollListener(scrollListener)
        }
    }

    // The first nine chips show active filters, the next nine the selectable ones, in the same order
    private fun getFilterCategoryList(): ArrayList<FilterCargoesModel> {
        // Weight (id 9) is the fifth chip, so ids and positions part ways after the date chip.
        // Code finds chips by position and branches on id, and the nine-position offset between
        // the two halves must stay fixed.
        return arrayListOf(
            FilterCargoesModel(0, "نوع بار", false, true),
            FilterCargoesModel(1, "مبدا", false, true),
            FilterCargoesModel(2, "مقصد", false, true),
            FilterCargoesModel(3, "تاریخ بارگیری", false, true),
            FilterCargoesModel(9, "وزن بار", false, true),
            FilterCargoesModel(4, "قیمت", false, true),
            FilterCargoesModel(5, "جنس بار", false, true),
            FilterCargoesModel(6, "نوع خودرو", false, true),
            FilterCargoesModel(7, "برون مرزی", false, true),

            FilterCargoesModel(0, "نوع بار", true, false),
            FilterCargoesModel(1, "مبدا", true, false),
            FilterCargoesModel(2, "مقصد", true, false),
            FilterCargoesModel(3, "تاریخ بارگیری", true, false),
            FilterCargoesModel(9, "وزن بار", true, false),
            FilterCargoesModel(4, "قیمت", true, false),
            FilterCargoesModel(5, "جنس بار", true, false),
            FilterCargoesModel(6, "نوع خودرو", true, false),
            FilterCargoesModel(7, "برون مرزی", true, false)
        )
    }

    private fun setUpRefreshListener() {
        binding.srlCargoes.setOnRefreshListener(SwipeRefreshListener(binding, this))
    }

    private fun setUpCargoesAdapter() {
        // Each PagingData the ViewModel emits replaces the adapter's data. It is bound to the
        // view's lifecycle, not the fragment's.
        viewModel.cargoes.observe(viewLifecycleOwner) {
            cargoesAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // The flow gives each new view the current state, also when its rows were loaded before.
        cargoesAdapter.loadStateFlow.onEach { loadState ->
            _binding?.apply {
                // Progress, list and error widgets follow the refresh state of the paging source.
                pagingExceptionLayout.progressBar.isVisible = loadState.source.refresh is LoadState.Loading
                // The list shows only when the refresh is not loading. The empty check below can
                // hide it again in that state.
                rvCargoes.isVisible = loadState.source.refresh is LoadState.NotLoading
                pagingExceptionLayout.buttonRetry.isVisible = loadState.source.refresh is LoadState.Error
                pagingExceptionLayout.textViewError.isVisible = loadState.source.refresh is LoadState.Error
                // The list counts as empty only when the refresh finished, paging reached its end,
                // and no item arrived. A count of "-1" leaves the label blank.
                if (loadState.source.refresh is LoadState.NotLoading
                    && loadState.append.endOfPaginationReached
                    && cargoesAdapter.itemCount < 1
                ) {
                    rvCargoes.isVisible = false
                    pagingExceptionLayout.textViewEmpty.isVisible = true
                    // cargoCounts is a string kept on the paging source. Example: with a stored
                    // count of "12", a list that has rows shows 12; an empty finished list shows 0
                    // whatever the stored count, and "-1" shows nothing in both cases.
                    txtBarsCounts.text = if (AllCargoesPagingSource.cargoCounts != "-1") "0" else ""
                } else {
                    pagingExceptionLayout.textViewEmpty.isVisible = false
                    txtBarsCounts.text =
                        if (AllCargoesPagingSource.cargoCounts != "-1") AllCargoesPagingSource.cargoCounts else ""
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeCargoList() {
        // While the sheet is open, a row tap only closes it, so a tap aimed at the sheet's edge
        // never opens a cargo.
        cargoesAdapter.setOnItemClickListener { item, _, view ->
            if (binding.motionLayout.currentState == R.id.end) {
                motionLayoutTransitionToStart()
            } else {
                // The tapped card is passed as a shared element under this transition name, which
                // the detail screen's view must also carry for the animation to link them.
                val extras = FragmentNavigatorExtras(view to "email_card_detail_transition_name")
                // The location goes along only once `locationCallback` has set both coordinates.
                val directions = AllCargoesFragmentDirections.actionAllCargoesFragmentToCargoesDetailFragment(
                    item.id,
                    if (cargoesSendData.latitude != null && cargoesSendData.longitude != null)
                        LatLng(cargoesSendData.latitude!!, cargoesSendData.longitude!!)
                    else null
                )
                try {
                    findNavController().navigate(directions, extras)
                } catch (_: Throwable) {}
            }
        }
        binding.rvCargoes.apply {
            // Header and footer show append and prepend load states. They and the full-screen
            // retry button all call retry on the same adapter.
            adapter = cargoesAdapter.withLoadStateHeaderAndFooter(
                header = HistoryLoadStateAdapter { cargoesAdapter.retry() },
                footer = HistoryLoadStateAdapter { cargoesAdapter.retry() }
            )
            binding.pagingExceptionLayout.buttonRetry.setOnClickListener {
                cargoesAdapter.retry()
            }
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * The same mutable object is passed on every call, so the ViewModel always receives the
     * current state of all filters at once.
     */
    internal fun getCargoes(cargoModel: CargoesSendData) {
        viewModel.allCargoes(cargoModel)
    }

    private fun setUpSearchEditText() {
        binding.etFilterSearch.setOnEditorActionListener(SearchEditorActionListener(binding, this))
        // etFilterSearch is the search inside the open sheet. Its watcher gets a fresh Job holder
        // for each view.
        binding.etFilterSearch.addTextChangedListener(SearchTextWatcher(binding, Ref.ObjectRef<Job?>(), this))
    }

    /**
     * IME done and the search icon search the whole cargo list (id -1); the dismiss icon clears
     * the keyword and reloads.
     */
    private fun setUpSearchAllEditText() {
        binding.apply {
            etSearchAll.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Returning true consumes the done action. Other IME actions fall through to
                    // the default handling.
                    searchLists(textView.editableText, -1)
                    true
                } else false
            }
            searchImagesLayout.ivSearch.setOnClickListener {
                searchLists(etSearchAll.editableText, -1)
            }
            searchImagesLayout.ivDismissSearch.setOnClickListener(SearchAllClearClickListener(binding, this@AllCargoesFragment))
        }
    }

    private fun enableSwipeToCargoesRecyclerView() {
        val swipeToDeleteCallback = object : SwipeToDeleteCallbackLeft(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The cargo is read from the snapshot at swipe time. The later confirmation acts
                // on the swiped item, even if the list changes while the warning is open.
                val position = viewHolder.layoutPosition
                val catg = cargoesAdapter.snapshot().items[position]
                handleTimer(
                    "راننده گرامی، در صورت ادامه، این بار از لیست بارهای شما حذف شده و دیگر قادر به دسترسی یا مشاهده آن نخواهید بود.",
                    cancelFunction = {
                        cargoesAdapter.notifyItemChanged(position)
                    }
                ) {
                    // The row is rebound on both cancel and confirm, so the swiped view slides
                    // back into place. It leaves the list when the request succeeds.
                    cargoesAdapter.notifyItemChanged(position)
                    catg.run {
                        // Inside run, id is the swiped cargo's own id, read from the snapshot
                        // item, not a value from the callback.
                        ignoreCargo(id, position)
                    }
                }
            }
        }

        val swipeToAddCallbackLeft = object : SwipeToAddCallbackRight(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.layoutPosition
                val catg = cargoesAdapter.snapshot().items[position]
                // Accepting gets a 40-second countdown, while ignoring uses the default of 10.
                // Confirm and cancel both rebind the row first.
                handleTimer(
                    "راننده گرامی، توجه داشته باشید که در صورت ادامه :\n" +
                            "۱- می‌پذیرید که این بار را حمل می‌نمایید و  بار به شما تعلق خواهد گرفت.\n" +
                            "۲- به مالک بار اطلاع داده می‌شود که بار توسط شما پذیرش شده است.\n" +
                            "۳- سیستم امتیاز مثبت برای عملکرد شما ثبت می‌نماید.\n" +
                            "\n" +
                            "* مهم : در صورتی که قصد حمل بار را ندارید، به هیچ عنوان پذیرش نکنید زیرا این بار دیگر توسط سایر رانندگان قابل مشاهده نخواهد بود و همچنین در صورت لغو پذیرش، امتیاز منفی عملکرد برایتان ثبت خواهد شد.",
                    second = 40,
                    cancelFunction = {
                        cargoesAdapter.notifyItemChanged(position)
                    }
                ) {
                    cargoesAdapter.notifyItemChanged(position)
                    catg.run {
                        acceptCargo(id, position)
                    }
                }
            }
        }

        // Both helpers attach to rvCargoes. The ignore and the accept callbacks each handle their
        // own swipe.
        ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(binding.rvCargoes)
        ItemTouchHelper(swipeToAddCallbackLeft).attachToRecyclerView(binding.rvCargoes)
    }

    /**
     * Each call observes a new LiveData from viewModel.ignore. The observer is given the fragment,
     * the row position and the cargo id.
     */
    internal fun ignoreCargo(id: Long, position: Int) {
        viewModel.ignore(id).observe(viewLifecycleOwner, IgnoreCargoObserver<Unit>(this, position, id))
    }

    /**
     * A retry from the error overlay calls acceptCargo again, which starts a new request with its
     * own observer.
     */
    internal fun acceptCargo(id: Long, position: Int) {
        viewModel.accept(id).observe(viewLifecycleOwner, AcceptCargoObserver(position, id))
    }

    /**
     * Declared inner so it can reach the fragment's overlays, the adapter and firstTime.
     */
    inner class AcceptCargoObserver(private val position: Int, private val id: Long) :
        Observer<Event<ResourceTest<DynamicResponseNoContent>>> {
        override fun onChanged(event: Event<ResourceTest<DynamicResponseNoContent>>) {
            // Only content not yet handled is acted on, so observing again does not replay the
            // dialogs or reload the list a second time.
            event.getContentIfNotHandled()?.run {
                when (status) {
                    Status.LOADING -> {
                        handleLoadingView()
                    }
                    Status.SUCCESS -> {
                        // The list reloads (the accepted cargo leaves it) only when the success
                        // response carries data.
                        handleLoadingView(isVisible = false)
                        handleSuccess(data?.title, data?.details) { }
                        if (data != null) {
                            cargoesAdapter.refresh()
                            firstTime = true
                        }
                    }
                    Status.ERROR -> {
                        // Retry repeats the same accept with the stored id and position.
                        handleError(message.toString(), dynamicResponse?.details, dynamicResponse) {
                            acceptCargo(id, position)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Id -1 is the whole-list search and posts a keyword event. Ids 1, 2, 5 and 6 re-query the
     * open sheet's top-level list with the untrimmed text, while currentSearchKeyWord keeps the
     * trimmed text. Example: "  abc " is stored as "abc" but sent as "  abc ". Other ids only
     * store the keyword.
     */
    internal fun searchLists(editable: Editable, selectedFilterID: Int) {
        currentSearchKeyWord = editable.toString().trim()
        when (selectedFilterID) {
            -1 -> {
                binding.apply {
                    searchImagesLayout.ivSearch.visibility = View.GONE
                    searchImagesLayout.ivDismissSearch.visibility = View.VISIBLE
                    eventBus.post(FilterEvent(-1, 0, key = editable.toString().trim()))
                }
            }
            1, 2 -> {
                previousPositionState = -1
                getStates(FilterBody(editable.toString(), 1))
            }
            5 -> {
                getProducts(FilterBody(editable.toString(), 1))
            }
            6 -> {
                getCarCategories(FilterBody(editable.toString(), 1))
            }
        }
    }

    /**
     * A running countdown is cancelled here, in onStop and in onDestroyView. Once cancelled, its
     * finish action, the automatic confirm, does not run.
     */
    override fun onStart() {
        super.onStart()
        eventBus.register(this)
        if (this::timer.isInitialized) timer.cancel()
    }

    override fun onStop() {
        super.onStop()
        // While unregistered, FilterEvents posted by other screens are not delivered to onMyEvent.
        eventBus.unregister(this)
        if (this::timer.isInitialized) timer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Location listeners are removed and the back callback is dropped before _binding is
        // cleared. The next view then adds its own callback and asks for a new location reading.
        if (this::timer.isInitialized) timer.cancel()
        // A fix still pending is dropped; the next view asks for one again.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(gpsListener)
        callback.isEnabled = false
        callback.remove()
        _binding = null
    }

    /**
     * The first result writes both coordinates and unregisters the callback, so at most one
     * reading is stored per request. The coordinates stay in cargoesSendData for later loads and
     * for the detail screen.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            cargoesSendData.latitude = locationResult.lastLocation.latitude
            cargoesSendData.longitude = locationResult.lastLocation.longitude
            fusedLocationProviderClient.removeLocationUpdates(this)
        }
    }

    /**
     * Platform counterpart of locationCallback. It receives either the cached reading from
     * startLocationUpdates or the first GPS update, then unregisters.
     */
    private val gpsListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            cargoesSendData.latitude = location.latitude
            cargoesSendData.longitude = location.longitude
            (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        }
    }

    /**
     * Attached to the chip row, so scrolling the chips while the sheet is open closes the sheet.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (binding.motionLayout.currentState == R.id.end) {
                motionLayoutTransitionToStart()
            }
        }
    }

    /**
     * Back closes an open sheet first. Otherwise the callback disables itself, so the activity's
     * onBackPressed goes to the next handler rather than back into this one, and then re-enables
     * itself.
     */
    private fun onCustomBackPressed() {
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.motionLayout.currentState == R.id.end) {
                    motionLayoutTransitionToStart()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressed()
                    isEnabled = true
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    /**
     * One overlay in errorUi serves loading and, through handleError, the error state. Passing
     * isVisible = false hides it for both.
     */
    internal fun handleLoadingView(
        text: String = "در حال بارگذاری",
        isVisible: Boolean = true
    ) {
        binding.errorUi.apply {
            if (isVisible) {
                // The no-op click listener swallows touches so the list underneath cannot be used
                // while the overlay shows. The error, success and warning overlays do the same.
                errorView.setOnClickListener(HandleLoadingNoOpClickListener)
                errorView.visibility = View.VISIBLE
                loadingOrigin.visibility = View.VISIBLE
                ivError.visibility = View.GONE
                txtErrorText.text = text
                txtErrorDescription.visibility = View.GONE
                btnEditProfile.visibility = View.GONE
                btnRetry.visibility = View.GONE
                btnCancel.visibility = View.GONE
                btnContactUs.visibility = View.GONE
            } else {
                errorView.visibility = View.GONE
            }
        }
    }

    /**
     * The retry and cancel listeners are rebuilt on every call. Retry is built with this call's
     * callFunction, text and response.
     */
    internal fun handleError(
        errorText: String,
        errorDescription: String?,
        dynamicResponse: DynamicResponseNoContent?,
        callFunction: () -> Unit
    ) {
        binding.errorUi.apply {
            errorView.setOnClickListener(HandleErrorNoOpClickListener)
            errorView.visibility = View.VISIBLE
            loadingOrigin.visibility = View.GONE
            ivError.visibility = View.VISIBLE
            txtErrorText.text = errorText
            txtErrorDescription.text = errorDescription
            // The description line is hidden when the description is null or empty.
            txtErrorDescription.visibility = if (errorDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
            btnEditProfile.visibility = View.GONE
            btnRetry.visibility = View.VISIBLE
            btnCancel.visibility = View.VISIBLE
            btnContactUs.visibility = View.GONE
            btnRetry.setOnClickListener(
                HandleErrorClickListener(this, this@AllCargoesFragment, errorText, errorDescription, callFunction, dynamicResponse)
            )
            btnCancel.setOnClickListener(HandleErrorHideClickListener(this))
        }
    }

    /**
     * The text shown is the first non-null of title, details and the fixed default. Example: a
     * null title with details present shows the details.
     */
    internal fun handleSuccess(
        title: String?,
        details: String?,
        callFunction: () -> Unit
    ) {
        binding.successUi.apply {
            successView.setOnClickListener(HandleSuccessNoOpClickListener)
            successView.visibility = View.VISIBLE
            successAnimation.visibility = View.VISIBLE
            btnSuccess.visibility = View.VISIBLE
            btnSuccess.setOnClickListener(HandleSuccessHideClickListener(this))
            txtErrorText.text = title ?: details ?: "عملیات با موفقیت انجام شد"
        }
    }

    /**
     * Shows a confirmation with a countdown of `second` seconds. When the timer finishes,
     * `callFunction` runs as if the driver had agreed; cancel runs `cancelFunction` instead.
     */
    internal fun handleTimer(
        text: String,
        second: Int = 10,
        cancelFunction: () -> Unit,
        callFunction: () -> Unit
    ) {
        binding.warningUi.apply {
            timer = HandleWarningCountDownTimer(
                this, second * 1000 + 1000L, 1000L, this@AllCargoesFragment,
                callFunction, second, text, cancelFunction
            ).start()
            warningView.setOnClickListener(HandleTimerNoOpClickListener)
            warningView.visibility = View.VISIBLE
            txtErrorText.text = text
            // ScrollingMovementMethod lets the long warning text scroll inside txtErrorText.
            txtErrorText.movementMethod = ScrollingMovementMethod()
            warningAnimation.visibility = View.VISIBLE
            txtTimer.visibility = View.VISIBLE
            btnAgree.visibility = View.VISIBLE
            btnAgree.setOnClickListener(
                HandleWarningConfirmClickListener(this, this@AllCargoesFragment, callFunction, second, text, cancelFunction)
            )
            btnCancel.visibility = View.VISIBLE
            btnCancel.setOnClickListener(
                HandleWarningCancelClickListener(this, this@AllCargoesFragment, callFunction, second, text, cancelFunction)
            )
        }
    }
}
