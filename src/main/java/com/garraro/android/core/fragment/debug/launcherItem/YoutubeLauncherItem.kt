/*
 * Opens RedfinYoutubeActivity for one fixed video id through that activity's createIntent helper.
 * It keeps no state, so both lifecycle hooks do nothing.
 */
package com.garraro.android.core.fragment.debug.launcherItem

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.garraro.android.core.RedfinYoutubeActivity
import com.garraro.android.core.fragment.debug.DebugActivityLauncherItem

class YoutubeLauncherItem : DebugActivityLauncherItem {

    override val title: String
        get() = "Youtube Activity Launch"

    override fun attachToLifecycle(activity: FragmentActivity) {
        // no op
    }

    override fun onClick(context: Context) {
        // The id is a literal, so every click passes the same video.
        val intent = RedfinYoutubeActivity.createIntent(context, "VvEFiLqsCDw")
        context.startActivity(intent)
    }

    override fun onDisposed() {
        // no op
    }
}
