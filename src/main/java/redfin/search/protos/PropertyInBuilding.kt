/*
 * Offers DSL construction and copying for PropertyInBuilding. It also gives nullable views of its
 * three wrapper-typed ids, which yield null when a field is unset instead of a default instance.
 */
@file:kotlin.jvm.JvmName("PropertyInBuildingKtKt")

package redfin.search.protos

/**
 * Fields not set inside the block keep their defaults in the built message.
 */
@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("_initializepropertyInBuilding")
inline fun propertyInBuilding(block: redfin.search.protos.PropertyInBuildingKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertyInBuilding =
  redfin.search.protos.PropertyInBuildingKt.Dsl._create(redfin.search.protos.PropertyInBuilding.newBuilder()).apply { block() }._build()
/**
 * Edits a builder seeded from this message, so the receiver itself is not modified.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.PropertyInBuilding.copy(block: redfin.search.protos.PropertyInBuildingKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PropertyInBuilding =
  redfin.search.protos.PropertyInBuildingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.PropertyInBuildingOrBuilder.propertyIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasPropertyId()) getPropertyId() else null

val redfin.search.protos.PropertyInBuildingOrBuilder.rentalIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentalId()) getRentalId() else null

/**
 * Null means the listing id was never set, which differs from an Int64Value holding zero.
 */
val redfin.search.protos.PropertyInBuildingOrBuilder.listingIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasListingId()) getListingId() else null
