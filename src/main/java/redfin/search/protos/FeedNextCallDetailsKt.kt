/*
 * Wraps FeedNextCallDetails, a message with a single optional field, allSearchesInSavedSearches,
 * in a Kotlin builder DSL. feedNextCallDetails builds from an empty builder and copy builds from
 * the receiver's toBuilder, each running the block on Dsl before building.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializefeedNextCallDetails")
public inline fun feedNextCallDetails(block: redfin.search.protos.FeedNextCallDetailsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedNextCallDetails =
  redfin.search.protos.FeedNextCallDetailsKt.Dsl._create(redfin.search.protos.FeedNextCallDetails.newBuilder()).apply { block() }._build()
public object FeedNextCallDetailsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedNextCallDetails.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedNextCallDetails.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedNextCallDetails = _builder.build()

     /**
      * Holds an AllSavedSearchResults message. Assigning it replaces the whole value, and clearing
      * it makes hasAllSearchesInSavedSearches return false again.
      */
     public var allSearchesInSavedSearches: redfin.search.protos.AllSavedSearchResults
      @JvmName("getAllSearchesInSavedSearches")
      get() = _builder.getAllSearchesInSavedSearches()
      @JvmName("setAllSearchesInSavedSearches")
      set(value) {
        _builder.setAllSearchesInSavedSearches(value)
      }
    public fun clearAllSearchesInSavedSearches() {
      _builder.clearAllSearchesInSavedSearches()
    }
    /**
     * @return Whether the allSearchesInSavedSearches field is set.
     */
    public fun hasAllSearchesInSavedSearches(): kotlin.Boolean {
      return _builder.hasAllSearchesInSavedSearches()
    }
  }
}
/**
 * The block starts from the receiver's current field, so copy { } with an empty block yields a
 * message equal to the receiver.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.FeedNextCallDetails.copy(block: redfin.search.protos.FeedNextCallDetailsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedNextCallDetails =
  redfin.search.protos.FeedNextCallDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when the field is unset, as on feedNextCallDetails { } with an empty block, instead
 * of the default AllSavedSearchResults instance the plain getter would return.
 */
val redfin.search.protos.FeedNextCallDetailsOrBuilder.allSearchesInSavedSearchesOrNull: redfin.search.protos.AllSavedSearchResults?
  get() = if (hasAllSearchesInSavedSearches()) getAllSearchesInSavedSearches() else null
