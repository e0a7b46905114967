/*
 * A price option with text parts and an Int price; only isSelected can change after construction.
 */
package ir.milanix.nbdriver.util.model

data class  PriceFilterModel(
    val prefix: String,
    val title: String,
    val postfix: String,
    val price: Int,
    var isSelected: Boolean=false
)
