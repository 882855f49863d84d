/*
 * Models buttons for the prominent media area. An open base class holds a label, an optional photo
 * URL, a rift target string, rift params and a click callback. Two nested data subclasses each fix
 * their own rift target.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.model.VideoInfo

/**
 * Base class for buttons shown in the prominent media area
 */
open class ProminentMediaButton(
    open val label: String,
    open val photoUrl: String?,
    val riftTarget: String,
    open val riftParams: Map<String, String>,
    open val clickAction: () -> Unit
) {
    /**
     * The photo URL comes from the video's non-full-screen poster frame, and fallbackPhotoUrl is
     * not passed to the base. Data-class equality also compares clickAction, so two buttons with
     * different lambda instances are unequal.
     */
    data class VideoMediaButton(
        override val label: String,
        override val riftParams: Map<String, String>,
        override val clickAction: () -> Unit,
        val videoInfo: VideoInfo,
        val fallbackPhotoUrl: String
    ) : ProminentMediaButton(
        label = label,
        photoUrl = videoInfo.posterFrames.nonFullScreenPhotoUrl,
        riftTarget = "video_button",
        riftParams = riftParams,
        clickAction = clickAction
    )

    /**
     * Passes the photo URL straight through and fixes the target to "matterport". The flyout flag
     * exists only on this subclass.
     */
    data class MatterportMediaButton(
        override val label: String,
        override val photoUrl: String?,
        override val riftParams: Map<String, String>,
        override val clickAction: () -> Unit,
        val showMatterportFlyout: Boolean
    ) : ProminentMediaButton(
        label,
        photoUrl,
        riftTarget = "matterport",
        riftParams,
        clickAction
    )
}
