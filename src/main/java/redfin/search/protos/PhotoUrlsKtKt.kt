/*
 * Entry points for the PhotoUrls DSL, plus nullable readers for its four optional wrapper fields.
 * Building either starts from a fresh builder or from a copy of an existing message, then runs the
 * caller's block on a Dsl and builds the result.
 */
package redfin.search.protos

/**
 * Starts from newBuilder(), so every field not set in the block stays unset.
 */
@JvmName("_initializephotoUrls")
inline fun photoUrls(block: redfin.search.protos.PhotoUrlsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PhotoUrls =
  redfin.search.protos.PhotoUrlsKt.Dsl._create(redfin.search.protos.PhotoUrls.newBuilder()).apply { block() }._build()
/**
 * Runs the block on toBuilder() of this message, so the receiver is left unchanged and a new
 * message comes back with only the edits made in the block.
 */
public inline fun redfin.search.protos.PhotoUrls.copy(block: redfin.search.protos.PhotoUrlsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PhotoUrls =
  redfin.search.protos.PhotoUrlsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when the field is unset, instead of the default instance the plain getter gives, so
 * callers can write field ?: fallback.
 */
public val redfin.search.protos.PhotoUrlsOrBuilder.nonFullScreenPhotoUrlCompressedOrNull: com.google.protobuf.StringValue?
  get() = if (hasNonFullScreenPhotoUrlCompressed()) getNonFullScreenPhotoUrlCompressed() else null
public val redfin.search.protos.PhotoUrlsOrBuilder.nonFullScreenPhotoUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasNonFullScreenPhotoUrl()) getNonFullScreenPhotoUrl() else null
public val redfin.search.protos.PhotoUrlsOrBuilder.fullScreenPhotoUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasFullScreenPhotoUrl()) getFullScreenPhotoUrl() else null
public val redfin.search.protos.PhotoUrlsOrBuilder.lightboxListUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasLightboxListUrl()) getLightboxListUrl() else null
