/*
 * Personal details, where names and gender are non-null while image, nationalCode and smartNumber
 * may be null.
 */
package ir.milanix.nbdriver.models.profile

data class Info(
    val image: String?,

    val firstName: String,

    val lastName: String,

    val gender: Boolean,

    val nationalCode: String?,

    val smartNumber: String?
)
