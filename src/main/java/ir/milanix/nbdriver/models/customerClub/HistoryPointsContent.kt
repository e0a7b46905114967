/*
 * Holds one immutable record of five strings plus integer point and operation, with no range
 * checks.
 */
package ir.milanix.nbdriver.models.customerClub

data class HistoryPointsContent(
    val id: String,
    val description: String,
    val title: String,
    val point: Int,
    val icon: String,
    val type: String,
    val operation: Int
)
