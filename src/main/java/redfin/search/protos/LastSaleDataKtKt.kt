package redfin.search.protos

/**
 * Top-level builder accessor for the `LastSaleData` message-type.
 */
@kotlin.jvm.JvmName("_initializelastSaleData")
@kotlin.jvm.JvmSynthetic
public inline fun lastSaleData(block: redfin.search.protos.LastSaleDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.LastSaleData =
  redfin.search.protos.LastSaleDataKt.Dsl._create(redfin.search.protos.LastSaleData.newBuilder()).apply { block() }._build()
/**
 * A value copied from another message of type `LastSaleData`.
 * @param block A lambda to modify the copy, expressed with a DSL-style builder.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.LastSaleData.copy(block: redfin.search.protos.LastSaleDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.LastSaleData =
  redfin.search.protos.LastSaleDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when no sale date is set. getLastSoldDate() would instead return a default Timestamp that
 * reads like a real date.
 */
public inline val redfin.search.protos.LastSaleDataOrBuilder.lastSoldDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasLastSoldDate()) getLastSoldDate() else null
