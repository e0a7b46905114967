/*
 * Same name-and-id shape as Tags, kept as its own Serializable type.
 */
package ir.milanix.nbdriver.models.message

import java.io.Serializable

data class Types(val name: String, val id: String) : Serializable
