/*
 * Lets Kotlin code build or copy DaysOnMarket messages with a DSL block. It also reads the three
 * message-typed fields as null when unset, instead of as default instances. The JVM class name
 * keeps these top-level functions apart from the DaysOnMarketKt object.
 */
@file:kotlin.jvm.JvmName("DaysOnMarketKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializedaysOnMarket")
public inline fun daysOnMarket(block: redfin.search.protos.DaysOnMarketKt.Dsl.() -> kotlin.Unit):
    redfin.search.protos.DaysOnMarket =
  redfin.search.protos.DaysOnMarketKt.Dsl._create(redfin.search.protos.DaysOnMarket.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.DaysOnMarket.copy(block: `redfin`.`search`.`protos`.DaysOnMarketKt.Dsl.() -> kotlin.Unit):
    redfin.search.protos.DaysOnMarket =
  `redfin`.`search`.`protos`.DaysOnMarketKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when the field was never set; the plain getter would instead return a default
 * Int64Value instance.
 */
public val redfin.search.protos.DaysOnMarketOrBuilder.daysOnMarketOrNull: com.google.protobuf.Int64Value?
  get() = if (hasDaysOnMarket()) getDaysOnMarket() else null

public val redfin.search.protos.DaysOnMarketOrBuilder.timeOnRedfinOrNull: com.google.protobuf.Duration?
  get() = if (hasTimeOnRedfin()) getTimeOnRedfin() else null

public val redfin.search.protos.DaysOnMarketOrBuilder.listingAddedDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasListingAddedDate()) getListingAddedDate() else null
