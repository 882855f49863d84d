/*
 * Builds and reads UserFeedResult messages from Kotlin. userFeedResult runs a block on a fresh
 * builder, and copy runs one on a builder seeded from the receiver. The three OrNull properties
 * return a field only when its has check is true, and null otherwise.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeuserFeedResult")
@kotlin.jvm.JvmSynthetic
public inline fun userFeedResult(block: redfin.search.protos.UserFeedResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UserFeedResult =
  redfin.search.protos.UserFeedResultKt.Dsl._create(redfin.search.protos.UserFeedResult.newBuilder()).apply { block() }._build()
/**
 * The receiver is not modified, and fields the block leaves alone carry over; for example, copy {
 * clearPageDetails() } keeps view and nextCallDetails.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.UserFeedResult.copy(block: redfin.search.protos.UserFeedResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UserFeedResult =
  redfin.search.protos.UserFeedResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val redfin.search.protos.UserFeedResultOrBuilder.viewOrNull: redfin.search.protos.UserFeedView?
  get() = if (hasView()) getView() else null

public val redfin.search.protos.UserFeedResultOrBuilder.pageDetailsOrNull: redfin.search.protos.FeedPageDetails?
  get() = if (hasPageDetails()) getPageDetails() else null

public val redfin.search.protos.UserFeedResultOrBuilder.nextCallDetailsOrNull: redfin.search.protos.FeedNextCallDetails?
  get() = if (hasNextCallDetails()) getNextCallDetails() else null
