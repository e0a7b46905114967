/*
 * Shows a paged list of special cargoes with a horizontal row of filter chips, a keyword search,
 * sorting and swipe actions, and lets the driver narrow the list through a bottom sheet animated
 * by a MotionLayout. Every filter choice, whether made in the sheet, on another screen or in the
 * search box, arrives as a FilterEvent on the EventBus. onMyEvent writes that choice into one
 * shared CargoesSendData, swaps or relabels the chip and reloads through the view model. The
 * sheet's lists come from view-model LiveData fetches that are re-observed on each request: first
 * a category level, then a sub level. A single location reading, taken when permission allows,
 * fills the request's coordinates; events arrive only between onStart and onStop, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes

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
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.mapbox.mapboxsdk.geometry.LatLng
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentCargoesBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.FilterEvent
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.repository.dataSource.SpecialCargoesPagingSource
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.cargoes.CargoesAdapter
import ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesViewModel
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.adapter.HistoryLoadStateAdapter
import ir.milanix.nbdriver.ui.cargoes.filters.PriceCategoryAdapter
import ir.milanix.nbdriver.ui.cargoes.filters.PriceSubCategoryAdapter
import ir.milanix.nbdriver.ui.home.adapter.CitiesCategoryAdapter
import ir.milanix.nbdriver.ui.home.adapter.FilterAdapter
import ir.milanix.nbdriver.util.ListUtils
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

@AndroidEntryPoint
class SpecialCargoFragment : Hilt_SpecialCargoFragment(R.layout.fragment_cargoes) {

    companion object {
        /**
         * Lives in the companion, so every instance in the process shares it. Only the first view
         * creation ever calls getCargoes from onViewCreated; later views, including ones rebuilt
         * after coming back from a detail screen, show whatever viewModel.specials already holds.
         */
        var firstTime = true
    }

    /**
     * Backing field of binding. It is set in onCreateView and cleared in onDestroyView, so the
     * fragment does not keep the view tree while it sits on the back stack without a view.
     */
    private var _binding: FragmentCargoesBinding? = null

    /**
     * Throws a NullPointerException outside the view's lifetime. Any delayed callback that touches
     * binding (posted Handler runnables, location or LiveData callbacks) must therefore run while
     * the view exists.
     */
    internal val binding get() = _binding!!

    /**
     * Paging adapter for the cargo list; its loadStateFlow drives the progress, error and empty
     * views in setUpCargoesAdapter.
     */
    @Inject
    lateinit var cargoesAdapter: CargoesAdapter

    @Inject
    lateinit var filterAdapter: FilterAdapter

    @Inject
    lateinit var citiesCategoryAdapter: CitiesCategoryAdapter

    /**
     * Serves the first level of both the price sheet and the weight sheet. Whichever of those
     * sheets was set up last owns its click listener.
     */
    @Inject
    lateinit var priceCategoryAdapter: PriceCategoryAdapter

    /**
     * A second CitiesCategoryAdapter, separate from citiesCategoryAdapter, so the first and second
     * levels of a sheet each keep their own list and click listener.
     */
    @Inject
    lateinit var citiesSubCategoryAdapter: CitiesCategoryAdapter

    /**
     * Second level for both price and weight; as with priceCategoryAdapter, the last sheet set up
     * decides what a tap posts.
     */
    @Inject
    lateinit var priceSubCategoryAdapter: PriceSubCategoryAdapter

    /**
     * The fragment both posts to and subscribes on this bus. Its own posts from the price, weight,
     * transit and search handlers come back into onMyEvent on the main thread.
     */
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    /**
     * Created lazily on first access, from the store the given producers supply; it holds the
     * LiveData that the fetch methods below re-observe.
     */
    private val viewModel: AllCargoesViewModel by createViewModelLazy(
        AllCargoesViewModel::class,
        ViewModelStoreProducer(FragmentOwnerProducer(this))
    )

    /**
     * Created in onCustomBackPressed and removed in onDestroyView. It is added to the activity's
     * dispatcher without a lifecycle owner, so that removal is what stops callbacks from piling up
     * when the view is recreated.
     */
    private lateinit var callback: OnBackPressedCallback

    /**
     * Set only by handleTimer, so every other use first checks isInitialized. The lifecycle
     * methods cancel it so a countdown does not run on after the screen stops.
     */
    internal lateinit var timer: CountDownTimer


    /**
     * Holds the first-level list from the last unfiltered load of states, products or car
     * categories. Search results are shown directly and do not replace it.
     */
    private val categoryList: ArrayList<FilterContentEntity> = arrayListOf()

    /**
     * Built once per fragment instance and handed to the filter adapter. onMyEvent and the cancel
     * listener change visibility on these same model objects in place, then notify the positions
     * they changed.
     */
    private val filterCargoesModelList: ArrayList<FilterCargoesModel> = getFilterCategoryList()

    /**
     * Adapter position of the last tapped chip, or -1 before any tap. It travels in each
     * FilterEvent so onMyEvent knows which chip to swap or relabel.
     */
    internal var currentItemPosition = -1

    /**
     * Filter id of the last tapped chip, not its position. The two differ because id 9 sits at
     * position 4; for example, the price chip has id 4 but sits at positions 5 and 14.
     */
    internal var selectedItemId = -1


    /**
     * Position of the highlighted row in the price or weight first level, or -1 when none. The
     * next tap clears that row's isSelected before setting its own.
     */
    private var previousPositionPrice = -1

    /**
     * Highlighted row in the category list, or -1 when none. It is reset whenever a new category
     * list is shown, on a filter-1 search and when the sheet closes, so a position from an older
     * list is not applied to a different one.
     */
    internal var previousPositionState = -1

    /**
     * Trimmed text of the last search. showBottomSheet clears it so a newly opened sheet does not
     * start with the previous filter's keyword.
     */
    internal var currentSearchKeyWord = ""

    /**
     * Assigned in onCreateView, so it exists before startLocationUpdates uses it and before
     * onDestroyView removes the callback from it.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * The one request object that every reload sends. Each filter writes only its own fields, so
     * choices accumulate until the cancel listener sets them back to null; the location callbacks
     * fill latitude and longitude here as well.
     */
    internal val cargoesSendData = CargoesSendData()

    /**
     * True when the location permission is granted; only then can the list sort by the nearest.
     */
    private var isLocationPermissionAllowed = false

    private val TAG = this.javaClass.simpleName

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
     * Wires the screen in a fixed order: the back callback, the search and refresh listeners, the
     * location request and the one-time first load, then the cargo list, the chips, the paging
     * observer and the swipe handlers. The list's adapter is set in initializeCargoList before
     * setUpCargoesAdapter submits data to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventBus.post(BottomNavigationShowEvent(false, false, true))
        onCustomBackPressed()
        setUpSearchAllEditText()
        setUpSearchEditText()
        setUpRefreshListener()
        startLocationUpdates()
        if (firstTime) {
            firstTime = false
            // Results reach the list through viewModel.specials, which setUpCargoesAdapter
            // observes a few lines later. A LiveData hands its current value to an observer that
            // joins late, so starting the load first does not lose the result.
            getCargoes(cargoesSendData)
        }
        initializeCargoList()
        setUpFiltersRecyclerView(filterCargoesModelList)
        setUpCargoesAdapter()
        enableSwipeToCargoesRecyclerView()
        binding.apply {
            // Swallows clicks so they don't reach the list behind the bottom sheet
            mlBottomSheet.setOnClickListener(ViewCreatedNoOpListener)
            ivDialogClose.setOnClickListener {
                motionLayoutTransitionToStart()
            }
            // Both floating buttons start hidden on this screen, and motionLayoutTransitionToEnd
            // hides them again whenever the sheet opens.
            fabNearCargoes.visibility = View.GONE
            fabCargoRequest.visibility = View.GONE
            // The sort dialog receives isLocationPermissionAllowed, which startLocationUpdates set
            // a few lines above. The chosen sort order is applied in onMyEvent's -2 branch.
            viewSortFilter.setOnClickListener {
                // Navigation failures are dropped, so the tap simply does nothing. One example is
                // the action being missing from the current destination after a quick second tap.
                try {
                    findNavController().navigate(SpecialCargoFragmentDirections.actionSpecialCargoFragmentToCargoesSortOrderFilterDialog(isLocationPermissionAllowed))
                }catch (_: Throwable){}
            }
        }
    }

    /**
     * Opens the bottom sheet for a filter id: it clears the search state, hides all four lists and
     * decides whether a search box applies. It then starts filling the first level and slides the
     * sheet up. Ids 1 and 2 both begin with states (FilterBody(null, 1)), 5 with products and 6
     * with car categories, while 4 and 9 use lists built by ListUtils.
     */
    private fun showBottomSheet(id: Int) {
        binding.apply {
            currentSearchKeyWord = ""
            // Clearing the box here lets every sheet start with an empty search, matching the
            // cleared currentSearchKeyWord.
            etFilterSearch.setText("")
            // All four lists are hidden so that only the one filled below becomes visible; the
            // fetches show their list once their data arrives.
            rvCategory.visibility = View.GONE
            rvSubCategory.visibility = View.GONE
            rvPriceCategory.visibility = View.GONE
            rvPriceSubCategory.visibility = View.GONE
            // The price (4) and weight (9) lists are generated locally, so they get no search box.
            // Every other sheet shows the search icon and keeps the dismiss icon hidden until a
            // search runs.
            when (id) {
                4, 9, -> {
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
                1 -> {
                    getStates(
                        FilterBody(
                            null, 1
                        )
                    )
                }
                2 -> {
                    getStates(
                        FilterBody(
                            null, 1
                        )
                    )
                }
                5 -> {
                    getProducts(
                        FilterBody()
                    )
                }
                4 -> {
                    setUpPriceCategoryAdapter(
                        ListUtils.generatePriceFilterItems()
                    )
                }
                6 -> {
                    getCarCategories(
                        FilterBody()
                    )
                }
                9 -> {
                    setUpTonCategoryAdapter(
                        ListUtils.generateTonFilterItems()
                    )

                }
            }
            // The slide starts at once; fetched contents may arrive later, while the loading
            // animation is showing.
            motionLayoutTransitionToEnd()
        }
    }

    private fun motionLayoutTransitionToEnd() {
        binding.fabCargoRequest.visibility = View.GONE
        binding.fabNearCargoes.visibility = View.GONE
        binding.motionLayout.transitionToEnd()
    }

    /**
     * Closing resets both highlight positions, so the next sheet starts with no remembered row.
     */
    internal fun motionLayoutTransitionToStart() {
        previousPositionState = -1
        previousPositionPrice = -1
        binding.apply {
            motionLayout.transitionToStart()
        }
    }


    /**
     * Runs on the main thread for each FilterEvent while the fragment is registered (onStart to
     * onStop); events posted while it is stopped are not received here. It stores the event's
     * values in cargoesSendData, swaps or relabels the chip, scrolls the chip row back to the
     * start and reloads. Events with a negative filterId (-1 keyword, -2 sort) change the request
     * but touch no chip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(filterEvent: FilterEvent) {

        // A null position falls back to the first chip. The swap below runs only for a
        // non-negative filter id on a chip not marked selected: that chip is hidden and the chip
        // nine positions before it is shown. For example, a price choice from position 14 reveals
        // position 5.
        val currentItemModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition ?: 0]

        // The active chip of a filter sits nine positions before its selectable chip
        if (!currentItemModel.isSelected && filterEvent.filterId!! >= 0) {
            val activatedFilterModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!.minus(9)]
            currentItemModel.isVisible = false
            activatedFilterModel.isVisible = true
            filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
            filterAdapter.notifyItemChanged(filterEvent.currentItemPosition.minus(9))
        }

        // Each branch writes only its own request fields. Filters 1, 2, 5 and 6, whose sheets load
        // lists from the view model, also call cancelAllJobsExceptParameterJob with their id.
        when (filterEvent.filterId) {
            -2 -> {
                // A sort order (filter id -2) is kept in the request, and its title is shown on
                // the sort control.
                cargoesSendData.sortOrder = filterEvent.sortOrder
                binding.txtSortOrder.text = filterEvent.sortOrderTitle
            }
            -1 -> {
                // A null key, sent when the search box is emptied, removes the keyword from the
                // request.
                cargoesSendData.keyword = filterEvent.key
            }
            0 -> {
                cargoesSendData.businessCategory = filterEvent.businessCategory
                // Position minus nine is the active chip when the event came from a selectable
                // chip at position 9 or more. From a chip at position 0 to 8 the index is negative
                // and get throws, so the catch relabels the event's own chip. In both cases a null
                // title falls back to the filter's default label, and the rebind queued by
                // notifyItemChanged happens in a later layout pass, so it still picks up the text
                // set just after.
                try {
                    val activatedFilterModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!.minus(9)]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition.minus(9))
                    activatedFilterModel.text = filterEvent.businessCategoryTitle ?: "نوع بار"
                } catch (_: Throwable) {
                    val currentItemModel2 = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                    currentItemModel2.text = filterEvent.businessCategoryTitle ?: "نوع بار"
                }
            }
            1 -> {
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                // Origin and destination are both cities chosen through the states-then-cities
                // sheet.
                cargoesSendData.originCityId = filterEvent.origin
                try {
                    val activatedFilterModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!.minus(9)]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition.minus(9))
                    activatedFilterModel.text = filterEvent.originName ?: "مبدا"
                } catch (_: Throwable) {
                    val currentItemModel2 = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                    currentItemModel2.text = filterEvent.originName ?: "مبدا"
                }
            }
            2 -> {
                cargoesSendData.destinationCityId = filterEvent.destination
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                try {
                val activatedFilterModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!.minus(9)]
                filterAdapter.notifyItemChanged(filterEvent.currentItemPosition.minus(9))
                activatedFilterModel.text = filterEvent.destinationName ?: "مقصد"
                } catch (_: Throwable) {
                    val currentItemModel2 = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                    currentItemModel2.text = filterEvent.destinationName ?: "مقصد"
                }
            }
            3 -> {
                // The same try/catch relabelling applies here and in the branches below.
                cargoesSendData.shouldLoadAt = filterEvent.shouldLoadAt
                try {
                    val activatedFilterModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!.minus(9)]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition.minus(9))
                    activatedFilterModel.text = filterEvent.shouldLoadAtTitle ?: "تاریخ بارگیری"
                } catch (_: Throwable) {
                    val currentItemModel2 = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                    currentItemModel2.text = filterEvent.shouldLoadAtTitle ?: "تاریخ بارگیری"
                }
            }
            4 -> {
                // Either bound may be null: setUpPriceSubCategoryAdapter sends null for a zero
                // lower bound and for the open-ended top item.
                cargoesSendData.minAmount = filterEvent.minAmount
                cargoesSendData.maxAmount = filterEvent.maxAmount
                try {
                    val activatedFilterModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!.minus(9)]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition.minus(9))
                    activatedFilterModel.text = filterEvent.amountTitle ?: "قیمت"
                } catch (_: Throwable) {
                    val currentItemModel2 = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                    currentItemModel2.text = filterEvent.amountTitle ?: "قیمت"
                }
            }
            5 -> {
                // Product and packaging are stored together, so a later choice replaces both; the
                // cancel listener clears both as well.
                cargoesSendData.productId = filterEvent.productId
                cargoesSendData.packageTypeId = filterEvent.packageType
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                try {
                val activatedFilterModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!.minus(9)]
                filterAdapter.notifyItemChanged(filterEvent.currentItemPosition.minus(9))
                activatedFilterModel.text = filterEvent.productIdTitle ?: "جنس بار"
                } catch (_: Throwable) {
                    val currentItemModel2 = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                    currentItemModel2.text = filterEvent.productIdTitle ?: "جنس بار"
                }
            }
            6 -> {
                // Car category and car type are stored together, like product and packaging above.
                cargoesSendData.carCategoryId = filterEvent.carCategory
                cargoesSendData.carTypeId = filterEvent.carType

                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                try {
                val activatedFilterModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!.minus(9)]
                filterAdapter.notifyItemChanged(filterEvent.currentItemPosition.minus(9))
                activatedFilterModel.text = filterEvent.carCategoryTitle ?: "نوع خودرو"
                } catch (_: Throwable) {
                    val currentItemModel2 = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                    currentItemModel2.text = filterEvent.carCategoryTitle ?: "نوع خودرو"
                }
            }
            7 -> { //برون مرزی
                // Filter 7 has no sheet and no label change here; only the chip swap above applies
                // to it.
                cargoesSendData.isTransit = filterEvent.isTransit
            }
            9 -> {
                // Weight bounds are Doubles parsed from item titles in setUpTonSubCategoryAdapter;
                // either one may be null.
                cargoesSendData.minWeight = filterEvent.minWeight
                cargoesSendData.maxWeight = filterEvent.maxWeight
                try {
                val activatedFilterModel = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!.minus(9)]
                filterAdapter.notifyItemChanged(filterEvent.currentItemPosition.minus(9))
                activatedFilterModel.text = filterEvent.weightTitle ?: "وزن بار"
                } catch (_: Throwable) {
                    val currentItemModel2 = filterAdapter.differ.currentList[filterEvent.currentItemPosition!!]
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                    currentItemModel2.text = filterEvent.weightTitle ?: "وزن بار"
                }
            }
        }

        // The scroll is posted 10 ms later on the main looper instead of running now, so it runs
        // on a later turn of the main loop, after this handler has returned.
        Handler().postDelayed({
            binding.rvFilters.scrollToPosition(0)
        }, 10)
        // Every event reloads, including keyword and sort events, and each reload sends all the
        // filters stored so far, not only the one this event changed.
        getCargoes(cargoesSendData)
    }

    /**
     * Second level of a sheet, holding cities, packaging or car types. A tap posts the chosen
     * item for the filter in `selectedItemId`, then closes the sheet.
     */
    private fun setUpSubCategoryRecyclerView(result: List<FilterContentEntity>) {
        // Shows the second level in place of an earlier one; the loading branches of the fetches
        // hide it until this runs.
        binding.apply {
            rvSubCategory.visibility = View.VISIBLE
            val rvSubCategory1 = rvSubCategory

            // A new listener built with this result list replaces the old one on every call, so
            // taps are resolved against the rows now submitted.
            citiesSubCategoryAdapter.setOnItemClickListener(SubCategoryItemClickListener(binding, this@SpecialCargoFragment, result))
            // An empty result shows txtEmptySubList instead of rows.
            if (result.isEmpty()) {
                txtEmptySubList.visibility = View.VISIBLE
            } else {
                txtEmptySubList.visibility = View.GONE
            }
            // Nested scrolling is turned off for the second level only; the first-level list keeps
            // the default.
            rvSubCategory1.isNestedScrollingEnabled = false

            citiesSubCategoryAdapter.differ.submitList(result)
            rvSubCategory1.adapter = citiesSubCategoryAdapter
            rvSubCategory1.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * First level of a sheet. A tap loads the second level with the item's `id` as the
     * parent: packaging for products, car types for car categories, and cities for states.
     */
    private fun setUpCategoryRecyclerView(
        result: List<FilterContentEntity>,
        keyword: String = currentSearchKeyWord
    ) {
        binding.apply {
            // A new first level hides the second level's empty message left over from an earlier
            // pick.
            txtEmptySubList.visibility = View.GONE
            rvCategory.visibility = View.VISIBLE
            val rvCategory1 = rvCategory

            // A new list has no highlighted row yet.
            previousPositionState = -1
            citiesCategoryAdapter.setOnItemClickListener(CategorySelectLambda(binding, this@SpecialCargoFragment, result))
            if (result.isEmpty()) {
                txtEmptyList.visibility = View.VISIBLE
            } else {
                txtEmptyList.visibility = View.GONE
            }
            citiesCategoryAdapter.differ.submitList(result)
            rvCategory1.adapter = citiesCategoryAdapter
            rvCategory1.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }


    /**
     * Internal rather than private, so code outside this class body in the same module can call
     * it; getCarTypes and getCities are the same.
     */
    internal fun getPackaging(filterBody: FilterBody) {
        // The view-model call comes first, then all observers are removed and a single one is
        // added. Without the removal, each opening of a sheet would stack one more observer on the
        // same LiveData. A newly added observer receives the latest value at once, and only
        // content that getContentIfNotHandled still returns gets drawn.
        viewModel.packaging(filterBody)
        viewModel.packaging.removeObservers(viewLifecycleOwner)
        viewModel.packaging.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        // The search box is disabled while a second level loads. Both success and
                        // error enable it again, so a failed load does not leave it locked; unlike
                        // the first-level fetches, no toast is shown on error.
                        binding.etFilterSearch.isEnabled = true
                        result.data?.content?.let {
                            setUpSubCategoryRecyclerView(it)
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            etFilterSearch.isEnabled = true
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                            // The old second level is hidden while loading. It comes back through
                            // setUpSubCategoryRecyclerView on success and stays hidden on error.
                            rvSubCategory.visibility = View.GONE
                            etFilterSearch.isEnabled = false
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    private fun getProducts(filterBody: FilterBody) {
        viewModel.products(filterBody)
        viewModel.products.removeObservers(viewLifecycleOwner)
        viewModel.products.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        result.data?.content?.let {
                            // The unfiltered first level is copied into categoryList and shown
                            // with an empty keyword.
                            categoryList.clear()
                            categoryList.addAll(it)
                            setUpCategoryRecyclerView(categoryList, "")
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                        }
                        // An error that carries a message shows a toast; without a message only
                        // the loading animation is hidden.
                        result.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                            rvSubCategory.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setUpTonSubCategoryAdapter(
        priceCargoesModelList: ArrayList<PriceFilterModel>,
        priceFromNumber: Double,
        priceFromNumberTitle: String
    ) {
        binding.apply {
            val rvPriceSubCategory1 = binding.rvPriceSubCategory
            rvPriceSubCategory1.visibility = View.VISIBLE
            priceSubCategoryAdapter.setOnItemClickListener { item, id ->
                eventBus.post(
                    FilterEvent(
                        9,
                        currentItemPosition,
                        minWeight = if (priceFromNumber == 0.0) null else priceFromNumber,
                        maxWeight = if (item.title != "به بالا") item.title.toDouble() else null,
                        weightTitle = "وزن بار از $priceFromNumberTitle تا ${item.title}"
                    )
                )
            }
            priceSubCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvPriceSubCategory1.adapter = priceSubCategoryAdapter
            rvPriceSubCategory1.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The runnable is posted 10 ms after the new list is submitted and attached, so it
            // runs on a later turn of the main loop.
            Handler().postDelayed(ScrollToTopRunnable(binding), 10)
        }
    }


    private fun setUpTonCategoryAdapter(
        priceCargoesModelList: ArrayList<PriceFilterModel>
    ) {
        binding.apply {
            val rvPriceCategory1 = binding.rvPriceCategory
            rvPriceCategory1.visibility = View.VISIBLE
            // The second level is built from the tapped item's price field, while the lower weight
            // bound comes from its title parsed as a Double.
            priceCategoryAdapter.setOnItemClickListener { item, id ->
                setUpTonSubCategoryAdapter(
                    ListUtils.generateTonFilterItems(item.price),
                    item.title.toDouble(),
                    item.title
                )
                // Moves the highlight: the previous row, if any, is unselected and rebound, then
                // the tapped position becomes the selected one. The stored position indexes
                // currentList, so it only means something while the list it was recorded on is
                // still submitted.
                if (previousPositionPrice != -1) {
                    priceCategoryAdapter.differ.currentList[previousPositionPrice].isSelected =
                        false
                    priceCategoryAdapter.notifyItemChanged(previousPositionPrice)
                }
                previousPositionPrice = id
                priceCategoryAdapter.differ.currentList[id].isSelected = true
                priceCategoryAdapter.notifyItemChanged(id)
            }
            priceCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvPriceCategory1.adapter = priceCategoryAdapter
            rvPriceCategory1.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setUpPriceSubCategoryAdapter(
        priceCargoesModelList: ArrayList<PriceFilterModel>,
        priceFromNumber: Int,
        priceFromNumberTitle: String
    ) {
        binding.apply {
            val rvPriceSubCategory1 = binding.rvPriceSubCategory
            rvPriceSubCategory1.visibility = View.VISIBLE
            // Price bounds are Ints taken from price fields, not from titles. Choosing a
            // first-level item priced 5,000,000 and then a second-level item priced 8,000,000
            // posts minAmount 5,000,000 and maxAmount 8,000,000. A first-level price of 0 sends
            // minAmount null, and the open-ended title sends maxAmount null.
            priceSubCategoryAdapter.setOnItemClickListener { item, id ->
                eventBus.post(
                    FilterEvent(
                        4,
                        currentItemPosition,
                        minAmount = if (priceFromNumber == 0) null else priceFromNumber,
                        maxAmount = if (item.title == "به بالا") null else item.price,
                        amountTitle = " قیمت از $priceFromNumberTitle تا ${item.title}"
                    )
                )
            }
            priceSubCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvPriceSubCategory1.adapter = priceSubCategoryAdapter
            rvPriceSubCategory1.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            Handler().postDelayed(PriceSubCategoryScrollTask(binding), 10)
        }
    }

    private fun setUpPriceCategoryAdapter(
        priceCargoesModelList: ArrayList<PriceFilterModel>
    ) {
        binding.apply {
            val rvPriceCategory1 = rvPriceCategory
            rvPriceCategory1.visibility = View.VISIBLE
            // The second level starts from the tapped item's price via
            // generatePriceFilterItems(item.price, false); the title is passed along only for the
            // chip label.
            priceCategoryAdapter.setOnItemClickListener { item, id ->
                setUpPriceSubCategoryAdapter(
                    ListUtils.generatePriceFilterItems(item.price, false),
                    item.price,
                    item.title
                )
                // Same highlight move as in the weight sheet, sharing previousPositionPrice.
                if (previousPositionPrice != -1) {
                    priceCategoryAdapter.differ.currentList[previousPositionPrice].isSelected =
                        false
                    priceCategoryAdapter.notifyItemChanged(previousPositionPrice)
                }
                previousPositionPrice = id
                priceCategoryAdapter.differ.currentList[id].isSelected = true
                priceCategoryAdapter.notifyItemChanged(id)
            }
            priceCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvPriceCategory1.adapter = priceCategoryAdapter
            rvPriceCategory1.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }


    internal fun getCarTypes(filterBody: FilterBody) {
        // Same request, remove and observe pattern as getPackaging, with car types as the second
        // level.
        viewModel.carTypes(filterBody)
        viewModel.carTypes.removeObservers(viewLifecycleOwner)
        viewModel.carTypes.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        binding.etFilterSearch.isEnabled = true
                        result.data?.content?.let {
                            setUpSubCategoryRecyclerView(it)
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            etFilterSearch.isEnabled = true
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                            rvSubCategory.visibility = View.GONE
                            etFilterSearch.isEnabled = false
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getCarCategories(filterBody: FilterBody) {
        // Like getProducts, the unfiltered car categories are copied into categoryList on success.
        viewModel.carCategories(filterBody)
        viewModel.carCategories.removeObservers(viewLifecycleOwner)
        viewModel.carCategories.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        result.data?.content?.let {
                            categoryList.clear()
                            categoryList.addAll(it)
                            setUpCategoryRecyclerView(categoryList, "")
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                        }
                        result.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                            rvSubCategory.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    internal fun getCities(filterBody: FilterBody) {
        // Cities are the second level under a chosen state, loaded with the same pattern and
        // search-box locking as packaging.
        viewModel.cities(filterBody)
        viewModel.cities.removeObservers(viewLifecycleOwner)
        viewModel.cities.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        binding.etFilterSearch.isEnabled = true
                        result.data?.content?.let {
                            setUpSubCategoryRecyclerView(it)
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            etFilterSearch.isEnabled = true
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                            rvSubCategory.visibility = View.GONE
                            etFilterSearch.isEnabled = false
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getStates(filterBody: FilterBody) {
        // States are the first level for both origin (1) and destination (2).
        viewModel.states(filterBody)
        viewModel.states.removeObservers(viewLifecycleOwner)
        viewModel.states.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        result.data?.content?.let {
                            categoryList.clear()
                            categoryList.addAll(it)
                            setUpCategoryRecyclerView(categoryList, "")
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                        }
                        result.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                            rvSubCategory.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Both listeners index the shared model list by adapter position, and they rely on the active
     * and selectable chips of a filter being exactly nine positions apart.
     */
    private fun setUpFiltersRecyclerView(filterCargoesModel: ArrayList<FilterCargoesModel>) {

        binding.apply {
            val rvFilters1 = binding.rvFilters
            rvFilters1.visibility = View.VISIBLE

            // Tapping a chip records its id and position, then dispatches on the id. Filters 0
            // (businessCategory) and 3 (shouldLoadAt) close the sheet and open their own screens
            // with the chip position; 7 posts its event at once; the rest open the sheet.
            filterAdapter.setOnItemClickListener { item, id ->
                selectedItemId = item.id
                currentItemPosition = id
                when (selectedItemId) {
                    0 -> {
                        motionLayoutTransitionToStart()
                        try {
                            findNavController().navigate(SpecialCargoFragmentDirections.actionSpecialCargoFragmentToTypeOfCargoFilterFragment(currentItemPosition))
                        }catch (_: Throwable) {}
                    }
                    1, 2, 4, 5, 6, 9 -> {
                        showBottomSheet(item.id)
                    }
                    3 -> {
                        motionLayoutTransitionToStart()
                        try {
                            findNavController().navigate(SpecialCargoFragmentDirections.actionSpecialCargoFragmentToDateOfCargoFilterFragment(false, currentItemPosition))
                        }catch (_: Throwable){}
                    }
                    // Transit has no options, so the tap posts filter 7 with isTransit = true and
                    // onMyEvent applies it.
                    7 -> {
                        motionLayoutTransitionToStart()
                        eventBus.post(
                            FilterEvent(
                                selectedItemId,
                                currentItemPosition,
                                isTransit = true
                            )
                        )
                    }
                }
            }
            // Cancel is tapped on an active chip at position id, and its selectable twin sits at
            // id + 9. For example, cancelling the weight chip at position 4 reveals position 13
            // and sets minWeight and maxWeight to null. Which fields are cleared depends on the
            // filter id, not the position, and the list then reloads.
            filterAdapter.setOnCancelFilterClickListener { item, id ->
                val currentItemModel = filterAdapter.differ.currentList[id]
                val selectableItemPosition = id + 9
                val selectableItemModel = filterAdapter.differ.currentList[selectableItemPosition]
                when (item.id) {
                    0 -> {
                        cargoesSendData.businessCategory = null
                    }
                    1 -> {
                        cargoesSendData.originCityId = null
                    }
                    2 -> {
                        cargoesSendData.destinationCityId = null
                    }
                    3 -> {
                        cargoesSendData.shouldLoadAt = null
                    }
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
                    7 -> {
                        cargoesSendData.isTransit = null
                    }
                    9 -> {
                        cargoesSendData.minWeight = null
                        cargoesSendData.maxWeight = null
                    }
                }
                // Visibility is flipped on the shared model objects, and both positions are
                // rebound.
                currentItemModel.isVisible = false
                selectableItemModel.isVisible = true
                filterAdapter.notifyItemChanged(id)
                filterAdapter.notifyItemChanged(selectableItemPosition)
                getCargoes(cargoesSendData)
            }
            filterAdapter.differ.submitList(filterCargoesModel)
            rvFilters1.adapter = filterAdapter
            rvFilters1.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Any scroll of the chip row closes an open sheet through scrollListener.
            rvFilters1.addOnScrollListener(scrollListener)
        }
    }

    // The first nine chips show active filters, the next nine the selectable ones, in the same order
    private fun getFilterCategoryList(): ArrayList<FilterCargoesModel> {
        // Ids match the request fields handled in onMyEvent. Because id 9 comes fifth, ids 4 to 7
        // sit one position past their id (5 to 8), and each one's selectable twin is nine
        // positions further on.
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
        binding.apply {
            srlCargoes.setOnRefreshListener(RefreshListener(binding, this@SpecialCargoFragment))
        }
    }

    private fun setUpCargoesAdapter() {
        // Each PagingData value is submitted against the view's lifecycle, so paging for it stops
        // when the view is destroyed.
        viewModel.specials.observe(viewLifecycleOwner) {
            cargoesAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // The flow gives each new view the current state, also when its rows were loaded before.
        cargoesAdapter.loadStateFlow.onEach { loadState ->
            binding.apply {
                // Visibility is driven by source.refresh: the spinner shows while loading, the
                // list when idle, and the retry button and error text on error. The empty text is
                // hidden first and only shown once appending has reached the end with no items.
                pagingExceptionLayout.progressBar.isVisible =
                    loadState.source.refresh is LoadState.Loading
                rvCargoes.isVisible = loadState.source.refresh is LoadState.NotLoading
                pagingExceptionLayout.buttonRetry.isVisible = loadState.source.refresh is LoadState.Error
                pagingExceptionLayout.textViewError.isVisible = loadState.source.refresh is LoadState.Error
                pagingExceptionLayout.textViewEmpty.isVisible = false
                if (loadState.append.endOfPaginationReached) {
                    pagingExceptionLayout.textViewEmpty.isVisible = cargoesAdapter.itemCount < 1
                }
                // A filter that matches nothing ends with refresh NotLoading,
                // endOfPaginationReached true and itemCount 0, so the list hides, the empty text
                // shows and the count reads "0". When SpecialCargoesPagingSource.cargoCounts holds
                // "-1", the count text is blank instead; in every other state it shows cargoCounts
                // as it is.
                if (loadState.source.refresh is LoadState.NotLoading
                    && loadState.append.endOfPaginationReached
                    && cargoesAdapter.itemCount < 1) {
                    rvCargoes.isVisible = false
                    pagingExceptionLayout.textViewEmpty.isVisible = true
                    txtBarsCounts.text =
                        if (SpecialCargoesPagingSource.cargoCounts != "-1") "0" else ""
                } else {
                    pagingExceptionLayout.textViewEmpty.isVisible = false
                    txtBarsCounts.text =
                        if (SpecialCargoesPagingSource.cargoCounts != "-1") SpecialCargoesPagingSource.cargoCounts else ""
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeCargoList() {
        // While the sheet is open (state R.id.end), tapping a cargo only closes the sheet;
        // otherwise the detail screen opens with a shared-element transition from the tapped view.
        cargoesAdapter.setOnItemClickListener { item, id, view ->
            if (binding.motionLayout.currentState == R.id.end) {
                motionLayoutTransitionToStart()
            } else {
                val extras = FragmentNavigatorExtras(view to "email_card_detail_transition_name")
                // The detail screen gets the driver's position only when both coordinates are
                // known; before the first location reading arrives it gets null.
                val directions =
                    SpecialCargoFragmentDirections.actionSpecialCargoFragmentToCargoesDetailFragment(
                        item.id,
                        if (cargoesSendData.latitude != null && cargoesSendData.longitude != null && cargoesSendData.latitude != null && cargoesSendData.longitude != null) LatLng(
                            cargoesSendData.latitude!!,
                            cargoesSendData.longitude!!
                        ) else null,
                    )
                try {
                    findNavController().navigate(directions, extras)
                }catch (_: Throwable) {}
            }
        }
        binding.rvCargoes.apply {
            // The header shows the prepend state and the footer the append state. Both retry
            // through the same adapter, as does the full-screen retry button below.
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
     * Every filter change, cancel and first load in this class goes through here with the same
     * shared request object.
     */
    internal fun getCargoes(cargoModel: CargoesSendData) {
        viewModel.getSpecialCargoes(cargoModel)
    }

    private fun setUpSearchEditText() {
        binding.apply {
            etFilterSearch.setOnEditorActionListener(SearchEditorActionListener(binding, this@SpecialCargoFragment))
            // Debounces typing: each edit cancels the pending search, so only the last edit
            // searches.
            etFilterSearch.addTextChangedListener(SearchTextWatcher(binding, Ref.ObjectRef<Job?>(), this@SpecialCargoFragment))
        }
    }

    private fun setUpSearchAllEditText() {
        binding.apply {
            etSearchAll.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                // Only a box that has just become empty posts an event. It sends filter -1 with a
                // null key, so clearing the text removes the keyword and reloads without a press
                // on search.
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.isEmpty()) {
                        eventBus.post(
                            FilterEvent(
                                -1,
                                0,
                                key = null
                            )
                        )
                    }
                }
            })
            // The keyboard's done action and the search icon both call searchLists with -1, which
            // posts the trimmed text as the keyword. Other editor actions return false and are
            // left to the system.
            etSearchAll.setOnEditorActionListener { textView, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView.editableText.let {
                        searchLists(
                            it,
                            -1
                        )
                    }
                    true
                } else false
            }
            searchImagesLayout.ivSearch.setOnClickListener {
                etSearchAll.editableText.let {
                    searchLists(
                        it,
                        -1
                    )
                }
            }
            // Clears the text and the keyword, then reloads.
            searchImagesLayout.ivDismissSearch.setOnClickListener(SearchAllClickListener(binding, this@SpecialCargoFragment))
        }
    }

    private fun enableSwipeToCargoesRecyclerView() {
        // Two ItemTouchHelpers are attached to the same list, each with its own callback and a
        // reference to this fragment.
        ItemTouchHelper(SwipeToAddLeftCallback(this, requireContext())).attachToRecyclerView(binding.rvCargoes)
        ItemTouchHelper(SwipeToDeleteLeftCallback(this, requireContext())).attachToRecyclerView(binding.rvCargoes)
    }

    internal fun acceptCargo(id: Long, position: Int) {
        // Observes the LiveData that viewModel.accept returns, with an observer that keeps the
        // list position and cargo id; the observation ends with the view's lifecycle. ignoreCargo
        // below works the same way.
        viewModel.accept(id).observe(viewLifecycleOwner, AcceptCargoObserver(this, position, id))
    }

    internal fun ignoreCargo(id: Long, position: Int) {
        viewModel.ignore(id).observe(viewLifecycleOwner, IgnoreCargoObserver(this, position, id))
    }

    /**
     * The filter id decides what is searched: -1 is the global keyword, 1 and 2 search states, 5
     * products and 6 car categories. Any other id only stores the keyword. The keyword is trimmed
     * for storage and for the -1 event, but the list searches send the text untrimmed.
     */
    internal fun searchLists(editable: Editable, selectedFilterID: Int) {
        currentSearchKeyWord = editable.toString().trim()
        when (selectedFilterID) {
            -1 -> {
                binding.apply {
                    // After a global search the dismiss icon replaces the search icon, so the
                    // keyword can be cleared.
                    searchImagesLayout.ivSearch.visibility = View.GONE
                    searchImagesLayout.ivDismissSearch.visibility = View.VISIBLE
                    eventBus.post(
                        FilterEvent(
                            -1,
                            0,
                            key = editable.toString().trim()
                        )
                    )
                }
            }
            1 -> {
                // Filter 1 resets its highlight before the new list arrives; filter 2 relies on
                // setUpCategoryRecyclerView resetting it when results come in.
                previousPositionState = -1
                searchStates(editable)
            }
            2 -> {
                searchStates(editable)
            }
            5 -> {
                searchProducts(editable)
            }
            6 -> {
                searchCarCategories(editable)
            }
        }
    }

    private fun searchCarCategories(editable: Editable) {
        // Searches send FilterBody(text, 1). Unlike opening the sheet, they do not store results
        // in categoryList, and loading leaves the second level as it is.
        viewModel.carCategories(
            FilterBody(
                editable.toString(), 1
            )
        )
        viewModel.carCategories.removeObservers(viewLifecycleOwner)
        viewModel.carCategories.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        result.data?.content?.let {
                            setUpCategoryRecyclerView(it, editable.toString())
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                        }
                        result.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun searchProducts(editable: Editable) {
        // Same search pattern as searchCarCategories, over products.
        viewModel.products(
            FilterBody(
                editable.toString(), 1
            )
        )
        viewModel.products.removeObservers(viewLifecycleOwner)
        viewModel.products.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        result.data?.content?.let {
                            setUpCategoryRecyclerView(it, editable.toString())
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                        }
                        result.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    private fun searchStates(editable: Editable) {
        // States searches serve both origin (1) and destination (2).
        viewModel.states(
            FilterBody(
                editable.toString(), 1
            )
        )
        viewModel.states.removeObservers(viewLifecycleOwner)
        viewModel.states.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        result.data?.content?.let {
                            setUpCategoryRecyclerView(it, editable.toString())
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                        }
                        result.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits events to the started screen. A
        // running countdown is cancelled here too, so an earlier timer's end action does not fire
        // after the screen comes back.
        eventBus.register(this)
        if (this::timer.isInitialized) timer.cancel()
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
        // Cancelling on stop keeps a countdown from running its end action while the screen is not
        // visible.
        if (this::timer.isInitialized) timer.cancel()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        if (this::timer.isInitialized) timer.cancel()
        // Both location paths are stopped here, because a requested reading may not have arrived
        // yet and its request would still be active.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(gpsListener)
        // The back callback is disabled and removed because it reads binding, which is cleared on
        // the next line.
        callback.isEnabled = false
        callback.remove()
        _binding = null
    }

    /**
     * With the permission granted, asks for one location fix (see `locationCallback`); without Play
     * Services the platform's GPS provider gives it, as on the map.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // The flag is set only on this path, so without fine-location permission the sort dialog
        // is told false and no location request is made.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            isLocationPermissionAllowed = true
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS) {
                // Uses LocationRequest.create() with its default settings and delivers results on
                // the main looper; locationCallback stops the updates after the first result.
                fusedLocationProviderClient.requestLocationUpdates(LocationRequest.create(), locationCallback, Looper.getMainLooper())
            } else {
                // Without Play Services the last known GPS location is used at once. Only when
                // there is none are updates requested with no minimum time or distance, and
                // gpsListener removes itself after the first one. let returns Unit when a location
                // is found, so the elvis branch runs only on null.
                val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { gpsListener.onLocationChanged(it) }
                    ?: locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, gpsListener, Looper.getMainLooper())
            }
        }
    }

    /**
     * Also called directly with a cached location, where its removeUpdates call has no
     * registration to remove.
     */
    private val gpsListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // The coordinates only affect later requests; no reload is started here.
            cargoesSendData.latitude = location.latitude
            cargoesSendData.longitude = location.longitude
            (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // Only the result's lastLocation is used, and the updates are then removed so a single
            // reading is taken.
            cargoesSendData.latitude = locationResult.lastLocation.latitude
            cargoesSendData.longitude = locationResult.lastLocation.longitude
            fusedLocationProviderClient.removeLocationUpdates(this)

        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The sheet counts as open in state R.id.end; scrolling the chip row while it is open
            // closes it.
            if (binding.motionLayout.currentState == R.id.end) {
                motionLayoutTransitionToStart()
            }
        }
    }

    private fun onCustomBackPressed() {
        // While the sheet is open, back closes it. Otherwise the callback disables itself so
        // activity.onBackPressed skips it and reaches the next handler or the default behaviour,
        // then re-enables itself for the next press. Without the disable, onBackPressed would call
        // this callback again in a loop.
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
     * Shows the shared full-screen overlay in its loading form, with the error icon, description
     * and all buttons hidden; with isLoading false it only hides the overlay.
     */
    internal fun handleLoadingView(
        text: String = "در حال بارگذاری",
        isLoading: Boolean = true
    ) {
        binding.errorUi.apply {
            if (isLoading) {
                // Setting a click listener makes the overlay clickable, so taps do not reach the
                // list underneath while it shows.
                errorView.setOnClickListener(LoadingViewNoOpListener)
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
     * Shows the same overlay in its error form with retry and cancel visible; the retry listener
     * receives the error text and callFunction.
     */
    internal fun handleError(errorText: String, callFunction: () -> Unit) {
        binding.errorUi.apply {
            errorView.setOnClickListener(HandleErrorNoOpListener)
            errorView.visibility = View.VISIBLE
            loadingOrigin.visibility = View.GONE
            ivError.visibility = View.VISIBLE
            txtErrorText.text = errorText
            btnRetry.visibility = View.VISIBLE
            btnCancel.visibility = View.VISIBLE
            btnContactUs.visibility = View.GONE

            btnRetry.setOnClickListener(HandleErrorRetryListener(this, errorText, callFunction))
            btnCancel.setOnClickListener(HandleErrorDismissListener(this))
            btnContactUs.setOnClickListener(HandleErrorCastDismissListener(this))
        }
    }

    internal fun handleSuccess(
        successText: String = "عملیات با موفقیت انجام شد",
        callFunction: () -> Unit
    ) {
        // Inside apply, this is the success binding, which the dismiss listener receives.
        binding.successUi.apply {
            successView.setOnClickListener(SuccessNoOpListener)
            successView.visibility = View.VISIBLE
            successAnimation.visibility = View.VISIBLE
            btnSuccess.visibility = View.VISIBLE
            btnSuccess.setOnClickListener(SuccessDismissListener(this))
            txtErrorText.text = successText
        }
    }


    internal fun handleTimer(
        text: String,
        second: Int = 10,
        cancelFunction: () -> Unit,
        callFunction: () -> Unit
    ) {
        // Inside apply, this is the warning binding, which the timer and both button listeners
        // receive along with the fragment. With the default of 10 seconds the timer runs for
        // 11,000 ms and ticks every 1,000 ms.
        binding.warningUi.apply {
            // Runs callFunction when the countdown ends unless the user answers first
            timer = WarningCountDownTimer(
                this, second * 1000 + 1000L, 1000L, this@SpecialCargoFragment,
                callFunction, second, text, cancelFunction
            ).start()
            // The click listener makes the warning overlay catch taps, so they do not reach the
            // list beneath it.
            warningView.setOnClickListener(TimerNoOpListener)
            warningView.visibility = View.VISIBLE
            txtErrorText.text = text
            // ScrollingMovementMethod lets a long warning scroll inside its text view.
            txtErrorText.movementMethod = ScrollingMovementMethod()
            warningAnimation.visibility = View.VISIBLE
            txtTimer.visibility = View.VISIBLE
            btnAgree.visibility = View.VISIBLE
            // The agree and cancel listeners receive the same callFunction, cancelFunction,
            // seconds and text as the timer.
            btnAgree.setOnClickListener(
                WarningConfirmListener(this, this@SpecialCargoFragment, callFunction, second, text, cancelFunction)
            )
            btnCancel.visibility = View.VISIBLE
            btnCancel.setOnClickListener(
                WarningCancelListener(this, this@SpecialCargoFragment, callFunction, second, text, cancelFunction)
            )
        }
    }
}
