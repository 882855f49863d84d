@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("UnitKtKt")

package redfin.search.protos

/**
 * Returns a copy of this unit with the changes made in [block].
 */
public inline fun redfin.search.protos.Unit.copy(block: redfin.search.protos.UnitKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Unit =
  redfin.search.protos.UnitKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The identifier of this unit, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.unitIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasUnitId()) getUnitId() else null

/**
 * The floor level of this unit, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.floorOrNull: com.google.protobuf.Int32Value?
  get() = if (hasFloor()) getFloor() else null

/**
 * The number of bedrooms in this unit, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.bedroomsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasBedrooms()) getBedrooms() else null

/**
 * The number of full bathrooms in this unit, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.fullBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasFullBaths()) getFullBaths() else null

/**
 * The number of half bathrooms in this unit, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.halfBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasHalfBaths()) getHalfBaths() else null

/**
 * A name given to this unit, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.nameOrNull: com.google.protobuf.StringValue?
  get() = if (hasName()) getName() else null

/**
 * The date that this unit will be available, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.dateAvailableOrNull: com.google.protobuf.Timestamp?
  get() = if (hasDateAvailable()) getDateAvailable() else null

/**
 * The square footage of this unit, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.sqftOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSqft()) getSqft() else null

/**
 * The rent price of this unit, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.rentPriceOrNull: com.google.protobuf.Int32Value?
  get() = if (hasRentPrice()) getRentPrice() else null

/**
 * The currency that the rent price is in, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.rentCurrencyOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentCurrency()) getRentCurrency() else null

/**
 * The deposit amount for this unit, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.depositOrNull: com.google.protobuf.Int32Value?
  get() = if (hasDeposit()) getDeposit() else null

/**
 * The currency that the deposit is in, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.depositCurrencyOrNull: com.google.protobuf.StringValue?
  get() = if (hasDepositCurrency()) getDepositCurrency() else null

/**
 * The availability status of this unit, or null if the field is not set.
 */
public val redfin.search.protos.UnitOrBuilder.statusOrNull: com.google.protobuf.StringValue?
  get() = if (hasStatus()) getStatus() else null
