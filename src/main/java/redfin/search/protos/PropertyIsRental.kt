/*
 * Builds and copies PropertyIsRental messages through the DSL. It exposes propertyId and isRental
 * as nullable values that are null when the field is absent.
 */
@file:kotlin.jvm.JvmName("PropertyIsRentalKtKt")

package redfin.search.protos

@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("_initializepropertyIsRental")
inline fun propertyIsRental(block: redfin.search.protos.PropertyIsRentalKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertyIsRental =
  redfin.search.protos.PropertyIsRentalKt.Dsl._create(redfin.search.protos.PropertyIsRental.newBuilder()).apply { block() }._build()
/**
 * Copies through toBuilder(), so unchanged fields carry over from the receiver.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.PropertyIsRental.copy(block: redfin.search.protos.PropertyIsRentalKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertyIsRental =
  redfin.search.protos.PropertyIsRentalKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.PropertyIsRentalOrBuilder.propertyIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasPropertyId()) getPropertyId() else null

/**
 * Null means the flag was never set, which differs from a BoolValue holding false.
 */
val redfin.search.protos.PropertyIsRentalOrBuilder.isRentalOrNull: com.google.protobuf.BoolValue?
  get() = if (hasIsRental()) getIsRental() else null
