@file:JvmName("RentalsFeedMetadataKtKt")

package redfin.search.protos

/**
 * Construct a [redfin.search.protos.RentalsFeedMetadata]
 * using a [redfin.search.protos.RentalsFeedMetadataKt.Dsl].
 */
@kotlin.jvm.JvmName("-initializerentalsFeedMetadata")
public inline fun rentalsFeedMetadata(block: redfin.search.protos.RentalsFeedMetadataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalsFeedMetadata =
  redfin.search.protos.RentalsFeedMetadataKt.Dsl._create(redfin.search.protos.RentalsFeedMetadata.newBuilder()).apply { block() }._build()
/**
 * Returns a deep copy of this message with some fields modified.
 */
public inline fun redfin.search.protos.RentalsFeedMetadata.copy(block: redfin.search.protos.RentalsFeedMetadataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalsFeedMetadata =
  redfin.search.protos.RentalsFeedMetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
