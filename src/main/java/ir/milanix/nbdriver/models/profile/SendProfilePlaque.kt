/*
 * Holds a plate split into four nullable string sections plus a nullable numeric type.
 */
package ir.milanix.nbdriver.models.profile

data class SendProfilePlaque(
    var smallSection: String? = null,
    var bigSection: String? = null,
    var letterSection: String? = null,
    var citySection: String? = null,
    var type: Int? = null
)
