/*
 * Builds UnitTypeDeal messages by running a caller's block on a Dsl wrapped around a builder, then
 * calling build; unitTypeDeal starts from an empty builder, copy from the receiver's fields. The
 * OrNull properties map an unset field to null.
 */
@file:JvmName("UnitTypeDealKtKt")

package redfin.search.protos

/**
 * ```
 * A container for UnitTypeDeal data
 * ```
 */
@kotlin.jvm.JvmName("-initializeunitTypeDeal")
public inline fun unitTypeDeal(block: redfin.search.protos.UnitTypeDealKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UnitTypeDeal =
  redfin.search.protos.UnitTypeDealKt.Dsl._create(redfin.search.protos.UnitTypeDeal.newBuilder()).apply { block() }._build()
/**
 * The receiver stays unchanged; fields the block does not touch keep their copied values.
 */
public inline fun UnitTypeDeal.copy(block: redfin.search.protos.UnitTypeDealKt.Dsl.() -> kotlin.Unit): UnitTypeDeal =
  redfin.search.protos.UnitTypeDealKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Checking hasCategory first separates an unset field from one set to an empty value.
 */
public val UnitTypeDealOrBuilder.categoryOrNull: com.google.protobuf.StringValue?
  get() = if (hasCategory()) getCategory() else null

public val UnitTypeDealOrBuilder.textOrNull: com.google.protobuf.StringValue?
  get() = if (hasText()) getText() else null

public val UnitTypeDealOrBuilder.startDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasStartDate()) getStartDate() else null

/**
 * Works on a builder too, reading its current state.
 */
public val UnitTypeDealOrBuilder.endDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasEndDate()) getEndDate() else null
