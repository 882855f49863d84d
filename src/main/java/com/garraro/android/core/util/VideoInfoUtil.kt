/*
 * Checks whether a video's metadata is playable and opens it with the matching player. openVideo
 * first runs the same support check, logging a warning and returning if it fails. It then
 * dispatches by host: YouTube ids go to the passed-in YouTube service and Vimeo ids go to
 * VimeoHelper. Hosts are compared as VideoHost enum values.
 */
package com.garraro.android.core.util

import android.app.Activity

import com.garraro.android.core.activity.SimpleWebViewActivity
import com.garraro.android.core.model.VideoHost
import com.garraro.android.core.model.VideoInfo
import com.garraro.android.core.service.RedfinYouTubeService
import com.garraro.android.core.service.VimeoHelper
import com.garraro.android.logging.Logger

object VideoInfoUtil {
    private const val LOG_TAG = "VideoInfoUtil"
    private const val HOST_VIMEO = "vimeo.com"

    /**
     * Supported means non-null, with a non-blank external id and a host of YouTube or Vimeo; for
     * example, a Vimeo entry with a blank id returns false.
     */
    fun videoInfoFormatSupported(videoInfo: VideoInfo?): Boolean {
        return videoInfo != null &&
            videoInfo.externalVideoId.isNotBlank() &&
            supportedHost(videoInfo)
    }

    private fun supportedHost(videoInfo: VideoInfo) =
        videoInfo.videoHost == VideoHost.YOUTUBE || videoInfo.videoHost == VideoHost.VIMEO

    fun openVideo(
        videoInfo: VideoInfo,
        activity: Activity,
        redfinYouTubeService: RedfinYouTubeService
    ) {
        if (!videoInfoFormatSupported(videoInfo)) {
            Logger.w(LOG_TAG, "unsupported video format: ${videoInfo.videoHost}")
            return
        }
        val videoHost = videoInfo.videoHost
        val externalId = videoInfo.externalVideoId
        val url = videoInfo.rawUrl
        when {
            externalId.isNotBlank() && videoHost == VideoHost.YOUTUBE -> {
                redfinYouTubeService.openYoutubeView(
                    activity = activity,
                    externalVideoId = externalId
                )
            }
            externalId.isNotBlank() && videoHost == VideoHost.VIMEO -> {
                // The Vimeo video is launched from videoUrl, not from the rawUrl read above.
                VimeoHelper.launchVimeoVideo(activity, videoInfo.videoUrl)
            }
            externalId.isBlank() && url.isNotBlank() && videoHost == VideoHost.VIMEO -> {
                // In this case, the external video Id is blank
                // but the raw video url is a vimeo.com link
                SimpleWebViewActivity.UrlOpener.openUrl(activity, url, "", HOST_VIMEO)
            }
            else -> Logger.w(LOG_TAG, "unsupported video host: ${videoInfo.videoHost}")
        }
    }
}
