/*
 * Creates StreetViewInfo messages from a fresh builder, or changed copies from an existing
 * message, by running a Dsl block and then building. The three nullable getters check presence
 * first, so a caller can tell an unset field from one holding an empty value.
 */
@file:JvmName("StreetViewInfoKtKt")

package redfin.search.protos

/**
 * Used to display static or interactive map in the property info Address card
 *
 * Protobuf type `redfin.search.protos.StreetViewInfo`
 */
@kotlin.jvm.JvmName("_initializestreetViewInfo")
public inline fun streetViewInfo(block: redfin.search.protos.StreetViewInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.StreetViewInfo =
  redfin.search.protos.StreetViewInfoKt.Dsl._create(redfin.search.protos.StreetViewInfo.newBuilder()).apply { block() }._build()
/**
 * Fields not touched in the block keep the values they had in the receiver.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.StreetViewInfo.copy(block: redfin.search.protos.StreetViewInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.StreetViewInfo =
  redfin.search.protos.StreetViewInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val redfin.search.protos.StreetViewInfoOrBuilder.streetViewUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasStreetViewUrl()) getStreetViewUrl() else null

/**
 * Returns null when unset, but a BoolValue holding false when availability was explicitly set to
 * false.
 */
public val redfin.search.protos.StreetViewInfoOrBuilder.streetViewAvailableOrNull: com.google.protobuf.BoolValue?
  get() = if (hasStreetViewAvailable()) getStreetViewAvailable() else null

public val redfin.search.protos.StreetViewInfoOrBuilder.staticSatelliteUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasStaticSatelliteUrl()) getStaticSatelliteUrl() else null
