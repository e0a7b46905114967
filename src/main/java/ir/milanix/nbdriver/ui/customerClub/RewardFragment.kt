/*
 * Shows the customer-club rewards list and lets the driver redeem a reward. Loading starts in
 * onViewCreated and on pull-to-refresh through getRewards, which builds a fresh adapter and
 * RecyclerView setup on each successful response. Tapping a row calls applyReward; on success it
 * reloads the list, stores the returned point total in PrefsUtils and posts a PointEvent so other
 * screens can update. Both requests are observed on viewLifecycleOwner, and each emission is read
 * through contentIfNotHandled, so an observer acts on a given event only once. The binding lives
 * only between onCreateView and onDestroyView.
 */
package ir.milanix.nbdriver.ui.customerClub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentRewardBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.PointEvent
import ir.milanix.nbdriver.extensions.showSnackbar
import ir.milanix.nbdriver.models.customerClub.RewardsContent
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.customerClub.adapter.RewardCustomerClubAdapter
import ir.milanix.nbdriver.ui.customerClub.viewmodel.CustomerClubViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class RewardFragment : Hilt_RewardFragment(R.layout.fragment_reward) {

    private val TAG: String = this.javaClass.simpleName
    private val viewModel: CustomerClubViewModel by viewModels()

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    private lateinit var rewardCustomerClubAdapter: RewardCustomerClubAdapter

    private var _binding: FragmentRewardBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroyView, so
     * callbacks must run only while the view exists.
     */
    private val binding: FragmentRewardBinding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the host to show the bottom navigation whenever this screen's view is created.
        eventBus.post(BottomNavigationShowEvent(true))
        setUpRefreshListener()
        getRewards()
        with(binding) {
        }
    }

    private fun setUpRefreshListener() {
        // The swipe spinner is turned off right away, because getRewards shows its own progressBar
        // while the request runs.
        binding.srlCargoes.setOnRefreshListener {
            getRewards()
            binding.srlCargoes.isRefreshing = false
        }
    }

    /**
     * Shows the shared errorUi overlay as a loading state, with only the spinner and text visible.
     * Passing isLoading = false hides the whole overlay.
     */
    private fun handleLoadingView(
        text: String = "در حال بارگذاری",
        isLoading: Boolean = true
    ) =
        with(binding.errorUi) {
            if (isLoading) {
                // An empty click listener makes the overlay take taps, so the list underneath
                // cannot be tapped while it is showing.
                errorView.setOnClickListener { }
                errorView.visibility = View.VISIBLE
                loadingOrigin.visibility = View.VISIBLE
                ivError.visibility = View.GONE
                txtErrorDescription.visibility = View.GONE
                btnEditProfile.visibility = View.GONE
                txtErrorText.text = text
                btnRetry.visibility = View.GONE
                btnCancel.visibility = View.GONE
                btnContactUs.visibility = View.GONE
            } else {
                errorView.visibility = View.GONE
            }
        }


    /**
     * Turns the same overlay into an error panel. Retry hides the panel and then runs
     * callFunction; Cancel only hides it. This is how applyReward offers to repeat a failed
     * request.
     */
    internal fun handleError(
        errorText: String, callFunction: () -> Unit
    ) = with(binding.errorUi) {
        errorView.setOnClickListener { }
        errorView.visibility = View.VISIBLE
        loadingOrigin.visibility = View.GONE
        ivError.visibility = View.VISIBLE
        txtErrorText.text = errorText
        btnRetry.visibility = View.VISIBLE
        btnCancel.visibility = View.VISIBLE
        // Contact-us stays hidden here, although it still gets a listener below.
        btnContactUs.visibility = View.GONE

        btnRetry.setOnClickListener {
            errorView.visibility = View.GONE
            callFunction()
        }
        btnCancel.setOnClickListener {
            errorView.visibility = View.GONE
        }
        btnContactUs.setOnClickListener {
            errorView.visibility = View.GONE
        }
    }

    /**
     * Starts a redeem request for the reward id and observes it for the current view lifecycle.
     * point is used only to repeat the same call from the error panel's Retry; the stored balance
     * comes from the server response instead.
     */
    internal fun applyReward(id: String, point: Int) {
        viewModel.applyReward(
            id = id
        ).observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        handleLoadingView(isLoading = false)
                        showSnackbar(
                            message = "جایزه با موفقیت دریافت شد",
                            actionText = "بسیار خب"
                        ) {

                        }
                        // A new list load starts only when the response carries content. That
                        // content becomes the driver's new balance, for example 120 is stored as
                        // 120L and posted.
                        resource.data?.let { res ->
                            res.content?.let { point ->
                                getRewards()
                                prefsUtils.driverPoints = point.toLong()
                                eventBus.post(PointEvent(points = prefsUtils.driverPoints))
                            }
                        }
                    }
                    Status.ERROR -> {
                        handleError(
                            errorText = resource.message.toString(),
                            callFunction = {
                                applyReward(
                                    id = id,
                                    point = point
                                )
                            },
                        )
                    }
                    Status.LOADING -> {
                        handleLoadingView()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A new adapter is built on every load. Its click callback ignores the position and redeems by
     * the row's id and point.
     */
    private fun setupAdapter(content: List<RewardsContent>) {
        rewardCustomerClubAdapter =
            RewardCustomerClubAdapter { item: RewardsContent, _: Int ->
                applyReward(
                    id = item.id,
                    point = item.point
                )
            }
        rewardCustomerClubAdapter.submitList(content)
    }

    private fun setupRecyclerView(content: List<RewardsContent>) {
        setupAdapter(content)
        with(binding.rvRewards) {
            // The layout manager and adapter are set again on every successful load, which
            // replaces the previous list.
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = rewardCustomerClubAdapter
        }
    }

    /**
     * Loads the rewards and drives progressBar and txtEmptyList from the resource status. LOADING
     * hides the empty text, so an earlier empty state is cleared before new data arrives.
     */
    internal fun getRewards() {
        viewModel.rewards().observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        resource.data?.let { res ->
                            res.content?.let { rewards ->
                                if (rewards.isEmpty()) binding.txtEmptyList.visibility =
                                    View.VISIBLE
                                setupRecyclerView(rewards)
                            }
                        }
                    }
                    Status.ERROR -> {
                        // A failed load is shown the same way as an empty list, without the error
                        // overlay.
                        binding.txtEmptyList.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        binding.txtEmptyList.visibility = View.GONE
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep views after they are destroyed. Any
        // later use of binding would throw.
        _binding = null
    }
}
