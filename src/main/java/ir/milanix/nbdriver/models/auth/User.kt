/*
 * Immutable user record where only id, isCompleteProfile, gender and point can never be null.
 */
package ir.milanix.nbdriver.models.auth

data class User(
    val id: Long,
    val isCompleteProfile: Boolean,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val gender: Boolean,
    val avatar: String?,
    val mobile: String?,
    val rate: Float?,
    val point: Long)
