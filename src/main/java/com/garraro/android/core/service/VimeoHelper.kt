package com.garraro.android.core.service

import android.app.Activity

import com.garraro.android.core.activity.RequestCode
import com.garraro.android.core.activity.VimeoVideoWebViewActivity

/**
 * Takes [activity] and [vimeoId] to send the user to a Vimeo video.
 */
object VimeoHelper {
    fun launchVimeoVideo(
        activity: Activity,
        vimeoId: String,
    ) {
        // The result comes back to the activity's onActivityResult with request code 114, which
        // callers must match.
        activity.startActivityForResult(
            VimeoVideoWebViewActivity.IntentBuilder.forId(activity, vimeoId),
            RequestCode.VIMEO_VIDEO_REQUEST_CODE, // request code for the Vimeo video result
        )
    }
}
