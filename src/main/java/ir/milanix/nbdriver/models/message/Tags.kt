/*
 * Pairs a display name with a string id, Serializable for Java object serialization.
 */
package ir.milanix.nbdriver.models.message

import java.io.Serializable

data class Tags(val name: String, val id: String) : Serializable
