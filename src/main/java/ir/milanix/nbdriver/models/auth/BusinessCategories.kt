package ir.milanix.nbdriver.models.auth

import java.io.Serializable

/**
 * Serializable allows Java serialization of instances, so any added field must also be
 * serializable.
 */
data class BusinessCategories(
    val businessCategory: Int,
    val name: String,
    val displayName: String
): Serializable
