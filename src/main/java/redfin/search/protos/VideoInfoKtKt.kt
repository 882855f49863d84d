/*
 * Builds VideoInfo messages with the DSL and exposes its message-typed fields as nullable
 * properties. videoHost has no OrNull property because the Dsl offers no has check for it, so it
 * is read directly.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.VideoInfo`
 */
@kotlin.jvm.JvmName("_initializevideoInfo")
public inline fun videoInfo(block: redfin.search.protos.VideoInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.VideoInfo =
  redfin.search.protos.VideoInfoKt.Dsl._create(redfin.search.protos.VideoInfo.newBuilder()).apply { block() }._build()
/**
 * Untouched fields, including videoHost, keep this message's values.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun redfin.search.protos.VideoInfo.copy(block: redfin.search.protos.VideoInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.VideoInfo =
  redfin.search.protos.VideoInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null means the wrapper is absent, unlike a set StringValue whose inner value may still be its
 * default.
 */
public val redfin.search.protos.VideoInfoOrBuilder.videoUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasVideoUrl()) getVideoUrl() else null

public val redfin.search.protos.VideoInfoOrBuilder.posterFramesOrNull: redfin.search.protos.PhotoUrls?
  get() = if (hasPosterFrames()) getPosterFrames() else null

public val redfin.search.protos.VideoInfoOrBuilder.externalVideoIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasExternalVideoId()) getExternalVideoId() else null

/**
 * Returns the nested VideoDuration only when present; its own OrNull properties then report which
 * of its parts are set.
 */
public val redfin.search.protos.VideoInfoOrBuilder.videoDurationOrNull: redfin.search.protos.VideoDuration?
  get() = if (hasVideoDuration()) getVideoDuration() else null
