/*
 * Decides whether a VideoInfo can be played and, if so, opens it through YouTube, Vimeo or an
 * in-app web view. videoInfoFormatSupported rejects null input, and input whose external id and
 * raw URL are both blank, then defers to supportedHost. openVideo repeats that check before
 * choosing a route, so callers may call it directly. Every path that opens nothing writes a
 * warning through Logger instead of throwing.
 */
package com.garraro.android.util

import android.app.Activity
import com.garraro.android.activity.SimpleWebViewActivity
import com.garraro.android.logging.Logger
import com.garraro.android.model.VideoHost
import com.garraro.android.model.VideoInfo
import com.garraro.android.service.RedfinYouTubeService
import com.garraro.android.service.VimeoHelper

object VideoInfoUtil {

    private const val HOST_VIMEO = "vimeo.com"
    private const val LOG_TAG = "VideoInfoUtil"

    fun videoInfoFormatSupported(videoInfo: VideoInfo?, redfinYouTubeService: RedfinYouTubeService): Boolean {
        return if (videoInfo == null) {
            false
        } else if (videoInfo.externalVideoId.isBlank() && videoInfo.rawUrl.isBlank()) {
            false
        } else {
            supportedHost(videoInfo, redfinYouTubeService)
        }
    }

    private fun supportedHost(videoInfo: VideoInfo, redfinYouTubeService: RedfinYouTubeService): Boolean {
        // YouTube counts only when the service reports it available at the minimum version; Vimeo
        // always counts, and any other host is unsupported.
        return if (videoInfo.videoHost == VideoHost.YOUTUBE && redfinYouTubeService.isYouTubeAvailableAndMinimumSupportedVersion) {
            true
        } else videoInfo.videoHost == VideoHost.VIMEO
    }

    fun openVideo(videoInfo: VideoInfo, activity: Activity, redfinYouTubeService: RedfinYouTubeService) {
        // TODO transform/map video host type into service command

        if (!videoInfoFormatSupported(videoInfo, redfinYouTubeService)) {
            Logger.w(LOG_TAG, "unsupported video format: " + videoInfo.videoHost)
            return
        }

        val host = videoInfo.videoHost
        val youtubeVideoId = videoInfo.externalVideoId
        val rawVideoUrl = videoInfo.rawUrl

        // The external id takes priority over the raw URL, so a YOUTUBE entry with a blank id but
        // a raw URL passes the check yet ends at the warning below.
        if (youtubeVideoId.isNotBlank() && host == VideoHost.YOUTUBE) {
            redfinYouTubeService.openYoutubeView(activity, youtubeVideoId)
        } else if (youtubeVideoId.isNotBlank() && host == VideoHost.VIMEO) {
            VimeoHelper.launchVimeoVideo(activity, videoInfo.videoUrl)
        } else if (youtubeVideoId.isBlank() && rawVideoUrl.isNotBlank()) {
            // Fall back to opening video host site in browser
            if (host == VideoHost.VIMEO) {
                SimpleWebViewActivity.UrlOpener.openUrl(activity, rawVideoUrl, "", HOST_VIMEO)
            } else {
                Logger.w(LOG_TAG, "unsupported video host: " + videoInfo.videoHost)
            }
        } else {
            Logger.w(LOG_TAG, "unsupported video host: " + videoInfo.videoHost)
        }
    }
}
