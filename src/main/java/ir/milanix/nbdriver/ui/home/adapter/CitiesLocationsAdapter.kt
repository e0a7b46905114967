package ir.milanix.nbdriver.ui.home.adapter

import javax.inject.Inject

/**
 * City chips of a province over the map: the same chips as [StatesLocationsAdapter], as their own
 * injected instance.
 */
class CitiesLocationsAdapter @Inject constructor() : StatesLocationsAdapter()
