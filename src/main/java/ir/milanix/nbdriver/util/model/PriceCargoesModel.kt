/*
 * A price range entry with Double and Int bounds, a unit, and the mutable flags isSelected
 * (default false) and isPrice (default true).
 */
package ir.milanix.nbdriver.util.model

data class  PriceCargoesModel(
    val id: Int,
    val priceFrom: Double,
    val priceFromNumber: Int,
    val priceTo: Double,
    val priceToNumber: Int,
    val priceUnit: String,
    var isSelected: Boolean=false,
    var isPrice: Boolean =true
)
