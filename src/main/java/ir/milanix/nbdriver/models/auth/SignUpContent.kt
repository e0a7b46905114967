/*
 * Immutable value pairing a code timeout with a nullable SMS code.
 */
package ir.milanix.nbdriver.models.auth

data class SignUpContent(
    val codeTimeOut: Int,
    val smsCode: String?)
