/*
 * Holds a tracking code, title and description as mutable, non-null strings.
 */
package ir.milanix.nbdriver.models.contactus

data class ContactUsModel(
    var trackingCode: String,
    var title: String,
    var description: String
)
