/*
 * Mutable message query values; all three are nullable and default to null.
 */
package ir.milanix.nbdriver.models.message

data class SendMessageContent(var keyword: String?=null,
                              var type:String?=null,
                              var category:String?=null) {
}
