/*
 * Signer record where only id is required; every name, mobile, nationalCode and comment field may
 * be null.
 */
package ir.milanix.nbdriver.models.cargoes.detail

data class Signer(
    val id:Int,
    val firstName:String?,
    val lastName:String?,
    val mobile:String?,
    val nationalCode:String?,
    val comment:String?
)
