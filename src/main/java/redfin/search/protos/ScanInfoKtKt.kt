/*
 * Builds or copies ScanInfo messages through the DSL and adds nullable readers for its wrapper
 * fields.
 */
@file:kotlin.jvm.JvmName("ScanInfoKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializescanInfo")
public inline fun scanInfo(block: redfin.search.protos.ScanInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ScanInfo =
  redfin.search.protos.ScanInfoKt.Dsl._create(redfin.search.protos.ScanInfo.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.ScanInfo.copy(block: redfin.search.protos.ScanInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ScanInfo =
  redfin.search.protos.ScanInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when scanUrl is unset, instead of the default instance that getScanUrl would give;
 * it works on both messages and builders through ScanInfoOrBuilder.
 */
public val redfin.search.protos.ScanInfoOrBuilder.scanUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasScanUrl()) getScanUrl() else null

public val redfin.search.protos.ScanInfoOrBuilder.posterFrameUrlOrNull: com.google.protobuf.StringValue?
  get() = if (hasPosterFrameUrl()) getPosterFrameUrl() else null
