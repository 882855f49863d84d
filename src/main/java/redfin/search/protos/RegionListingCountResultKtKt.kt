@file:kotlin.jvm.JvmName("RegionListingCountResultKtKt")

package redfin.search.protos

/**
 * Builds a new [RegionListingCountResult] by applying [block] to a fresh builder.
 */
@kotlin.jvm.JvmName("-initializeregionListingCountResult")
public inline fun regionListingCountResult(block: redfin.search.protos.RegionListingCountResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RegionListingCountResult =
  redfin.search.protos.RegionListingCountResultKt.Dsl._create(redfin.search.protos.RegionListingCountResult.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message with [block] applied to its builder.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.RegionListingCountResult.copy(block: redfin.search.protos.RegionListingCountResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RegionListingCountResult =
  redfin.search.protos.RegionListingCountResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
