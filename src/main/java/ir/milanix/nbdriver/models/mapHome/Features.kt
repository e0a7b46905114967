/*
 * Map feature pairing an integer id and type string with a Geometry.
 */
package ir.milanix.nbdriver.models.mapHome

data class Features(val geometry: Geometry,val id:Int,val type:String) {
}
