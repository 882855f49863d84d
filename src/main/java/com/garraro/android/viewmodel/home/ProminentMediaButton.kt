/*
 * Models the large media buttons: a base holding a label, an optional photo, a fixed rift target
 * string with its params, and a click callback. The two data subclasses each pin their own target
 * string.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.model.VideoInfo

open class ProminentMediaButton(
    open val label: String,
    open val photoUrl: String?,
    val riftTarget: String,
    open val riftParams: Map<String, String>,
    open val clickAction: () -> Unit
) {

    data class MatterportMediaButton(
        override val label: String,
        override val photoUrl: String?,
        override val riftParams: Map<String, String>,
        override val clickAction: () -> Unit,
        val showMatterportFlyout: Boolean
    ): ProminentMediaButton(
        label = label,
        photoUrl = photoUrl,
        riftTarget = "matterport",
        riftParams = riftParams,
        clickAction = clickAction
    )

    /**
     * The photo is always the video's non-full-screen poster frame; fallbackPhotoUrl is only
     * stored here and is not passed to the base.
     */
    data class VideoMediaButton(
        override val label: String,
        override val riftParams: Map<String, String>,
        override val clickAction: () -> Unit,
        val videoInfo: VideoInfo,
        val fallbackPhotoUrl: String
    ): ProminentMediaButton(
        label = label,
        photoUrl = videoInfo.posterFrames.nonFullScreenPhotoUrl,
        riftTarget = "video_button",
        riftParams = riftParams,
        clickAction = clickAction
    )
}
