package redfin.search.protos.mobileconfig

/**
 * Construct a [redfin.search.protos.mobileconfig.ListingTypeData]
 * using a [redfin.search.protos.mobileconfig.ListingTypeDataKt.Dsl].
 */
@kotlin.jvm.JvmName("_initializelistingTypeData")
public inline fun listingTypeData(block: redfin.search.protos.mobileconfig.ListingTypeDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.ListingTypeData =
  redfin.search.protos.mobileconfig.ListingTypeDataKt.Dsl._create(redfin.search.protos.mobileconfig.ListingTypeData.newBuilder()).apply { block() }._build()
/**
 * Create a modified copy of the given message using the given block.
 *
 * This is a shortcut for the [apply] function that's intended to be 
 * used when building nested messages.  For example:
 *
 * ```
 * message = message.copy {
 *   nestedMessage = nestedMessage.copy {
 *     fieldInNestedMessage = 123
 *   }
 * }
 * ```
 */
public inline fun redfin.search.protos.mobileconfig.ListingTypeData.copy(block: redfin.search.protos.mobileconfig.ListingTypeDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.ListingTypeData =
  redfin.search.protos.mobileconfig.ListingTypeDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
