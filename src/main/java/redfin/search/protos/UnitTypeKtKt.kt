/*
 * Builds and reads UnitType protobuf messages from Kotlin. unitType starts from an empty builder,
 * and copy starts from a builder seeded with the receiver's fields. Both run the caller's block
 * against a UnitTypeKt.Dsl wrapping that builder, then build the result. The OrNull properties
 * read through UnitTypeOrBuilder, so they work on built messages and on builders alike. Each
 * returns null when the field's has check is false, instead of the default instance the plain
 * getter would give.
 */
package redfin.search.protos

/**
 * The hyphen in the JVM name is not a legal Java identifier, and JvmSynthetic hides the method
 * from Java as well, so only Kotlin callers reach it; the block runs inline on the Dsl before
 * _build.
 */
@kotlin.jvm.JvmName("-initializeunitType")
@kotlin.jvm.JvmSynthetic
public inline fun unitType(block: redfin.search.protos.UnitTypeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UnitType =
  redfin.search.protos.UnitTypeKt.Dsl._create(redfin.search.protos.UnitType.newBuilder()).apply { block() }._build()
/**
 * The receiver message is left as it was, and fields the block does not touch keep their values
 * from toBuilder. For example, copy { bedrooms = x } on a message that has a name yields a message
 * with that name and the new bedrooms.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.UnitType.copy(block: redfin.search.protos.UnitTypeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UnitType =
  redfin.search.protos.UnitTypeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * An unset field yields null here, while the plain getter would return the default StringValue.
 */
public val redfin.search.protos.UnitTypeOrBuilder.unitTypeIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasUnitTypeId()) getUnitTypeId() else null

/**
 * Because the field is a wrapper message, has separates unset from zero. An unset count gives
 * null, while an Int32Value holding 0 is returned as is, so callers can tell zero units from
 * unknown.
 */
public val redfin.search.protos.UnitTypeOrBuilder.availableUnitsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasAvailableUnits()) getAvailableUnits() else null

public val redfin.search.protos.UnitTypeOrBuilder.bedroomsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasBedrooms()) getBedrooms() else null

/**
 * With no date set, this returns null rather than the default Timestamp.
 */
public val redfin.search.protos.UnitTypeOrBuilder.dateAvailableOrNull: com.google.protobuf.Timestamp?
  get() = if (hasDateAvailable()) getDateAvailable() else null

public val redfin.search.protos.UnitTypeOrBuilder.depositOrNull: com.google.protobuf.Int32Value?
  get() = if (hasDeposit()) getDeposit() else null

public val redfin.search.protos.UnitTypeOrBuilder.depositCurrencyOrNull: com.google.protobuf.StringValue?
  get() = if (hasDepositCurrency()) getDepositCurrency() else null

public val redfin.search.protos.UnitTypeOrBuilder.fullBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasFullBaths()) getFullBaths() else null

public val redfin.search.protos.UnitTypeOrBuilder.halfBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasHalfBaths()) getHalfBaths() else null

public val redfin.search.protos.UnitTypeOrBuilder.nameOrNull: com.google.protobuf.StringValue?
  get() = if (hasName()) getName() else null

public val redfin.search.protos.UnitTypeOrBuilder.rentCurrencyOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentCurrency()) getRentCurrency() else null

public val redfin.search.protos.UnitTypeOrBuilder.rentPriceMaxOrNull: com.google.protobuf.Int32Value?
  get() = if (hasRentPriceMax()) getRentPriceMax() else null

public val redfin.search.protos.UnitTypeOrBuilder.rentPriceMinOrNull: com.google.protobuf.Int32Value?
  get() = if (hasRentPriceMin()) getRentPriceMin() else null

public val redfin.search.protos.UnitTypeOrBuilder.sqftMaxOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSqftMax()) getSqftMax() else null

public val redfin.search.protos.UnitTypeOrBuilder.sqftMinOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSqftMin()) getSqftMin() else null

public val redfin.search.protos.UnitTypeOrBuilder.statusOrNull: com.google.protobuf.StringValue?
  get() = if (hasStatus()) getStatus() else null

public val redfin.search.protos.UnitTypeOrBuilder.styleOrNull: com.google.protobuf.StringValue?
  get() = if (hasStyle()) getStyle() else null

public val redfin.search.protos.UnitTypeOrBuilder.totalUnitsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasTotalUnits()) getTotalUnits() else null

public val redfin.search.protos.UnitTypeOrBuilder.photoFormatOrNull: com.google.protobuf.StringValue?
  get() = if (hasPhotoFormat()) getPhotoFormat() else null

/**
 * Sash and HomePhotoRange are message types of this package, and the same has check decides
 * between the value and null.
 */
public val redfin.search.protos.UnitTypeOrBuilder.sashOrNull: redfin.search.protos.Sash?
  get() = if (hasSash()) getSash() else null

public val redfin.search.protos.UnitTypeOrBuilder.availableFloorPlanImageOrNull: redfin.search.protos.HomePhotoRange?
  get() = if (hasAvailableFloorPlanImage()) getAvailableFloorPlanImage() else null
