/*
 * Holds one filter selection as a value object: a filter id and an item position are required, and
 * every other criterion is optional and defaults to null, often with a matching title string.
 */
package ir.milanix.nbdriver.eventbus

/**
 * Equality, hashCode and copy cover every constructor property, including the var ones, so
 * changing one such as currentState later changes the event's hash.
 */
data class FilterEvent(
    val filterId: Int,
    val currentItemPosition: Int,
    var currentState: Int? = null,
    var currentStateTitle: String? = null,
    val origin: Int? = null,
    val originName: String? = null,
    val destination: Int? = null,
    val destinationName: String? = null,
    val productId: Int? = null,
    val productIdTitle: String? = null,
    val packageType: Int? = null,
    val carType: Int? = null,
    var carCategory: Int? = null,
    var carCategoryTitle: String? = null,
    val cargoId: Int? = null,
    val businessCategory: Int? = null,
    val businessCategoryTitle: String? = null,
    val minAmount: Int? = null,
    val maxAmount: Int? = null,
    val amountTitle: String? = null,
    val minWeight: Double? = null,
    val maxWeight: Double? = null,
    val weightTitle: String? = null,
    var shouldLoadAt: String? = null,
    var shouldLoadAtTitle: String? = null,
    var key: String? = null,
    var sortOrder: Int? = null,
    var sortOrderTitle: String? = null,
    var isTransit: Boolean? = null,
    var day: Int? = null,
    var month: String? = null
)
