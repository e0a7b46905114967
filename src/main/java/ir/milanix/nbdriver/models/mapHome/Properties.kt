/*
 * Wrapper holding only an integer id, with no other fields.
 */
package ir.milanix.nbdriver.models.mapHome

data class Properties(val id:Int) {
}
