/*
 * homeAddress runs the block on a fresh builder, while copy runs it on a builder seeded from this
 * message. Both build a new message and leave the original unchanged.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializehomeAddress")
public inline fun homeAddress(block: redfin.search.protos.HomeAddressKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeAddress =
  redfin.search.protos.HomeAddressKt.Dsl._create(redfin.search.protos.HomeAddress.newBuilder()).apply { block() }._build()
/**
 * Works on messages and builders alike, and yields null rather than the default instance when
 * centroid is unset.
 */
public val HomeAddressOrBuilder.centroidOrNull: redfin.search.protos.HomeCentroid?
  get() = if (hasCentroid()) getCentroid() else null

public fun HomeAddress.copy(block: HomeAddressKt.Dsl.() -> kotlin.Unit): HomeAddress =
  HomeAddressKt.Dsl._create(this.toBuilder()).apply { block() }._build()
