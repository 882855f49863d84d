/*
 * Produces ServiceRegionTypeData messages by applying a Dsl block to a builder; _create and _build
 * are PublishedApi internals so these public inline functions can call them.
 */
@file:kotlin.jvm.JvmName("ServiceRegionTypeDataKtKt")

package redfin.search.protos.mobileconfig

/**
 * An empty block yields id 0, an empty name and description, and isServicedByRedfin false.
 */
@kotlin.jvm.JvmName("_initializeserviceRegionTypeData")
public inline fun serviceRegionTypeData(block: redfin.search.protos.mobileconfig.ServiceRegionTypeDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.ServiceRegionTypeData =
  redfin.search.protos.mobileconfig.ServiceRegionTypeDataKt.Dsl._create(redfin.search.protos.mobileconfig.ServiceRegionTypeData.newBuilder()).apply { block() }._build()
/**
 * Hidden from Java by JvmSynthetic; fields the block leaves alone are carried over from the
 * receiver.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.ServiceRegionTypeData.copy(block: redfin.search.protos.mobileconfig.ServiceRegionTypeDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.ServiceRegionTypeData =
  redfin.search.protos.mobileconfig.ServiceRegionTypeDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
