/*
 * Adds a copy function that edits an existing FeedPageDetails through the same Dsl, plus readers
 * that return null instead of a default wrapper when a field is unset.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("FeedPageDetailsKtKt")

package redfin.search.protos

/**
 * Starts from toBuilder, so untouched fields keep their values and the receiver is left unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.FeedPageDetails.copy(block: redfin.search.protos.FeedPageDetailsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedPageDetails =
  redfin.search.protos.FeedPageDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val redfin.search.protos.FeedPageDetailsOrBuilder.nextPageCacheIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasNextPageCacheId()) getNextPageCacheId() else null

public val redfin.search.protos.FeedPageDetailsOrBuilder.newHomesHashOrNull: com.google.protobuf.Int64Value?
  get() = if (hasNewHomesHash()) getNewHomesHash() else null
