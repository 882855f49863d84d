/*
 * Wraps a protobuf builder in the Dsl, runs the caller's block on it, then calls _build to return
 * a new watermark message; the file-level JvmName names the Java class that holds both functions.
 */
@file:kotlin.jvm.JvmName("RedesignOptedInDatasourceWatermarkKtKt")

package redfin.search.protos.mobileconfig

/**
 * Starts from newBuilder(), so fields the block never sets keep their protobuf defaults.
 */
@kotlin.jvm.JvmName("_initializeredesignOptedInDatasourceWatermark")
public inline fun redesignOptedInDatasourceWatermark(block: redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermarkKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermark =
  redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermarkKt.Dsl._create(redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermark.newBuilder()).apply { block() }._build()
/**
 * Seeds the Dsl with toBuilder(), so watermark.copy { width = 200L } changes only width and keeps
 * url, height and position.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermark.copy(block: redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermarkKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermark =
  redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermarkKt.Dsl._create(this.toBuilder()).apply { block() }._build()
