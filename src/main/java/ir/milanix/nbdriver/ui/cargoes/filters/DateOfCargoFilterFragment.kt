/*
 * Lets the user pick a Persian calendar date and, optionally, an hour and minute, then posts the
 * choice as a FilterEvent on the injected EventBus and pops back. The date picker's listener keeps
 * dateString set to the Gregorian conversion of the shown Persian date. The hour and minute
 * pickers' listeners keep hour and minute. When the user presses choose, these are joined into
 * dateString + "T" + HH:mm, any Persian digits are turned into ASCII ones, and the result is sent
 * with the picker's Persian short date, day and month name.
 */
package ir.milanix.nbdriver.ui.cargoes.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import ir.milanix.nbdriver.databinding.FragmentDateOfCargoFilterBinding
import ir.milanix.nbdriver.eventbus.FilterEvent
import ir.milanix.nbdriver.util.dateUtils.PersianAndMiladiDate
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DateOfCargoFilterFragment : Hilt_DateOfCargoFilterFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentDateOfCargoFilterBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var eventBus: EventBus
    /**
     * Only the hour picker's listener updates this, so it stays 0 until the user moves that
     * picker; the same holds for minute.
     */
    private var hour = 0
    private var minute = 0
    private val persianAndMiladiDate = PersianAndMiladiDate()
    private val dateFormat = SimpleDateFormat("dd-MM-yy", Locale.getDefault())
    /**
     * Gregorian form of the picker's date, set once in setUpDatePicker and again on each date
     * change.
     */
    private var dateString: String = ""
    /**
     * Supplies whether the time picker is shown and the item position that is echoed back in the
     * posted event.
     */
    private val args by navArgs<DateOfCargoFilterFragmentArgs>()
    private val TAG = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDateOfCargoFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps each ASCII digit to its Persian form; the click handler uses it in reverse to put
        // ASCII digits into the filter string.
        val persianEnglishDigits = mapOf(
            "1" to "۱",
            "2" to "۲",
            "3" to "۳",
            "4" to "۴",
            "5" to "۵",
            "6" to "۶",
            "7" to "۷",
            "8" to "۸",
            "9" to "۹",
            "0" to "۰"
        )
        // Without the time picker the time stays T00:00.
        binding.timePicker.visibility = if (args.timePickerVisibility) View.VISIBLE else View.GONE
        // Both setups read and wire views, so they must run after the binding is inflated.
        setUpTimePicker()
        setUpDatePicker()
        binding.btnChoose.setOnClickListener {
            // For example, dateString "D" with hour 9 and minute 5 gives "DT09:05".
            var dateFilter = "$dateString" + "T" + "${formatTime(hour)}:${formatTime(minute)}"
            // Each Persian digit is replaced by its ASCII counterpart, so the filter string ends
            // up in ASCII digits whatever digits the converter produced.
            persianEnglishDigits.forEach { (englishDigit, persianDigit) ->
                dateFilter = dateFilter.replace(persianDigit, englishDigit)
            }
            if (args.timePickerVisibility)
                eventBus.post(
                    FilterEvent(
                        3,
                        currentItemPosition = args.currentItemPosition,
                        shouldLoadAt = dateFilter,
                        shouldLoadAtTitle = binding.persianDatePicker.displayPersianDate.persianShortDate,
                        day = binding.persianDatePicker.displayPersianDate.persianDay,
                        month = binding.persianDatePicker.displayPersianDate.persianMonthName
                    )
                )
            else
                eventBus.post(
                    FilterEvent(
                        3,
                        currentItemPosition = args.currentItemPosition,
                        shouldLoadAt = dateFilter,
                        shouldLoadAtTitle = binding.persianDatePicker.displayPersianDate.persianShortDate,
                        day = binding.persianDatePicker.displayPersianDate.persianDay,
                        month = binding.persianDatePicker.displayPersianDate.persianMonthName,
                    )
                )

            // Any throwable from popping the back stack is caught and ignored, and the event has
            // already been posted by then.
            try {
                findNavController().popBackStack()
            } catch (e: Throwable) {

            }

        }
    }

    /**
     * Seeds dateString from the date the picker shows on open, so pressing choose without touching
     * the picker still sends a date.
     */
    private fun setUpDatePicker() {
        // Get the current Persian date and convert it to Gregorian
        persianAndMiladiDate.PersianToGregorian(
            binding.persianDatePicker.displayPersianDate.persianYear,
            binding.persianDatePicker.displayPersianDate.persianMonth,
            binding.persianDatePicker.displayPersianDate.persianDay
        )
        dateString = persianAndMiladiDate.toString()

        // Attach an OnDateChangedListener
        binding.persianDatePicker.setOnDateChangedListener { year, month, day ->
            // Update Gregorian date when date changes
            persianAndMiladiDate.PersianToGregorian(year, month, day)
            dateString = persianAndMiladiDate.toString()
        }
    }

    private fun setUpTimePicker() {
        // Set the maximum and minimum values for the pickers
        binding.hourPicker.maxValue = 23
        binding.hourPicker.minValue = 0

        // Pads single-digit values to two digits in the picker display, matching what formatTime
        // puts in the filter string.
        binding.hourPicker.setFormatter { value -> String.format("%02d", value) }
        binding.minutePicker.setFormatter { value -> String.format("%02d", value) }


        binding.minutePicker.maxValue = 59
        binding.minutePicker.minValue = 0


        // Set an OnValueChangeListener to each picker
        binding.hourPicker.setOnValueChangedListener { _, _, newVal ->
            hour = newVal
        }

        binding.minutePicker.setOnValueChangedListener { _, _, newVal ->
            minute = newVal
        }
    }

    /**
     * Zero-pads to at least two digits, so 7 becomes "07" and 23 stays "23".
     */
    private fun formatTime(time: Int): String {
        return String.format("%02d", time)
    }

    /**
     * Clears the binding so the fragment does not hold the view tree after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
