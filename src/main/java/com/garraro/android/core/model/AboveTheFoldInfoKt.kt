/*
 * Converts a protobuf VideoInfo by unwrapping the url and id wrappers and passing posters, host
 * and duration to their fromProto factories.
 */
@file:JvmName("AboveTheFoldInfoKt")

package com.garraro.android.core.model

fun redfin.search.protos.VideoInfo.toVideoInfo(): VideoInfo = VideoInfo(
    videoUrl = this.videoUrl.value,
    posterFrames = PhotoUrls.fromProto(this.posterFrames),
    externalVideoId = this.externalVideoId.value,
    videoHost = VideoHost.fromProto(this.videoHost),
    duration = VideoDuration.fromProto(this.videoDuration),
)
