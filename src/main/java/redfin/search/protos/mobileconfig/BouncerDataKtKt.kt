/*
 * Top-level entry points for BouncerData. bouncerData builds from an empty builder and copy from
 * the receiver's builder; each runs the block on BouncerDataKt.Dsl before building.
 */
@file:kotlin.jvm.JvmName("BouncerDataKtKt")

package redfin.search.protos.mobileconfig

@kotlin.jvm.JvmName("_initializebouncerData")
public inline fun bouncerData(block: redfin.search.protos.mobileconfig.BouncerDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.BouncerData =
  redfin.search.protos.mobileconfig.BouncerDataKt.Dsl._create(redfin.search.protos.mobileconfig.BouncerData.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.mobileconfig.BouncerData.copy(block: redfin.search.protos.mobileconfig.BouncerDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.BouncerData =
  redfin.search.protos.mobileconfig.BouncerDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when unset, instead of the zero-valued default Timestamp.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.BouncerDataOrBuilder.getTimestampOrNull(): com.google.protobuf.Timestamp? {
  return if (hasTimestamp()) getTimestamp() else null
}
