/*
 * Person record that implements java.io.Serializable: type, typeTitle, image, name and surname are
 * required, while signature, nationalCode, comment, id and mobile may be null.
 */
package ir.milanix.nbdriver.models.cargoes.detail

import java.io.Serializable

data class Person(
    val type: Int,
    val typeTitle: String,
    val signature: String?,
    val nationalCode: String?,
    val comment: String?,
    val id: Int?,
    val image: String,
    val name: String,
    val surname: String,
    val mobile: String?,
):Serializable
