/*
 * Holds optional cargo filter and paging values: two corner coordinates bounding an area, a single
 * point, city ids, amount and weight ranges, car and product ids, a keyword and a transit flag.
 */
package ir.milanix.nbdriver.models.cargoes

/**
 * Every field is mutable; only page and pageSize are non-null (first page, 20 per page), and
 * sortOrder alone among nullables defaults to a value.
 */
data class CargoesSendData(
    var topCornerLatitude: Double? = null,
    var topCornerLongitude: Double? = null,
    var bottomCornerLatitude: Double? = null,
    var bottomCornerLongitude: Double? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var currentState: Int? = null,
    var page: Int = 1,
    var pageSize: Int = 20,
    var sortOrder: Int? = 110,
    var keyword: String? = null,
    var cargoId: Int? = null,
    var cargoCarId: Int? = null,
    var businessCategory: Int? = null,
    var originCityId: Int? = null,
    var destinationCityId: Int? = null,
    var shouldLoadAt: String? = null,
    var minAmount: Int? = null,
    var maxAmount: Int? = null,
    var productId: Int? = null,
    var packageTypeId: Int? = null,
    var maxWeight: Double? = null,
    var minWeight: Double? = null,
    var carCategoryId: Int? = null,
    var carTypeId: Int? = null,
    var isTransit: Boolean? = null
)
