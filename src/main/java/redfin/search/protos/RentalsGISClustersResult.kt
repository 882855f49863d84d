@file:kotlin.jvm.JvmName("RentalsGISClustersResultKtKt")

package redfin.search.protos

/**
 * Initializes a [RentalsGISClustersResult] using the [block].
 */
@kotlin.jvm.JvmName("_initializerentalsGISClustersResult")
inline fun rentalsGISClustersResult(block: RentalsGISClustersResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalsGISClustersResult =
  RentalsGISClustersResultKt.Dsl._create(redfin.search.protos.RentalsGISClustersResult.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this message with [block] applied to it.
 */
 fun redfin.search.protos.RentalsGISClustersResult.copy(block: redfin.search.protos.RentalsGISClustersResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalsGISClustersResult =
  redfin.search.protos.RentalsGISClustersResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
