/*
 * Creates ServicePolicyData values: a builder goes into Dsl._create, the block sets fields through
 * the Dsl, and _build returns the finished message.
 */
@file:kotlin.jvm.JvmName("ServicePolicyDataKtKt")

package redfin.search.protos.mobileconfig

/**
 * The JvmName gives Java callers a distinct name for this inline builder function.
 */
@kotlin.jvm.JvmName("_initializeservicePolicyData")
public inline fun servicePolicyData(block: redfin.search.protos.mobileconfig.ServicePolicyDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.ServicePolicyData =
  redfin.search.protos.mobileconfig.ServicePolicyDataKt.Dsl._create(redfin.search.protos.mobileconfig.ServicePolicyData.newBuilder()).apply { block() }._build()
/**
 * Edits a toBuilder() copy, so the receiver itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.ServicePolicyData.copy(block: redfin.search.protos.mobileconfig.ServicePolicyDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.ServicePolicyData =
  redfin.search.protos.mobileconfig.ServicePolicyDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
