package com.garraro.android.core.model

import java.io.Serializable

/**
 * This is an internal representation of commonly required information used for video display.
 */
data class VideoInfo(
    val videoUrl: String = "",
    val posterFrames: PhotoUrls = PhotoUrls(),
    val externalVideoId: String = "",
    val rawUrl: String = "",
    val videoHost: VideoHost = VideoHost.UNKNOWN,
    val duration: VideoDuration = VideoDuration()

) : Serializable {
    /**
     * Computed from duration on every read rather than stored, so it always reflects the current
     * duration.
     */
    val friendlyDuration: String?
        get() = duration.getFriendlyString()
}
