package com.garraro.android.core.service

import android.app.Activity
import com.garraro.android.core.RedfinYoutubeActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts [RedfinYoutubeActivity] to play a YouTube video.
 */
@Singleton
class RedfinYouTubeService @Inject constructor() {

    /**
     * open the Youtube Activity with pass-in activity and external video id
     * @param activity
     * @param externalVideoId
     */
    fun openYoutubeView(activity: Activity, externalVideoId: String) {
        // A new activity is started on every call, with no check for one already playing.
        activity.startActivity(RedfinYoutubeActivity.createIntent(activity, externalVideoId))
    }
}
