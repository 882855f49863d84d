/*
 * Provides the avmInfoExtension and copy entry points, which run a lambda on a fresh or prefilled
 * builder and build the result, plus avmEstimateOrNull for reads that respect presence.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeavmInfoExtension")
public inline fun avmInfoExtension(block: redfin.search.protos.AvmInfoExtensionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AvmInfoExtension =
  redfin.search.protos.AvmInfoExtensionKt.Dsl._create(redfin.search.protos.AvmInfoExtension.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.AvmInfoExtension.copy(block: redfin.search.protos.AvmInfoExtensionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AvmInfoExtension =
  redfin.search.protos.AvmInfoExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works on messages and builders alike, and gives null only when hasAvmEstimate is false.
 */
public val redfin.search.protos.AvmInfoExtensionOrBuilder.avmEstimateOrNull: com.google.protobuf.Int64Value?
  get() = if (hasAvmEstimate()) getAvmEstimate() else null
