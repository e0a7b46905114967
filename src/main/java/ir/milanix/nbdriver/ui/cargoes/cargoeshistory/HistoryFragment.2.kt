/*
 * Shows a paged cargo history list under a horizontal row of filter chips, with a motion-layout
 * bottom sheet for choosing filter values. Tapping a chip opens the sheet, where the view model
 * loads first- and second-level choices, or navigates to another screen, or posts a FilterEvent at
 * once; picks in the sheet, the transit chip and the top search box are posted as FilterEvents on
 * EventBus. onMyEvent receives them while the fragment is resumed, writes the values into the one
 * shared cargoesSendData, relabels the matching chip, closes the sheet and asks the view model for
 * a new history stream, which setUpCargoesAdapter feeds into the list. Cancelling a chip clears
 * its fields in the same object and reloads. selectedItemId, currentItemPosition and the
 * previousPosition indices carry the current chip and row highlights between these callbacks, and
 * binding may be read only between onCreateView and onDestroyView.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentCargoesBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.FilterEvent
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.repository.dataSource.HistoryActivePagingSource
import ir.milanix.nbdriver.ui.cargoes.CargoesAdapter
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.adapter.HistoryLoadStateAdapter
import ir.milanix.nbdriver.ui.cargoes.cargoeshistory.viewmodel.HistoryViewModel
import ir.milanix.nbdriver.ui.cargoes.filters.PriceCategoryAdapter
import ir.milanix.nbdriver.ui.cargoes.filters.PriceSubCategoryAdapter
import ir.milanix.nbdriver.ui.cargoes.filters.adapter.StateAdapter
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
class HistoryFragment : Hilt_HistoryFragment(R.layout.fragment_cargoes) {

    /**
     * Adapter for the second-level list in rvSubCategory, used for cities, packaging and car types
     * alike; its click handler is set again on each fill and reads selectedItemId to decide what
     * to post.
     */
    @Inject
    lateinit var citiesSubCategoryAdapter: CitiesCategoryAdapter

    /**
     * Adapter for the first-level list in rvCategory (states, products or car categories), filled
     * by setUpCategoryRecyclerView.
     */
    @Inject
    lateinit var citiesCategoryAdapter: CitiesCategoryAdapter

    /**
     * Shared by the price and the weight sheets for the upper-bound list in rvPriceSubCategory;
     * the setup method that ran last set the click handler, so the posted filter id (4 or 9)
     * follows the sheet that is open.
     */
    @Inject
    lateinit var priceSubCategoryAdapter: PriceSubCategoryAdapter

    /**
     * Shared by the price and the weight sheets for the lower-bound list in rvPriceCategory; its
     * row highlight is tracked in previousPositionPrice.
     */
    @Inject
    lateinit var priceCategoryAdapter: PriceCategoryAdapter

    @Inject
    lateinit var filterAdapter: FilterAdapter

    /**
     * Used both ways: the fragment posts BottomNavigationShowEvent and FilterEvent to it and
     * receives FilterEvent in onMyEvent while registered.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Created fresh in setupStatusRecyclerView each time the status sheet opens; it is read only
     * from its own click handler, which cannot run before the field is assigned.
     */
    private lateinit var stateAdapter: StateAdapter
    /**
     * Created fresh in setupSubStatusRecyclerView on every tap in the first status list, replacing
     * the previous sub-list.
     */
    private lateinit var stateSubAdapter: StateAdapter

    @Inject
    lateinit var cargoesAdapter: CargoesAdapter

    /**
     * Runs the filter lookups and the paged history query; each lookup method here is called first
     * and its LiveData observed right after.
     */
    private val viewModel: HistoryViewModel by createSimpleViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws
     * from the !!.
     */
    private var _binding: FragmentCargoesBinding? = null
    private val binding: FragmentCargoesBinding
        get() = _binding!!

    /**
     * Holds the latest first-level result from getStates, getProducts or getCarCategories; it is
     * cleared and refilled in place on each success, and internal so other classes in the module
     * can read it.
     */
    internal val categoryList: ArrayList<FilterContentEntity> = arrayListOf()
    /**
     * Built once when the fragment object is constructed, so chip labels and visibility changed
     * through the adapter persist while this instance lives; the twenty entries form two halves of
     * ten with the same ids in the same order.
     */
    private val filterCargoesModelList: ArrayList<FilterCargoesModel> = getFilterCategoryList()
    /**
     * Adapter position of the chip last tapped, or -1 before any tap; it is copied into every
     * FilterEvent posted from the sheet so onMyEvent can find that chip and its partner ten
     * positions away.
     */
    private var currentItemPosition: Int = -1
    /**
     * Id of the chip last tapped; the sub-category click handler switches on it to choose which
     * FilterEvent slots carry the picked item, and status picks send it as the filter id.
     */
    internal var selectedItemId: Int = -1
    /**
     * Index of the highlighted row in the price or weight first-level list, or -1 for none; reset
     * when the sheet closes so a reopened list does not try to clear a stale row.
     */
    private var previousPositionPrice = -1
    /**
     * Highlight index for the first-level states, products or car-category list, -1 for none;
     * internal, so code in other classes of the module can read and move it.
     */
    internal var previousPositionState = -1
    /**
     * Index of the highlighted row in the first status list, or -1; set by the click handler in
     * setupStatusRecyclerView.
     */
    private var previousPositionStatus = -1

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance in the process: only
         * the first onViewCreated ever sends a query there.
         */
        var firstTime = true
    }

    /**
     * Trimmed text of the last search run through searchLists; cleared each time the sheet opens
     * and used as the default keyword of setUpCategoryRecyclerView.
     */
    internal var currentSearchKeyWord = ""
    /**
     * The single query object for the history list. Each FilterEvent writes its fields here and
     * each chip cancel sets them back to null, while all other fields keep their values, so
     * filters accumulate; the whole object goes to getCargoes on every change. Example: origin
     * set, then weight set, sends both; cancelling origin leaves only the weight bounds.
     */
    internal val cargoesSendData: CargoesSendData = CargoesSendData()
    private val TAG = this::class.java.simpleName
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCargoesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing the sheet first resets the three highlight indices and leaves the motion layout
        // in its start state before any list is built.
        motionLayoutTransitionToStart()
        // Tells listeners on the bus to hide the bottom navigation and logo and show the toolbar
        // on this screen; the sheet later posts show = true while open and show = false when
        // closed.
        eventBus.post(
            BottomNavigationShowEvent(show = false, showLogo = false, showToolBar = true, false)
        )
        setUpSearchAllEditText()
        setUpRefreshListener()

        // Once firstTime is false no query is sent here, and the list shows whatever
        // historiesActive emits when setUpCargoesAdapter observes it.
        if (firstTime) {
            firstTime = false
            getCargoes(cargoesSendData)
        }
        // initializeCargoList attaches the adapter with its load-state header and footer before
        // setUpCargoesAdapter starts pushing paging data and load states into it.
        initializeCargoList()
        // The same filterCargoesModelList is passed each time the view is created, so chips keep
        // the shown and hidden halves and the labels set earlier in this instance.
        setUpFiltersRecyclerView(filterCargoesModelList)
        setUpCargoesAdapter()
        // consumes clicks on the sheet itself
        binding.mlBottomSheet.setOnClickListener(NoOpClickListener)
        binding.ivDialogClose.setOnClickListener {
            motionLayoutTransitionToStart()
        }
        // The near-cargo and request buttons and the sort controls of this layout are hidden on
        // this screen.
        binding.fabNearCargoes.visibility = View.GONE
        binding.fabCargoRequest.visibility = View.GONE
        binding.viewSortFilter.visibility = View.GONE
        binding.ivSortFilter.visibility = View.GONE
        binding.txtSortOrder.visibility = View.GONE
        binding.txtDummySortOrder.visibility = View.GONE
    }


    /**
     * Sub-states offered only under the top-level status 155. The second constructor argument is
     * the id that a tap sends as the filter value; the labels are shown as given.
     */
    private fun getStatusSubCargoesModelList(): ArrayList<FilterContentEntity> {
        return arrayListOf(
            FilterContentEntity(0, 20, "در مسیر", "", ""),
            FilterContentEntity(0, 30, "خواب ماشین", "", ""),
            FilterContentEntity(0, 40, "درحال بارگیری", "", ""),
            FilterContentEntity(0, 45, "اتمام بارگیری", "", ""),
            FilterContentEntity(0, 50, "درحال تخلیه", "", ""),
            FilterContentEntity(0, 55, "اتمام تخلیه", "", ""),
        )
    }

    /**
     * Top-level statuses for the status sheet. Only the entry with id 155 leads to the sub-state
     * list; picking any other leads to a one-row confirm list that sends the status id itself.
     */
    private fun getStatusCargoesModelList(): ArrayList<FilterContentEntity> {
        return arrayListOf(
            FilterContentEntity(-1, 150, "پذیرش شده", "", ""),
            FilterContentEntity(-1, 155, "درحال حمل", "", ""),
            FilterContentEntity(-1, 160, "لغو شده", "", ""),
            FilterContentEntity(-1, 200, "تحویل داده شده", "", ""),
            FilterContentEntity(-1, 195, "از بین رفته", "", ""),
        )
    }

    /**
     * Prepares the sheet for the chip with the given id: clears the previous search, hides every
     * list and empty text so only the one filled below shows, decides whether a search box
     * applies, starts the load or fills a fixed list, then slides the sheet open. Remote lists
     * arrive later through their observers and appear in the already open sheet.
     */
    private fun showBottomSheet(id: Int) {
        binding.apply {
            // The keyword is cleared along with the search box so a new sheet never starts
            // filtered by text typed for another chip.
            currentSearchKeyWord = ""
            etFilterSearch.setText("")
            rvCategory.visibility = View.GONE
            rvSubCategory.visibility = View.GONE
            rvPriceCategory.visibility = View.GONE
            rvPriceSubCategory.visibility = View.GONE
            rvStateCategory.visibility = View.GONE
            rvStateSubCategory.visibility = View.GONE
            txtEmptyList.visibility = View.GONE
            txtEmptySubList.visibility = View.GONE

            setUpSearchEditText()

            // Price (4), weight (9) and status (10) come from built-in lists, so the search box
            // and its icons are hidden; for the others the box and search icon are shown, and the
            // dismiss icon keeps whatever visibility it had.
            if (id == 4 || id == 9 || id == 10) {
                etFilterSearch.visibility = View.GONE
                searchImagesLayout2.ivDismissSearch.visibility = View.GONE
                searchImagesLayout2.ivSearch.visibility = View.GONE
            } else {
                etFilterSearch.visibility = View.VISIBLE
                searchImagesLayout2.ivSearch.visibility = View.VISIBLE
            }

            // Origin (1) and destination (2) both start from the same states list with parentId 1;
            // which one is being chosen is told apart later through selectedItemId. Ids 0, 3 and 7
            // never arrive here because the chip click handler routes them elsewhere.
            when (id) {
                1 -> {
                    getStates(FilterBody(parentId = 1))
                }
                2 -> {
                    getStates(FilterBody(parentId = 1))
                }
                4 -> {
                    setUpPriceCategoryAdapter(ListUtils.generatePriceFilterItems())
                }
                5 -> {
                    getProducts(FilterBody())
                }
                6 -> {
                    getCarCategories(FilterBody())
                }
                9 -> {
                    setUpTonCategoryAdapter(
                        ListUtils.generateTonFilterItems()
                    )
                }
                10 -> {
                    setupStatusRecyclerView(getStatusCargoesModelList())
                }
            }

            // Opening comes last; the lists started above may still be loading and fill the open
            // sheet when their results come.
            motionLayoutTransitionToEnd()
        }
    }

    /**
     * Opens the sheet. The bus event shows the bottom navigation while the sheet sits at R.id.end,
     * the state that the cargo click and scroll handlers check to know the sheet is open.
     */
    private fun motionLayoutTransitionToEnd() {
        eventBus.post(
            BottomNavigationShowEvent(
                show = true, showLogo = false, showToolBar = true, false
            )
        )
        binding.motionLayout.transitionToEnd()
    }

    /**
     * Closes the sheet and clears all three row-highlight indices. It is the common last step of
     * every pick and also runs on a cargo tap or scroll while the sheet is open, so any path that
     * closes the sheet also forgets the previous highlights.
     */
    private fun motionLayoutTransitionToStart() {
        previousPositionState = -1
        previousPositionPrice = -1
        previousPositionStatus = -1
        eventBus.post(
            BottomNavigationShowEvent(
                show = false, showLogo = false, showToolBar = true, false
            )
        )
        binding.motionLayout.transitionToStart()
    }

    /**
     * Handles a filter choice while the fragment is registered. ThreadMode.MAIN delivers it on the
     * main thread, which the view and adapter calls here need. Steps: show the selected chip copy,
     * copy the event's fields for its id into cargoesSendData, relabel that copy, close the sheet,
     * scroll the chips to the start and reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(filterEvent: FilterEvent) {
        // The chip list pairs each filter with a copy ten positions later: positions 0–9 are the
        // plain chips (not selected, visible) and 10–19 the selected chips (selected, hidden),
        // with the same ids in the same order. This block runs only for an unselected chip and a
        // filter id of 0 or more: it hides the plain chip and shows its selected copy ten
        // positions later. The keyword events use id -1 with position 0, so they skip it and
        // leave the chips alone.
        filterAdapter.differ.currentList[filterEvent.currentItemPosition].apply {
            if (!isSelected) {
                if (filterEvent.filterId >= 0) {
                    val pairedFilter =
                        filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10]
                    isVisible = false
                    pairedFilter.isVisible = true
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                    filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                }
            }
        }

        // Example: the origin chip sits at position 2. Tapping it opens the sheet with
        // currentItemPosition 2; picking a city posts id 1 with position 2, so the block above
        // hides position 2 and shows 12, then case 1 sets originCityId and writes the city name on
        // position 12. A -1 event only sets the keyword, so the search text joins the other active
        // filters. An id without a case changes no field but still closes the sheet and reloads.
        when (filterEvent.filterId) {
            -1 -> {
                cargoesSendData.keyword = filterEvent.key

            }
            0 -> {
                cargoesSendData.businessCategory = filterEvent.businessCategory

                // The label goes to the selected copy ten positions on. If that index is out of
                // range, meaning the tapped chip is already a selected one in the second half, the
                // exception is caught and the tapped chip gets the label instead. Every case below
                // except -1 and 7 repeats this pattern with its own title and fallback text.
                kotlin.runCatching {
                    // Worked case: re-tapping the selected origin copy at 12 makes this index 22,
                    // past the last index 19, so the fallback labels position 12.
                    // notifyItemChanged only queues a rebind, so setting text right after it in
                    // the same main-thread pass still shows.
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.businessCategoryTitle ?: "نوع بار"
                    }
                }.onFailure {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.businessCategoryTitle ?: "نوع بار"
                    }
                }
            }
            1 -> {
                // Passes the filter id to the view model so it cancels its other running jobs; ids
                // 1, 2, 5 and 6, whose sheet lists are loaded through the view model, make this
                // call and the other ids do not.
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)

                cargoesSendData.originCityId = filterEvent.origin

                kotlin.runCatching {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.originName ?: "مبدا"
                    }
                }.onFailure {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.originName ?: "مبدا"
                    }
                }
            }
            2 -> {
                cargoesSendData.destinationCityId = filterEvent.destination

                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)

                kotlin.runCatching {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.destinationName ?: "مقصد"
                    }
                }.onFailure {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.destinationName ?: "مقصد"
                    }
                }
            }

            3 -> {
                cargoesSendData.shouldLoadAt = filterEvent.shouldLoadAt

                kotlin.runCatching {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.shouldLoadAtTitle ?: "تاریخ بارگیری"
                    }
                }.onFailure {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.shouldLoadAtTitle ?: "تاریخ بارگیری"
                    }
                }
            }

            4 -> {
                // Either bound may be null: the price sub-list sends no minimum when the lower
                // bound is 0 and no maximum for the open-ended entry.
                cargoesSendData.minAmount = filterEvent.minAmount
                cargoesSendData.maxAmount = filterEvent.maxAmount

                kotlin.runCatching {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.amountTitle ?: "قیمت"
                    }
                }.onFailure {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.amountTitle ?: "قیمت"
                    }
                }
            }

            5 -> {
                // Product and package type are set together, so a later pick replaces both and
                // cancelling the chip clears both.
                cargoesSendData.productId = filterEvent.productId
                cargoesSendData.packageTypeId = filterEvent.packageType

                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)

                kotlin.runCatching {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.productIdTitle ?: "جنس بار"
                    }
                }.onFailure {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.productIdTitle ?: "جنس بار"
                    }
                }
            }
            6 -> {
                // Category and type are written as a pair, and cancelling the chip clears both.
                cargoesSendData.carCategoryId = filterEvent.carCategory
                cargoesSendData.carTypeId = filterEvent.carType

                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)

                kotlin.runCatching {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.carCategoryTitle ?: "نوع خودرو"
                    }
                }.onFailure {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.carCategoryTitle ?: "نوع خودرو"
                    }
                }
            }
            7 -> {
                // Transit has no relabel step, so its selected copy keeps its built-in text; the
                // chip handler posts isTransit true, and cancelling sets it back to null.
                cargoesSendData.isTransit = filterEvent.isTransit
            }
            9 -> {
                // Weight bounds come from setUpTonSubCategoryAdapter: a lower bound of 0 and the
                // open-ended upper entry both arrive as null.
                cargoesSendData.minWeight = filterEvent.minWeight
                cargoesSendData.maxWeight = filterEvent.maxWeight

                kotlin.runCatching {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.weightTitle ?: "وزن بار"
                    }
                }.onFailure {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.weightTitle ?: "وزن بار"
                    }
                }

            }
            10 -> {
                cargoesSendData.currentState = filterEvent.currentState

                kotlin.runCatching {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.currentStateTitle ?: "وضعیت بار"
                    }
                }.onFailure {
                    filterAdapter.differ.currentList[filterEvent.currentItemPosition].apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.currentStateTitle ?: "وضعیت بار"
                    }
                }

            }

        }
        // Every event, the keyword ones included, closes the sheet and resets the highlight
        // indices.
        motionLayoutTransitionToStart()
        // The scroll is posted to the main looper with a 10 ms delay instead of run now, so it
        // runs after this handler returns and after the chip changes queued above.
        Handler().postDelayed({
            binding.rvFilters.scrollToPosition(0)
        }, 10)
        // Reloads with the whole accumulated query, not just the changed field.
        getCargoes(cargoesSendData)
    }

    /**
     * Fills the second-level list with cities, packaging or car types. A tap posts a FilterEvent
     * whose positional slots depend on selectedItemId, then closes the sheet; for any id other
     * than 1, 2, 5 and 6 nothing is posted but the sheet still closes.
     */
    private fun setUpSubCategoryRecyclerView(result: List<FilterContentEntity>) {
        binding.apply {
            rvSubCategory.visibility = View.VISIBLE
            val rvCategory = rvSubCategory
            citiesSubCategoryAdapter.setOnItemClickListener { item, _ ->
                when (selectedItemId) {
                    // Id 1 puts the item id and title in the fifth and sixth slots, id 2 in the
                    // seventh and eighth. Id 5 passes parentId, title and id in slots nine to
                    // eleven, and id 6 passes id, parentId and title in slots twelve to fourteen,
                    // so FilterEvent's constructor parameter order must stay as these calls
                    // assume.
                    1 -> {
                        eventBus.post(FilterEvent(selectedItemId, currentItemPosition, null, null, item.id, item.title))
                    }
                    2 -> {
                        eventBus.post(FilterEvent(selectedItemId, currentItemPosition, null, null, null, null, item.id, item.title))
                    }
                    5 -> {
                        eventBus.post(FilterEvent(selectedItemId, currentItemPosition, null, null, null, null, null, null, item.parentId, item.title, item.id))
                    }
                    6 -> {
                        eventBus.post(FilterEvent(selectedItemId, currentItemPosition, null, null, null, null, null, null, null, null, null, item.id, item.parentId, item.title))
                    }
                }
                motionLayoutTransitionToStart()
            }
            // With nested scrolling off, this list does not hand its scroll to an enclosing
            // scrolling parent.
            rvCategory.isNestedScrollingEnabled = false
            // The listener is set before the list is submitted and the adapter attached, so rows
            // are clickable from their first bind.
            citiesSubCategoryAdapter.differ.submitList(result)
            rvCategory.adapter = citiesSubCategoryAdapter
            rvCategory.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Fills the first-level list for the states, product or car-category sheet; row clicks go to
     * CategoryItemClickHandler, which receives the binding, this fragment and the same result
     * list.
     */
    internal fun setUpCategoryRecyclerView(
        result: List<FilterContentEntity>,
        keyword: String = currentSearchKeyWord,
    ) {
        binding.apply {
            rvCategory.visibility = View.VISIBLE
            val rvCategory = rvCategory
            // The second level is loaded for the tapped item and the highlight moves from the
            // previously tapped row to the new one, using previousPositionState. Ids 1 and 2 load
            // cities, 5 loads packaging and 6 loads car types.
            citiesCategoryAdapter.setOnItemClickListener(
                CategoryItemClickHandler(binding, this@HistoryFragment, result)
            )
            // An empty result shows txtEmptyList and is still submitted, so rows from an earlier
            // load or search are cleared from view.
            if (result.isEmpty()) {
                txtEmptyList.visibility = View.VISIBLE
            } else {
                txtEmptyList.visibility = View.GONE
            }
            citiesCategoryAdapter.differ.submitList(result)
            rvCategory.adapter = citiesCategoryAdapter
            rvCategory.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Loads the packaging choices and shows them through setUpSubCategoryRecyclerView. While
     * loading, the animation shows, the second list hides and the search box is disabled; success
     * or error hides the animation and enables the box again. Errors show no message here, unlike
     * the first-level loaders.
     */
    internal fun getPackaging(filterBody: FilterBody) {
        viewModel.packaging(filterBody)
        viewModel.packaging.observe(
            viewLifecycleOwner,
            Observer { event: Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>? ->
                event?.contentIfNotHandled?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            binding.lottieAnimationView.visibility = View.GONE
                            binding.etFilterSearch.isEnabled = true
                            // A success with null data or null content hides the animation but
                            // leaves the second list hidden by the loading step.
                            resource.data?.content?.let { result ->
                                setUpSubCategoryRecyclerView(result)
                            }
                        }
                        Status.ERROR -> {
                            binding.lottieAnimationView.visibility = View.GONE
                            binding.etFilterSearch.isEnabled = true
                        }
                        Status.LOADING -> {
                            binding.apply {
                                lottieAnimationView.visibility = View.VISIBLE
                                rvSubCategory.visibility = View.GONE
                                etFilterSearch.isEnabled = false
                            }
                        }
                    }
                }
            })
    }

    /**
     * Loads the first-level products list for chip 5. A success replaces categoryList and shows it
     * with an empty keyword; an error toasts the server message when there is one. The search box
     * stays enabled during this load, unlike the second-level loaders.
     */
    private fun getProducts(filterBody: FilterBody) {
        viewModel.products(filterBody)
        viewModel.products.observe(
            viewLifecycleOwner,
            Observer { event: Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>? ->
                event?.contentIfNotHandled?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            binding.lottieAnimationView.visibility = View.GONE
                            resource.data?.content?.let { result ->
                                categoryList.clear()
                                categoryList.addAll(result)
                                setUpCategoryRecyclerView(categoryList, "")
                            }
                        }
                        Status.ERROR -> {
                            binding.lottieAnimationView.visibility = View.GONE
                            resource.message?.let {
                                Utils.toasty(requireContext(), it, 3)
                            }
                        }
                        Status.LOADING -> {
                            binding.apply {
                                lottieAnimationView.visibility = View.VISIBLE
                                rvSubCategory.visibility = View.GONE
                            }
                        }
                    }
                }
            })
    }

    /**
     * Second status list. A tap posts selectedItemId with the current chip position and, as third
     * and fourth arguments, the tapped row's id when the status has sub-states or else the parent
     * status id, plus the parent status name in both cases. Example: after status 155, tapping the
     * row with id 30 sends 30; after status 160, tapping its single confirm row (id -1) sends 160,
     * not -1.
     */
    private fun setupSubStatusRecyclerView(
        content: List<FilterContentEntity>,
        parentId: Int,
        parentName: String,
        haveSubCategory: Boolean
    ) {
        binding.rvStateSubCategory.visibility = View.VISIBLE
        stateSubAdapter = StateAdapter { state, _ ->
            eventBus.post(
                FilterEvent(
                    selectedItemId,
                    currentItemPosition,
                    if (haveSubCategory) state.id else parentId,
                    parentName
                )
            )
            motionLayoutTransitionToStart()
        }.apply {
            submitList(content)
        }
        binding.rvStateSubCategory.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = stateSubAdapter
        }
    }

    /**
     * First status list. Each tap moves the highlight: the row at previousPositionStatus is
     * unselected and the tapped row selected, each rebound through notifyItemChanged. Example:
     * tapping row 1 (155) and then row 2 (160) clears row 1, selects row 2 and swaps the six
     * sub-states for the single confirm row.
     */
    private fun setupStatusRecyclerView(
        content: List<FilterContentEntity>
    ) {
        binding.rvStateCategory.visibility = View.VISIBLE

        stateAdapter = StateAdapter { status, position ->
            if (previousPositionStatus != -1) {
                // previousPositionStatus goes back to -1 whenever the sheet closes, so after a
                // reopen, with a new adapter, no stale index is cleared.
                stateAdapter.currentList[previousPositionStatus].isSelected = false
                stateAdapter.notifyItemChanged(previousPositionStatus)
            }
            previousPositionStatus = position
            stateAdapter.currentList[position].isSelected = true
            stateAdapter.notifyItemChanged(position)
            if (status.id == 155) {
                setupSubStatusRecyclerView(
                    getStatusSubCargoesModelList(),
                    status.id,
                    status.name,
                    true
                )
            } else {
                setupSubStatusRecyclerView(
                    arrayListOf(
                        FilterContentEntity(-1, -1, "اعمال فیلتر", "", "")
                    ),
                    status.id,
                    status.name,
                    false
                )
            }
        }.apply {
            submitList(content)
        }
        binding.rvStateCategory.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = stateAdapter
        }
    }

    private fun setUpTonSubCategoryAdapter(
        priceCargoesModelList: ArrayList<PriceFilterModel>,
        priceFromNumber: Double,
        priceFromNumberTitle: String
    ) {
        binding.apply {
            rvPriceSubCategory.visibility = View.VISIBLE
            val rvCategory = rvPriceSubCategory
            // This tap does not close the sheet itself; onMyEvent does that when it receives the
            // event, so with the fragment unregistered the sheet stays open.
            priceSubCategoryAdapter.setOnItemClickListener { item, _ ->
                eventBus.post(
                    FilterEvent(
                        filterId = 9,
                        currentItemPosition = currentItemPosition,
                        minWeight = priceFromNumber.takeIf { it != 0.0 },
                        maxWeight = if (item.title == "به بالا") null else item.title.toDouble(),
                        weightTitle = "وزن بار از $priceFromNumberTitle تا ${item.title}"
                    )
                )
            }
            priceSubCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvCategory.adapter = priceSubCategoryAdapter
            rvCategory.layoutManager = LinearLayoutManager(requireContext())
            // The runnable is posted with a 10 ms delay on the main looper, so it runs after the
            // new adapter and layout manager set above are in place.
            Handler().postDelayed(TonSubCategoryScrollRunnable(binding), 10)
        }
    }

    /**
     * First weight list. A tap builds the upper-bound list from the row's price value through
     * generateTonFilterItems(item.price, false), while the lower bound passed on is the row's
     * title parsed as a Double, so these titles must be numeric. The highlight then moves as in
     * the status list, using previousPositionPrice.
     */
    private fun setUpTonCategoryAdapter(priceCargoesModelList: ArrayList<PriceFilterModel>) {
        binding.apply {
            rvPriceCategory.visibility = View.VISIBLE
            val rvCategory = rvPriceCategory
            priceCategoryAdapter.setOnItemClickListener { item, position ->
                setUpTonSubCategoryAdapter(
                    ListUtils.generateTonFilterItems(item.price, false),
                    item.title.toDouble(),
                    item.title
                )
                if (previousPositionPrice != -1) {
                    priceCategoryAdapter.differ.currentList[previousPositionPrice].isSelected = false
                    priceCategoryAdapter.notifyItemChanged(previousPositionPrice)
                }
                previousPositionPrice = position
                priceCategoryAdapter.differ.currentList[position].isSelected = true
                priceCategoryAdapter.notifyItemChanged(position)
            }
            priceCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvCategory.adapter = priceCategoryAdapter
            rvCategory.layoutManager = LinearLayoutManager(requireContext())
        }
    }


    /**
     * Second price list. Unlike the weight list, bounds come from price values, not titles: the
     * lower bound is the first-level row's price, dropped to null when 0, and the upper bound is
     * the tapped row's price, or null for the open-ended entry. Example: from a row priced 0,
     * tapping a row priced 5000 sends minAmount null and maxAmount 5000.
     */
    private fun setUpPriceSubCategoryAdapter(
        priceCargoesModelList: ArrayList<PriceFilterModel>,
        priceFromNumber: Int,
        priceFromNumberTitle: String
    ) {
        binding.apply {
            rvPriceSubCategory.visibility = View.VISIBLE
            val rvCategory = rvPriceSubCategory
            priceSubCategoryAdapter.setOnItemClickListener { item, _ ->
                eventBus.post(
                    FilterEvent(
                        filterId = 4,
                        currentItemPosition = currentItemPosition,
                        minAmount = priceFromNumber.takeIf { it != 0 },
                        maxAmount = if (item.title == "به بالا") null else item.price,
                        amountTitle = " قیمت از $priceFromNumberTitle تا ${item.title}"
                    )
                )
            }
            priceSubCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvCategory.adapter = priceSubCategoryAdapter
            rvCategory.layoutManager = LinearLayoutManager(requireContext())
            Handler().postDelayed(PriceSubCategoryScrollRunnable(binding), 10)
        }
    }


    /**
     * First price list, set up like the weight version except that the row's Int price is passed
     * on as the lower bound, so these titles are used only in the label and need not be numeric.
     */
    private fun setUpPriceCategoryAdapter(priceCargoesModelList: ArrayList<PriceFilterModel>) {
        binding.apply {
            rvPriceCategory.visibility = View.VISIBLE
            val rvCategory = rvPriceCategory
            priceCategoryAdapter.setOnItemClickListener { item, position ->
                setUpPriceSubCategoryAdapter(
                    ListUtils.generatePriceFilterItems(item.price, false),
                    item.price,
                    item.title
                )
                if (previousPositionPrice != -1) {
                    priceCategoryAdapter.differ.currentList[previousPositionPrice].isSelected = false
                    priceCategoryAdapter.notifyItemChanged(previousPositionPrice)
                }
                previousPositionPrice = position
                priceCategoryAdapter.differ.currentList[position].isSelected = true
                priceCategoryAdapter.notifyItemChanged(position)
            }
            priceCategoryAdapter.differ.submitList(priceCargoesModelList)
            rvCategory.adapter = priceCategoryAdapter
            rvCategory.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Loads car types for the second level, with the same loading, success and error handling as
     * getPackaging.
     */
    internal fun getCarTypes(filterBody: FilterBody) {
        viewModel.carTypes(filterBody)
        viewModel.carTypes.observe(
            viewLifecycleOwner,
            Observer { event: Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>? ->
                event?.contentIfNotHandled?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            binding.lottieAnimationView.visibility = View.GONE
                            binding.etFilterSearch.isEnabled = true
                            resource.data?.content?.let { result ->
                                setUpSubCategoryRecyclerView(result)
                            }
                        }
                        Status.ERROR -> {
                            binding.lottieAnimationView.visibility = View.GONE
                            binding.etFilterSearch.isEnabled = true
                        }
                        Status.LOADING -> {
                            binding.apply {
                                lottieAnimationView.visibility = View.VISIBLE
                                rvSubCategory.visibility = View.GONE
                                etFilterSearch.isEnabled = false
                            }
                        }
                    }
                }
            })
    }


    /**
     * Loads the first-level car categories for chip 6, with the same handling as getProducts.
     */
    private fun getCarCategories(filterBody: FilterBody) {
        viewModel.carCategories(filterBody)
        viewModel.carCategories.observe(
            viewLifecycleOwner,
        ) { event: Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>? ->
            event?.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        resource.data?.content?.let { result ->
                            categoryList.clear()
                            categoryList.addAll(result)
                            setUpCategoryRecyclerView(categoryList, "")
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        resource.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                            rvSubCategory.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads cities for the second level; internal so other classes in the module can start it.
     * Handling matches getPackaging.
     */
    internal fun getCities(filterBody: FilterBody) {
        viewModel.cities(filterBody)
        viewModel.cities.observe(
            viewLifecycleOwner,
        ) { event: Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>? ->
            event?.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        binding.etFilterSearch.isEnabled = true
                        resource.data?.content?.let { result ->
                            setUpSubCategoryRecyclerView(result)
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        binding.etFilterSearch.isEnabled = true
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                            rvSubCategory.visibility = View.GONE
                            etFilterSearch.isEnabled = false
                        }
                    }
                }
            }
        }
    }


    /**
     * Loads the first-level states for the origin and destination sheets; handling matches
     * getProducts.
     */
    private fun getStates(filterBody: FilterBody) {
        viewModel.states(filterBody)
        viewModel.states.observe(
            viewLifecycleOwner,
        ) { event: Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>? ->
            event?.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        resource.data?.content?.let { result ->
                            categoryList.clear()
                            categoryList.addAll(result)
                            setUpCategoryRecyclerView(categoryList, "")
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        resource.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                            rvSubCategory.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


    /**
     * Wires both chip callbacks and shows the chips in a horizontal list. A tap records
     * selectedItemId and currentItemPosition first, because the sheet handlers and the events they
     * post read both.
     */
    private fun setUpFiltersRecyclerView(filterCargoesModel: ArrayList<FilterCargoesModel>) {
        binding.apply {
            rvFilters.visibility = View.VISIBLE
            rvFilters.apply {
                filterAdapter.setOnItemClickListener { item, position ->
                    selectedItemId = item.id
                    currentItemPosition = position
                    // Routing by chip id: 0 and 3 close the sheet and open their own screens with
                    // the chip position, ids with lists open the sheet, and 7 posts its event at
                    // once. Each navigate is wrapped in runCatching, so a navigation that throws,
                    // as it does when the current destination has no such action, is dropped.
                    when (item.id) {
                        0 -> {
                            motionLayoutTransitionToStart()
                            kotlin.runCatching {
                                findNavController().navigate(
                                    HistoryFragmentDirections.actionHistoryFragmentToTypeOfCargoFilterFragment(
                                        currentItemPosition
                                    )
                                )
                            }
                        }
                        1, 2, 4, 5, 6, 9, 10 -> {
                            showBottomSheet(item.id)
                        }
                        3 -> {
                            motionLayoutTransitionToStart()
                            kotlin.runCatching {
                                findNavController().navigate(
                                    HistoryFragmentDirections.actionHistoryFragmentToDateOfCargoFilterFragment(
                                        false, currentItemPosition
                                    )
                                )
                            }
                        }
                        // Transit needs no choice: the event goes straight to onMyEvent, which
                        // shows the selected copy and reloads with isTransit true.
                        7 -> {
                            motionLayoutTransitionToStart()
                            eventBus.post(FilterEvent(
                                filterId = item.id,
                                currentItemPosition = currentItemPosition,
                                isTransit = true
                            ))

                        }
                    }
                }
                // Cancel button of a selected chip. The position must be 10 or more, in the
                // selected half; for a lower one the index position - 10 is negative and throws
                // before any field is cleared. Example: cancelling the weight copy at 15 sets both
                // weight bounds to null, hides 15, shows 5 and reloads.
                filterAdapter.setOnCancelFilterClickListener { item, position ->
                    val selectedFilter = filterAdapter.differ.currentList[position]
                    // This is the same pairing as in onMyEvent. Cancelling the selected chip at
                    // position p hides it and shows its plain partner at p - 10, after the matching
                    // fields in cargoesSendData are set to null. The list is then reloaded without
                    // that filter.
                    val pairedFilter = filterAdapter.differ.currentList[position - 10]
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
                            cargoesSendData.apply {
                                minAmount = null
                                maxAmount = null
                            }
                        }
                        5 -> {
                            cargoesSendData.apply {
                                productId = null
                                packageTypeId = null
                            }
                        }
                        6 -> {
                            cargoesSendData.apply {
                                carCategoryId = null
                                carTypeId = null
                            }
                        }
                        7 -> {
                            cargoesSendData.isTransit = null
                        }
                        9 -> {
                            cargoesSendData.apply {
                                minWeight = null
                                maxWeight = null
                            }
                        }
                        10 -> {
                            cargoesSendData.currentState = null
                        }
                    }
                    // The selected copy keeps its last label; the next pick for that chip
                    // overwrites it.
                    selectedFilter.isVisible = false
                    pairedFilter.isVisible = true
                    filterAdapter.notifyItemChanged(position)
                    filterAdapter.notifyItemChanged(position - 10)
                    getCargoes(cargoesSendData)
                }
                filterAdapter.differ.submitList(filterCargoesModel)
                adapter = filterAdapter
                layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
            }
        }
    }

    /**
     * Chip definitions. Index i and i + 10 hold the same id, the first plain and visible, the
     * second selected and hidden; onMyEvent and the cancel handler rely on that offset of 10, so
     * an added chip must go into both halves at the same index. Positions 0 to 9 hold ids 10, 0,
     * 1, 2, 3, 9, 4, 5, 6 and 7.
     */
    private fun getFilterCategoryList(): ArrayList<FilterCargoesModel> {
        return arrayListOf(

            FilterCargoesModel(
                id = 10,
                text = "وضعیت بار",
                isSelected = false,
                isVisible = true
            ),
            FilterCargoesModel(
                id = 0,
                text = "نوع بار",
                isSelected = false,
                isVisible = true
            ),
            FilterCargoesModel(
                id = 1,
                text = "مبدا",
                isSelected = false,
                isVisible = true
            ),
            FilterCargoesModel(
                id = 2,
                text = "مقصد",
                isSelected = false,
                isVisible = true
            ),
            FilterCargoesModel(
                id = 3,
                text = "تاریخ بارگیری",
                isSelected = false,
                isVisible = true
            ),
            FilterCargoesModel(
                id = 9,
                text = "وزن بار",
                isSelected = false,
                isVisible = true
            ),
            FilterCargoesModel(
                id = 4,
                text = "قیمت",
                isSelected = false,
                isVisible = true
            ),
            FilterCargoesModel(
                id = 5,
                text = "جنس بار",
                isSelected = false,
                isVisible = true
            ),
            FilterCargoesModel(
                id = 6,
                text = "نوع خودرو",
                isSelected = false,
                isVisible = true
            ),
            FilterCargoesModel(
                id = 7,
                text = "برون مرزی",
                isSelected = false,
                isVisible = true
            ),

            FilterCargoesModel(
                id = 10,
                text = "وضعیت بار",
                isSelected = true,
                isVisible = false
            ),
            FilterCargoesModel(
                id = 0,
                text = "نوع بار",
                isSelected = true,
                isVisible = false
            ),
            FilterCargoesModel(
                id = 1,
                text = "مبدا",
                isSelected = true,
                isVisible = false
            ),
            FilterCargoesModel(
                id = 2,
                text = "مقصد",
                isSelected = true,
                isVisible = false
            ),
            FilterCargoesModel(
                id = 3,
                text = "تاریخ بارگیری",
                isSelected = true,
                isVisible = false
            ),
            FilterCargoesModel(
                id = 9,
                text = "وزن بار",
                isSelected = true,
                isVisible = false
            ),
            FilterCargoesModel(
                id = 4,
                text = "قیمت",
                isSelected = true,
                isVisible = false
            ),
            FilterCargoesModel(
                id = 5,
                text = "جنس بار",
                isSelected = true,
                isVisible = false
            ),
            FilterCargoesModel(
                id = 6,
                text = "نوع خودرو",
                isSelected = true,
                isVisible = false
            ),
            FilterCargoesModel(
                id = 7,
                text = "برون مرزی",
                isSelected = true,
                isVisible = false
            )
        )
    }

    /**
     * Pull-to-refresh is handled by CargoesRefreshListener, which is given the binding and this
     * fragment.
     */
    private fun setUpRefreshListener() {
        binding.apply {
            srlCargoes.setOnRefreshListener(CargoesRefreshListener(binding, this@HistoryFragment))
        }
    }

    /**
     * Connects the paged history to the list and its status views. Each PagingData emitted by
     * historiesActive is handed to the adapter, and every load-state change decides what shows:
     * the progress bar while the source refresh is loading, the list once it is not loading, and
     * the retry button and error text on a refresh error.
     */
    private fun setUpCargoesAdapter() {
        viewModel.historiesActive.observe(viewLifecycleOwner) { pagingData ->
            cargoesAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
        // The flow is collected in the view lifecycle scope, so collection stops when the view is
        // destroyed and these binding reads do not outlive it.
        cargoesAdapter.loadStateFlow.onEach { loadState ->
            binding.apply {
                pagingExceptionLayout.progressBar.visibility =
                    if (loadState.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE

                rvCargoes.isVisible = loadState.source.refresh is LoadState.NotLoading

                pagingExceptionLayout.buttonRetry.isVisible =
                    loadState.source.refresh is LoadState.Error

                pagingExceptionLayout.textViewError.isVisible =
                    loadState.source.refresh is LoadState.Error

                pagingExceptionLayout.textViewEmpty.isVisible = false
                if (loadState.append.endOfPaginationReached) {
                    pagingExceptionLayout.textViewEmpty.isVisible = cargoesAdapter.itemCount < 1
                }

                // The final empty-state decision: only a finished refresh with the end reached and
                // no items shows the empty text and hides the list. The counter comes from the
                // static HistoryActivePagingSource.cargoCounts; when it equals "-1" the counter is
                // blank, otherwise an empty result shows 0 and a non-empty one shows the stored
                // count as given.
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    cargoesAdapter.itemCount < 1
                ) {
                    rvCargoes.isVisible = false
                    pagingExceptionLayout.textViewEmpty.isVisible = true
                    txtBarsCounts.text =
                        if (HistoryActivePagingSource.cargoCounts != "-1") {
                            "0"
                        } else {
                            ""
                        }
                } else {
                    pagingExceptionLayout.textViewEmpty.isVisible = false
                    txtBarsCounts.text =
                        if (HistoryActivePagingSource.cargoCounts != "-1") {
                            HistoryActivePagingSource.cargoCounts
                        } else {
                            ""
                        }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Sets up the cargo list. A cargo tap while the sheet is open (R.id.end) only closes the
     * sheet; otherwise it opens the detail screen for that cargo id, with navigation failures
     * dropped by runCatching.
     */
    private fun initializeCargoList() {
        binding.apply {
            cargoesAdapter.setOnItemClickListener { result, _, _ ->
                if (motionLayout.currentState == R.id.end) {
                    motionLayoutTransitionToStart()
                } else {
                    kotlin.runCatching {
                        findNavController().navigate(
                            HistoryFragmentDirections.actionHistoryFragmentToCargoesDetailFragment(
                                result.id,
                                null
                            )
                        )
                    }
                }
            }
            rvCargoes.apply {
                // The header and footer show the prepend and append load states and retry through
                // the same adapter call as the error layout's retry button.
                adapter = cargoesAdapter.withLoadStateHeaderAndFooter(
                    header = HistoryLoadStateAdapter { cargoesAdapter.retry() },
                    footer = HistoryLoadStateAdapter { cargoesAdapter.retry() }
                )
                pagingExceptionLayout.buttonRetry.setOnClickListener {
                    cargoesAdapter.retry()
                }
                layoutManager = LinearLayoutManager(requireContext())
                // Scrolling the cargo list also closes an open sheet, through scrollListener.
                addOnScrollListener(scrollListener)
            }
        }
    }

    /**
     * Starts a new history query with the given data; results come back through historiesActive,
     * which setUpCargoesAdapter observes, not through a return value.
     */
    internal fun getCargoes(cargoModel: CargoesSendData) {
        viewModel.getHistoriesActive(cargoModel)
    }

    /**
     * Listeners of the sheet's search box: the editor action goes through
     * SearchEditorActionListener and text changes through HistorySearchTextWatcher, which gets a
     * new job holder starting at null.
     */
    private fun setUpSearchEditText() {
        binding.apply {
            etFilterSearch.setOnEditorActionListener(
                SearchEditorActionListener(binding, this@HistoryFragment)
            )
            // Each change cancels the previous pending search, so only the latest text is looked
            // up once typing pauses.
            etFilterSearch.addTextChangedListener(
                HistorySearchTextWatcher(binding, Ref.ObjectRef<Job?>(), this@HistoryFragment)
            )
        }
    }

    /**
     * Top search box over the history list. Clearing it posts a keyword event with key null, so
     * onMyEvent drops the keyword and reloads; Done or the search icon sends the trimmed text.
     * Example: typing abc and pressing Done filters by abc, then deleting all three letters
     * reloads with no keyword.
     */
    private fun setUpSearchAllEditText() {
        binding.apply {
            etSearchAll.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        // Only an empty box posts; typing posts nothing until Done or the icon is
                        // pressed.
                        if (it.isEmpty()) {
                            eventBus.post(FilterEvent(filterId = -1, currentItemPosition = 0, key = null))
                        }
                    }
                }
            })
            // Returning true for Done marks the action as handled; other actions return false and
            // get the default handling.
            etSearchAll.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        searchLists(etSearchAll.editableText, -1)
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            searchImagesLayout.ivSearch.setOnClickListener {
                searchLists(etSearchAll.editableText, -1)
            }
            // The dismiss icon is handled by SearchClearClickListener, given the binding and this
            // fragment.
            searchImagesLayout.ivDismissSearch.setOnClickListener(
                SearchClearClickListener(binding, this@HistoryFragment)
            )
        }
    }

    /**
     * Runs a search for the given target: -1 is the top search box, and 1, 2, 5 and 6 re-query the
     * first-level list of the open sheet. Other ids only update currentSearchKeyWord. The stored
     * keyword is trimmed but the sheet searches send the text untrimmed: for " abc " the query
     * keyword is " abc " while currentSearchKeyWord is "abc".
     */
    internal fun searchLists(editable: Editable, selectedFilterID: Int) {
        currentSearchKeyWord = editable.toString().trim()

        when (selectedFilterID) {
            -1 -> {
                binding.searchImagesLayout.apply {
                    // After a top search the search icon gives way to the dismiss icon.
                    ivSearch.visibility = View.GONE
                    ivDismissSearch.visibility = View.VISIBLE
                }
                eventBus.post(
                    FilterEvent(
                        filterId = -1,
                        currentItemPosition = 0,
                        key = editable.toString().trim()
                    )
                )
            }
            1 -> {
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

    /**
     * Searches car categories by keyword with parentId 1. A success shows the results directly
     * without updating categoryList, which keeps the unfiltered list; loading shows only the
     * animation and leaves the second list and the search box as they are.
     */
    private fun searchCarCategories(editable: Editable) {
        viewModel.carCategories(FilterBody(keyword = editable.toString(), parentId = 1))
        viewModel.carCategories.observe(
            viewLifecycleOwner,
        ) { event: Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>? ->
            event?.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        resource.data?.content?.let { result ->
                            setUpCategoryRecyclerView(result, editable.toString())
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        resource.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.lottieAnimationView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Keyword search for products, with the same handling as searchCarCategories.
     */
    private fun searchProducts(editable: Editable) {
        viewModel.products(FilterBody(keyword = editable.toString(), parentId = 1))
        viewModel.products.observe(
            viewLifecycleOwner,
        ) { event: Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>? ->
            event?.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        resource.data?.content?.let { result ->
                            setUpCategoryRecyclerView(result, editable.toString())
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        resource.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.lottieAnimationView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    /**
     * Keyword search for states, used by both the origin and destination sheets, with the same
     * handling as searchCarCategories.
     */
    private fun searchStates(editable: Editable) {
        viewModel.states(FilterBody(parentId = 1, keyword = editable.toString()))
        viewModel.states.observe(
            viewLifecycleOwner,
        ) { event: Event<ResourceTest<DynamicResponse<List<FilterContentEntity>>>>? ->
            event?.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        resource.data?.content?.let { result ->
                            setUpCategoryRecyclerView(result, editable.toString())
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        resource.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.lottieAnimationView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Unregistering here stops onMyEvent once the fragment leaves the foreground, so a paused tab
     * does not act on events.
     */
    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // onMyEvent receives events from onResume until onPause. In the pager only the tab shown
        // is resumed, so only that tab acts on a filter event.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    /**
     * From here on binding must not be read until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Created with the fragment and attached in initializeCargoList. Any scroll movement while the
     * sheet is at R.id.end starts closing it, which also resets the highlight indices.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            binding.apply {
                if (motionLayout.currentState == R.id.end) {
                    motionLayoutTransitionToStart()
                }
            }
        }
    }
}
