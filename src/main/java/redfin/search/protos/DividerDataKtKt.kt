/*
 * Entry points and null-returning accessors for DividerData: dividerData builds from an empty
 * builder, copy edits a copy of the receiver, and the OrNull properties turn an unset field into
 * null.
 */
@file:kotlin.jvm.JvmName("DividerDataKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("-initializedividerData")
public inline fun dividerData(block: DividerDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.DividerData =
    DividerDataKt.Dsl._create(redfin.search.protos.DividerData.newBuilder()).apply { block() }._build()

public fun DividerData.copy(block: `redfin`.search.protos.DividerDataKt.Dsl.() -> kotlin.Unit): DividerData =
    `redfin`.search.protos.DividerDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works on both messages and builders, because both implement DividerDataOrBuilder.
 */
public val DividerDataOrBuilder.interstitialDataOrNull: `redfin`.search.protos.FeedElement?
    get() = if (hasInterstitialData()) getInterstitialData() else null

public val DividerDataOrBuilder.riftMetaDataOrNull: `redfin`.search.protos.RiftData?
    get() = if (hasRiftMetaData()) getRiftMetaData() else null
