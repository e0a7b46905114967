/*
 * Bound mutable property reference to a HomeFragment's lastLocation, with name and getter
 * signature given to the base class. get and set read and write the property on the receiver. A
 * null value makes the cast in set throw.
 */
package ir.milanix.nbdriver.ui.home

import android.location.Location

import kotlin.jvm.internal.MutablePropertyReference0Impl

class LastLocationReference(fragment: HomeFragment) :
    MutablePropertyReference0Impl(
        fragment,
        HomeFragment::class.java,
        "lastLocation",
        "getLastLocation()Landroid/location/Location;",
        0
    ) {
    override fun get(): Location? {
        return (receiver as HomeFragment).lastLocation
    }

    override fun set(value: Any?) {
        (receiver as HomeFragment).lastLocation = value as Location
    }
}
