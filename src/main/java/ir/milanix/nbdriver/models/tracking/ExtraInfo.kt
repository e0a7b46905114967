/*
 * Holds three nullable strings, serialized by Gson under the capitalized keys AdditionalProp1
 * through AdditionalProp3.
 */
package ir.milanix.nbdriver.models.tracking

import com.google.gson.annotations.SerializedName

data class ExtraInfo(
    @SerializedName("AdditionalProp1")
    var additionalProp1: String?,
    @SerializedName("AdditionalProp2")
    var additionalProp2: String?,
    @SerializedName("AdditionalProp3")
    var additionalProp3: String?
)
