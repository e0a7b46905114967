/*
 * Collects an incident report in a bottom sheet. It has four switches, each revealing a percentage
 * dropdown, plus a free-text description. onViewCreated builds one label list and wires each
 * switch and its dropdown, and a pick writes an int into the matching percent field. The primary
 * button runs validateInputs, which also nulls the percents of switched-off categories, then posts
 * an IncidentEvent wrapped in a SignatureEvent on the injected EventBus and leaves the screen. The
 * secondary button leaves without posting.
 */
package ir.milanix.nbdriver.ui.cargoes.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.databinding.FragmentAnnounceDangerBinding
import ir.milanix.nbdriver.eventbus.BottomNavigationShowEvent
import ir.milanix.nbdriver.eventbus.IncidentEvent
import ir.milanix.nbdriver.eventbus.SignatureEvent
import ir.milanix.nbdriver.util.Utils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Hilt fills eventBus when the fragment attaches, so it is ready by onViewCreated.
 */
@AndroidEntryPoint
class AnnounceDangerDialog : Hilt_AnnounceDangerDialog() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null outside that
     * window.
     */
    private var _binding: FragmentAnnounceDangerBinding? = null

    /**
     * Throws a NullPointerException if read after onDestroyView, so listeners must only touch it
     * while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus;

    private val args: DetailCargoOwnersDialogArgs by navArgs()
    /**
     * Holds the int values in the same order as the dropdown labels, so a position picked in any
     * dropdown indexes straight into this list.
     */
    private val percentageList: ArrayList<Int> = ArrayList()
    /**
     * -1 marks a category with no pick yet. validateInputs turns it into null when the switch is
     * off, and that null is what IncidentEvent receives.
     */
    var injuryPercent: Int? = -1
    var cargoRobberyPercent: Int? = -1
    var cargoDamagePercent: Int? = -1
    var carDamagePercent: Int? = -1

    private val TAG = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment framework adds the
        // root itself.
        _binding = FragmentAnnounceDangerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted each time the view is created, including after recreation.
        eventBus.post(
            BottomNavigationShowEvent(
                show = true
            )
        )

        // All four dropdowns share this one label list and the same percentageList lookup.
        val myArrayList = createPercentageList()

        spInjuryPercent(myArrayList)
        spFinancialInjuryPercent(myArrayList)
        spDamageInjuryPercent(myArrayList)
        spCarDamageInjuryPercent(myArrayList)

        // Tapping a label clicks its switch, which toggles it and fires the checked-change
        // listener set in the sp methods. Visibility therefore updates the same way as on a direct
        // tap.
        binding.txtInjury.setOnClickListener {
            binding.switchInjury.performClick()
        }

        binding.txtFinancialInjury.setOnClickListener {
            binding.switchFinancialInjury.performClick()
        }

        binding.txtDamageInjury.setOnClickListener {
            binding.switchDamageInjury.performClick()
        }

        binding.txtCarDamageInjury.setOnClickListener {
            binding.switchCarDamageInjury.performClick()
        }

        binding.btnSecondary.setOnClickListener {
            popBackStack()
        }



        // While validation fails nothing is posted and the sheet stays open, with field errors and
        // toasts shown instead.
        binding.btnPrimary.setOnClickListener {

            if (validateInputs()) {
                // id and addressId are left null. A switched-off category carries false with a
                // null percent, because validateInputs has just nulled it.
                val incidentData = IncidentEvent(
                    id = null,
                    addressId = null,
                    haveHumanInjury = binding.switchInjury.isChecked,
                    humanInjuryPercent = injuryPercent,
                    haveRobbery = binding.switchFinancialInjury.isChecked,
                    cargoRobberyPercent = cargoRobberyPercent,
                    haveCargoDamage = binding.switchDamageInjury.isChecked,
                    cargoDamagePercent = cargoDamagePercent,
                    haveCarDamage = binding.switchCarDamageInjury.isChecked,
                    carDamagePercent = carDamagePercent,
                    detail = binding.etSearchAll.text.toString(),
                )

                // The incident data travels inside a SignatureEvent with isIncident set to true.
                eventBus.apply {
                    post(
                        SignatureEvent(
                            incidentEvent = incidentData,
                            isIncident = true
                        )
                    )
                }

                popBackStack()
            }
        }
    }

    /**
     * Any throwable from navigation is swallowed, such as findNavController failing when the
     * fragment has no NavController. The button tap then does nothing more.
     */
    private fun popBackStack() {
        try {
            findNavController().popBackStack()
        } catch (_: Throwable) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Fills percentageList and the label list in step over 20 passes, starting at 5 and adding 5,
     * which gives 5 through 100. For example, position 3 is 20 with the label "20 %".
     */
    private fun createPercentageList(): ArrayList<String> {
        var percent = 5
        val myArrayList = ArrayList<String>()

        for (i in 0..19) {

            // percentageList is a field and grows on every onViewCreated, so after a recreated
            // view it holds 40 entries. Positions 0 to 19 still map to 5 to 100, because the first
            // 20 entries repeat the same sequence.
            percentageList.add(percent)
            myArrayList.add("$percent %")
            percent += 5
        }

        return myArrayList
    }

    private fun switchInjury() {
        // The listener fires only on change, so the starting visibility of the dropdown and
        // description comes from the layout. Checked shows both, and unchecked hides both with
        // GONE.
        binding.switchInjury.setOnCheckedChangeListener { _, isChecked ->

            binding.spInjuryPercent.visibility = if (isChecked) {
                View.VISIBLE
            } else View.GONE

            binding.txtInjuryDescription.visibility = if (!isChecked) {
                View.GONE
            } else View.VISIBLE
        }
    }

    /**
     * Wires the switch first, then gives the dropdown an adapter over the labels; a pick at
     * position p stores percentageList[p] in injuryPercent. Because of the safe cast, nothing is
     * wired if the field's edit text is not an AutoCompleteTextView.
     */
    private fun spInjuryPercent(myArrayList: ArrayList<String>) {
        switchInjury()
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            myArrayList
        )

        (binding.spInjuryPercent.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        (binding.spInjuryPercent.editText as? AutoCompleteTextView)?.setOnItemClickListener(
            OnItemClickListener { _, _, position: Int, _ ->

                injuryPercent = percentageList[position]
            })

    }


    /**
     * Same visibility pattern as switchInjury, for the robbery switch, dropdown and description.
     */
    private fun switchFinancialInjury() {
        binding.switchFinancialInjury.setOnCheckedChangeListener { _, isChecked ->

            binding.spFinancialInjuryPercent.visibility = if (isChecked) {
                View.VISIBLE
            } else View.GONE

            binding.txtFinancialInjuryDescription.visibility = if (!isChecked) {
                View.GONE
            } else View.VISIBLE
        }
    }

    /**
     * Same wiring as spInjuryPercent, except that a pick sets cargoRobberyPercent.
     */
    private fun spFinancialInjuryPercent(myArrayList: ArrayList<String>) {
        switchFinancialInjury()
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            myArrayList
        )

        (binding.spFinancialInjuryPercent.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        (binding.spFinancialInjuryPercent.editText as? AutoCompleteTextView)?.setOnItemClickListener(
            OnItemClickListener { _, _, position: Int, _ ->

                cargoRobberyPercent = percentageList[position]
            })

    }


    /**
     * Same visibility pattern as switchInjury, for the cargo damage views.
     */
    private fun switchDamageInjury() {
        binding.switchDamageInjury.setOnCheckedChangeListener { _, isChecked ->

            binding.spDamageInjuryPercent.visibility = if (isChecked) {
                View.VISIBLE
            } else View.GONE

            binding.txtDamageInjuryDescription.visibility = if (!isChecked) {
                View.GONE
            } else View.VISIBLE
        }
    }

    /**
     * Same wiring as spInjuryPercent, except that a pick sets cargoDamagePercent.
     */
    private fun spDamageInjuryPercent(myArrayList: ArrayList<String>) {
        switchDamageInjury()
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            myArrayList
        )

        (binding.spDamageInjuryPercent.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        (binding.spDamageInjuryPercent.editText as? AutoCompleteTextView)?.setOnItemClickListener(
            OnItemClickListener { _, _, position: Int, _ ->

                cargoDamagePercent = percentageList[position]
            })

    }


    /**
     * Same visibility pattern as switchInjury, for the car damage views.
     */
    private fun switchCarDamageInjury() {
        binding.switchCarDamageInjury.setOnCheckedChangeListener { _, isChecked ->

            binding.spCarDamageInjuryPercent.visibility = if (isChecked) {
                View.VISIBLE
            } else View.GONE

            binding.txtCarDamageInjuryDescription.visibility = if (!isChecked) {
                View.GONE
            } else View.VISIBLE
        }
    }

    /**
     * Same wiring as spInjuryPercent, except that a pick sets carDamagePercent.
     */
    private fun spCarDamageInjuryPercent(myArrayList: ArrayList<String>) {
        switchCarDamageInjury()
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            myArrayList
        )

        (binding.spCarDamageInjuryPercent.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        (binding.spCarDamageInjuryPercent.editText as? AutoCompleteTextView)?.setOnItemClickListener(
            OnItemClickListener { _, _, position: Int, _ ->

                carDamagePercent = percentageList[position]
            })

    }

    /**
     * Runs every check without stopping early, so all field errors and toasts appear in one tap.
     * It also writes null into the percent of each switched-off category, and the primary button
     * then sends that null.
     */
    private fun validateInputs(): Boolean {
        var isValid = true

        val description = binding.etSearchAll.text.toString()

        // 🔹 بررسی ظرفیت متن شرح اتفاق
        if (description.isEmpty()) {
            // An empty description and a short one each raise their own toast, and only one of the
            // two branches runs.
            isValid = false
            Utils.toasty(requireContext(), "توضیحات را وارد کنید", 3)
        } else {
            // A description of 29 characters fails and one of 30 passes. length counts UTF-16
            // chars, not words.
            if (description.length < 30) {
                isValid = false
                Utils.toasty(requireContext(), "متن گزارش سانحه کوتاه است", 3)
            }
        }

        // 🔹 بررسی سوئیچ‌ها
        when {
            // A checked switch requires a pick. An unchecked one clears the dropdown error and
            // forces the percent to null.
            binding.switchInjury.isChecked -> {
                // The -1 sentinel or a null left from a switched-off pass counts as unpicked
                // here. Any value taken from percentageList passes.
                if (injuryPercent == -1 || injuryPercent == null) {
                    isValid = false
                    binding.spInjuryPercent.error = "میزان صدمه را وارد کنید"
                } else
                    binding.spInjuryPercent.error = null
            }
            else -> {
                // Once nulled, a switch turned back on needs a fresh pick, since null also counts
                // as unpicked.
                injuryPercent = null
                binding.spInjuryPercent.error = null
            }
        }

        when {
            // Same rule as the injury check, applied to robbery.
            binding.switchFinancialInjury.isChecked -> {
                if (cargoRobberyPercent == -1 || cargoRobberyPercent == null) {
                    isValid = false
                    binding.spFinancialInjuryPercent.error = "میزان سرقت بار را وارد کنید"
                } else
                    binding.spFinancialInjuryPercent.error = null
            }
            else -> {
                cargoRobberyPercent = null
                binding.spFinancialInjuryPercent.error = null
            }
        }

        when {
            // Same rule as the injury check, applied to cargo damage.
            binding.switchDamageInjury.isChecked -> {
                if (cargoDamagePercent == -1 || cargoDamagePercent == null) {
                    isValid = false
                    binding.spDamageInjuryPercent.error = "میزان خرابی/صدمه بار را وارد کنید"
                } else
                    binding.spDamageInjuryPercent.error = null
            }
            else -> {
                cargoDamagePercent = null
                binding.spDamageInjuryPercent.error = null
            }
        }

        when {
            // Same rule as the injury check, applied to car damage.
            binding.switchCarDamageInjury.isChecked -> {
                if (carDamagePercent == -1 || carDamagePercent == null) {
                    isValid = false
                    binding.spCarDamageInjuryPercent.error = "میزان خرابی خودرو را وارد کنید"
                } else
                    binding.spCarDamageInjuryPercent.error = null
            }
            else -> {
                carDamagePercent = null
                binding.spCarDamageInjuryPercent.error = null
            }
        }

        // 🔹 نمایش هشدار اگر هیچکدام انتخاب نشده باشند
        if (!binding.switchInjury.isChecked &&
            !binding.switchFinancialInjury.isChecked &&
            !binding.switchDamageInjury.isChecked &&
            !binding.switchCarDamageInjury.isChecked
        ) {
            // All switches off fails even with a valid description, so at least one category must
            // be reported.
            isValid = false
            Utils.toasty(requireContext(), "حداقل یک مورد را انتخاب کنید", 3)
        }

        // For example, a 40-character description with only car damage on and 25 % picked passes
        // every check, so this returns true.
        return isValid
    }
}
