package ir.milanix.nbdriver.eventbus

import ir.milanix.nbdriver.models.filters.FilterContentEntity

/**
 * A cargo request made on the request screen: origin and destination cities (state in
 * parentName), and the loading date as sent by the date filter (shouldLoadAt) with its day and
 * month for display. Posted sticky, because the request list is created after the post.
 */
data class CargoRequestEvent(
    val origin: FilterContentEntity,
    val destinations: List<FilterContentEntity>,
    val shouldLoadAt: String?,
    val day: Int?,
    val month: String?
)
