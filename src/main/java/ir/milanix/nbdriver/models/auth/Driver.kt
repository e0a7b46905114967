/*
 * Driver identity in the login payload; only id is non-null.
 */
package ir.milanix.nbdriver.models.auth

data class Driver(
    val id: Long,
    val licenseNumber: String?,
    val smartCode: String?
)
