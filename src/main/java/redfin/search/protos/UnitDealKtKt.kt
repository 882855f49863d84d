@file:kotlin.jvm.JvmName("UnitDealKtKt")
package redfin.search.protos

/**
 * Starts from an empty builder, so every field here is unset and each has check returns false
 * until the block assigns it.
 */
@kotlin.jvm.JvmName("_initializeunitDeal")
@kotlin.jvm.JvmSynthetic
public inline fun unitDeal(block: redfin.search.protos.UnitDealKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UnitDeal =
  redfin.search.protos.UnitDealKt.Dsl._create(redfin.search.protos.UnitDeal.newBuilder()).apply { block() }._build()
/**
 * Fields keep their set or unset state unless the block assigns or clears them; clearing one makes
 * its OrNull accessor return null.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.UnitDeal.copy(block: redfin.search.protos.UnitDealKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UnitDeal =
  redfin.search.protos.UnitDealKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns the value of the `category` field if it is set, or `null` if it is unset.
 */
public val redfin.search.protos.UnitDealOrBuilder.categoryOrNull: com.google.protobuf.StringValue?
  get() = if (hasCategory()) getCategory() else null

/**
 * Returns the value of the `text` field if it is set, or `null` if it is unset.
 */
public val redfin.search.protos.UnitDealOrBuilder.textOrNull: com.google.protobuf.StringValue?
  get() = if (hasText()) getText() else null

/**
 * Returns the value of the `start_date` field if it is set, or `null` if it is unset.
 */
public val redfin.search.protos.UnitDealOrBuilder.startDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasStartDate()) getStartDate() else null

/**
 * Returns the value of the `end_date` field if it is set, or `null` if it is unset.
 */
public val redfin.search.protos.UnitDealOrBuilder.endDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasEndDate()) getEndDate() else null
