package redfin.search.protos

/**
 * Opt-in is needed for the generated-only DslList, DslMap and DslProxy types used below.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object ProtoSectionedUserFeedHomeKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoSectionedUserFeedHome.Builder
  ) {
    /**
     * Dsl has a private constructor, so this factory is the only way to wrap a builder.
     */
    public companion object {
      /**
       * PublishedApi lets the public inline copy call this internal factory. JvmSynthetic hides it
       * from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoSectionedUserFeedHome.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the builder's state after the block has run. Repeated fields keep insertion
     * order.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoSectionedUserFeedHome = _builder.build()

    /**
     * `.redfin.search.protos.ProtoHome home = 1 [lazy = true];`
     */
    public var home: redfin.search.protos.ProtoHome
      @JvmName("getHome")
      get() = _builder.getHome()
      @JvmName("setHome")
      set(value) {
        // Replaces any home already set as a whole. To change one field of it, read it, copy it
        // with changes and set it back.
        _builder.setHome(value)
      }
    /**
     * `.redfin.search.protos.ProtoHome home = 1 [lazy = true];`
     */
    public fun clearHome() {
      _builder.clearHome()
    }
    /**
     * `.redfin.search.protos.ProtoHome home = 1 [lazy = true];`
     * @return Whether the home field is set.
     */
    public fun hasHome(): kotlin.Boolean {
      // getHome returns a default ProtoHome when nothing is set, never null. Only this call shows
      // whether a home was supplied.
      return _builder.hasHome()
    }

    /**
     * `.google.protobuf.Int64Value old_listing_price = 2 [lazy = true];`
     */
    public var oldListingPrice: com.google.protobuf.Int64Value
      /**
       * Unlike favorite, a wrapper message field records presence, so hasOldListingPrice stays
       * meaningful after a read.
       */
      @JvmName("getOldListingPrice")
      get() = _builder.getOldListingPrice()
      @JvmName("setOldListingPrice")
      set(value) {
        _builder.setOldListingPrice(value)
      }
    /**
     * `.google.protobuf.Int64Value old_listing_price = 2 [lazy = true];`
     */
    public fun clearOldListingPrice() {
      _builder.clearOldListingPrice()
    }
    /**
     * `.google.protobuf.Int64Value old_listing_price = 2 [lazy = true];`
     * @return Whether the oldListingPrice field is set.
     */
    public fun hasOldListingPrice(): kotlin.Boolean {
      // An unset oldListingPrice reads as a default Int64Value, whose value is 0. Use this check
      // to tell a missing price from a price of 0.
      return _builder.hasOldListingPrice()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class TabIndexesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated int32 tab_indexes = 4;`
     */
     public val tabIndexes: com.google.protobuf.kotlin.DslList<kotlin.Int, TabIndexesProxy>
      /**
       * A new wrapper over the builder's list is made on every read. With four Int lists in this
       * class, only the TabIndexesProxy argument decides which builder field an add, set or clear
       * reaches.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getTabIndexes")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTabIndexesList()
      )
    /**
     * `repeated int32 tab_indexes = 4;`
     * @param value The tabIndexes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTabIndexes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, TabIndexesProxy>.add(value: kotlin.Int) {
      /**
       * tabIndexes, updateSources, updateTypes and widgetIndexes are all DslList<Int, …>, so these
       * extensions erase to the same JVM signature. The distinct JvmName on each avoids a
       * class-file clash, while the proxy type keeps Kotlin calls unambiguous.
       */
      _builder.addTabIndexes(value)
    }
    /**
     * `repeated int32 tab_indexes = 4;`
     * @param value The tabIndexes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTabIndexes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, TabIndexesProxy>.plusAssign(value: kotlin.Int) {
      // Inline sugar, so `tabIndexes += 3` ends in the same builder call as add(3).
      add(value)
    }
    /**
     * `repeated int32 tab_indexes = 4;`
     * @param values The tabIndexes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTabIndexes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, TabIndexesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      _builder.addAllTabIndexes(values)
    }
    /**
     * `repeated int32 tab_indexes = 4;`
     * @param values The tabIndexes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTabIndexes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, TabIndexesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      // Appends in iteration order after existing elements. For example, [5] += listOf(1, 2) gives
      // [5, 1, 2].
      addAll(values)
    }
    /**
     * `repeated int32 tab_indexes = 4;`
     * @param index The index to set the value at.
     * @param value The tabIndexes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTabIndexes")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, TabIndexesProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      // Replaces an existing element and never appends. On an empty list every index is out of
      // range.
      _builder.setTabIndexes(index, value)
    }
    /**
     * `repeated int32 tab_indexes = 4;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTabIndexes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, TabIndexesProxy>.clear() {
      // Empties tab_indexes only. The other Int lists keep their contents.
      _builder.clearTabIndexes()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class UpdateSourcesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated .redfin.search.protos.UpdateSources update_sources = 5;`
     */
     public val updateSources: com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getUpdateSources")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUpdateSourcesList()
      )
    /**
     * `repeated .redfin.search.protos.UpdateSources update_sources = 5;`
     * @param value The updateSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUpdateSources")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.add(value: kotlin.Int) {
      _builder.addUpdateSources(value)
    }
    /**
     * `repeated .redfin.search.protos.UpdateSources update_sources = 5;`
     * @param value The updateSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUpdateSources")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.plusAssign(value: kotlin.Int) {
      add(value)
    }
    /**
     * `repeated .redfin.search.protos.UpdateSources update_sources = 5;`
     * @param values The updateSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUpdateSources")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      _builder.addAllUpdateSources(values)
    }
    /**
     * `repeated .redfin.search.protos.UpdateSources update_sources = 5;`
     * @param values The updateSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUpdateSources")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      addAll(values)
    }
    /**
     * `repeated .redfin.search.protos.UpdateSources update_sources = 5;`
     * @param index The index to set the value at.
     * @param value The updateSources to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUpdateSources")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      _builder.setUpdateSources(index, value)
    }
    /**
     * `repeated .redfin.search.protos.UpdateSources update_sources = 5;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUpdateSources")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.clear() {
      _builder.clearUpdateSources()
    }

    /**
     * `bool favorite = 6;`
     */
    public var favorite: kotlin.Boolean
      /**
       * favorite has no has method: unset and false read the same. clearFavorite therefore only
       * returns the value to false.
       */
      @JvmName("getFavorite")
      get() = _builder.getFavorite()
      @JvmName("setFavorite")
      set(value) {
        _builder.setFavorite(value)
      }
    /**
     * `bool favorite = 6;`
     */
    public fun clearFavorite() {
      // After this call a built message cannot show whether favorite was ever set.
      _builder.clearFavorite()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RiftMetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `map<string, string> rift_metadata = 7;`
     */
    public val riftMetadata: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getRiftMetadataMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRiftMetadataMap()
      )
    /**
     * `map<string, string> rift_metadata = 7;`
     */
    @JvmName("putRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         /**
          * Putting a key that is already present replaces its value. The map keeps one value per
          * key.
          */
         _builder.putRiftMetadata(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRiftMetadata")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         // Lets `riftMetadata["k"] = "v"` route through put, with the same replace-on-duplicate
         // rule.
         put(key, value)
       }
    /**
     * `map<string, string> rift_metadata = 7;`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .remove(key: kotlin.String) {
         // Removing a key that is not present leaves the map unchanged.
         _builder.removeRiftMetadata(key)
       }
    /**
     * `map<string, string> rift_metadata = 7;`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         // Entries from map overwrite matching keys. Keys not in map are kept, so {a=1, b=2}
         // merged with {b=3} gives {a=1, b=3}.
         _builder.putAllRiftMetadata(map)
       }
    /**
     * `map<string, string> rift_metadata = 7;`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .clear() {
         // Clears only rift_metadata. Other fields are untouched.
         _builder.clearRiftMetadata()
       }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class UpdateTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated .redfin.search.protos.UpdateTypes update_types = 8;`
     */
     public val updateTypes: com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateTypesProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getUpdateTypes")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUpdateTypesList()
      )
    /**
     * `repeated .redfin.search.protos.UpdateTypes update_types = 8;`
     * @param value The updateTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUpdateTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateTypesProxy>.add(value: kotlin.Int) {
      _builder.addUpdateTypes(value)
    }
    /**
     * `repeated .redfin.search.protos.UpdateTypes update_types = 8;`
     * @param value The updateTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUpdateTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateTypesProxy>.plusAssign(value: kotlin.Int) {
      add(value)
    }
    /**
     * `repeated .redfin.search.protos.UpdateTypes update_types = 8;`
     * @param values The updateTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUpdateTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateTypesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      _builder.addAllUpdateTypes(values)
    }
    /**
     * `repeated .redfin.search.protos.UpdateTypes update_types = 8;`
     * @param values The updateTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUpdateTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateTypesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      addAll(values)
    }
    /**
     * `repeated .redfin.search.protos.UpdateTypes update_types = 8;`
     * @param index The index to set the value at.
     * @param value The updateTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUpdateTypes")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateTypesProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      _builder.setUpdateTypes(index, value)
    }
    /**
     * `repeated .redfin.search.protos.UpdateTypes update_types = 8;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUpdateTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateTypesProxy>.clear() {
      _builder.clearUpdateTypes()
    }

    /**
     * `.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 9;`
     */
    public var tourInsightMetadata: redfin.search.protos.ProtoTourInsightMetadata
      @JvmName("getTourInsightMetadata")
      get() = _builder.getTourInsightMetadata()
      @JvmName("setTourInsightMetadata")
      set(value) {
        _builder.setTourInsightMetadata(value)
      }
    /**
     * `.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 9;`
     */
    public fun clearTourInsightMetadata() {
      _builder.clearTourInsightMetadata()
    }
    /**
     * `.redfin.search.protos.ProtoTourInsightMetadata tour_insight_metadata = 9;`
     * @return Whether the tourInsightMetadata field is set.
     */
    public fun hasTourInsightMetadata(): kotlin.Boolean {
      // tourInsightMetadata reads as a default instance when unset. This check is the only way to
      // tell unset from a value set to that default.
      return _builder.hasTourInsightMetadata()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class FeedbackItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 10;`
     */
     public val feedbackItems: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoFeedbackItem, FeedbackItemsProxy>
      /**
       * The list reflects the builder at the moment it is read. Feedback items keep the order in
       * which they were added.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getFeedbackItems")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFeedbackItemsList()
      )
    /**
     * `repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 10;`
     * @param value The feedbackItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFeedbackItems")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoFeedbackItem, FeedbackItemsProxy>.add(value: redfin.search.protos.ProtoFeedbackItem) {
      _builder.addFeedbackItems(value)
    }
    /**
     * `repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 10;`
     * @param value The feedbackItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFeedbackItems")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoFeedbackItem, FeedbackItemsProxy>.plusAssign(value: redfin.search.protos.ProtoFeedbackItem) {
      add(value)
    }
    /**
     * `repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 10;`
     * @param values The feedbackItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFeedbackItems")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoFeedbackItem, FeedbackItemsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoFeedbackItem>) {
      _builder.addAllFeedbackItems(values)
    }
    /**
     * `repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 10;`
     * @param values The feedbackItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFeedbackItems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoFeedbackItem, FeedbackItemsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoFeedbackItem>) {
      addAll(values)
    }
    /**
     * `repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 10;`
     * @param index The index to set the value at.
     * @param value The feedbackItems to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFeedbackItems")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoFeedbackItem, FeedbackItemsProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoFeedbackItem) {
      // The index must name an existing feedback item. The item at that position is replaced
      // whole.
      _builder.setFeedbackItems(index, value)
    }
    /**
     * `repeated .redfin.search.protos.ProtoFeedbackItem feedback_items = 10;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFeedbackItems")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoFeedbackItem, FeedbackItemsProxy>.clear() {
      _builder.clearFeedbackItems()
    }

    /**
     * `.google.protobuf.StringValue static_map_url = 11;`
     */
    public var staticMapUrl: com.google.protobuf.StringValue
      @JvmName("getStaticMapUrl")
      get() = _builder.getStaticMapUrl()
      @JvmName("setStaticMapUrl")
      set(value) {
        _builder.setStaticMapUrl(value)
      }
    /**
     * `.google.protobuf.StringValue static_map_url = 11;`
     */
    public fun clearStaticMapUrl() {
      _builder.clearStaticMapUrl()
    }
    /**
     * `.google.protobuf.StringValue static_map_url = 11;`
     * @return Whether the staticMapUrl field is set.
     */
    public fun hasStaticMapUrl(): kotlin.Boolean {
      // Same presence rule as tourInsightMetadata: an unset staticMapUrl still reads as a non-null
      // StringValue.
      return _builder.hasStaticMapUrl()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class WidgetIndexesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated int32 widget_indexes = 12;`
     */
     public val widgetIndexes: com.google.protobuf.kotlin.DslList<kotlin.Int, WidgetIndexesProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getWidgetIndexes")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getWidgetIndexesList()
      )
    /**
     * `repeated int32 widget_indexes = 12;`
     * @param value The widgetIndexes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addWidgetIndexes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, WidgetIndexesProxy>.add(value: kotlin.Int) {
      /**
       * Values are stored as given, with no range or duplicate check, so adding 2 twice yields two
       * entries.
       */
      _builder.addWidgetIndexes(value)
    }
    /**
     * `repeated int32 widget_indexes = 12;`
     * @param value The widgetIndexes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignWidgetIndexes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, WidgetIndexesProxy>.plusAssign(value: kotlin.Int) {
      add(value)
    }
    /**
     * `repeated int32 widget_indexes = 12;`
     * @param values The widgetIndexes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllWidgetIndexes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, WidgetIndexesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      _builder.addAllWidgetIndexes(values)
    }
    /**
     * `repeated int32 widget_indexes = 12;`
     * @param values The widgetIndexes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllWidgetIndexes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, WidgetIndexesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      addAll(values)
    }
    /**
     * `repeated int32 widget_indexes = 12;`
     * @param index The index to set the value at.
     * @param value The widgetIndexes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setWidgetIndexes")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, WidgetIndexesProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      _builder.setWidgetIndexes(index, value)
    }
    /**
     * `repeated int32 widget_indexes = 12;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearWidgetIndexes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, WidgetIndexesProxy>.clear() {
      _builder.clearWidgetIndexes()
    }
  }
}
