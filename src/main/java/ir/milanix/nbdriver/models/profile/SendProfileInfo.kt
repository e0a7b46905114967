/*
 * Holds personal profile fields, all defaulted so a no-argument instance exists.
 */
package ir.milanix.nbdriver.models.profile

data class SendProfileInfo(
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: Boolean = false,
    var nationalCode: String? = null,
    var smartNumber: String? = null
)
