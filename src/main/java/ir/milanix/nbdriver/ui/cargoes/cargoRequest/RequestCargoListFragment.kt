/*
 * Shows the driver's cargo requests, newest first, from a list kept in the companion object.
 * EventBus registration runs from onStart to onStop, so a sticky CargoRequestEvent posted while
 * the fragment was stopped arrives on registration. onCargoRequestEvent consumes the sticky copy,
 * puts the event at the front and resubmits the list. onViewCreated and pull-to-refresh resubmit
 * the list as it is. The binding exists only from onCreateView to onDestroyView.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentCargoRequestListBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.CargoRequestEvent
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.adapters.RequestCargoAdapter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lists the cargo requests made on CargoRequestFragment. The backend has no request endpoint, so
 * each request arrives as a sticky CargoRequestEvent and is kept for the life of the process.
 */
@AndroidEntryPoint
class RequestCargoListFragment : Hilt_RequestCargoListFragment(R.layout.fragment_cargo_request_list) {

    companion object {
        /**
         * Held in the companion, so it outlives views and fragment instances. In this class it is
         * read and changed only on the main thread.
         */
        private val requests = arrayListOf<CargoRequestEvent>()
    }

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var prefsUtils: PrefsUtils

    @Inject
    lateinit var requestCargoAdapter: RequestCargoAdapter

    private var _binding: FragmentCargoRequestListBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCargoRequestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventBus.post(BottomNavigationShowEvent(true))
        binding.rvRequestCargoes.adapter = requestCargoAdapter
        binding.rvRequestCargoes.layoutManager = LinearLayoutManager(requireContext())
        binding.srlCargoes.setOnRefreshListener {
            // Nothing is fetched on refresh, so the spinner is cleared at once and the stored list
            // is shown again.
            binding.srlCargoes.isRefreshing = false
            showRequests()
        }
        showRequests()
    }

    private fun showRequests() {
        // toList builds a new list on every call. AsyncListDiffer therefore gets a fresh list to
        // diff, and later inserts into requests don't change the list it holds.
        requestCargoAdapter.differ.submitList(requests.toList())
    }

    /**
     * The newest request goes first. The sticky copy is removed so it is added only once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCargoRequestEvent(cargoRequestEvent: CargoRequestEvent) {
        eventBus.removeStickyEvent(cargoRequestEvent)
        // Index 0 puts the newest first. For example, with requests [A], a new event B gives [B,
        // A].
        requests.add(0, cargoRequestEvent)
        showRequests()
    }

    override fun onStart() {
        super.onStart()
        // Registering delivers any pending sticky CargoRequestEvent to onCargoRequestEvent right
        // away.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view is not kept. binding must not be read after this.
        _binding = null
    }
}
