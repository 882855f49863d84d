/*
 * Enumerates the video hosts the app recognises, each with an integer id and a display name, and
 * converts the protobuf host value into one of them.
 */
package com.garraro.android.model

import com.garraro.android.domain.model.DefaultEnumValue
import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable

enum class VideoHost(
    override val id: Int,
    private val friendlyName: String
) : IntegerIdentifiable, FriendlyNameIdentifiable, DefaultEnumValue<VideoHost> {
    UNKNOWN(-100, "Unknown"),
    YOUTUBE(0, "YouTube"),
    VIMEO(1, "Vimeo");

    override fun getName(): String = friendlyName

    override val defaultValue: VideoHost
        get() = UNKNOWN

    companion object {

        /**
         * There is no else branch: every proto case is listed, and UNRECOGNIZED falls back to
         * UNKNOWN, the defaultValue.
         */
        fun fromProto(protoVideoHost: redfin.search.protos.VideoInfo.VideoHost) = when(protoVideoHost) {
            redfin.search.protos.VideoInfo.VideoHost.YOUTUBE -> YOUTUBE
            redfin.search.protos.VideoInfo.VideoHost.VIMEO -> VIMEO
            redfin.search.protos.VideoInfo.VideoHost.UNRECOGNIZED -> UNKNOWN
        }
    }
}
