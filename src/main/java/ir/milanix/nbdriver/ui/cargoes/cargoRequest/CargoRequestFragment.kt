/*
 * Lets a driver build a cargo request by picking an origin city and one or more destination cities
 * from a state-then-city list shown in a MotionLayout panel, picking a loading date, and
 * submitting. getStates loads the states, a state tap loads that state's cities through getCities,
 * and a city tap either sets origin or appends to destinations, depending on isPickOrigin.
 * isPickOrigin is set by whichever button opened the panel. The date starts from the Persian date
 * picker and is replaced when a FilterEvent arrives; the event bus is registered only between
 * onStart and onStop. Submit posts a sticky CargoRequestEvent and then navigates to the request
 * list.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentCargoRequestBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.CargoRequestEvent
import ir.milanix.nbdriver.eventbus.FilterEvent
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.remote.Status
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.adapters.DestinationsAdapter
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.viewmodel.CargoRequestViewModel
import ir.milanix.nbdriver.ui.home.adapter.CitiesCategoryAdapter
import ir.milanix.nbdriver.util.Utils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CargoRequestFragment : Hilt_CargoRequestFragment(R.layout.fragment_cargo_request) {

    private val TAG = this::class.java.simpleName

    @Inject
    lateinit var prefsUtils: PrefsUtils

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Holds the state list; setUpStateRecyclerView gives it its click listener and toggles the
     * isSelected flags on its current list.
     */
    @Inject
    lateinit var statesCategoryAdapter: CitiesCategoryAdapter

    @Inject
    lateinit var citiesCategoryAdapter: CitiesCategoryAdapter

    @Inject
    lateinit var destinationsAdapter: DestinationsAdapter

    private var _binding: FragmentCargoRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Decides what a city tap does: true makes it the origin, false adds it as a destination.
     */
    var isPickOrigin = false
    private lateinit var callback: OnBackPressedCallback
    private val viewModel: CargoRequestViewModel by viewModels()
    /**
     * Index of the highlighted state row, or -1 before any state is tapped; used to clear the old
     * highlight.
     */
    private var previousPositionState = -1
    /**
     * Lives on the fragment rather than the view, so picked destinations survive view recreation
     * while the fragment stays on the back stack.
     */
    val destinations = arrayListOf<FilterContentEntity>()
    /**
     * Name of the last tapped state, copied into the parentName of each origin or destination
     * built from a city tap.
     */
    var state = ""
    /**
     * The picked origin city (state in parentName), and the loading date: the picker's date until
     * the date filter sends one.
     */
    var origin: FilterContentEntity? = null
    /**
     * Stays null until a FilterEvent arrives and is then passed unchanged into the
     * CargoRequestEvent.
     */
    private var shouldLoadAt: String? = null
    private var day: Int? = null
    private var month: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCargoRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        eventBus.post(BottomNavigationShowEvent(true))


        onCustomBackPressed()

        setPrefValuesToViews()

        // Rebinds destinations kept from before the view was recreated, for example after
        // returning from the date screen.
        if (destinations.isNotEmpty()) {
            setUpDestinationsRecyclerView(destinations)
        }

        // Loads the state list now; each panel button calls getStates again when it opens the
        // panel.
        getStates()

        binding.btnPickOrigin.setOnClickListener {
            isPickOrigin = true
            binding.motionLayout.transitionToEnd()
            getStates()
        }

        binding.btnAddDestination.setOnClickListener {
            isPickOrigin = false
            binding.motionLayout.transitionToEnd()
            getStates()
        }

        binding.btnSubmitRequest.setOnClickListener {
            // The request list is created after this post, so it is sticky.
            origin?.let {
                // If no origin was picked, nothing is posted but navigation still happens;
                // toList() hands the event a snapshot, so later removals do not change it.
                eventBus.postSticky(CargoRequestEvent(it, destinations.toList(), shouldLoadAt, day, month))
            }
            // Any Throwable from navigate is swallowed, so a tap that cannot navigate simply does
            // nothing.
            try {
                findNavController().navigate(
                    CargoRequestFragmentDirections.actionCargoRequestFragmentToRequestCargoListFragment()
                )
            } catch (e: Throwable) {
            }
        }
        binding.btnPickDate.setOnClickListener {
            try {
                findNavController().navigate(
                    CargoRequestFragmentDirections.actionCargoRequestFragmentToDateOfCargoFilterFragment(
                        false,
                        -1
                    )
                )
            } catch (e: Throwable) {
            }
        }
        binding.ivDialogClose.setOnClickListener {
            binding.motionLayout.transitionToStart()
        }
        binding.btnCancel.setOnClickListener {
            try {
                findNavController().popBackStack()
            } catch (e: Throwable) {

            }
        }


    }

    private fun setPrefValuesToViews() {
        binding.txtCarDetails.text = "${prefsUtils.truckCategory}، ${prefsUtils.truckType}"
        binding.txtPersonalInfoName.text = "${prefsUtils.firstName} ${prefsUtils.lastName}"


        // Seeds day and month from the date the picker currently shows, while shouldLoadAt stays
        // null.
        val date = binding.persianDatePicker.displayPersianDate
        binding.txtDummyDate.text = date.persianDay.toString()
        binding.txtPickedDate.text = date.persianMonthName
        day = date.persianDay
        month = date.persianMonthName


    }

    /**
     * Runs on the main thread because it writes to views, and is delivered only while the fragment
     * is registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterEvent(filterEvent: FilterEvent) {
        binding.txtDummyDate.text = filterEvent.day.toString()
        binding.txtPickedDate.text = filterEvent.month
        shouldLoadAt = filterEvent.shouldLoadAt
        day = filterEvent.day
        month = filterEvent.month
    }

    fun setUpDestinationsRecyclerView(destinations: ArrayList<FilterContentEntity>) {
        binding.rvDestinations.visibility = View.VISIBLE
        binding.rvDestinations.apply {
            // The listener removes the entry from the fragment's own list and tells the adapter
            // which index went away.
            destinationsAdapter.setOnCancelFilterClickListener { model, i ->
                destinations.remove(model)
                destinationsAdapter.notifyItemRemoved(i)
            }
            // The differ receives the fragment's own mutable list, and AsyncListDiffer ignores a
            // resubmission of the same instance, so later adds and removes are reported with
            // notifyItemInserted and notifyItemRemoved.
            destinationsAdapter.differ.submitList(destinations)
            adapter = destinationsAdapter
        }

    }


    private fun setUpCitiesRecyclerView(content: List<FilterContentEntity>) {
        binding.rvSubCategory.visibility = View.VISIBLE

        binding.rvSubCategory.apply {
            citiesCategoryAdapter.setOnItemClickListener { it, position ->
                if (isPickOrigin) {
                    binding.txtDummy8.visibility = View.GONE
                    binding.txtDummy4.visibility = View.VISIBLE
                    binding.txtDummy5.visibility = View.VISIBLE
                    binding.txtOriginState.visibility = View.VISIBLE
                    binding.txtOriginCity.visibility = View.VISIBLE

                    binding.txtOriginState.text = state
                    binding.txtOriginCity.text = it.name
                    // The origin keeps the city's ids and name, with the picked state name as
                    // parentName and an empty last field.
                    origin = FilterContentEntity(it.parentId, it.id, it.name, state, "")
                    binding.btnPickOrigin.text = "تغییر مبدا"
                    binding.motionLayout.transitionToStart()
                } else {
                    val filterContentEntity =
                        FilterContentEntity(it.parentId, it.id, it.name, state, "")
                    // The first destination also shows and binds the list; a new one is appended
                    // and reported; one already in the list, by FilterContentEntity equality, only
                    // shows a toast and leaves the panel open.
                    when {
                        destinations.isEmpty() -> {
                            destinations.add(filterContentEntity)
                            setUpDestinationsRecyclerView(this@CargoRequestFragment.destinations)
                            binding.motionLayout.transitionToStart()
                        }
                        !destinations.contains(filterContentEntity) -> {
                            destinations.add(destinations.size, filterContentEntity)
                            destinationsAdapter.notifyItemInserted(destinations.size - 1)
                            binding.motionLayout.transitionToStart()
                        }
                        else -> {
                            Utils.toasty(requireContext(), "مقصد قبلا ثبت شده است", 4)
                        }
                    }
                    // Scrolls 10 ms later so the inserted row is laid out first; with three
                    // destinations it scrolls to position 2, and it also runs after a duplicate.
                    Handler().postDelayed({
                        binding.rvDestinations.scrollToPosition(destinations.size - 1)
                    }, 10)


                }


            }
            citiesCategoryAdapter.differ.submitList(content)
            adapter = citiesCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }


    }


    private fun getCities(filterBody: FilterBody) {
        // Acts only on content the event has not yet handed out; LOADING, SUCCESS and ERROR each
        // toggle the loadingOrigin spinner, which states and cities share.
        viewModel.cities(filterBody).observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        binding.loadingOrigin.visibility = View.VISIBLE

                    }
                    Status.SUCCESS -> {
                        binding.loadingOrigin.visibility = View.GONE
                        val statesCategoryResponse = resource?.data
                        // A null response or null content leaves the city list as it was.
                        statesCategoryResponse?.content?.let {
                            setUpCitiesRecyclerView(it)
                        }


                    }
                    Status.ERROR -> {

                        binding.loadingOrigin.visibility = View.GONE


                    }
                }
            }
        })
    }

    private fun setUpStateRecyclerView(content: List<FilterContentEntity>) {
        binding.rvCategory.visibility = View.VISIBLE

        binding.rvCategory.apply {
            statesCategoryAdapter.setOnItemClickListener { it, position ->
                state = it.name
                // Cities are requested with the tapped state's id as parentId, and the state name
                // is stored first so city taps can use it.
                getCities(FilterBody(parentId = it.id))
                // Clears the old highlight before setting the new one: after tapping row 2 and
                // then row 5, row 2 is unselected, row 5 is selected and previousPositionState
                // becomes 5.
                if (previousPositionState != -1) {
                    statesCategoryAdapter.differ.currentList[previousPositionState].isSelected = false
                    statesCategoryAdapter.notifyItemChanged(previousPositionState)

                }
                previousPositionState = position
                statesCategoryAdapter.differ.currentList[position].isSelected = true
                statesCategoryAdapter.notifyItemChanged(position)

            }
            statesCategoryAdapter.differ.submitList(content)
            adapter = statesCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }


    }


    fun getStates() {
        // States are requested as the children of parentId 1, and the result is handled the same
        // way as in getCities.
        viewModel.states(FilterBody(parentId = 1)).observe(
            viewLifecycleOwner,
            { event ->
                event.getContentIfNotHandled()?.let { resource ->
                    when (resource.status) {
                        Status.LOADING -> {
                            binding.loadingOrigin.visibility = View.VISIBLE

                        }
                        Status.SUCCESS -> {
                            binding.loadingOrigin.visibility = View.GONE
                            val statesCategoryResponse = resource?.data
                            // Only a non-null content list rebuilds the state list; errors just
                            // hide the spinner.
                            statesCategoryResponse?.content?.let {
                                setUpStateRecyclerView(it)
                            }


                        }
                        Status.ERROR -> {

                            binding.loadingOrigin.visibility = View.GONE


                        }
                    }
                }
            }
        )


    }


    private fun onCustomBackPressed() {
        // When the panel is open (MotionLayout at its end state), back closes it; otherwise back
        // pops this screen and ignores any failure.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.motionLayout.currentState == R.id.end) {
                    binding.motionLayout.transitionToStart()
                } else {
                    try {
                        findNavController().popBackStack()
                    } catch (e: Throwable) {

                    }
                }
            }

        }.also {
            // Added without a lifecycle owner, so it stays registered on the activity until
            // onDestroyView removes it.
            requireActivity().onBackPressedDispatcher.addCallback(it)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Disables and removes the back callback before dropping the binding, because the callback
        // reads binding.
        callback.isEnabled = false
        callback.remove()
        _binding = null

    }

    override fun onStart() {
        super.onStart()
        // Registers for FilterEvent here and unregisters in onStop, so the date screen's event
        // reaches this fragment once it is started again.
        eventBus.register(this)

    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)

    }


}
