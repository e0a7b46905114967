/*
 * Handles the result of loading the car tied to a plaque, for the edit-profile fragment. On
 * success it either fills the car fields and the car part of the fragment's sendProfileContent and
 * locks the choice, or clears both and fetches car categories so the user can pick. Errors other
 * than 403 go to the fragment's error handler, whose retry calls car again with the plaque passed
 * in at construction.
 */
package ir.milanix.nbdriver.ui.profile

import android.view.View
import androidx.lifecycle.Observer
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.profile.CarProfile
import ir.milanix.nbdriver.models.profile.PlaqueProfile
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status

internal class CarObserver(private val fragment: EditProfileFragment, private val plaqueProfile: PlaqueProfile) :
    Observer<Event<ResourceTest<DynamicResponse<CarProfile>>>>
{
    override fun onChanged(result: Event<ResourceTest<DynamicResponse<CarProfile>>>)
    {
        // When getContentIfNotHandled returns null, nothing below runs.
        result.getContentIfNotHandled()?.let { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    fragment.handleLoadingView(isLoading = false)
                    // The category spinner is enabled here before the content is checked, so it
                    // stays enabled in the empty branch and is disabled again at 39 when a car
                    // exists.
                    with(fragment.binding) { spCarCategory.isEnabled = true; loadingSpCarType.visibility = View.GONE }
                    // A null data leaves the form as it was, apart from the loading state above.
                    res.data?.let { data ->
                        val carProfile = data.content
                        if (carProfile != null) {
                            with(fragment.binding) {
                                tieCarCode.setText(carProfile.smartNumber)
                                spCarTypeTextView.setText(carProfile.categoryName)
                                spCarOptionTextView.setText(carProfile.typeName)
                            }
                            // These fields are copied in the same order as they are shown, so the
                            // values that will be sent match the fields the user sees.
                            with(fragment.sendProfileContent.sendProfileCar) {
                                id = carProfile.id
                                categoryName = carProfile.categoryName
                                categoryId = carProfile.categoryId
                                typeName = carProfile.typeName
                                typeId = carProfile.typeId
                            }
                            fragment.binding.spCarCategory.isEnabled = false
                            fragment.binding.spCarType.isEnabled = false
                            // The car code stays editable when smartNumber is null or empty, for
                            // example "" keeps it enabled and "123" locks it.
                            if (!carProfile.smartNumber.isNullOrEmpty()) fragment.binding.tieCarCode.isEnabled = false
                        } else {
                            with(fragment.binding) {
                                tieCarCode.setText("")
                                spCarTypeTextView.setText("")
                                spCarOptionTextView.setText("")
                                tieCarCode.isEnabled = true
                            }
                            with(fragment.sendProfileContent.sendProfileCar) {
                                id = null
                                categoryName = null
                                categoryId = null
                                typeName = null
                                typeId = null
                            }
                            // An empty FilterBody requests categories with default filters to fill
                            // the spinner for a new car.
                            fragment.getCarCategories(FilterBody())
                        }
                    }
                }

                // A 403 error is dropped with Unit: no message and no retry are shown.
                Status.ERROR -> if (res.errorCode != 403) fragment.handleError(res.message.toString()) {
                    fragment.car(plaqueProfile)
                } else Unit

                Status.LOADING -> fragment.handleLoadingView()

                else         -> Unit
            }
        }
    }
}
