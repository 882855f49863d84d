/*
 * savedSearchDetails builds from a fresh builder, copy builds from this message's fields, and
 * idOrNull maps an unset id to null.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializesavedSearchDetails")
inline fun savedSearchDetails(block: SavedSearchDetailsKt.Dsl.() -> kotlin.Unit): SavedSearchDetails = SavedSearchDetailsKt.Dsl._create(SavedSearchDetails.newBuilder()).apply { block() }._build()
inline fun SavedSearchDetails.copy(block: SavedSearchDetailsKt.Dsl.() -> kotlin.Unit): SavedSearchDetails = SavedSearchDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * For example, if id was never set, getId gives an Int64Value of 0 but idOrNull gives null.
 */
val redfin.search.protos.SavedSearchDetailsOrBuilder.idOrNull: com.google.protobuf.Int64Value?
  get() = if (hasId()) getId() else null
