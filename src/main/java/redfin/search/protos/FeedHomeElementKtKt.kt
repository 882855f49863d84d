/*
 * Entry points for the FeedHomeElement DSL. copy starts from this message, so fields the block
 * leaves alone keep their values. The OrNull properties return null for an unset message field
 * instead of its default instance.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializefeedHomeElement")
inline fun feedHomeElement(block: FeedHomeElementKt.Dsl.() -> kotlin.Unit): FeedHomeElement =
  FeedHomeElementKt.Dsl._create(FeedHomeElement.newBuilder()).apply { block() }._build()
inline fun FeedHomeElement.copy(block: FeedHomeElementKt.Dsl.() -> kotlin.Unit): FeedHomeElement =
  FeedHomeElementKt.Dsl._create(this.toBuilder()).apply { block() }._build()

val FeedHomeElementOrBuilder.homeInterstitialOrNull: redfin.search.protos.HomeInterstitial?
  get() = if (hasHomeInterstitial()) getHomeInterstitial() else null

val FeedHomeElementOrBuilder.feedHomeCardOrNull: redfin.search.protos.FeedHomeCard?
  get() = if (hasFeedHomeCard()) getFeedHomeCard() else null
