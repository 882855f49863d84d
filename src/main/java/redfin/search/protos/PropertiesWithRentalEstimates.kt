/*
 * Creates and copies PropertiesWithRentalEstimates messages through a Kotlin DSL. Each entry point
 * wraps a builder in a Dsl, runs the caller's block on it and then builds the message. Two
 * nullable getters return the wrapper fields only when they are set.
 */
@file:kotlin.jvm.JvmName("PropertiesWithRentalEstimatesKtKt")

package redfin.search.protos

/**
 * Begins from an empty builder, so any field the block leaves alone keeps its default.
 */
@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("_initializepropertiesWithRentalEstimates")
inline fun propertiesWithRentalEstimates(block: redfin.search.protos.PropertiesWithRentalEstimatesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertiesWithRentalEstimates =
  redfin.search.protos.PropertiesWithRentalEstimatesKt.Dsl._create(redfin.search.protos.PropertiesWithRentalEstimates.newBuilder()).apply { block() }._build()
/**
 * Uses toBuilder(), so the receiver is unchanged and only the fields the block touches differ.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.PropertiesWithRentalEstimates.copy(block: redfin.search.protos.PropertiesWithRentalEstimatesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertiesWithRentalEstimates =
  redfin.search.protos.PropertiesWithRentalEstimatesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when success is unset, so an absent flag can be told apart from a BoolValue holding
 * false.
 */
val redfin.search.protos.PropertiesWithRentalEstimatesOrBuilder.successOrNull: com.google.protobuf.BoolValue?
  get() = if (hasSuccess()) getSuccess() else null

val redfin.search.protos.PropertiesWithRentalEstimatesOrBuilder.errorMessageOrNull: com.google.protobuf.StringValue?
  get() = if (hasErrorMessage()) getErrorMessage() else null
