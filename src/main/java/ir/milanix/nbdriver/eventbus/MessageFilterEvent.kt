/*
 * Carries a chosen message filter: position and id are required, text fields optional.
 */
package ir.milanix.nbdriver.eventbus

data class MessageFilterEvent(
    val currentItemPosition: Int,
    val filterId: Int,
    val type: String? = null,
    val typeTitle: String? = null,
    val category: String? = null,
    val tagTitle: String? = null,
    val keyword: String? = null
)
