/*
 * Pairs a required login flag with a title that may be null.
 */
package ir.milanix.nbdriver.eventbus

data class RefreshTokenEvent(
    val goToLogin: Boolean,
    val title: String?
)
