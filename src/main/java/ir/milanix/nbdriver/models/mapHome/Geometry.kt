/*
 * Geometry holding a type string and a java.util.ArrayList of Double coordinates.
 */
package ir.milanix.nbdriver.models.mapHome

import java.util.ArrayList

data class Geometry(val coordinates: ArrayList<Double>,val type:String) {
}
