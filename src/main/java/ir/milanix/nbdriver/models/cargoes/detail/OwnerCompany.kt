/*
 * Value holder with a nullable id and required image, name and mobile strings.
 */
package ir.milanix.nbdriver.models.cargoes.detail

data class OwnerCompany(
    val id:Int?,
    val image:String,
    val name:String,
    val mobile:String
)
