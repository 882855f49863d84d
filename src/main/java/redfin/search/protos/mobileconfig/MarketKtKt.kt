/*
 * Top-level entry points for the Market DSL. market() wraps a new builder in MarketKt.Dsl, and
 * copy() wraps toBuilder() of an existing message. Either one runs the caller's block against that
 * builder and then builds an immutable Market. The OrNull properties work on both a message and a
 * builder, and they turn an unset Centroid field into null.
 */
package redfin.search.protos.mobileconfig

/**
 * Builds a [Market] by applying [block] to a fresh builder.
 */
@kotlin.jvm.JvmName("-initializemarket")
inline fun market(block: redfin.search.protos.mobileconfig.MarketKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.Market =
  redfin.search.protos.mobileconfig.MarketKt.Dsl._create(redfin.search.protos.mobileconfig.Market.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [Market] with [block] applied.
 */
inline fun redfin.search.protos.mobileconfig.Market.copy(block: redfin.search.protos.mobileconfig.MarketKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.Market =
  redfin.search.protos.mobileconfig.MarketKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Presence is checked first because the plain protobuf getter returns a default Centroid when the
 * field is unset. That result could not be told apart from a set value.
 */
val redfin.search.protos.mobileconfig.MarketOrBuilder.marketBoundaryMinOrNull: redfin.search.protos.Centroid?
  get() = if (hasMarketBoundaryMin()) getMarketBoundaryMin() else null

val redfin.search.protos.mobileconfig.MarketOrBuilder.marketBoundaryMaxOrNull: redfin.search.protos.Centroid?
  get() = if (hasMarketBoundaryMax()) getMarketBoundaryMax() else null

val redfin.search.protos.mobileconfig.MarketOrBuilder.mapBoundaryMinOrNull: redfin.search.protos.Centroid?
  get() = if (hasMapBoundaryMin()) getMapBoundaryMin() else null

/**
 * The same presence check applies here, so callers can use ?: or ?.let on the result.
 */
val redfin.search.protos.mobileconfig.MarketOrBuilder.mapBoundaryMaxOrNull: redfin.search.protos.Centroid?
  get() = if (hasMapBoundaryMax()) getMapBoundaryMax() else null
