/*
 * One store's URL, name and icon, Serializable for nesting in ConfigContent.
 */
package ir.milanix.nbdriver.models.config

import java.io.Serializable

data class StoresContent(
    val url: String,
    val name: String,
    val icon: String
) : Serializable
