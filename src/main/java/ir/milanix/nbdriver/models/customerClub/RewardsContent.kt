/*
 * Holds one immutable reward record where discountCode alone may be null, and expiry stays
 * unparsed text.
 */
package ir.milanix.nbdriver.models.customerClub

data class RewardsContent(
    val id: String,
    val title: String,
    val description: String,
    val type : Int,
    val priority: Int,
    val expiry: String,
    val discountCode: String?,
    val icon: String,
    val point: Int,
    val active: Boolean
)
