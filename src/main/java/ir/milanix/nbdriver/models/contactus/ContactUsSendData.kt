/*
 * Bundles four nullable, mutable fields that default to null, so each can be set later.
 */
package ir.milanix.nbdriver.models.contactus

data class ContactUsSendData(
    var contactUsType: Int? = null,
    var fullName: String? = null,
    var mobile: String? = null,
    var content: String? = null
)
