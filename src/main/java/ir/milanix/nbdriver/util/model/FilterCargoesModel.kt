package ir.milanix.nbdriver.util.model

/**
 * One filter chip. text, isVisible and isSelected change as filters are applied and cleared, and
 * they count in data-class equality.
 */
data class FilterCargoesModel(
    val id: Int,
    var text: String,
    var isVisible: Boolean,
    var isSelected: Boolean
)
