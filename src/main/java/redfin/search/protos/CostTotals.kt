/*
 * Builds or copies CostTotals messages, which group the base rent, monthly and move-in CostTotal
 * entries, and reads each entry as null when it is unset.
 */
@file:JvmName("CostTotalsKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("_initializecostTotals")
inline fun costTotals(block: CostTotalsKt.Dsl.() -> kotlin.Unit): CostTotals =
    CostTotalsKt.Dsl._create(CostTotals.newBuilder()).apply { block() }._build()
inline fun CostTotals.copy(block: CostTotalsKt.Dsl.() -> kotlin.Unit): CostTotals =
    CostTotalsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val CostTotalsOrBuilder.baseRentOrNull: redfin.search.protos.CostTotal?
  get() = if (hasBaseRent()) baseRent else null

val CostTotalsOrBuilder.monthlyOrNull: redfin.search.protos.CostTotal?
  get() = if (hasMonthly()) monthly else null

val CostTotalsOrBuilder.moveInOrNull: redfin.search.protos.CostTotal?
  get() = if (hasMoveIn()) moveIn else null
