/*
 * Entry points for the HomeBrokers Dsl. homeBrokers fills a fresh builder, copy edits a builder
 * seeded from an existing message, and each builds a new message.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializehomeBrokers")
public inline fun homeBrokers(block: redfin.search.protos.HomeBrokersKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeBrokers =
  redfin.search.protos.HomeBrokersKt.Dsl._create(redfin.search.protos.HomeBrokers.newBuilder()).apply { block() }._build()
/**
 * Both OrNull properties test presence first, so an unset field comes back as null instead of an
 * empty BrokerAndAgent.
 */
public val HomeBrokersOrBuilder.listingBrokerAndAgentOrNull: redfin.search.protos.BrokerAndAgent?
  get() = if (hasListingBrokerAndAgent()) getListingBrokerAndAgent() else null

public val HomeBrokersOrBuilder.sellingBrokerAndAgentOrNull: redfin.search.protos.BrokerAndAgent?
  get() = if (hasSellingBrokerAndAgent()) getSellingBrokerAndAgent() else null

public fun HomeBrokers.copy(block: HomeBrokersKt.Dsl.() -> kotlin.Unit): HomeBrokers =
  HomeBrokersKt.Dsl._create(this.toBuilder()).apply { block() }._build()
