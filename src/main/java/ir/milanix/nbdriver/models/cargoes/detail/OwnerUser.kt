/*
 * Same shape as OwnerCompany: a nullable id plus required image, name and mobile strings.
 */
package ir.milanix.nbdriver.models.cargoes.detail

data class OwnerUser(
    val id:Int?,
    val image:String,
    val name:String,
    val mobile:String
)
