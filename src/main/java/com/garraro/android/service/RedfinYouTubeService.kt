/*
 * Checks whether the YouTube player API service can be used on this device, and opens
 * RedfinYoutubeActivity for a given video id.
 */
package com.garraro.android.service

import android.app.Activity
import android.content.Context
import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.garraro.android.RedfinYoutubeActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedfinYouTubeService @Inject constructor(
    private val context: Context,
) {

    fun isYouTubeAvailableAndMinimumSupportedVersion(): Boolean {
        val availabilityResult = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context)
        // Any result other than SUCCESS, for example a missing or outdated service, gives false.
        return YouTubeInitializationResult.SUCCESS == availabilityResult
    }

    fun openYoutubeView(activity: Activity, externalVideoId: String) {
        // The caller's activity starts the screen, not the injected context.
        activity.startActivity(RedfinYoutubeActivity.createIntent(activity, externalVideoId))
    }
}
