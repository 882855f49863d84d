@file:JvmName("AllFeesKtKt")

package redfin.search.protos

/**
 * Constructs a new [AllFees] using the [AllFeesKt.Dsl] DSL (domain-specific language).
 *
 * @param block A builder block that can be used to set each DSL property.
 * @return The newly creates [AllFees].
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@kotlin.jvm.JvmName("-initializeallFees")
inline fun allFees(block: AllFeesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AllFees =
  AllFeesKt.Dsl._create(redfin.search.protos.AllFees.newBuilder()).apply { block() }._build()
/**
 * Returns a new [AllFees] with the modifications provided by [block], using the
 * [AllFeesKt.Dsl] DSL (domain-specific language).
 *
 * @param block A builder block that can be used to set each DSL property.
 * @return The newly creates [AllFees].
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun redfin.search.protos.AllFees.copy(block: AllFeesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AllFees =
  AllFeesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * `FeeSection move_in`
 */
val redfin.search.protos.AllFeesOrBuilder.moveInOrNull: redfin.search.protos.FeeSection?
  get() = if (hasMoveIn()) getMoveIn() else null
/**
 * `FeeSection monthly`
 */
val redfin.search.protos.AllFeesOrBuilder.monthlyOrNull: redfin.search.protos.FeeSection?
  get() = if (hasMonthly()) getMonthly() else null
/**
 * `FeeSection when_used`
 */
val redfin.search.protos.AllFeesOrBuilder.whenUsedOrNull: redfin.search.protos.FeeSection?
  get() = if (hasWhenUsed()) getWhenUsed() else null
