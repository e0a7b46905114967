/*
 * Shows a cargo-type picker whose rows appear only for the business categories the view model
 * reports. Tapping a row posts a FilterEvent on the injected EventBus and then pops back. The
 * event carries the navigation argument currentItemPosition unchanged, the chosen category number
 * and the label text beside the row, so the receiving screen knows which item and which category
 * the filter is for. The view binding lives from onCreateView until onDestroyView.
 */
package ir.milanix.nbdriver.ui.cargoes.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.databinding.FragmentTypeOfCargoFilterBinding
import ir.milanix.nbdriver.eventbus.FilterEvent
import ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class TypeOfCargoFilterFragment : Hilt_TypeOfCargoFilterFragment() {

    /**
     * Nullable backing field for the binding, set in onCreateView and cleared when the view is
     * destroyed so the fragment keeps no view references while off-screen.
     */
    private var _binding: FragmentTypeOfCargoFilterBinding? = null

    /**
     * Filled by Hilt field injection once the fragment is attached; it is read only inside click
     * listeners, which run well after that.
     */
    @Inject
    lateinit var eventBus: EventBus

    private val TAG = this::class.java.simpleName

    /**
     * Read lazily through TypeOfCargoFilterFragmentArgs.fromBundle on first access, which here
     * happens inside a click listener, so a missing currentItemPosition throws only when a row is
     * tapped.
     */
    private val args: TypeOfCargoFilterFragmentArgs by navArgs()
    /**
     * Scoped to this fragment; its getBusinessCategories data decides which rows are shown.
     */
    private val viewModel: SplashViewModel by viewModels()

    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTypeOfCargoFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // Only the cargo types listed in the business categories are shown
            viewModel.getBusinessCategories.observe(viewLifecycleOwner) {
                // Each emission walks the whole list and sets the listeners again, replacing
                // earlier ones, so duplicate categories are harmless. A row shown once stays
                // visible even if a later emission leaves its category out.
                it.forEach {
                    // For example, categories [2, 0] reveal the house and heavy rows and leave the
                    // small-cargo row untouched. A value such as 5 matches no branch and shows
                    // nothing.
                    when (it.businessCategory) {
                        0 -> {
                            clCargoHeavy.visibility = View.VISIBLE
                            clCargoHeavy.setOnClickListener {
                                // The title is read from the label when the row is tapped, not
                                // when the row is revealed.
                                eventBus.post(
                                    FilterEvent(
                                        0,
                                        currentItemPosition = args.currentItemPosition,
                                        businessCategory = 0,
                                        businessCategoryTitle = txtVisitFAccount4.text.toString()
                                    )
                                )
                                // Any Throwable from navigation is dropped, so the event has
                                // already been posted even if leaving this screen fails.
                                try {
                                    findNavController().popBackStack()
                                } catch (_: Throwable) {
                                }
                            }
                        }
                        // Same steps for category 1, using the txtVisitFAccount3 label.
                        1 -> {
                            clSmallCargo.visibility = View.VISIBLE
                            clSmallCargo.setOnClickListener {
                                eventBus.post(
                                    FilterEvent(
                                        0,
                                        currentItemPosition = args.currentItemPosition,
                                        businessCategory = 1,
                                        businessCategoryTitle = txtVisitFAccount3.text.toString()
                                    )
                                )
                                try {
                                    findNavController().popBackStack()
                                } catch (_: Throwable) {
                                }
                            }
                        }
                        // Same steps for category 2, using the txtVisitFAccount2 label.
                        2 -> {
                            clHouseCargo.visibility = View.VISIBLE
                            clHouseCargo.setOnClickListener {
                                eventBus.post(
                                    FilterEvent(
                                        0,
                                        currentItemPosition = args.currentItemPosition,
                                        businessCategory = 2,
                                        businessCategoryTitle = txtVisitFAccount2.text.toString()
                                    )
                                )
                                try {
                                    findNavController().popBackStack()
                                } catch (_: Throwable) {
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView runs again.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the field a second time; if onDestroyView already ran, this has no effect.
        _binding = null
    }

}
