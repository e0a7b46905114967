/*
 * Holds a nullable message and a nullable code that defaults to 0.
 */
package ir.milanix.nbdriver.models.tracking

data class ResponseModel(
    var message: String?,
    var code: Int? = 0
)
