/*
 * Pairs an access token with its refresh token, both non-null strings.
 */
package ir.milanix.nbdriver.models.auth

data class RefreshTokenEntity(val token: String, val refreshToken: String)
