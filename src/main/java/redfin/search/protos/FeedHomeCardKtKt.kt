/*
 * Adds Kotlin builders for FeedHomeCard: feedHomeCard starts from an empty builder, copy starts
 * from an existing message's values, and matchReasonDialogOrNull turns an unset dialog into null.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializefeedHomeCard")
inline fun feedHomeCard(block: FeedHomeCardKt.Dsl.() -> kotlin.Unit): FeedHomeCard =
  FeedHomeCardKt.Dsl._create(FeedHomeCard.newBuilder()).apply { block() }._build()
inline fun FeedHomeCard.copy(block: FeedHomeCardKt.Dsl.() -> kotlin.Unit): FeedHomeCard =
  FeedHomeCardKt.Dsl._create(this.toBuilder()).apply { block() }._build()

val FeedHomeCardOrBuilder.matchReasonDialogOrNull: redfin.search.protos.MatchReasonDialog?
  get() = if (hasMatchReasonDialog()) getMatchReasonDialog() else null
