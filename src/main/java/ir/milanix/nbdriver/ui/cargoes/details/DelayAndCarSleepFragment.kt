/*
 * Shows a form where the driver writes a description and picks a number of hours from a dropdown,
 * then hands both to the signature screen over the event bus. When the view is created, it posts a
 * bottom-navigation event, fills the dropdown and wires the two buttons. Picking an item stores
 * the hour in delayHours by looking up hoursList at the clicked position, so the labels and
 * hoursList must be built in the same order. Confirming validates the input, posts a
 * SignatureEvent marked as a delay and pops the back stack.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentDelayCarSleepBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.DelayInformation
import ir.milanix.nbdriver.eventbus.SignatureEvent
import ir.milanix.nbdriver.util.Utils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DelayAndCarSleepFragment : Hilt_DelayAndCarSleepFragment() {

    private var _binding: FragmentDelayCarSleepBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus

    private val args: SignatureFragmentArgs by navArgs()
    /**
     * -1 means no hour has been picked yet and fails validation, while the first item yields 0,
     * which passes.
     */
    var delayHours: Int? = -1
    /**
     * Runs parallel to the dropdown labels, so index i holds the hour shown at position i.
     */
    private var hoursList = ArrayList<Int>()

    private val TAG = this::class.java.simpleName
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDelayCarSleepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventBus.post(BottomNavigationShowEvent(true))

        spInjuryPercent(
            createPercentageList()
        )

        binding.buttonCancel.setOnClickListener { popBackStack() }
        binding.buttonOk.setOnClickListener {
            if (validateInputs()) {
                val information = DelayInformation(
                    binding.etSearchAll.text.toString(),
                    delayHours
                )
                eventBus.post(SignatureEvent(
                    delayInformation = information,
                    isDelay = true
                ))
                try {
                    findNavController().popBackStack()
                } catch (e: Throwable) {
                }
            }
        }

    }

    private fun validateInputs(): Boolean {
        // An empty description fails validation and shows a toast.
        var valid = binding.etSearchAll.text.toString().isNotEmpty()
        if (!valid)
            Utils.toasty(requireContext(), "توضیحات را وارد کنید")

        // The error is set on the dropdown field while no hour is chosen and cleared once one is.
        if (delayHours != null && delayHours == -1)
            binding.spPercent.error = "زمان را وارد کنید"
        else binding.spPercent.error = null

        // Both checks run before this return, so a missing description and a missing hour are
        // reported together.
        return (delayHours != -1) && valid
    }

    private fun createPercentageList(): java.util.ArrayList<String> {

        val list = ArrayList<String>()

        // Builds 11 entries for 0 through 10; position 0 gets a fixed text label, and for example
        // position 3 shows 3 with an hour unit and maps to hoursList[3] = 3. Because a recreated
        // view appends 0..10 again, the first 11 indices still map correctly.
        for (i in 0..10) {
            if (i == 0) {
                hoursList.add(i)
                list.add("ندارم")
                continue
            }
            hoursList.add(i)
            list.add("${i} ساعت")
        }
        return list
    }

    private fun spInjuryPercent(
        myArrayList: ArrayList<String>,
    ) {

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            myArrayList
        )
        (binding.spPercent.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        (binding.spPercent.editText as? AutoCompleteTextView)?.also {listView ->
            listView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    delayHours = hoursList[position]
                }
        }
    }

    private fun popBackStack() {
        try {
            findNavController().popBackStack()
        } catch (e: Throwable) {
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past onDestroyView.
        _binding = null
    }
}
