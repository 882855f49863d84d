/*
 * Top-level helpers for RentalHistory. rentalHistory builds from an empty builder. copy edits a
 * copy made with toBuilder, so the receiver is left as it was. The OrNull properties read fields
 * from either a message or a builder.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializerentalHistory")
@kotlin.jvm.JvmSynthetic
public inline fun rentalHistory(block: redfin.search.protos.RentalHistoryKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalHistory =
  redfin.search.protos.RentalHistoryKt.Dsl._create(redfin.search.protos.RentalHistory.newBuilder()).apply { block() }._build()
public fun redfin.search.protos.RentalHistory.copy(block: redfin.search.protos.RentalHistoryKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalHistory =
  redfin.search.protos.RentalHistoryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Each OrNull property checks the has function first, so an unset field reads as null instead of
 * the default wrapper. For example, a newPrice that was never set gives null, not an Int32Value of
 * 0.
 */
public val redfin.search.protos.RentalHistoryOrBuilder.rentalIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentalId()) getRentalId() else null

public val redfin.search.protos.RentalHistoryOrBuilder.sourceLastUpdatedOrNull: com.google.protobuf.Timestamp?
  get() = if (hasSourceLastUpdated()) getSourceLastUpdated() else null

public val redfin.search.protos.RentalHistoryOrBuilder.newStatusOrNull: com.google.protobuf.StringValue?
  get() = if (hasNewStatus()) getNewStatus() else null

public val redfin.search.protos.RentalHistoryOrBuilder.newPriceOrNull: com.google.protobuf.Int32Value?
  get() = if (hasNewPrice()) getNewPrice() else null

public val redfin.search.protos.RentalHistoryOrBuilder.feedSourceOrNull: com.google.protobuf.StringValue?
  get() = if (hasFeedSource()) getFeedSource() else null

public val redfin.search.protos.RentalHistoryOrBuilder.mlsIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasMlsId()) getMlsId() else null
