package ir.milanix.nbdriver.models.utils

/**
 * One outside service shown in the special facilities list: its title, an icon address and the
 * page it opens.
 */
data class SpecialFacilitiesModel(
    val title: String,
    val iconUrl: String,
    val url: String
)
