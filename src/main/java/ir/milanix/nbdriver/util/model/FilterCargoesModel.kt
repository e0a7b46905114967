package ir.milanix.nbdriver.util.model

/**
 * One filter chip. text, isSelected and isVisible change as filters are applied and cleared, and
 * they count in data-class equality.
 */
data class FilterCargoesModel(
    val id: Int,
    var text: String,
    var isSelected: Boolean,
    var isVisible: Boolean
)
