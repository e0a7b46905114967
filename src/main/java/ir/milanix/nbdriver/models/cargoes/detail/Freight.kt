/*
 * Holds freight contact details; only the id may be null.
 */
package ir.milanix.nbdriver.models.cargoes.detail

data class Freight(
    val id: Int?,
    val image: String,
    val name: String,
    val mobile: String
)
