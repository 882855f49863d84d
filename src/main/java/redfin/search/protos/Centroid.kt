/*
 * Builds Centroid messages by running a block on CentroidKt.Dsl, which sets latitude and longitude
 * on the wrapped builder, then calling _build.
 */
@file:kotlin.jvm.JvmName("CentroidKtKt")

package redfin.search.protos

/**
 * An instance DSL builder for [redfin.search.protos.Centroid][redfin.search.protos.Centroid] 
 * protocol buffer.
 */
@kotlin.jvm.JvmName("_initializecentroid")
public inline fun centroid(block: redfin.search.protos.CentroidKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Centroid =
  redfin.search.protos.CentroidKt.Dsl._create(redfin.search.protos.Centroid.newBuilder()).apply { block() }._build()
/**
 * Example: c.copy { latitude = 1.0 } keeps the longitude of c.
 */
inline fun redfin.search.protos.Centroid.copy(block: redfin.search.protos.CentroidKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Centroid =
  redfin.search.protos.CentroidKt.Dsl._create(this.toBuilder()).apply { block() }._build()
