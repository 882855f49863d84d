/*
 * Maps video hosting services to enum constants with integer ids and friendly names, and converts
 * the proto video host into them. UNKNOWN is the default value and the result for unrecognized
 * proto values.
 */
package com.garraro.android.core.model

import com.garraro.android.domain.model.DefaultEnumValue
import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable
import redfin.search.protos.VideoInfo

enum class VideoHost(
    override val id: Int,
    private val friendlyName: String
) : IntegerIdentifiable, FriendlyNameIdentifiable, DefaultEnumValue<VideoHost> {
    UNKNOWN(-100, "Unknown"),
    YOUTUBE(0, "YouTube"),
    VIMEO(1, "Vimeo");

    override fun getName(): String = friendlyName

    override fun getDefaultValue(): VideoHost = UNKNOWN

    companion object {
        /**
         * The when has no else branch, so a new proto host value needs its own branch here for
         * this to compile.
         */
        fun fromProto(protoVideoHost: VideoInfo.VideoHost): VideoHost = when (protoVideoHost) {
            VideoInfo.VideoHost.YOUTUBE -> YOUTUBE
            VideoInfo.VideoHost.VIMEO -> VIMEO
            VideoInfo.VideoHost.UNRECOGNIZED -> UNKNOWN
        }
    }
}
