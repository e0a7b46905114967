/*
 * Handles a tap on a city item by showing the chosen-location card with the item's name, then
 * passing the item's id to fragment.getCities.
 */
package ir.milanix.nbdriver.ui.home

import android.view.View

import ir.milanix.nbdriver.databinding.FragmentHomeBinding
import ir.milanix.nbdriver.models.searchAddress.ContentCities

class CityItemClickHandler(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment,
    private val content: ArrayList<*>
) : (ContentCities, Int) -> Unit {
    override fun invoke(item: ContentCities, position: Int) {
        binding.choosedLocationCard.visibility = View.VISIBLE
        binding.choosedLocationTxt.text = item.name
        fragment.getCities(item.id)
    }

}
