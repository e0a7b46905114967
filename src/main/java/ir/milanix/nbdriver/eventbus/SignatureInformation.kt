/*
 * Holds a signer's name, national code, mobile, comment and delivery code; every field is optional
 * and mutable.
 */
package ir.milanix.nbdriver.eventbus

data class SignatureInformation(

    var firstName: String?=null,
    var lastName: String?=null,
    var nationalCode: String?=null,
    var mobile: String?=null,
    var comment:String?=null,
    var deliveryCode:String?=null
)
