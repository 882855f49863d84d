/*
 * Maps a protobuf video message to the app's VideoInfo, unwrapping the URL and external id and
 * converting the nested fields through fromProto.
 */
@file:JvmName("AboveTheFoldInfoKt")

package com.garraro.android.model

fun redfin.search.protos.VideoInfo.toVideoInfo(): VideoInfo = VideoInfo(
    videoUrl = this.videoUrl.value,
    posterFrames = PhotoUrls.fromProto(this.posterFrames),
    youtubeId = this.externalVideoId.value,
    videoHost = VideoHost.fromProto(this.videoHost),
    videoDuration = VideoDuration.fromProto(this.videoDuration)
)
