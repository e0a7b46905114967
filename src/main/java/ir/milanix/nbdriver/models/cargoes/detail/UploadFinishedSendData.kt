/*
 * Groups the data for an upload-finished request, including an optional multipart signature part.
 */
package ir.milanix.nbdriver.models.cargoes.detail

import okhttp3.MultipartBody

data class UploadFinishedSendData(
    val id: Long,
    val addressId: Int,
    val deliveryCode: String?,
    val signature: MultipartBody.Part?,
    val signer: Signer
)
