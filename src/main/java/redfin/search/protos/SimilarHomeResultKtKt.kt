/*
 * Entry points for the SimilarHomeResult builder scope. similarHomeResult starts from an empty
 * builder and copy from one seeded with an existing message; both run the block and then build.
 * The OrNull properties turn presence-tracked fields into nullable values.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializesimilarHomeResult")
@kotlin.jvm.JvmSynthetic
inline fun similarHomeResult(block: redfin.search.protos.SimilarHomeResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SimilarHomeResult =
  redfin.search.protos.SimilarHomeResultKt.Dsl._create(redfin.search.protos.SimilarHomeResult.newBuilder()).apply { block() }._build()
/**
 * The receiver is left unchanged, and only the returned message carries the block's edits.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.SimilarHomeResult.copy(block: redfin.search.protos.SimilarHomeResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SimilarHomeResult =
  redfin.search.protos.SimilarHomeResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.SimilarHomeResultOrBuilder.similarHomesOrNull: redfin.search.protos.SimilarHomes?
  get() = if (hasSimilarHomes()) getSimilarHomes() else null

val redfin.search.protos.SimilarHomeResultOrBuilder.mlsDisclaimerOrNull: redfin.search.protos.MlsDisclaimer?
  get() = if (hasMlsDisclaimer()) getMlsDisclaimer() else null

/**
 * Returns null when sqft is unset, and the wrapper otherwise, even when that wrapper holds 0.
 */
val redfin.search.protos.SimilarHomeResultOrBuilder.sqftOrNull: com.google.protobuf.Int64Value?
  get() = if (hasSqft()) getSqft() else null

val redfin.search.protos.SimilarHomeResultOrBuilder.showHigherOrNull: com.google.protobuf.BoolValue?
  get() = if (hasShowHigher()) getShowHigher() else null

val redfin.search.protos.SimilarHomeResultOrBuilder.listingIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasListingId()) getListingId() else null
