/*
 * Holds a pair of photo URL strings, both empty by default. It builds one from the protobuf
 * message by copying each wrapped string value.
 */
package com.garraro.android.model

import java.io.Serializable

data class PhotoUrls(
    val nonFullScreenPhotoUrl: String = "",
    val fullScreenPhotoUrl: String = ""
) : Serializable {
    companion object {
        fun fromProto(photoUrls: redfin.search.protos.PhotoUrls): PhotoUrls {
            return PhotoUrls(
                fullScreenPhotoUrl = photoUrls.fullScreenPhotoUrl.value,
                nonFullScreenPhotoUrl = photoUrls.nonFullScreenPhotoUrl.value
            )
        }
    }
}
