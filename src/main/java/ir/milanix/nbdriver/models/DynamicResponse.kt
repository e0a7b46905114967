/*
 * Wraps optional typed content with a status code, success flag and descriptive fields.
 */
package ir.milanix.nbdriver.models

data class DynamicResponse<T>(
    val title: String?,
    val details: String?,
    val traceId: String?,
    val content: T?,
    val successful: Boolean,
    val status: Int
)
