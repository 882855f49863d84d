/*
 * Entry points for the SimilarHomes builder scope, built fresh or copied from an existing message,
 * plus nullable views of its three presence-tracked price fields.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializesimilarHomes")
@kotlin.jvm.JvmSynthetic
inline fun similarHomes(block: redfin.search.protos.SimilarHomesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SimilarHomes =
  redfin.search.protos.SimilarHomesKt.Dsl._create(redfin.search.protos.SimilarHomes.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.SimilarHomes.copy(block: redfin.search.protos.SimilarHomesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.SimilarHomes =
  redfin.search.protos.SimilarHomesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null only when minPrice was never set; a set wrapper holding 0 is still returned.
 */
val redfin.search.protos.SimilarHomesOrBuilder.minPriceOrNull: com.google.protobuf.Int64Value?
  get() = if (hasMinPrice()) getMinPrice() else null

val redfin.search.protos.SimilarHomesOrBuilder.maxPriceOrNull: com.google.protobuf.Int64Value?
  get() = if (hasMaxPrice()) getMaxPrice() else null

val redfin.search.protos.SimilarHomesOrBuilder.aveDolSfOrNull: com.google.protobuf.DoubleValue?
  get() = if (hasAveDolSf()) getAveDolSf() else null
