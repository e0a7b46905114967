/*
 * One question-answer pair; isShown is mutable and starts false.
 */
package ir.milanix.nbdriver.models.support

data class SupportDataItem(
    val question: String,
    val answer: String,
    var isShown: Boolean = false
)
