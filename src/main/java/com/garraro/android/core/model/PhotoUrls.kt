/*
 * Serializable pair of photo URLs for normal and full-screen display, with a factory that copies
 * both values out of the protobuf PhotoUrls message.
 */
package com.garraro.android.core.model

import java.io.Serializable

data class PhotoUrls(
    val nonFullScreenPhotoUrl: String = "",
    val fullScreenPhotoUrl: String = ""
) : Serializable {

    companion object {
        /**
         * Passes the unwrapped values by position, non-full-screen first, to match the
         * constructor; swapping them would silently exchange the two URLs.
         */
        fun fromProto(photoUrls: redfin.search.protos.PhotoUrls): PhotoUrls {
            val fullScreenURL = photoUrls.fullScreenPhotoUrl.value
            val nonFullScreenPhotoUrl = photoUrls.nonFullScreenPhotoUrl.value
            return PhotoUrls(nonFullScreenPhotoUrl, fullScreenURL)
        }
    }
}
