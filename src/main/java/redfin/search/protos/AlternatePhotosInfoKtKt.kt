/*
 * Entry points for AlternatePhotosInfo blocks: alternatePhotosInfo starts from an empty builder,
 * while copy starts from the receiver's toBuilder, so only fields the block touches differ and the
 * receiver stays unchanged.
 */
@file:JvmName("AlternatePhotosInfoKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializealternatePhotosInfo")
public inline fun alternatePhotosInfo(block: redfin.search.protos.AlternatePhotosInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AlternatePhotosInfo =
  redfin.search.protos.AlternatePhotosInfoKt.Dsl._create(redfin.search.protos.AlternatePhotosInfo.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.AlternatePhotosInfo.copy(block: redfin.search.protos.AlternatePhotosInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.AlternatePhotosInfo =
  redfin.search.protos.AlternatePhotosInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
