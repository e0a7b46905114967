/*
 * Lists the rewards the driver has received. A load runs once the view is created, again on each
 * pull-to-refresh and again on each PointEvent from the bus. Each load observes the LiveData from
 * viewModel.driverRewards for the view's lifetime and turns each resource status into progress, an
 * empty-list message or a new adapter list. Bus events arrive only between onStart and onStop,
 * while binding is valid.
 */
package ir.milanix.nbdriver.ui.customerClub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentDoneRewardBinding
import ir.milanix.nbdriver.eventbus.PointEvent
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.customerClub.adapter.DoneRewardCustomerClubAdapter
import ir.milanix.nbdriver.ui.customerClub.viewmodel.CustomerClubViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The rewards the driver has received (club/history-rewards), reloaded on pull and whenever a
 * reward is claimed (PointEvent).
 */
@AndroidEntryPoint
class DoneRewardFragment : Hilt_DoneRewardFragment(R.layout.fragment_done_reward) {

    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared with
     * CustomerClubFragment.
     */
    private val viewModel: CustomerClubViewModel by viewModels()

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    /**
     * Created with the fragment rather than with the view, so it outlives a view rebuilt after
     * onDestroyView.
     */
    private val doneRewardAdapter = DoneRewardCustomerClubAdapter()

    private var _binding: FragmentDoneRewardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDoneRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvRewards.adapter = doneRewardAdapter
        binding.srlCargoes.setOnRefreshListener {
            getDoneRewards()
            // The pull spinner is stopped at once; progressBar shows the load instead.
            binding.srlCargoes.isRefreshing = false
        }
        getDoneRewards()
    }

    /**
     * Each call observes a new result from driverRewards with the view's lifecycle, so every
     * observer it adds is dropped when the view is destroyed.
     */
    internal fun getDoneRewards() {
        viewModel.driverRewards().observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        // A null resource or content counts as an empty list: the empty message
                        // shows and the adapter is cleared.
                        val rewards = resource.data?.content.orEmpty()
                        binding.txtEmptyList.visibility = if (rewards.isEmpty()) View.VISIBLE else View.GONE
                        doneRewardAdapter.submitList(rewards)
                    }
                    Status.ERROR -> {
                        // A failed load shows the empty-list message and leaves whatever list was
                        // shown before.
                        binding.txtEmptyList.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        // The empty message is hidden while loading so it does not show together
                        // with the progress bar.
                        binding.txtEmptyList.visibility = View.GONE
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPointEvent(event: PointEvent) {
        // A claimed reward reloads this list; it runs only while the fragment is started, so
        // binding is available.
        getDoneRewards()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while the fragment is started, so onPointEvent never runs when there is
        // no view.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until onCreateView runs again.
        _binding = null
    }
}
