/*
 * Plate split into four nullable string sections plus a nullable integer type.
 */
package ir.milanix.nbdriver.models.profile

data class PlaqueProfile(
    val smallSection: String?,
    val bigSection: String?,
    val letterSection: String?,
    val citySection: String?,
    val type: Int?
)
