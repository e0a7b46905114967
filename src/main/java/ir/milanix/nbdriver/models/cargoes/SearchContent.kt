/*
 * Generic page of results with page number, page total, size and counts.
 */
package ir.milanix.nbdriver.models.cargoes

data class SearchContent<T>(
    val results: List<T>,
    val page: Int,
    val pages: Int,
    val size: Int,
    val count: Int,
    val countFa: String
)
