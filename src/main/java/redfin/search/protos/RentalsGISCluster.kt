/*
 * Builds and copies RentalsGISCluster messages through the Dsl in RentalsGISClusterKt.
 * rentalsGISCluster starts from a new builder and copy starts from toBuilder of an existing
 * message; both run the block on the Dsl and then build. The OrNull properties return null for
 * optional LatLong fields that are unset.
 */
@file:kotlin.jvm.JvmName("RentalsGISClusterKtKt")

package redfin.search.protos

/**
 * Initializes a [RentalsGISCluster] using the [block].
 */
@kotlin.jvm.JvmName("_initializerentalsGISCluster")
inline fun rentalsGISCluster(block: RentalsGISClusterKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalsGISCluster =
  RentalsGISClusterKt.Dsl._create(redfin.search.protos.RentalsGISCluster.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to it.
 */
 fun redfin.search.protos.RentalsGISCluster.copy(block: redfin.search.protos.RentalsGISClusterKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalsGISCluster =
  redfin.search.protos.RentalsGISClusterKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Protobuf getters return a default LatLong when a message field is unset, so hasCentroid decides
 * between that value and null.
 */
val redfin.search.protos.RentalsGISClusterOrBuilder.centroidOrNull: redfin.search.protos.LatLong?
  get() = if (hasCentroid()) getCentroid() else null

val redfin.search.protos.RentalsGISClusterOrBuilder.minOrNull: redfin.search.protos.LatLong?
  get() = if (hasMin()) getMin() else null

/**
 * Same presence check as centroidOrNull, applied to max; minOrNull above does the same for min.
 */
val redfin.search.protos.RentalsGISClusterOrBuilder.maxOrNull: redfin.search.protos.LatLong?
  get() = if (hasMax()) getMax() else null
