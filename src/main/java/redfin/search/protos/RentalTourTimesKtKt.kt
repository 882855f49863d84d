/*
 * Provides the rentalTourTimes builder function and copy for RentalTourTimes, both running a block
 * on the Dsl over a builder, plus null-returning readers for its two wrapper fields.
 */
@file:JvmName("RentalTourTimesKtKt")

package redfin.search.protos

/**
 * Construct a [redfin.search.protos.RentalTourTimes]
 * using a [redfin.search.protos.RentalTourTimesKt.Dsl].
 */
@kotlin.jvm.JvmName("-initializerentalTourTimes")
public inline fun rentalTourTimes(block: redfin.search.protos.RentalTourTimesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalTourTimes =
  redfin.search.protos.RentalTourTimesKt.Dsl._create(redfin.search.protos.RentalTourTimes.newBuilder()).apply { block() }._build()
/**
 * Returns a deep copy of this message with some fields modified.
 */
public inline fun redfin.search.protos.RentalTourTimes.copy(block: redfin.search.protos.RentalTourTimesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalTourTimes =
  redfin.search.protos.RentalTourTimesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Uses hasUtcOffset() so that an unset offset comes back as null rather than as a default
 * Int64Value holding 0.
 */
public val redfin.search.protos.RentalTourTimesOrBuilder.utcOffsetOrNull: com.google.protobuf.Int64Value?
  get() = if (hasUtcOffset()) getUtcOffset() else null

public val redfin.search.protos.RentalTourTimesOrBuilder.disclaimerOrNull: com.google.protobuf.StringValue?
  get() = if (hasDisclaimer()) getDisclaimer() else null
