// Keeps the top-level DSL entry points in the OpenHouseKtKt class.
@file:kotlin.jvm.JvmName("OpenHouseKtKt")

package redfin.search.protos

/**
 * Starts from an empty builder, so both times stay unset unless the block assigns them.
 */
@kotlin.jvm.JvmName("_initializeopenHouse")
inline fun openHouse(block: OpenHouseKt.Dsl.() -> kotlin.Unit): OpenHouse =
  OpenHouseKt.Dsl._create(OpenHouse.newBuilder()).apply { block() }._build()

/**
 * Leaves the receiver unchanged. The openHouseStartOrNull and openHouseEndOrNull properties below
 * return null for unset times instead of default instances.
 */
inline fun redfin.search.protos.OpenHouse.copy(block: OpenHouseKt.Dsl.() -> kotlin.Unit): redfin.search.protos.OpenHouse =
  OpenHouseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns the value of the `openHouseStart` property if it's present,
 * or `null` if it's absent.
 */
val redfin.search.protos.OpenHouseOrBuilder.openHouseStartOrNull: com.google.protobuf.Timestamp?
  get() = if (hasOpenHouseStart()) openHouseStart else null

/**
 * Returns the value of the `openHouseEnd` property if it's present,
 * or `null` if it's absent.
 */
val redfin.search.protos.OpenHouseOrBuilder.openHouseEndOrNull: com.google.protobuf.Timestamp?
  get() = if (hasOpenHouseEnd()) openHouseEnd else null
