/*
 * Shows the paged list of archived cargoes and lets the driver narrow it with a row of filter
 * chips, a bottom sheet of choices and a free-text search. Every choice becomes a FilterEvent
 * posted on the EventBus. onMyEvent runs only while the fragment is registered between onResume
 * and onPause. It copies the event's values into the shared cargoesSendData, swaps the chip for
 * its selected copy, closes the sheet and asks the view model for the archive again. The chip list
 * holds each filter twice, with plain copies first and selected copies ten positions later, and
 * all show and hide logic depends on that offset. Sheet lists come either from view model LiveData
 * or from local lists built here, and the sheet is a MotionLayout whose end state means open.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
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
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.repository.dataSource.HistoryArchivePagingSource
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects the adapters and the EventBus before onViewCreated uses them. The filter state
 * lives on the fragment instance, not on the view: cargoesSendData, the chip list and the position
 * fields. It therefore survives onDestroyView and a later onCreateView of the same instance, while
 * everything reached through binding is rebuilt.
 */
@AndroidEntryPoint
class ArchivedFragment : Hilt_ArchivedFragment(R.layout.fragment_cargoes) {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding reads it with !!, so any binding
     * access outside that window throws NullPointerException.
     */
    private var _binding: FragmentCargoesBinding? = null
    private val binding get() = _binding!!
    /**
     * All loads for the sheet lists and for the archive go through this view model, and its
     * LiveData results are observed with viewLifecycleOwner, so observers end with the view.
     */
    private val viewModel by createSimpleViewModel<HistoryViewModel>()

    /**
     * Paging adapter for the archived cargo rows; it is attached to rvCargoes in
     * initializeCargoList and fed PagingData and load states in setUpCargoesAdapter.
     */
    @Inject
    lateinit var cargoesAdapter: CargoesAdapter

    /**
     * Backs rvCategory, the first level of the origin, destination, product and car sheets; its
     * click handler is replaced each time setUpCategoryRecyclerView runs.
     */
    @Inject
    lateinit var citiesCategoryAdapter: CitiesCategoryAdapter

    /**
     * Backs rvSubCategory, the second level; its click listener turns the tapped row into a
     * FilterEvent keyed by selectedItemId.
     */
    @Inject
    lateinit var citiesSubCategoryAdapter: CitiesCategoryAdapter

    /**
     * Carries FilterEvent and BottomNavigationShowEvent. This fragment both posts FilterEvents and
     * receives them in onMyEvent, so a post made here while registered comes straight back to
     * onMyEvent.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Shows the chip row built by getFilterCategoryList; onMyEvent and the cancel listener change
     * items of its current list in place and then notify by position.
     */
    @Inject
    lateinit var filterAdapter: FilterAdapter

    /**
     * Shared by the price sheet (id 4) and the weight sheet (id 9); whichever setUp method ran
     * last owns its click listener, which is why each sheet sets it again when it opens.
     */
    @Inject
    lateinit var priceCategoryAdapter: PriceCategoryAdapter

    /**
     * Shared second level for the price and weight sheets; its click listener is reset by
     * whichever sub setUp method ran last.
     */
    @Inject
    lateinit var priceSubCategoryAdapter: PriceSubCategoryAdapter

    /**
     * Created anew by setupStatusRecyclerView each time the status sheet opens; the click lambda
     * reads this field, and it is assigned before the adapter is attached, so it is set before any
     * row can be tapped.
     */
    private lateinit var stateAdapter: StateAdapter
    /**
     * Second-level status adapter, recreated on every tap in the first-level status list.
     */
    private lateinit var stateSubAdapter: StateAdapter

    /**
     * Full first-level list from the last getStates, getProducts or getCarCategories success.
     * Search results are passed to setUpCategoryRecyclerView as their own list, so this one keeps
     * the content without a keyword.
     */
    internal val categoryList = arrayListOf<FilterContentEntity>()
    /**
     * Built once when the fragment is constructed, so the selected and visible flags of the chips
     * persist across view recreation of the same instance.
     */
    private val filterCargoesModelList = getFilterCategoryList()
    /**
     * Adapter position of the last tapped chip, copied into every FilterEvent posted from the
     * sheets so onMyEvent knows which chip to swap; -1 until a chip is tapped.
     */
    private var currentItemPosition = -1
    /**
     * Id of the last tapped chip, not its position; the sub-list click branches on it, and
     * setupSubStatusRecyclerView posts it as the event id.
     */
    internal var selectedItemId = -1
    /**
     * Index of the highlighted row in rvPriceCategory, used by both the price and weight sheets;
     * -1 means none, and it is reset whenever the sheet closes.
     */
    private var previousPositionPrice = -1
    internal var previousPositionState = -1
    /**
     * Index of the highlighted row in the first-level status list; -1 means none, reset on every
     * sheet close.
     */
    private var previousPositionStatus = -1
    /**
     * Trimmed text of the last search run through searchLists; cleared each time a sheet opens.
     */
    internal var currentSearchKeyWord = ""
    /**
     * Request filters sent with every archive load. It is mutated in place: each FilterEvent sets
     * only its own fields and each chip cancel nulls only its own, so choices add up until they
     * are cancelled.
     */
    internal val cargoesSendData = CargoesSendData(

    )

    private val TAG = ArchivedFragment::class.java.simpleName

    /**
     * Inflates the binding itself rather than relying on the layout id given to the constructor;
     * the view returned here is the one onViewCreated receives.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentCargoesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets up the screen in a fixed order: the sheet is closed first, the initial archive request
     * goes out at most once per process, then the list, chips and paging observers are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the sheet closed and clears any highlight positions left from an earlier
        // view.
        motionLayoutTransitionToStart()
        eventBus.post(
            BottomNavigationShowEvent(
                showToolBar = true
            )
        )
        setUpSearchAllEditText()

        setUpRefreshListener()

        // firstTime lives in the companion object, so only the first view creation since the
        // process started sends a request from here; later views send none at this point.
        if (firstTime) {
            firstTime = false
            getCargoes(cargoesSendData)
        }

        // initializeCargoList attaches the adapter to rvCargoes before setUpCargoesAdapter starts
        // feeding it data and load states.
        initializeCargoList()
        setUpFiltersRecyclerView(filterCargoesModelList)
        setUpCargoesAdapter()

        binding.apply {

            // Giving the sheet a click listener makes it clickable, so taps on its background are
            // consumed there instead of reaching the views underneath.
            mlBottomSheet.setOnClickListener(NoOpClickListener)
            ivDialogClose.setOnClickListener { motionLayoutTransitionToStart() }
            // These controls are hidden on this screen, and nothing in this class shows them
            // again.
            fabNearCargoes.visibility = View.GONE
            fabCargoRequest.visibility = View.GONE
            viewSortFilter.visibility = View.GONE
            ivSortFilter.visibility = View.GONE
            txtSortOrder.visibility = View.GONE
            txtDummySortOrder.visibility = View.GONE
        }
    }

    /**
     * Second-level rows opened only for the status row with id 155; parentId is 0, and the tapped
     * row's own id is posted as the chosen status.
     */
    private fun getStatusSubCargoesModelList(): ArrayList<FilterContentEntity> {
        return arrayListOf(
            FilterContentEntity(0, 20, "در مسیر", "", ""),
            FilterContentEntity(0, 30, "خواب ماشین", "", ""),
            FilterContentEntity(0, 40, "درحال بارگیر", "", ""),
            FilterContentEntity(0, 45, "اتمام بارگیری", "", ""),
            FilterContentEntity(0, 50, "درحال تخلیه", "", ""),
            FilterContentEntity(0, 55, "اتمام تخلیه", "", ""),
        )
    }

    /**
     * First-level status rows; the ids are not in ascending order and are passed on unchanged. A
     * tap on id 155 opens getStatusSubCargoesModelList, and a tap on any other row opens a single
     * apply row.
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
     * Resets the sheet to empty, then shows only the lists for the chip id. Ids 1 and 2 load the
     * same first-level list with parentId 1, and ids 5 and 6 load from the server. Ids 4, 9 and 10
     * are built locally and get no search box, since searchLists has no branch for them. The chip
     * click sends only ids 1, 2, 4, 5, 6, 9 and 10 here.
     */
    private fun showBottomSheet(id: Int) {
        binding.apply {
            currentSearchKeyWord = ""
            // The text is cleared before setUpSearchEditText adds this call's watcher, so that
            // watcher does not see the change.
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
            if (id != 4 && id != 9 && id != 10) {
                etFilterSearch.visibility = View.VISIBLE
                searchImagesLayout2.ivSearch.visibility = View.VISIBLE
            } else {
                etFilterSearch.visibility = View.GONE
                // ivDismissSearch is hidden only in this branch; the search branch leaves it as it
                // was.
                searchImagesLayout2.ivDismissSearch.visibility = View.GONE
                searchImagesLayout2.ivSearch.visibility = View.GONE
            }
            when (id) {
                1, 2 -> {
                    getStates(FilterBody(parentId = 1))
                }
                4 -> setUpPriceCategoryAdapter(
                    ListUtils.generatePriceFilterItems()
                )
                5 -> {
                    getProducts(
                        FilterBody()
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
                10 -> {
                    setupStatusRecyclerView(getStatusCargoesModelList())
                }
            }
            // The sheet opens after the local lists are set or the server loads have started;
            // server lists fill in when their LiveData reports success.
            motionLayoutTransitionToEnd()
        }
    }

    /**
     * Opens the sheet by moving to the MotionLayout end state. The cargo tap and the scroll
     * listener test for that state to decide whether to close the sheet.
     */
    private fun motionLayoutTransitionToEnd() {
        eventBus.post(
            BottomNavigationShowEvent(
                show = true,
                showLogo = false, showToolBar = true
            )
        )
        binding.motionLayout.transitionToEnd()
    }

    /**
     * Closes the sheet. The highlight positions are reset because the next opening rebuilds the
     * lists, and a stale index would unselect a row in the new list. It is called from many paths,
     * sometimes twice for one tap, so repeating it must stay harmless.
     */
    private fun motionLayoutTransitionToStart() {
        previousPositionState = -1
        previousPositionPrice = -1
        previousPositionStatus = -1
        eventBus.post(
            BottomNavigationShowEvent(
                show = false,
                showLogo = false, showToolBar = true
            )
        )
        binding.motionLayout.transitionToStart()
    }

    /**
     * Handles every FilterEvent while registered, including those this fragment posts itself.
     * EventBus delivers a MAIN event posted from the main thread directly, so it runs inside the
     * post call. Example: tapping the origin chip at position 2 (id 1) and then a city posts
     * FilterEvent(1, 2, origin = city id). Position 2 is hidden, 12 is shown with the city title,
     * originCityId is set, and the archive reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyEvent(filterEvent: FilterEvent) {
        // currentItemPosition is the adapter position stored when the chip was tapped, or the
        // position carried by an event posted from elsewhere. When that chip is an unselected one
        // and a real filter id arrives, it is hidden and its selected copy ten positions later is
        // shown.
        val title = (filterAdapter.differ.currentList[filterEvent.currentItemPosition] as FilterCargoesModel)
        // The swap runs only from a plain chip, and never for a search event (filterId -1), whose
        // position 0 points at the status chip.
        if (!title.isSelected && filterEvent.filterId >= 0) {
            val subTitle =
                (filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10] as FilterCargoesModel)
            filterAdapter.apply {
                title.isVisible = false
                subTitle.isVisible = true
                notifyItemChanged(filterEvent.currentItemPosition)
                notifyItemChanged(filterEvent.currentItemPosition + 10)
            }
        }
        // Ids 7 and 10 set only their request field and leave the chip label alone; ids outside
        // the when change nothing here but still reload below.
        when (filterEvent.filterId) {
            -1 -> {
                // send all in one request
                cargoesSendData.keyword = filterEvent.key
            }
            0 -> {
                // send businessCategory request
                cargoesSendData.businessCategory = filterEvent.businessCategory
                // The selected copy at position + 10 gets the chosen title, or the default label
                // when the title is null. If position + 10 is past the twenty entries, for
                // instance for an event carrying position 12, indexing 22 throws and the catch
                // relabels the chip at the position itself.
                try {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.businessCategoryTitle ?: "نوع بار"
                    }
                } catch (e: Throwable) {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.businessCategoryTitle ?: "نوع بار"
                    }
                }
            }
            1 -> {
                // cancelAllJobsExceptParameterJob is called only for ids 1, 2, 5 and 6, the
                // filters whose sheets load from the view model.
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                // send origin request
                cargoesSendData.originCityId = filterEvent.origin
                try {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.originName ?: "مبدا"
                    }
                } catch (e: Throwable) {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.originName ?: "مبدا"
                    }
                }
            }
            2 -> {
                // send destination request
                cargoesSendData.destinationCityId = filterEvent.destination
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                try {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.destinationName ?: "مقصد"
                    }
                } catch (e: Throwable) {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.destinationName ?: "مقصد"
                    }
                }
            }
            3 -> {
                // send shouldLoadAt request
                cargoesSendData.shouldLoadAt = filterEvent.shouldLoadAt
                try {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.shouldLoadAtTitle ?: "تاریخ بارگیری"
                    }
                } catch (e: Throwable) {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.shouldLoadAtTitle ?: "تاریخ بارگیری"
                    }
                }
            }
            4 -> {
                // send amount request
                cargoesSendData.minAmount = filterEvent.minAmount
                cargoesSendData.maxAmount = filterEvent.maxAmount
                try {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.amountTitle ?: "قیمت"
                    }
                } catch (e: Throwable) {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.amountTitle ?: "قیمت"
                    }
                }
            }
            5 -> {
                // send productId request
                cargoesSendData.productId = filterEvent.productId
                // productId comes from the row's parentId and packageTypeId from the row's own id,
                // as set in setUpSubCategoryRecyclerView.
                cargoesSendData.packageTypeId = filterEvent.packageType

                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                try {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.productIdTitle ?: "جنس بار"
                    }
                } catch (e: Throwable) {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.productIdTitle ?: "جنس بار"
                    }
                }
            }
            6 -> {
                // send carCategory request
                cargoesSendData.carCategoryId = filterEvent.carCategory
                // carCategoryId comes from the row's parentId and carTypeId from the row's own id.
                cargoesSendData.carTypeId = filterEvent.carType
                viewModel.cancelAllJobsExceptParameterJob(filterEvent.filterId)
                try {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.carCategoryTitle ?: "نوع خودرو"
                    }
                } catch (e: Throwable) {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.carCategoryTitle ?: "نوع خودرو"
                    }
                }
            }
            7 -> {
                // send transit request
                cargoesSendData.isTransit = filterEvent.isTransit
            }
            9 -> {
                // send weight request
                cargoesSendData.minWeight = filterEvent.minWeight
                cargoesSendData.maxWeight = filterEvent.maxWeight
                try {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition + 10] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition + 10)
                        text = filterEvent.weightTitle ?: "وزن بار"
                    }
                } catch (e: Throwable) {
                    (filterAdapter.differ.currentList[filterEvent.currentItemPosition] as FilterCargoesModel).apply {
                        filterAdapter.notifyItemChanged(filterEvent.currentItemPosition)
                        text = filterEvent.weightTitle ?: "وزن بار"
                    }
                }
            }
            10 -> {
                // send state request
                cargoesSendData.currentState = filterEvent.currentState
            }
        }
        // The sheet is closed here even when the event came from the chip row or the search box,
        // which also resets the highlight positions.
        motionLayoutTransitionToStart()
        // Deferred by 10 ms so the scroll runs after this handler returns and the chip
        // notifications have been applied.
        Handler().postDelayed(kotlinx.coroutines.Runnable {
            binding.rvFilters.scrollToPosition(0)
        }, 10)
        // Every handled event reloads the archive with the whole accumulated cargoesSendData, not
        // only with the field just changed.
        getCargoes(cargoesSendData)
    }

    /**
     * Second-level list. Its click posts a FilterEvent only for ids 1, 2, 5 and 6; for any other
     * selectedItemId the tap just closes the sheet.
     */
    private fun setUpSubCategoryRecyclerView(result: List<FilterContentEntity>) {
        binding.rvSubCategory.apply {
            visibility = View.VISIBLE
            // The listener is replaced on every call, and it reads selectedItemId and
            // currentItemPosition at tap time, so it always uses the chip tapped last.
            citiesSubCategoryAdapter.setOnItemClickListener { it, _ ->
                when (selectedItemId) {
                    1 -> {
                        // send origin request
                        eventBus.post(
                            FilterEvent(
                                selectedItemId,
                                currentItemPosition,
                                origin = it.id,
                                originName = it.title
                            )
                        )
                    }
                    2 -> {
                        // send destination request
                        eventBus.post(
                            FilterEvent(
                                selectedItemId,
                                currentItemPosition,
                                destination = it.id,
                                destinationName = it.title
                            )
                        )
                    }
                    // Products send the row's parentId as productId and its own id as packageType.
                    5 -> {
                        // send productId request
                        eventBus.post(
                            FilterEvent(
                                selectedItemId,
                                currentItemPosition,
                                productId = it.parentId,
                                productIdTitle = it.title,
                                packageType = it.id
                            )
                        )
                    }
                    // Car rows use name for the label, unlike the other branches, which use title.
                    6 -> {
                        // send carCategory request
                        eventBus.post(
                            FilterEvent(
                                selectedItemId,
                                currentItemPosition,
                                carCategory = it.parentId,
                                carType = it.id,
                                carCategoryTitle = it.name
                            )
                        )
                    }
                }
                // When registered, onMyEvent already closed the sheet during the post; this call
                // also closes it when no branch above matched.
                motionLayoutTransitionToStart()
            }
            isNestedScrollingEnabled = false
            // The list is submitted to the differ before the adapter is attached; the rows appear
            // once adapter is set.
            citiesSubCategoryAdapter.differ.submitList(result)
            adapter = citiesSubCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Shows the first-level list. The click handler receives the list shown here: for search
     * results that is the result list, otherwise it is categoryList.
     */
    internal fun setUpCategoryRecyclerView(result: List<FilterContentEntity>, keyword: String = currentSearchKeyWord) {
        binding.rvCategory.apply {
            visibility = View.VISIBLE
            // Loads the sub list of the tapped category and moves the highlight to it.
            citiesCategoryAdapter.setOnItemClickListener(
                ArchivedCategoryItemClickHandler(binding, this@ArchivedFragment, result)
            )
            // An empty result, such as a search with no match, shows txtEmptyList instead of rows.
            if (result.isEmpty()) binding.txtEmptyList.visibility = View.VISIBLE
            else binding.txtEmptyList.visibility = View.GONE
            citiesCategoryAdapter.differ.submitList(result)
            adapter = citiesCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Loads a second-level list into rvSubCategory. The search box is disabled while loading and
     * enabled again on success or error, so no search starts during a load.
     */
    internal fun getPackaging(filterBody: FilterBody) {
        viewModel.packaging(filterBody)
        viewModel.packaging.observe(viewLifecycleOwner) {
            // When getContentIfNotHandled returns null, the whole update is skipped.
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            etFilterSearch.isEnabled = true
                            // A null data or content leaves rvSubCategory hidden, as the LOADING
                            // branch set it.
                            it.data?.content?.let {
                                setUpSubCategoryRecyclerView(it)
                            }
                        }
                    }
                    // Errors here show no message, unlike the first-level loads, which pass it to
                    // Utils.toasty.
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
                }
            }
        }
    }

    /**
     * Loads products as the first level for id 5; on success it refills categoryList and shows it
     * with an empty keyword.
     */
    private fun getProducts(filterBody: FilterBody) {
        viewModel.products(filterBody)
        viewModel.products.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            it.data?.content?.let {
                                categoryList.clear()
                                categoryList.addAll(it)
                                setUpCategoryRecyclerView(categoryList, keyword = "")
                            }
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        it.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    // rvSubCategory is hidden so a sub list from an earlier pick does not stay
                    // beside the new first level.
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
     * Posts the chip id, the chip position and the chosen status id as the third constructor
     * argument. Example: row 155 then sub row 40 posts 40, while row 160 then the apply row posts
     * 160.
     */
    private fun setupSubStatusRecyclerView(content: List<FilterContentEntity>, parentId: Int) {
        binding.rvStateSubCategory.apply {
            visibility = View.VISIBLE
            // A sub-status row sends its own id; the single apply row (id -1) sends the parent
            // status id passed in here.
            stateSubAdapter = StateAdapter { it, position ->
                eventBus.post(
                    FilterEvent(
                        selectedItemId,
                        currentItemPosition,
                        if (it.id != -1) it.id else parentId
                    )
                )
                // Closing after the post resets previousPositionStatus, so the next opening starts
                // with no highlighted row.
                motionLayoutTransitionToStart()
            }
            // StateAdapter takes submitList and currentList directly, not through a differ field
            // like the other adapters here.
            stateSubAdapter.submitList(content)
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = stateSubAdapter
        }
    }

    /**
     * Single-select top-level status list: the previously highlighted row is cleared and the
     * tapped one marked, and then its sub list is shown.
     */
    private fun setupStatusRecyclerView(content: List<FilterContentEntity>) {
        binding.rvStateCategory.apply {
            visibility = View.VISIBLE
            stateAdapter = StateAdapter { it, position ->
                if (previousPositionStatus != -1) {
                    (stateAdapter.currentList[previousPositionStatus] as FilterContentEntity).apply {
                        isSelected = false
                    }
                    stateAdapter.notifyItemChanged(previousPositionStatus)
                }
                previousPositionStatus = position
                (stateAdapter.currentList[position] as FilterContentEntity).apply {
                    isSelected = true
                }
                stateAdapter.notifyItemChanged(position)
                // Only id 155 has a real sub list. Every other status gets a single row with id
                // -1, which setupSubStatusRecyclerView maps back to this row's id.
                if (it.id == 155) {
                    setupSubStatusRecyclerView(getStatusSubCargoesModelList(), it.id)
                } else setupSubStatusRecyclerView(
                    arrayListOf(
                        FilterContentEntity(
                            -1,
                            -1,
                            "اعمال فیلتر",
                            "",
                            ""
                        )
                    ), it.id
                )
            }
            stateAdapter.submitList(content)
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = stateAdapter
        }
    }

    /**
     * Second level of the weight sheet; a tap builds the weight range from the first-level start
     * and the tapped row. Example: a start titled 5 (priceFromNumber 5.0) and a row titled 10 post
     * minWeight 5.0 and maxWeight 10.0; a start of 0.0 posts minWeight null.
     */
    private fun setUpTonSubCategoryAdapter(
        priceCargoesModelList: ArrayList<PriceFilterModel>,
        priceFromNumber: Double,
        priceFromNumberTitle: String
    ) {
        binding.rvPriceSubCategory.apply {
            visibility = View.VISIBLE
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
            }
            priceSubCategoryAdapter.differ.submitList(priceCargoesModelList)
            adapter = priceSubCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // Posted 10 ms later so the scroll to the top happens after the newly submitted list has
        // had time to apply.
        Handler().postDelayed({
            binding.apply {
                rvPriceSubCategory.scrollToPosition(0)
            }
        }, 10)
    }

    /**
     * First level of the weight sheet. A tap builds the second level from the row's price through
     * ListUtils.generateTonFilterItems(price, false) and passes the row's title as the numeric
     * start, so these titles must parse as numbers.
     */
    private fun setUpTonCategoryAdapter(priceCargoesModelList: ArrayList<PriceFilterModel>) {
        binding.rvPriceCategory.apply {
            visibility = View.VISIBLE
            priceCategoryAdapter.setOnItemClickListener { it, position ->

                setUpTonSubCategoryAdapter(ListUtils.generateTonFilterItems(it.price, false), it.title.toDouble(), it.title)

                // The highlight moves after the sub list is set up. previousPositionPrice is
                // shared with the price sheet, and closing the sheet resets it between the two.
                if (previousPositionPrice != -1) {
                    (priceCategoryAdapter.differ.currentList[previousPositionPrice] as PriceFilterModel).apply {
                        isSelected = false
                    }
                    priceCategoryAdapter.notifyItemChanged(previousPositionPrice)
                }
                previousPositionPrice = position
                (priceCategoryAdapter.differ.currentList[position] as PriceFilterModel).apply {
                    isSelected = true
                }
                priceCategoryAdapter.notifyItemChanged(position)
            }
            priceCategoryAdapter.differ.submitList(priceCargoesModelList)
            adapter = priceCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Price second level. minAmount is the first-level price, or null when that price is 0;
     * maxAmount is the tapped row's price, or null for the row whose title matches the literal.
     * Example: a start of 0 and a row priced 1000 give minAmount null and maxAmount 1000, and the
     * label joins both titles.
     */
    private fun setUpPriceSubCategoryAdapter(
        priceCargoesModelList: ArrayList<PriceFilterModel>,
        priceFromNumber: Int,
        priceFromNumberTitle: String
    ) {
        binding.rvPriceSubCategory.apply {
            visibility = View.VISIBLE
            priceSubCategoryAdapter.setOnItemClickListener { it, position ->
                eventBus.post(
                    FilterEvent(
                        4,
                        currentItemPosition,
                        minAmount = if (priceFromNumber == 0) null else priceFromNumber,
                        maxAmount = if (it.title == "به بالا") null else it.price,
                        amountTitle = " قیمت از $priceFromNumberTitle تا ${it.title}"
                    )
                )
            }
            priceSubCategoryAdapter.differ.submitList(priceCargoesModelList)
            adapter = priceSubCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // Same deferred scroll to the top as the weight sub list.
        Handler().postDelayed({
            binding.apply {
                rvPriceSubCategory.scrollToPosition(0)
            }
        }, 10)
    }

    /**
     * Price first level: the same single-select highlight as the weight sheet, but the start
     * passed on is the row's Int price rather than its parsed title.
     */
    private fun setUpPriceCategoryAdapter(priceCargoesModelList: ArrayList<PriceFilterModel>) {
        binding.rvPriceCategory.apply {
            visibility = View.VISIBLE
            priceCategoryAdapter.setOnItemClickListener { it, position ->
                setUpPriceSubCategoryAdapter(ListUtils.generatePriceFilterItems(it.price, false), it.price, it.title)
                if (previousPositionPrice != -1) {
                    (priceCategoryAdapter.differ.currentList[previousPositionPrice] as PriceFilterModel).apply {
                        isSelected = false
                    }
                    priceCategoryAdapter.notifyItemChanged(previousPositionPrice)
                }
                previousPositionPrice = position
                (priceCategoryAdapter.differ.currentList[position] as PriceFilterModel).apply {
                    isSelected = true
                }
                priceCategoryAdapter.notifyItemChanged(position)
            }
            priceCategoryAdapter.differ.submitList(priceCargoesModelList)
            adapter = priceCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Loads car types into rvSubCategory, with the same loading and search-box handling as
     * getPackaging.
     */
    internal fun getCarTypes(filterBody: FilterBody) {
        viewModel.carTypes(filterBody)
        viewModel.carTypes.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            etFilterSearch.isEnabled = true
                            it.data?.content?.let {
                                setUpSubCategoryRecyclerView(it)
                            }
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
                }
            }
        }
    }

    /**
     * Car categories as the first level for id 6; success refills categoryList, and errors are
     * shown with Utils.toasty.
     */
    private fun getCarCategories(filterBody: FilterBody) {
        viewModel.carCategories(filterBody)
        viewModel.carCategories.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            it.data?.content?.let {
                                categoryList.clear()
                                categoryList.addAll(it)
                                setUpCategoryRecyclerView(categoryList, keyword = "")
                            }
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        it.message?.let {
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
     * Cities into rvSubCategory, with the same loading and search-box handling as getPackaging and
     * getCarTypes.
     */
    internal fun getCities(filterBody: FilterBody) {
        viewModel.cities(filterBody)
        viewModel.cities.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            etFilterSearch.isEnabled = true
                            it.data?.content?.let {
                                setUpSubCategoryRecyclerView(it)
                            }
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
                }
            }
        }
    }

    /**
     * First-level list for ids 1 and 2; showBottomSheet calls it with parentId 1 for both.
     */
    private fun getStates(filterBody: FilterBody) {
        viewModel.states(filterBody)
        viewModel.states.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            it.data?.content?.let {
                                categoryList.clear()
                                categoryList.addAll(it)
                                setUpCategoryRecyclerView(categoryList, keyword = "")
                            }
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        it.message?.let {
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
     * Chip row. A tap records id and position first, because the sheet and the posted events read
     * them. Ids 0 and 3 navigate elsewhere with the position as an argument, id 7 posts isTransit
     * true at once, and the rest open the sheet.
     */
    private fun setUpFiltersRecyclerView(filterCargoesModel: ArrayList<FilterCargoesModel>) {
        binding.rvFilters.apply {
            visibility = View.VISIBLE
            filterAdapter.setOnItemClickListener { it, position ->
                selectedItemId = it.id
                currentItemPosition = position
                when (it.id) {
                    1, 2, 4, 5, 6, 9, 10 -> {
                        showBottomSheet(it.id)
                    }
                    // Transit has no choices: the event is posted straight away, and onMyEvent
                    // applies it and reloads.
                    7 -> {
                        motionLayoutTransitionToStart()
                        eventBus.post(
                            FilterEvent(
                                it.id,
                                currentItemPosition,
                                isTransit = true
                            )
                        )
                    }
                    3 -> {
                        motionLayoutTransitionToStart()
                        // Any exception from navigate is caught and ignored, leaving the user on
                        // this screen.
                        try {
                            // The directions come from HistoryFragmentDirections, so this
                            // fragment's controller is expected to be at the history destination.
                            findNavController().navigate(
                                HistoryFragmentDirections.actionHistoryFragmentToDateOfCargoFilterFragment(
                                    false, currentItemPosition
                                )
                            )
                        } catch (e: Throwable) {
                        }
                    }
                    0 -> {
                        motionLayoutTransitionToStart()
                        try {
                            findNavController().navigate(
                                HistoryFragmentDirections.actionHistoryFragmentToTypeOfCargoFilterFragment(
                                    currentItemPosition
                                )
                            )
                        } catch (e: Throwable) {
                        }
                    }
                }
            }

            // Cancelling a chip clears every request field tied to that id, and clears both fields
            // for the range filters. It then hides the selected entry at the position, shows its
            // plain copy ten positions earlier, and reloads.
            filterAdapter.setOnCancelFilterClickListener { it, position ->
                val title =
                    (filterAdapter.differ.currentList[position] as FilterCargoesModel)
                // position is that of a selected copy, so it must be at least 10; for the origin
                // chip at 12, the plain copy is at 2.
                val subTitle =
                    (filterAdapter.differ.currentList[position - 10] as FilterCargoesModel)
                // Ids not in the when leave cargoesSendData unchanged but still swap the chips and
                // reload.
                when (it.id) {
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
                    10 -> cargoesSendData.currentState = null
                }
                title.isVisible = false
                subTitle.isVisible = true
                filterAdapter.notifyItemChanged(position)
                filterAdapter.notifyItemChanged(position - 10)
                getCargoes(cargoesSendData)
            }
            // The differ wraps this list, so its items are the same objects as in
            // filterCargoesModelList, and flag changes made through differ.currentList show up
            // there too.
            filterAdapter.differ.submitList(filterCargoesModel)
            adapter = filterAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Twenty entries in two blocks of ten, with the same ids in the same order: entry i is a plain
     * chip and entry i + 10 is its selected copy. onMyEvent and the cancel listener rely on this
     * offset, so adding or moving a chip means changing both blocks and the 10 used there.
     * Positions differ from ids: id 10 is at position 0 and id 1 at position 2.
     */
    private fun getFilterCategoryList(): ArrayList<FilterCargoesModel> {
        return arrayListOf(
            FilterCargoesModel(10, "وضعیت بار", isSelected = false, isVisible = true),
            FilterCargoesModel(0, "نوع بار", isSelected = false, isVisible = true),
            FilterCargoesModel(1, "مبدا", isSelected = false, isVisible = true),
            FilterCargoesModel(2, "مقصد", isSelected = false, isVisible = true),
            FilterCargoesModel(3, "تاریخ بارگیری", isSelected = false, isVisible = true),
            FilterCargoesModel(9, "وزن بار", isSelected = false, isVisible = true),
            FilterCargoesModel(4, "قیمت", isSelected = false, isVisible = true),
            FilterCargoesModel(5, "جنس بار", isSelected = false, isVisible = true),
            FilterCargoesModel(6, "نوع خودرو", isSelected = false, isVisible = true),
            FilterCargoesModel(7, "برون مرزی", isSelected = false, isVisible = true),
            FilterCargoesModel(10, "وضعیت بار", isSelected = true, isVisible = false),
            FilterCargoesModel(0, "نوع بار", isSelected = true, isVisible = false),
            FilterCargoesModel(1, "مبدا", isSelected = true, isVisible = false),
            FilterCargoesModel(2, "مقصد", isSelected = true, isVisible = false),
            FilterCargoesModel(3, "تاریخ بارگیری", isSelected = true, isVisible = false),
            FilterCargoesModel(9, "وزن بار", isSelected = true, isVisible = false),
            FilterCargoesModel(4, "قیمت", isSelected = true, isVisible = false),
            FilterCargoesModel(5, "جنس بار", isSelected = true, isVisible = false),
            FilterCargoesModel(6, "نوع خودرو", isSelected = true, isVisible = false),
            FilterCargoesModel(7, "برون مرزی", isSelected = true, isVisible = false)
        )
    }

    /**
     * Pull-to-refresh is handled by ArchivedCargoesRefreshListener, which receives the binding and
     * this fragment.
     */
    private fun setUpRefreshListener() {
        binding.apply {
            srlCargoes.setOnRefreshListener(ArchivedCargoesRefreshListener(binding, this@ArchivedFragment))
        }
    }

    /**
     * Connects data and load state. The LiveData hands new PagingData to submitData, and the
     * loadStateFlow collection runs in the view's lifecycleScope, so it stops when the view is
     * destroyed.
     */
    private fun setUpCargoesAdapter() {
        viewModel.historiesArchive.observe(viewLifecycleOwner) { result ->
            cargoesAdapter.submitData(viewLifecycleOwner.lifecycle, result)
        }
        cargoesAdapter.loadStateFlow.onEach { loadState ->
            binding.apply {
                // The progress bar, the list and the error views each follow the source refresh
                // state, so one group shows at a time.
                pagingExceptionLayout.progressBar.isVisible = loadState.source.refresh is LoadState.Loading
                rvCargoes.isVisible = loadState.source.refresh is LoadState.NotLoading
                pagingExceptionLayout.buttonRetry.isVisible = loadState.source.refresh is LoadState.Error
                pagingExceptionLayout.textViewError.isVisible = loadState.source.refresh is LoadState.Error
                // The empty text is reset on each state and shown again only when appends have
                // ended with no items.
                pagingExceptionLayout.textViewEmpty.isVisible = false
                if (loadState.append.endOfPaginationReached)
                    pagingExceptionLayout.textViewEmpty.isVisible = cargoesAdapter.itemCount < 1
                // Example: refresh done, end reached and 0 items hides the list and shows the
                // empty text; the counter shows 0 unless cargoCounts is "-1", in which case it is
                // blank.
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && cargoesAdapter.itemCount < 1) {
                    rvCargoes.isVisible = false
                    pagingExceptionLayout.textViewEmpty.isVisible = true
                    txtBarsCounts.text = if (HistoryArchivePagingSource.cargoCounts != "-1") "0" else ""
                } else {
                    pagingExceptionLayout.textViewEmpty.isVisible = false
                    txtBarsCounts.text =
                        if (HistoryArchivePagingSource.cargoCounts != "-1") HistoryArchivePagingSource.cargoCounts else ""
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * While the sheet is open, a cargo tap only closes it; otherwise the tap opens the detail with
     * the cargo id and a null second argument.
     */
    private fun initializeCargoList() {
        cargoesAdapter.setOnItemClickListener { it, position, _ ->
            val motionLayout = binding.motionLayout
            if (motionLayout.currentState == R.id.end) {
                motionLayoutTransitionToStart()
            } else {
                try {
                    findNavController().navigate(
                        HistoryFragmentDirections.actionHistoryFragmentToCargoesDetailFragment(
                            it.id,
                            null
                        )
                    )
                } catch (e: Throwable) {
                }
            }
        }
        binding.apply {
            // The header and footer load-state rows both call retry, as does the full-screen retry
            // button below.
            rvCargoes.adapter = cargoesAdapter.withLoadStateHeaderAndFooter(
                footer = HistoryLoadStateAdapter { cargoesAdapter.retry() },
                header = HistoryLoadStateAdapter { cargoesAdapter.retry() }
            )
            pagingExceptionLayout.buttonRetry.setOnClickListener {
                cargoesAdapter.retry()
            }
            rvCargoes.layoutManager = LinearLayoutManager(requireContext())
            // Scrolling the list closes an open sheet through scrollListener.
            rvCargoes.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Initialized when the fragment is constructed, so it exists before initializeCargoList adds
     * it; it reads binding only during scroll callbacks, which come while the view exists.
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
     * Hands the filters to the view model; the new list reaches the screen through the
     * historiesArchive observer set in setUpCargoesAdapter. The same cargoesSendData object is
     * passed each time.
     */
    internal fun getCargoes(cargoModel: CargoesSendData) {
        viewModel.getHistoriesArchive(cargoModel)
    }

    /**
     * Wires the sheet's search box; the editor action listener is replaced on each call, while
     * text watchers are added.
     */
    private fun setUpSearchEditText() {
        binding.apply {
            etFilterSearch.setOnEditorActionListener(
                ArchivedSearchEditorActionListener(binding, this@ArchivedFragment)
            )
            // The watcher's job belongs to the watcher created in this call. A watcher added by a
            // later call cancels only its own job, not this one.
            etFilterSearch.addTextChangedListener(SearchTextWatcher(binding, this@ArchivedFragment))
        }
    }

    /**
     * Top search box for the whole archive, set up once per view. Search runs on the Done key or
     * on the search icon. Emptying the box posts a FilterEvent with key null, which onMyEvent
     * turns into a cleared keyword and a reload.
     */
    private fun setUpSearchAllEditText() {
        binding.apply {
            etSearchAll.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Fires for any change that leaves the box empty, whether typed or set in
                    // code.
                    if (s?.length == 0)
                        eventBus.post(
                            FilterEvent(
                                -1,
                                0,
                                key = null
                            )
                        )
                }
            })
            etSearchAll.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(p0: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only IME_ACTION_DONE starts a search; returning false leaves other actions
                    // to default handling.
                    return if (actionId == EditorInfo.IME_ACTION_DONE) {
                        searchLists(etSearchAll.editableText, -1)
                        true
                    } else false
                }
            })
            searchImagesLayout.apply {
                ivSearch.setOnClickListener {
                    searchLists(etSearchAll.editableText, -1)
                }
                ivDismissSearch.setOnClickListener(
                    ArchivedSearchClearClickListener(binding, this@ArchivedFragment)
                )
            }
        }
    }

    /**
     * Stores the trimmed keyword and dispatches by filter id. Id -1 searches the archive through
     * an event, 1 and 2 search the first-level states, 5 products and 6 car categories. Any other
     * id only updates currentSearchKeyWord.
     */
    internal fun searchLists(editable: Editable, selectedFilterID: Int) {
        currentSearchKeyWord = editable.toString().trim()
        when (selectedFilterID) {
            -1 -> {
                binding.searchImagesLayout.apply {
                    // The search icon is swapped for the dismiss icon while a keyword is applied.
                    ivSearch.visibility = View.GONE
                    ivDismissSearch.visibility = View.VISIBLE
                }
                eventBus.post(
                    FilterEvent(
                        -1,
                        0,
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
     * Searches car categories with the text as typed and parentId 1, then shows the result in
     * rvCategory without touching categoryList.
     */
    private fun searchCarCategories(editable: Editable) {
        viewModel.carCategories(
            FilterBody(keyword = editable.toString(), parentId = 1)
        )
        viewModel.carCategories.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            it.data?.content?.let {
                                setUpCategoryRecyclerView(
                                    result = it,
                                    keyword = editable.toString()
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        it.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Searches products with the text as typed and parentId 1; the result goes to rvCategory, and
     * categoryList stays unchanged.
     */
    private fun searchProducts(editable: Editable) {
        viewModel.products(
            FilterBody(keyword = editable.toString(), parentId = 1)
        )
        viewModel.products.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            it.data?.content?.let {
                                setUpCategoryRecyclerView(
                                    result = it,
                                    keyword = editable.toString()
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        binding.lottieAnimationView.visibility = View.GONE
                        it.message?.let {
                            Utils.toasty(requireContext(), it, 3)
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Searches the first-level states for ids 1 and 2 with parentId 1; the result replaces only
     * what rvCategory shows.
     */
    private fun searchStates(editable: Editable) {
        viewModel.states(
            FilterBody(keyword = editable.toString(), parentId = 1)
        )
        viewModel.states.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            //setup recycler views
                            it.data?.content?.let {
                                setUpCategoryRecyclerView(
                                    result = it,
                                    keyword = editable.toString()
                                )
                            }
                        }
                    }
                    Status.ERROR -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.GONE
                            it.message?.let {
                                Utils.toasty(requireContext(), it, 3)
                            }
                        }
                    }
                    Status.LOADING -> {
                        binding.apply {
                            lottieAnimationView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Events are received from onResume until onPause. In the pager only the tab shown is
     * resumed, so only that tab acts on a filter event. Unregistering again in onStop is harmless.
     */
    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    /**
     * From here until onCreateView runs again, the binding getter throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Shared by all instances for the whole process, so the first load in onViewCreated
         * happens once; a new ArchivedFragment does not reset it.
         */
        var firstTime = true
    }
}
