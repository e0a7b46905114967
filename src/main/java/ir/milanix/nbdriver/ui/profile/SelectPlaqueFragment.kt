/*
 * Shows a grid of plate characters and returns the one the user taps. onCreateView inflates the
 * binding, and onViewCreated builds and fills the adapter, then attaches it to a nine-column grid.
 * A tap posts a PlaqueLetterEvent carrying the chosen string on the injected EventBus and then
 * pops this screen, so any subscriber to that event receives the choice.
 */
package ir.milanix.nbdriver.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.databinding.FragmentSelectPlaqueBinding
import ir.milanix.nbdriver.eventbus.PlaqueLetterEvent
import ir.milanix.nbdriver.ui.profile.adapter.PlaqueAdapter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SelectPlaqueFragment : Hilt_SelectPlaqueFragment() {
    private val TAG = SelectPlaqueFragment::class.java.simpleName

    @Inject
    lateinit var eventBus: EventBus

    private var _binding: FragmentSelectPlaqueBinding? = null
    /**
     * Non-null only after onCreateView has run; reading it while _binding is null throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    lateinit var plaqueAdapter: PlaqueAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSelectPlaqueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpCategoryRecyclerView()
    }

    private fun setUpCategoryRecyclerView() {
        setUpAdapter()

        binding.rvPlaque.apply {
            visibility = View.VISIBLE
            adapter = plaqueAdapter

            // With nine columns, the 34 strings fill three full rows of 27 and a fourth row of
            // seven, laid out in list order.
            layoutManager = GridLayoutManager(
                requireContext(),
                9,
                GridLayoutManager.VERTICAL,
                false
            )
        }
    }

    private fun setUpAdapter() {
        // The event is posted before popping, so it goes out while this screen is still current;
        // any Throwable from navigation, such as having no NavController, is discarded.
        plaqueAdapter = PlaqueAdapter { letter, position ->
            eventBus.post(PlaqueLetterEvent(letter))
            try {
                findNavController().popBackStack()
            } catch (e: Throwable) {
            }
        }

        val plaqueChars = arrayListOf("الف","ب","پ","ت","ث","ج","چ","ح","خ","د","ذ","ر","ز","ژ","س","ش","ص","ض","ط","ظ","ع","غ","ف","ق","ک","گ","ل","م","ن","و","ه","ی","D","S")
        plaqueAdapter.submitList(plaqueChars)
    }


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
