/*
 * Builds a HomeCentroid from a Kotlin block. homeCentroid starts from an empty builder, and copy
 * starts from the receiver's values and leaves the receiver unchanged.
 */
@file:kotlin.jvm.JvmName("HomeCentroidKtKt")

package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.HomeCentroid`
 */
@kotlin.jvm.JvmName("_initializehomeCentroid")
@kotlin.jvm.JvmSynthetic
public inline fun homeCentroid(block: redfin.search.protos.HomeCentroidKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeCentroid =
  redfin.search.protos.HomeCentroidKt.Dsl._create(redfin.search.protos.HomeCentroid.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `redfin.search.protos.HomeCentroid`
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.HomeCentroid.copy(block: redfin.search.protos.HomeCentroidKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeCentroid =
  redfin.search.protos.HomeCentroidKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when the field is unset, instead of the default Centroid.
 */
public val redfin.search.protos.HomeCentroidOrBuilder.centroidOrNull: redfin.search.protos.Centroid?
  get() = if (hasCentroid()) getCentroid() else null
