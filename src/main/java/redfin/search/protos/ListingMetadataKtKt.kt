package redfin.search.protos

/**
 * ```
 * Allows instantiation of a immutable model class [redfin.search.protos.ListingMetadata]
 * using its Kotlin DSL API from DSL scope
 * ```
 *
 * ```
 * Calling this method is equivalent to instantiating a new instance of a typical
 * java POJO builder class and then calling its `build()` method,
 * i.e., `ListingMetadata.newBuilder().build()`.
 * ```
 *
 * @param block DSL block that sets the fields of the new message.
 * @see [redfin.search.protos.ListingMetadata]
 */
@kotlin.jvm.JvmName("_initializelistingMetadata")
inline fun listingMetadata(block: ListingMetadataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ListingMetadata =
  ListingMetadataKt.Dsl._create(redfin.search.protos.ListingMetadata.newBuilder()).apply { block() }._build()

/**
 * Starts from this.toBuilder(), so fields the block does not touch keep this message's values; the
 * receiver is unchanged and a new ListingMetadata is returned.
 */
inline fun redfin.search.protos.ListingMetadata.copy(
  block:
    redfin.search.protos.ListingMetadataKt.Dsl.() -> kotlin.Unit
): redfin.search.protos.ListingMetadata =
  redfin.search.protos.ListingMetadataKt.Dsl._create(
    this.toBuilder()
  ).apply {
    block()
  }._build()
