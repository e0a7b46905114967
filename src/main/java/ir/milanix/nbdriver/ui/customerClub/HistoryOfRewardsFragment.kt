/*
 * Fills a RecyclerView with the points history. onViewCreated attaches the adapter and calls
 * getHistoryPoints, which observes a LiveData from the view model and maps its loading, success
 * and error states onto the progress bar, the empty-list text and the adapter. The event bus is
 * registered from onStart to onStop, so a PointEvent starts a new fetch only while the fragment is
 * started and its view exists.
 */
package ir.milanix.nbdriver.ui.customerClub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentHistoryOfRewardsBinding
import ir.milanix.nbdriver.eventbus.PointEvent
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.customerClub.adapter.HistoryRewardsAdapter
import ir.milanix.nbdriver.ui.customerClub.viewmodel.CustomerClubViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The points history (club/history-points), reloaded whenever the points change (PointEvent).
 */
@AndroidEntryPoint
class HistoryOfRewardsFragment : Hilt_HistoryOfRewardsFragment(R.layout.fragment_history_of_rewards) {

    /**
     * Scoped to this fragment and made on first use by the default factory that the Hilt base
     * supplies.
     */
    private val viewModel: CustomerClubViewModel by viewModels()

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    /**
     * Lives as long as the fragment, not the view, so a recreated view gets the same adapter back
     * in onViewCreated.
     */
    private val historyRewardsAdapter = HistoryRewardsAdapter()

    private var _binding: FragmentHistoryOfRewardsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryOfRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvRewards.adapter = historyRewardsAdapter
        getHistoryPoints()
    }

    internal fun getHistoryPoints() {
        // Each call observes a new LiveData and so starts a new request; its observer is tied to
        // the view lifecycle and stops at onDestroyView.
        viewModel.historyPoints().observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        // Null data or null content becomes an empty list; for example, zero items
                        // shows the empty text and clears the adapter.
                        val points = resource.data?.content.orEmpty()
                        binding.txtEmptyList.visibility = if (points.isEmpty()) View.VISIBLE else View.GONE
                        historyRewardsAdapter.submitList(points)
                    }
                    Status.ERROR -> {
                        // An error shows the empty text but leaves the adapter's list as it was.
                        binding.txtEmptyList.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        binding.txtEmptyList.visibility = View.GONE
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPointEvent(event: PointEvent) {
        getHistoryPoints()
    }

    override fun onStart() {
        super.onStart()
        // eventBus is injected in onAttach, before onStart, so it is ready here.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view; any use of binding after this point throws.
        _binding = null
    }
}
