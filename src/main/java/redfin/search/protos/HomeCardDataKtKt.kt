/*
 * homeCardData runs the block on a fresh builder. copy runs it on a builder seeded from this
 * message, so map puts there add to or replace the existing entries.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializehomeCardData")
public inline fun homeCardData(block: redfin.search.protos.HomeCardDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeCardData =
  redfin.search.protos.HomeCardDataKt.Dsl._create(redfin.search.protos.HomeCardData.newBuilder()).apply { block() }._build()
public fun HomeCardData.copy(block: HomeCardDataKt.Dsl.() -> kotlin.Unit): HomeCardData =
  HomeCardDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
