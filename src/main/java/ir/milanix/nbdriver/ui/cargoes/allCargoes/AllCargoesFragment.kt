/*
 * Shows a paged list of cargoes and lets the driver open, accept or ignore each one. loadData
 * feeds paging data from AllCargoesViewModel into the injected AllCargoesAdapter, swapping a
 * shimmer placeholder for the list, while the adapter's load states drive the progress bar and
 * retry button. Swiping a row opens a timed confirmation through handleTimer, and confirming calls
 * acceptCargo or ignoreCargo, whose LiveData results go to the inner observer classes. A success
 * with data refreshes the adapter and sets the companion flag, which the next onResume reads once
 * to set the list's prefetch count.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentAllCargoesBinding
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.util.SwipeToAddCallbackRight
import ir.milanix.nbdriver.util.SwipeToDeleteCallbackLeft
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@ExperimentalPagingApi
@AndroidEntryPoint
class AllCargoesFragment : BaseFragment<FragmentAllCargoesBinding>(R.layout.fragment_all_cargoes) {
    /**
     * The flag lives in the companion object, so every instance of this fragment shares it and it
     * outlives view recreation; a successful accept or ignore sets it and the next onResume that
     * sees it clears it.
     */
    companion object {
        private var firstTime = false
        fun isFirstTime() = firstTime

        fun setFirstTime(firstTime: Boolean) { this.firstTime = firstTime }

    }

    private val viewModel: AllCargoesViewModel by viewModels()

    override fun viewBinding(view: View): FragmentAllCargoesBinding = FragmentAllCargoesBinding.bind(view)

    @Inject
    lateinit var cargoesAdapter: AllCargoesAdapter


    /**
     * Each message from the view model makes txtMessage visible before its text is set; the
     * observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun initViews() = viewModel.txtMessage.observe(viewLifecycleOwner) { message ->
        binding.txtMessage.visible()
        message.let { binding.txtMessage.text = it }
    }

    @SuppressLint("InvalidSetHasStableIdsFlag")
    override fun setAdapter() = binding.run {
        setHasStateRelated()
        rvCargoes.run {
            setRtl()
            setGridLayoutManager(1)
            setHasLoadEffect()
            setVerticalDivider()
            adapter = cargoesAdapter.apply {
                // Restoration is deferred only when the adapter holds no items yet, so a saved
                // scroll position is applied once the first page arrives rather than to an empty
                // list.
                if (cargoesAdapter.snapshot().isEmpty()) stateRestorationPolicy = PREVENT_WHEN_EMPTY
                // A tap opens the details screen, passing the tapped item's id.
                setOnDebouncedItemClickListener(17) { view, item ->
                    findNavController().safeNavigateTo(
                        item.id,
                        R.id.action_navBar_to_cargoDetailsFragment,
                        cargoesDetailsId,
                    )
                }
            }
        }
    }

    override fun loadData() {
        binding.shimmerRvCargoes.startShimmer()
        // The shimmer runs while child 1 is shown; the collector below stops it and switches back
        // to child 0 once paging data arrives.
        binding.viewSwitcher.displayedChild = 1
        lifecycleScope.launchWhenStarted {
            // collectLatest cancels a still-suspended submitData when newer PagingData is emitted,
            // and launchWhenStarted pauses collection while the fragment is below STARTED.
            viewModel.loadCargoes.collectLatest {
                binding.shimmerRvCargoes.stopShimmer()
                binding.viewSwitcher.displayedChild = 0
                cargoesAdapter.submitData(it)
            }
        }
        lifecycleScope.launchWhenResumed {
            cargoesAdapter.loadStateFlow.collectLatest { loadStates ->
                binding.loadStateView.run {
                    // The two views are kept opposite: while refresh is Loading the progress bar
                    // shows and retry is hidden; on NotLoading or Error the progress bar hides and
                    // retry shows.
                    progressBar.visibleOrGone(loadStates.refresh is LoadState.Loading)
                    btnRetry.visibleOrGone(loadStates.refresh !is LoadState.Loading)
                    stateRefresh(binding.rvCargoes, loadStates, cargoesAdapter, getEmptyMsg(), isEmpty = false) {
                        btnRetry.setOnClickListener { cargoesAdapter.refresh() }
                    }
                }
            }
        }
        // The freeze-validation result is watched for the life of the view, and only its failure
        // path shows anything.
        handleFreezeDriverObserver(viewModel.freezeDriverValidation)
    }

    private fun getEmptyMsg() = "هیچ باری یافت نشد."

    /**
     * After a successful accept or ignore has set the flag, the next resume sets the list's
     * initial prefetch count to 3 once and clears the flag so later resumes skip it.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstTime()) {
            binding.rvCargoes.setInitialPrefetchItemCount(3)
            setFirstTime(false)
        }
    }

    override fun initListeners() {
        binding.run {
            cargoesAdapter.setOnDebouncedItemClickListener(17) {
                    _, item -> findNavController().safeNavigateTo(item.id, R.id.action_navBar_to_cargoDetailsFragment, cargoesDetailsId)
            }
            // retry re-runs only the failed load, whereas refresh reloads the list from its first
            // page.
            loadStateView.btnRetry.setOnClickListener { cargoesAdapter.retry() }
            swipeRefreshLayout.run {
                setShape()
                retryLoading(requireContext())
                setOnRefreshListener {
                    cargoesAdapter.refresh();cargoesAdapter.refresh()
                    // The spinner is dismissed right after the refresh is requested, without
                    // waiting for the load to finish.
                    isRefreshing = false
                }
            }
        }

        // Any load-state emission stops the shimmer and shows the list, so the placeholder is
        // cleared even when a load ends without new data reaching the collector in loadData.
        lifecycleScope.launchWhenStarted {
            cargoesAdapter.loadStateFlow.collectLatest {
                binding.shimmerRvCargoes.stopShimmer()
                binding.viewSwitcher.displayedChild = 0
            }
        }
        enableSwipeToCargoesRecyclerView()
        // The scroll helpers bind the up button to the list's scrolling, and tapping the button
        // snaps the list back to its first item.
        lifecycleScope.launchWhenCreated {
            cargoesAdapter.scrollToTop(binding.rvCargoes)
            cargoesAdapter.onTouchScroll(binding.rvCargoes, binding.btnNavUp)
            binding.btnNavUp.apply {
                setOnSingleClickListener {
                    binding.rvCargoes.smoothSnapToPosition(0)
                }
            }
        }
    }

    /**
     * Kept in a field so that the same instance can be removed and added again; the success
     * callback does nothing, and a failure shows an error dialog built from the event's message
     * and details, whose positive button cancels DialogMessage.
     */
    private val freezeStateObserver =
        Observer<Event<ResourceTest<DynamicResponse>>> { event ->
            event.handleRequestState({ _ ->
            }) {
                handleError(
                    msg = event.peekContent().message,
                    list = event.peekContent().dynamicResponse?.details,
                    dynamicResponse =
                    event.peekContent().dynamicResponse,
                    onPositiveClick = {
                        DialogMessage.cancel()
                    })
            }
        }

    private fun handleFreezeDriverObserver(driver: MutableLiveData<Event<ResourceTest<DynamicResponse>>>) {
        // LiveData rejects one observer registered with two different lifecycle owners, so
        // removing it first lets a recreated view bind it to the current viewLifecycleOwner.
        driver.removeObserver(freezeStateObserver);driver.observe(viewLifecycleOwner, freezeStateObserver)
    }

    /**
     * View-owned observers are removed before IgnoreCargoObserver is attached; the observer keeps
     * id and position so an error's retry repeats the same request.
     */
    fun ignoreCargo(id: Long, position: Int) {
        viewModel.ignoreCargo(IgnoredCargoesRequest(id)).removeObservers(viewLifecycleOwner)
        viewModel.ignoreCargo(IgnoredCargoesRequest(id)).observe(viewLifecycleOwner, IgnoreCargoObserver(position, id))
    }

    fun acceptCargo(id: Long, position: Int) {
        viewModel.acceptCargo(AcceptCargoesRequest(id)).removeObservers(viewLifecycleOwner)
        viewModel.acceptCargo(AcceptCargoesRequest(id)).observe(viewLifecycleOwner, AcceptCargoObserver(position, id))
    }

    /**
     * Reacts to the accept request's states: a loading view, a success dialog with a list refresh,
     * or an error dialog whose retry calls acceptCargo again with the same id and position.
     */
    inner class AcceptCargoObserver(private val position: Int, private val id: Long) : Observer<Event<ResourceTest<DynamicResponseNoContent>>> {
        override fun onChanged(event: Event<ResourceTest<DynamicResponseNoContent>>?) {
            event?.getContentIfNotHandled()?.run {
                when (status) {
                    Status.LOADING -> {
                        handleLoadingView()
                    }
                    Status.SUCCESS -> {
                        handleLoadingView(isCancellable = false)
                        handleSuccess(data?.title, data?.details) { }
                        // A success without data still shows the success UI but leaves the list
                        // unrefreshed and the flag unset.
                        if (data != null) {
                            cargoesAdapter.refresh()
                            setFirstTime(true)
                        }
                    }
                    Status.ERROR -> {
                        handleError(
                            msg = message.toString(),
                            list = dynamicResponse?.details,
                            dynamicResponse = dynamicResponse,
                            onRetry = { acceptCargo(id, position) })
                    }
                    else -> {
                    }
                }
            }
        }
    }

    inner class IgnoreCargoObserver(private val position: Int, private val id: Long) : Observer<Event<ResourceTest<DynamicResponseNoContent>>> {
        override fun onChanged(event: Event<ResourceTest<DynamicResponseNoContent>>?) {
            event?.getContentIfNotHandled()?.run {
                when (status) {
                    Status.LOADING -> {
                        // Unlike the accept observer, which uses handleLoadingView's defaults, the
                        // loading view here is shown as not cancellable.
                        handleLoadingView(isCancellable = false)
                    }
                    Status.SUCCESS -> {
                        handleLoadingView(isCancellable = false)
                        handleSuccess(data?.title, data?.details) { }
                        if (data != null) {
                            cargoesAdapter.refresh()
                            setFirstTime(true)
                        }
                    }
                    Status.ERROR -> {
                        handleError(
                            msg = event.peekContent().message.toString(),
                            list = event.peekContent().dynamicResponse?.details,
                            dynamicResponse = event.peekContent().dynamicResponse,
                            onRetry = { ignoreCargo(id, position) })
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun enableSwipeToCargoesRecyclerView() {
        val swipeToDeleteCallback = object : SwipeToDeleteCallbackLeft(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position and item are captured at swipe time, so the confirmation acts on
                // the item that was swiped even if the dialog stays open while the list changes.
                val position = viewHolder.layoutPosition
                val catg = cargoesAdapter.snapshot().items[position]
                handleTimer(
                    msg =
                    "راننده گرامی، در صورت ادامه، این بار از لیست بارهای شما حذف شده و دیگر قادر به دسترسی یا مشاهده آن نخواهید بود.",
                    onNegativeClick = {
                        cargoesAdapter.notifyItemChanged(position)
                    }
                ) {
                    // notifyItemChanged rebinds the row, bringing the swiped-away view back into
                    // place; it runs on both cancel and confirm, so the row stays visible until a
                    // successful response refreshes the list.
                    cargoesAdapter.notifyItemChanged(position)
                    catg.run {
                        ignoreCargo(id, position)
                    }
                }
            }
        }

        // Accepting passes second = 40 to handleTimer, while the ignore dialog relies on
        // handleTimer's default for that argument.
        val swipeToAddCallbackLeft = object : SwipeToAddCallbackRight(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.layoutPosition
                val catg = cargoesAdapter.snapshot().items[position]
                handleTimer(
                    msg =
                    "راننده گرامی، توجه داشته باشید که در صورت ادامه :\n" +
                            "۱- می‌پذیرید که این بار را حمل می‌نمایید و  بار به شما تعلق خواهد گرفت.\n" +
                            "۲- به مالک بار اطلاع داده می‌شود که بار توسط شما پذیرش شده است.\n" +
                            "۳- سیستم امتیاز مثبت برای عملکرد شما ثبت می‌نماید.\n" +
                            "\n" +
                            "* مهم : در صورتی که قصد حمل بار را ندارید، به هیچ عنوان پذیرش نکنید زیرا این بار دیگر توسط سایر رانندگان قابل مشاهده نخواهد بود و همچنین در صورت لغو پذیرش، امتیاز منفی عملکرد برایتان ثبت خواهد شد.",
                    second = 40,
                    onNegativeClick = {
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

        // Each callback gets its own ItemTouchHelper attached to the same RecyclerView.
        ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(binding.rvCargoes)
        ItemTouchHelper(swipeToAddCallbackLeft).attachToRecyclerView(binding.rvCargoes)
    }
}
