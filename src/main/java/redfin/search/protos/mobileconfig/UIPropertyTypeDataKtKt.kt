/*
 * Builds UIPropertyTypeData messages from a Dsl block, either from scratch or starting from an
 * existing message.
 */
@file:kotlin.jvm.JvmName("UIPropertyTypeDataKtKt")

package redfin.search.protos.mobileconfig

/**
 * Each call makes a fresh builder, so separate calls never share builder state.
 */
@kotlin.jvm.JvmName("_initializeuIPropertyTypeData")
public inline fun uIPropertyTypeData(block: redfin.search.protos.mobileconfig.UIPropertyTypeDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.UIPropertyTypeData =
  redfin.search.protos.mobileconfig.UIPropertyTypeDataKt.Dsl._create(redfin.search.protos.mobileconfig.UIPropertyTypeData.newBuilder()).apply { block() }._build()
/**
 * Values set in the block override the receiver's values, and clear calls restore field defaults.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.UIPropertyTypeData.copy(block: redfin.search.protos.mobileconfig.UIPropertyTypeDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.UIPropertyTypeData =
  redfin.search.protos.mobileconfig.UIPropertyTypeDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
