/*
 * Shows a fixed list of nine external web services and opens the one tapped in another app through
 * an ACTION_VIEW intent. onViewCreated first asks, through the injected EventBus, for the bottom
 * navigation to be shown. It then builds the entries in setUpSpecialFacilitiesRecyclerView, wires
 * the click listener and the list into the injected SpecialFacilitiesAdapter, and attaches the
 * adapter. The back button pops this screen, and the view binding lives only between onCreateView
 * and onDestroyView.
 */
package ir.milanix.nbdriver.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentSpecialFacilitiesBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.models.utils.SpecialFacilitiesModel
import ir.milanix.nbdriver.storage.PrefsUtils
import ir.milanix.nbdriver.ui.profile.adapter.SpecialFacilitiesAdapter
import ir.milanix.nbdriver.ui.profile.viewmodel.ProfileViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SpecialFacilitiesFragment :
    Hilt_SpecialFacilitiesFragment(R.layout.fragment_special_facilities) {
    private val TAG = SpecialFacilitiesFragment::class.java.simpleName

    private val viewModel: ProfileViewModel by viewModels()
    private var _binding: FragmentSpecialFacilitiesBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Hilt supplies this adapter instead of it being built here, so the listener and list set in
     * setUpSpecialFacilitiesRecyclerView are reapplied to it each time the view is recreated.
     */
    @Inject
    lateinit var specialFacilitiesAdapter: SpecialFacilitiesAdapter

    @Inject
    lateinit var prefsUtils: PrefsUtils

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSpecialFacilitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including a return from the back stack, so the bottom
        // navigation is requested each time this screen is shown.
        eventBus.post(BottomNavigationShowEvent(true))

        setUpSpecialFacilitiesRecyclerView()

        binding.btnBack.setOnClickListener {
            // Any Throwable from finding the NavController or popping is discarded, so a tap with
            // no navigation host does nothing.
            try {
                findNavController().popBackStack()
            } catch (throwable: Throwable) {
            }
        }
    }

    private fun setUpSpecialFacilitiesRecyclerView() {

            // Entries appear in the order of the add calls below, so reordering those calls
            // reorders the list on screen.
            var listSpecialFacilitiesModel = ArrayList<SpecialFacilitiesModel>()
            var specialFacilitiesModel1 = SpecialFacilitiesModel(
                title = "سامانه تخصیص تایر",
                iconUrl = "https://kala.ntsw.ir/wwwroot/assets/img/logos/tire1.png",
                url = "https://kala.ntsw.ir/Account/Login"
            )
            // Several entries, this one included, share the same iconUrl and differ only in title
            // and url.
            var specialFacilitiesModel2 = SpecialFacilitiesModel(
                title = "سیستم جامع سازمان راهداری و حمل نقل جاده ای",
                iconUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQJeAZ2c_5MU1s0HFVv6055PO2-wzwJOnqhZw&usqp=CAU",
                url = "https://smartcard.rmto.ir/tto/f?p=325:22:5069323463689"
            )
            var specialFacilitiesModel3 = SpecialFacilitiesModel(
                title = "NSPAY سامانه پرداخت بدون توقف",
                iconUrl = "https://www.nspay.ir/images/logo.png",
                url = "https://www.nspay.ir/"
            )
            var specialFacilitiesModel4 = SpecialFacilitiesModel(
                title = "سامانه پيگيري وضعيت کارت هوشمند سوخت خودرو",
                iconUrl = "http://sokht.epolice.ir:7001/img/epologo.png",
                url = "http://sokht.epolice.ir:7001/"
            )
            var specialFacilitiesModel5 = SpecialFacilitiesModel(
                title = "استعلام نمره منفی گواهینامه",
                iconUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/3/3c/IRI.Traffic-Police.svg/1200px-IRI.Traffic-Police.svg.png",
                url = "http://service.rahvar120.ir/page/negativePoint"
            )
            var specialFacilitiesModel6 = SpecialFacilitiesModel(
                title = "ثبت نیمه یدک",
                iconUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQJeAZ2c_5MU1s0HFVv6055PO2-wzwJOnqhZw&usqp=CAU",
                url = "https://smartcard.rmto.ir/tto/f?p=325:33:11073370069143::33:::"
            )
            var specialFacilitiesModel7 = SpecialFacilitiesModel(
                title = "استعلام کارت هوشمند نیمه یدک",
                iconUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQJeAZ2c_5MU1s0HFVv6055PO2-wzwJOnqhZw&usqp=CAU",
                url = "https://smartcard.rmto.ir/tto/f?p=325:37:6193748148973::NO:RP%2C37::"
            )
            var specialFacilitiesModel8 = SpecialFacilitiesModel(
                title = "استعلام كارت سلامت رانندگان",
                iconUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQJeAZ2c_5MU1s0HFVv6055PO2-wzwJOnqhZw&usqp=CAU",
                url = "https://smartcard.rmto.ir/tto/f?p=325:8:4375322541967"
            )
            var specialFacilitiesModel9 = SpecialFacilitiesModel(
                title = "ثبت رانندگان وناوگان وانت بار",
                iconUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQJeAZ2c_5MU1s0HFVv6055PO2-wzwJOnqhZw&usqp=CAU",
                url = "https://smartcard.rmto.ir/tto/f?p=325:200:11141242070770"
            )


            listSpecialFacilitiesModel.add(specialFacilitiesModel1)
            listSpecialFacilitiesModel.add(specialFacilitiesModel2)
            listSpecialFacilitiesModel.add(specialFacilitiesModel3)
            listSpecialFacilitiesModel.add(specialFacilitiesModel4)
            listSpecialFacilitiesModel.add(specialFacilitiesModel5)
            listSpecialFacilitiesModel.add(specialFacilitiesModel6)
            listSpecialFacilitiesModel.add(specialFacilitiesModel7)
            listSpecialFacilitiesModel.add(specialFacilitiesModel8)
            listSpecialFacilitiesModel.add(specialFacilitiesModel9)


            binding.rvSpecialFacilities.apply {
                this.visibility = View.VISIBLE

                // Each tap parses the entry's url into a Uri and hands it to whatever app handles
                // ACTION_VIEW for it; if no such app is installed, startActivity throws
                // ActivityNotFoundException.
                specialFacilitiesAdapter.setOnItemClickListener { model, i ->
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(model.url))
                    startActivity(browserIntent)
                }
                // The nine entries go to the adapter's differ before the adapter is attached to
                // the RecyclerView, and visibility is set to VISIBLE above whatever the layout
                // declares.
                specialFacilitiesAdapter.differ.submitList(listSpecialFacilitiesModel)
                adapter = specialFacilitiesAdapter
            }


    }


    /**
     * Clears the binding when the view is torn down while the fragment object may live on, for
     * example on the back stack, so the old view hierarchy is not kept. binding throws from this
     * point until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
