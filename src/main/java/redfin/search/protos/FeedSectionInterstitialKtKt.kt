/*
 * Builds FeedSectionInterstitial messages through the Kotlin DSL, either from an empty builder or
 * from an existing message's values.
 */
@file:JvmName("FeedSectionInterstitialKtKt")

package redfin.search.protos

/**
 * Fields the block leaves unset keep their proto defaults.
 */
@kotlin.jvm.JvmName("_initializefeedSectionInterstitial")
inline fun feedSectionInterstitial(block: redfin.search.protos.FeedSectionInterstitialKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedSectionInterstitial =
  redfin.search.protos.FeedSectionInterstitialKt.Dsl._create(redfin.search.protos.FeedSectionInterstitial.newBuilder())
    .apply { block() }._build()
/**
 * Starts from this message's builder, so only fields the block touches differ from the receiver.
 */
public inline fun redfin.search.protos.FeedSectionInterstitial.copy(block: redfin.search.protos.FeedSectionInterstitialKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedSectionInterstitial =
  redfin.search.protos.FeedSectionInterstitialKt.Dsl._create(this.toBuilder())
    .apply { block() }._build()
