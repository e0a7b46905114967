/*
 * Login result: a token pair, an optional user/driver/car payload, and the business category list.
 */
package ir.milanix.nbdriver.models.auth

data class LoginContent(
    val token: String,
    val refreshToken: String,
    val payload: Payload?,
    val businessCategories: List<BusinessCategories>
)
