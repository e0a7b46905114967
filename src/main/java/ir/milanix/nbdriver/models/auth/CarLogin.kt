/*
 * Car record nested in the login payload; id, plaqueType and isReady are non-null, the other
 * fields nullable.
 */
package ir.milanix.nbdriver.models.auth

data class CarLogin(
    val id: Long,
    val plaqueType: Int,
    val categoryName: String?,
    val typeName: String?,
    val plaqueTitle: String?,
    val plaqueCity: String?,
    val smartNumber: String?,
    val isReady: Boolean,
    val driverRole: Int?,
)
