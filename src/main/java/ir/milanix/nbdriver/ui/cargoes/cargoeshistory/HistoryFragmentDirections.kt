/*
 * Groups the history screen's navigation actions in a holder that cannot be instantiated; each
 * function passes its arguments unchanged to the generated graph directions.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory

import androidx.navigation.NavDirections

import com.mapbox.mapboxsdk.geometry.LatLng

import ir.milanix.nbdriver.NavHistoryCargoesGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class HistoryFragmentDirections private constructor() {
    companion object {
        fun actionGlobalEditProfileFragment(isProfileCompleted: Boolean = true): NavDirections =
            NavHistoryCargoesGraphDirections.actionGlobalEditProfileFragment(isProfileCompleted)

        /**
         * Because the defaulted flag comes first, callers keeping that default must pass
         * currentItemPosition by name.
         */
        fun actionHistoryFragmentToDateOfCargoFilterFragment(
            timePickerVisibility: Boolean = true,
            currentItemPosition: Int
        ): NavDirections = NavHistoryCargoesGraphDirections.actionHistoryFragmentToDateOfCargoFilterFragment(
            timePickerVisibility, currentItemPosition
        )

        /**
         * A null location is passed through as is.
         */
        fun actionHistoryFragmentToCargoesDetailFragment(cargoId: Long, location: LatLng?): NavDirections =
            NavHistoryCargoesGraphDirections.actionHistoryFragmentToCargoesDetailFragment(
                cargoId,
                location
            )

        fun actionHistoryFragmentToTypeOfCargoFilterFragment(currentItemPosition: Int): NavDirections =
            NavHistoryCargoesGraphDirections.actionHistoryFragmentToTypeOfCargoFilterFragment(
                currentItemPosition
            )
    }
}
