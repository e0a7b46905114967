/*
 * Wraps the SupportDataItem list that Gson reads from the data key.
 */
package ir.milanix.nbdriver.models.support

import com.google.gson.annotations.SerializedName

data class SupportModel(
    @SerializedName("data")
    val data: List<SupportDataItem>
)
