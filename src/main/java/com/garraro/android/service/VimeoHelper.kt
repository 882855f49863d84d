/*
 * Starts the video web view activity for an id from the given activity, with request code 114 for
 * its result.
 */
package com.garraro.android.service

import android.app.Activity
import com.garraro.android.activity.VimeoVideoWebViewActivity

object VimeoHelper {
    fun launchVimeoVideo(activity: Activity, vimeoId: String) {
        activity.startActivityForResult(
            VimeoVideoWebViewActivity.IntentBuilder.forId(
                activity,
                vimeoId
            ), 114
        )
    }
}
