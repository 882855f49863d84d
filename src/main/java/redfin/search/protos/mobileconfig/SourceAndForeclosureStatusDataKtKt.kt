/*
 * Provides a construction function and a copy extension for SourceAndForeclosureStatusData, and
 * both follow the same path: builder, Dsl._create, caller block, _build.
 */
@file:kotlin.jvm.JvmName("SourceAndForeclosureStatusDataKtKt")

package redfin.search.protos.mobileconfig

/**
 * Because the function is inline, the block runs in the caller's frame with the Dsl as its
 * receiver.
 */
@kotlin.jvm.JvmName("_initializesourceAndForeclosureStatusData")
public inline fun sourceAndForeclosureStatusData(block: redfin.search.protos.mobileconfig.SourceAndForeclosureStatusDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData =
  redfin.search.protos.mobileconfig.SourceAndForeclosureStatusDataKt.Dsl._create(redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData.newBuilder()).apply { block() }._build()
/**
 * Example: status.copy { clearDisplayName() } returns the same id and name with displayName reset
 * to empty.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData.copy(block: redfin.search.protos.mobileconfig.SourceAndForeclosureStatusDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData =
  redfin.search.protos.mobileconfig.SourceAndForeclosureStatusDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
