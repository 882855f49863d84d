/*
 * Provides rentalsFeedResponse and copy, which run a block on the response Dsl over a new or
 * copied builder, plus a null-returning reader for metadata.
 */
@file:JvmName("RentalsFeedResponseKtKt")

package redfin.search.protos

/**
 * Construct a [redfin.search.protos.RentalsFeedResponse]
 * using a [redfin.search.protos.RentalsFeedResponseKt.Dsl].
 */
@kotlin.jvm.JvmName("-initializerentalsFeedResponse")
public inline fun rentalsFeedResponse(block: redfin.search.protos.RentalsFeedResponseKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalsFeedResponse =
  redfin.search.protos.RentalsFeedResponseKt.Dsl._create(redfin.search.protos.RentalsFeedResponse.newBuilder()).apply { block() }._build()
/**
 * Returns a deep copy of this message with some fields modified.
 */
public inline fun redfin.search.protos.RentalsFeedResponse.copy(block: redfin.search.protos.RentalsFeedResponseKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalsFeedResponse =
  redfin.search.protos.RentalsFeedResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when metadata was never set, instead of the default instance whose counters read 0.
 */
public val redfin.search.protos.RentalsFeedResponseOrBuilder.metadataOrNull: redfin.search.protos.RentalsFeedMetadata?
  get() = if (hasMetadata()) getMetadata() else null
