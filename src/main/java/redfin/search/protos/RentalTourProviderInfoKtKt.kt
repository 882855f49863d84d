/*
 * Adds Kotlin entry points for RentalTourProviderInfo: a builder function that runs a DSL block on
 * a fresh builder, a copy that runs it on toBuilder() of an existing message, and null-returning
 * readers for two wrapper fields.
 */
@file:JvmName("RentalTourProviderInfoKtKt")

package redfin.search.protos

/**
 * Construct a [redfin.search.protos.RentalTourProviderInfo]
 * using a [redfin.search.protos.RentalTourProviderInfoKt.Dsl].
 */
@kotlin.jvm.JvmName("-initializerentalTourProviderInfo")
public inline fun rentalTourProviderInfo(block: redfin.search.protos.RentalTourProviderInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalTourProviderInfo =
  redfin.search.protos.RentalTourProviderInfoKt.Dsl._create(redfin.search.protos.RentalTourProviderInfo.newBuilder()).apply { block() }._build()
/**
 * Returns a deep copy of this message with some fields modified.
 */
public inline fun redfin.search.protos.RentalTourProviderInfo.copy(block: redfin.search.protos.RentalTourProviderInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalTourProviderInfo =
  redfin.search.protos.RentalTourProviderInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when the field is unset, because getSmsOptInRequired() alone would give a default
 * BoolValue holding false, which looks the same as an explicit false.
 */
public val redfin.search.protos.RentalTourProviderInfoOrBuilder.smsOptInRequiredOrNull: com.google.protobuf.BoolValue?
  get() = if (hasSmsOptInRequired()) getSmsOptInRequired() else null

public val redfin.search.protos.RentalTourProviderInfoOrBuilder.disclaimerOrNull: com.google.protobuf.StringValue?
  get() = if (hasDisclaimer()) getDisclaimer() else null
