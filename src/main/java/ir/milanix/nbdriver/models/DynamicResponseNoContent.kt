/*
 * Carries the same status fields as the typed response, plus an optional String-keyed errors map
 * instead of content.
 */
package ir.milanix.nbdriver.models

import java.util.HashMap

data class DynamicResponseNoContent(
    val title: String?,
    val details: String?,
    val traceId: String?,
    val errors: HashMap<String, String>?,
    val successful: Boolean,
    val status: Int
)
