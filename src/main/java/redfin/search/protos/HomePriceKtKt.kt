/*
 * Builder functions and null-returning getters for HomePrice. homePrice and copy run a DSL block
 * against a new or seeded builder. Each OrNull getter checks the matching has function first,
 * because the plain getter returns a default instance when the message field is unset.
 */
@file:kotlin.jvm.JvmName("HomePriceKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializehomePrice")
public inline fun homePrice(block: redfin.search.protos.HomePriceKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomePrice =
  redfin.search.protos.HomePriceKt.Dsl._create(redfin.search.protos.HomePrice.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.HomePrice.copy(block: redfin.search.protos.HomePriceKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomePrice =
  redfin.search.protos.HomePriceKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun redfin.search.protos.HomePriceOrBuilder.getAmountOrNull(): com.google.protobuf.Int64Value? {
  return if (hasAmount()) getAmount() else null
}

public inline fun redfin.search.protos.HomePriceOrBuilder.getDataSourceIdOrNull(): com.google.protobuf.Int64Value? {
  return if (hasDataSourceId()) getDataSourceId() else null
}

/**
 * For example, a message built by homePrice { priceType = t } gives null here, where
 * getHomePrice() would give an empty DisplayLevelValue. Works on both messages and builders
 * through HomePriceOrBuilder.
 */
public inline fun redfin.search.protos.HomePriceOrBuilder.getHomePriceOrNull(): redfin.search.protos.DisplayLevelValue? {
  return if (hasHomePrice()) getHomePrice() else null
}
