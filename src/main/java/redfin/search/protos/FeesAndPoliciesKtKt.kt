/*
 * Supplies the entry points for the `FeesAndPolicies` DSL. `feesAndPolicies` starts from an empty
 * builder, while `copy` starts from an existing message's builder. Both run the block and then
 * build. The `OrNull` properties turn unset wrapper fees into null.
 */
package redfin.search.protos

/**
 * `JvmName` gives the top-level function a distinct JVM name, so it cannot clash with other
 * generated `*KtKt` files in this package.
 */
@kotlin.jvm.JvmName("_initializefeesAndPolicies")
inline fun feesAndPolicies(block: redfin.search.protos.FeesAndPoliciesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeesAndPolicies =
  redfin.search.protos.FeesAndPoliciesKt.Dsl._create(redfin.search.protos.FeesAndPolicies.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `FeesAndPolicies`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun redfin.search.protos.FeesAndPolicies.copy(block: redfin.search.protos.FeesAndPoliciesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeesAndPolicies =
  redfin.search.protos.FeesAndPoliciesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works on both messages and builders. For example, this returns null when the admin fee is unset,
 * but returns the `Int32Value` itself when it is set to 0.
 */
val redfin.search.protos.FeesAndPoliciesOrBuilder.adminFeeOrNull: com.google.protobuf.Int32Value?
  get() = if (hasAdminFee()) getAdminFee() else null

val redfin.search.protos.FeesAndPoliciesOrBuilder.applicationFeeOrNull: com.google.protobuf.Int32Value?
  get() = if (hasApplicationFee()) getApplicationFee() else null

val redfin.search.protos.FeesAndPoliciesOrBuilder.depositFeeMinOrNull: com.google.protobuf.Int32Value?
  get() = if (hasDepositFeeMin()) getDepositFeeMin() else null

val redfin.search.protos.FeesAndPoliciesOrBuilder.depositFeeMaxOrNull: com.google.protobuf.Int32Value?
  get() = if (hasDepositFeeMax()) getDepositFeeMax() else null
