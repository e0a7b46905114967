/*
 * Shows a compact card for one cargo search result in a dialog, and lets the user open the full
 * cargo detail screen from it. The view binding is inflated in onCreateView, then filled in
 * onViewCreated from the navigation arguments, which carry the SearchResults item and an optional
 * LatLng. The card's tint follows the numeric category, and some labels are shown or hidden based
 * on the item's fields. A tap on the card navigates onward with the item's id and the same
 * location.
 */
package ir.milanix.nbdriver.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.DialogCargoDetailBinding
import ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class CargoShortDetailDialog : Hilt_CargoShortDetailDialog() {

    private var _binding: DialogCargoDetailBinding? = null
    /**
     * Throws if read before onCreateView runs or after onDestroy clears _binding, so only use it
     * between those two calls.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Read lazily from the fragment's arguments through CargoShortDetailDialogArgs.fromBundle,
     * which throws if a required key is missing.
     */
    private val args: CargoShortDetailDialogArgs by navArgs()

    private val TAG = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogCargoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tint the card by cargo category
        when (args.searchResults.category) {
            // Only categories 0 to 3 set a tint; any other value keeps the tint defined in the
            // layout.
            0 -> binding.cargoItemRoot.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorCatHeavy)

            1 -> binding.cargoItemRoot.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorCatLight)


            2 -> binding.cargoItemRoot.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorCatHousehold)

            3 -> binding.cargoItemRoot.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorCatTransit)
        }


        val searchResult = args.searchResults

        binding.txtProductName.text = searchResult.productName
        binding.txtPackageName.text = searchResult.packageTypeName
        // A weight of 0 hides the label, but its text is still written on the next line.
        binding.txtWeight.isVisible = searchResult.weight != 0
        binding.txtWeight.text = "${searchResult.weight} ${searchResult.weightUnit}"
        binding.txtOrigin.text = searchResult.firstCity
        binding.txtDestination.text = searchResult.lastCity
        binding.txtSelectedCar.text = searchResult.carTypeName
        binding.txtBundleCount.text = "${searchResult.carCount} عدد"

        binding.txtBundleCount.isVisible = searchResult?.carTypeName.isNullOrEmpty()
        // The amount text is always set; only the second amount label depends on the comparison
        // with that fixed literal.
        binding.txtFinalAmountText2.isVisible = searchResult.amount != "توافقی"
        binding.txtFinalAmountText.text = searchResult.amount
        binding.txtDate.text = searchResult.shouldLoadAt

        binding.cargoItemRoot.setOnClickListener {
            // Exceptions from building the action or from navigating are swallowed, so a tap that
            // navigate rejects, such as one made after this destination has already been left,
            // does nothing.
            runCatching {
                val action =
                    CargoShortDetailDialogDirections.actionCargoShortDetailDialogToCargoesDetailFragment(
                        cargoId = args.searchResults.id,
                        location = args.location
                    )
                findNavController().navigate(action)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
