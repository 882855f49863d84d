/*
 * Wraps a RentalsFeedResponse.Builder in a Kotlin DSL used by rentalsFeedResponse and copy. It
 * combines three fields: a repeated FeedWidget list, a map from String keys to ProtoHome messages,
 * and a RentalsFeedMetadata message that can itself be built with rentalsFeedMetadata. The list
 * and map are read as DslList and DslMap wrappers built from the builder on each access, and their
 * extension functions write back to the builder. WidgetsProxy and FeedHomeDataStoreProxy decide
 * which extensions apply to which collection.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.RentalsFeedResponse`
 */
public object RentalsFeedResponseKt {
  /**
   * Instances come only from _create via the builder functions. _build must run after the block so
   * that every edit made through this Dsl reaches the message.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalsFeedResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalsFeedResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalsFeedResponse = _builder.build()

     public val widgets: com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedWidget, WidgetsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getWidgetsList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addWidgets")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedWidget, WidgetsProxy>.add(value: redfin.search.protos.FeedWidget) {
      _builder.addWidgets(value)
    }
    /**
     * Operator form, so that widgets += widget appends one element through add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignWidgets")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedWidget, WidgetsProxy>.plusAssign(value: redfin.search.protos.FeedWidget) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllWidgets")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedWidget, WidgetsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.FeedWidget>) {
      _builder.addAllWidgets(values)
    }
    /**
     * Iterable overload of +=, so widgets += listOf(a, b) appends a and then b in iteration order.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllWidgets")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedWidget, WidgetsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.FeedWidget>) {
      addAll(values)
    }
    /**
     * Overwrites the widget at an existing index and never grows the list. On an empty list,
     * widgets[0] = w is out of range.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setWidgets")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedWidget, WidgetsProxy>.set(index: kotlin.Int, value: redfin.search.protos.FeedWidget) {
      _builder.setWidgets(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearWidgets")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedWidget, WidgetsProxy>.clear() {
      _builder.clearWidgets()
    }


     public val feedHomeDataStore: com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.ProtoHome, FeedHomeDataStoreProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getFeedHomeDataStore")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getFeedHomeDataStoreMap()
      )
    /**
     * This is the only map operation not marked JvmSynthetic, so Java callers can also reach it as
     * putFeedHomeDataStore. When a key is repeated, the last ProtoHome put is the one kept.
     */
    @JvmName("putFeedHomeDataStore")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.ProtoHome, FeedHomeDataStoreProxy>
      .put(key: kotlin.String, value: redfin.search.protos.ProtoHome) {
         _builder.putFeedHomeDataStore(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setFeedHomeDataStore")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.ProtoHome, FeedHomeDataStoreProxy>
      .set(key: kotlin.String, value: redfin.search.protos.ProtoHome) {
         put(key, value)
       }
    /**
     * Removing a key that is absent leaves the map unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeFeedHomeDataStore")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.ProtoHome, FeedHomeDataStoreProxy>
      .remove(key: kotlin.String) {
         _builder.removeFeedHomeDataStore(key)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllFeedHomeDataStore")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.ProtoHome, FeedHomeDataStoreProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, redfin.search.protos.ProtoHome>) {
         _builder.putAllFeedHomeDataStore(map)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearFeedHomeDataStore")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.ProtoHome, FeedHomeDataStoreProxy>
      .clear() {
         _builder.clearFeedHomeDataStore()
       }

    /**
     * When unset, reading returns the default RentalsFeedMetadata, with zero counters and an empty
     * riftData map, not null. Use hasMetadata() or metadataOrNull to check presence.
     */
    public var metadata: redfin.search.protos.RentalsFeedMetadata
      @JvmName("getMetadata")
      get() = _builder.getMetadata()
      @JvmName("setMetadata")
      set(value) {
        _builder.setMetadata(value)
      }
    public fun clearMetadata() {
      _builder.clearMetadata()
    }
    /**
     * @return Whether the metadata field is set.
     */
    public fun hasMetadata(): kotlin.Boolean {
      return _builder.hasMetadata()
    }
    public class WidgetsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class FeedHomeDataStoreProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
