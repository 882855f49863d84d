/*
 * Builds or copies CostTotal messages through CostTotalKt.Dsl, and reads its display name and
 * Amount as nullable values that are null whenever the field is unset.
 */
@file:JvmName("CostTotalKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("_initializecostTotal")
inline fun costTotal(block: CostTotalKt.Dsl.() -> kotlin.Unit): CostTotal =
    CostTotalKt.Dsl._create(CostTotal.newBuilder()).apply { block() }._build()
inline fun CostTotal.copy(block: CostTotalKt.Dsl.() -> kotlin.Unit): CostTotal =
    CostTotalKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val CostTotalOrBuilder.displayNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasDisplayName()) displayName else null

val CostTotalOrBuilder.amountOrNull: redfin.search.protos.Amount?
  get() = if (hasAmount()) amount else null
