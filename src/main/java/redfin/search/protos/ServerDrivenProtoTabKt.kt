/*
 * Supplies a Kotlin builder DSL for the protobuf ServerDrivenProtoTab message. That message holds
 * string, bool and nested-message fields, one string-to-string map, and two repeated lists. The
 * serverDrivenProtoTab function and ServerDrivenProtoTab.copy wrap a builder in a Dsl, run the
 * caller's block and build the result. Scalar and message fields are plain get/set properties over
 * the builder. The map and lists are read through DslMap and DslList views and changed only
 * through extension functions that call the builder. Each view type carries its own proxy class,
 * which keeps the extensions for one field from applying to another.
 */
package redfin.search.protos

/**
 * An empty builder means every scalar field starts at its default, the map and both lists start
 * empty and saved_search_details starts unset.
 */
@kotlin.jvm.JvmName("_initializeserverDrivenProtoTab")
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@Suppress("NOTHING_TO_INLINE")
inline fun serverDrivenProtoTab(block: redfin.search.protos.ServerDrivenProtoTabKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ServerDrivenProtoTab =
  redfin.search.protos.ServerDrivenProtoTabKt.Dsl._create(redfin.search.protos.ServerDrivenProtoTab.newBuilder())
    .apply { block() }
    ._build()



@com.google.protobuf.kotlin.ProtoDslMarker
object ServerDrivenProtoTabKt {
  // Every extension declared here is a Dsl member, which is why filters, widgetList and
  // riftMetadata can only be changed inside a DSL block.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.ServerDrivenProtoTab.Builder
  ) {
    companion object {
      /**
       * Internal, but published so that the public inline entry points can call it from callers'
       * code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ServerDrivenProtoTab.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ServerDrivenProtoTab = _builder.build()

    /**
     * `string title`
     */
    var title: kotlin.String
      /**
       * title has no presence tracking, so there is no hasTitle; an unset title reads as an empty
       * string, the same as one set to an empty string.
       */
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    /**
     * `string title`
     */
    fun clearTitle() {
      // Resets title to the empty string, which cannot be told apart from never having set it.
      _builder.clearTitle()
    }

    /**
     * `map<string, string> rift_metadata`
     */
     val riftMetadata: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      /**
       * Wraps the builder's current map on each read, so lookups reflect every put and remove made
       * earlier in the block.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getRiftMetadataMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRiftMetadataMap()
      )
    /**
     * `map<string, string> rift_metadata`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      kotlin.String,
      RiftMetadataProxy
    >
      .put(key: kotlin.String, value: kotlin.String) {
         // An existing key has its value replaced, not duplicated; putting "a" to "1" and then "a"
         // to "2" leaves one entry whose value is "2".
         _builder.putRiftMetadata(key, value)
       }
    /**
     * `map<string, string> rift_metadata`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRiftMetadata")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      kotlin.String,
      RiftMetadataProxy
    >
      .set(key: kotlin.String, value: kotlin.String) {
         // Lets callers write riftMetadata["k"] = "v" inside the block; it behaves exactly like
         // put.
         put(key, value)
       }
    /**
     * `map<string, string> rift_metadata`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      kotlin.String,
      RiftMetadataProxy
    >
      .remove(key: kotlin.String) {
         // Deletes the entry for this key from the builder's map; other keys are not touched.
         _builder.removeRiftMetadata(key)
       }
    /**
     * `map<string, string> rift_metadata`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      kotlin.String,
      RiftMetadataProxy
    >
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         // Merges entries into the existing map; on a shared key the incoming value wins, so {a=1}
         // plus {a=2, b=3} leaves {a=2, b=3}.
         _builder.putAllRiftMetadata(map)
       }
    /**
     * `map<string, string> rift_metadata`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      kotlin.String,
      RiftMetadataProxy
    >
      .clear() {
         // Empties the whole map; removing a single key needs remove.
         _builder.clearRiftMetadata()
       }
    /**
     * `string count`
     */
    var count: kotlin.String
      /**
       * count is held as a string rather than a number, so any formatting of it is left to whoever
       * sets it.
       */
      @JvmName("getCount")
      get() = _builder.getCount()
      @JvmName("setCount")
      set(value) {
        _builder.setCount(value)
      }
    /**
     * `string count`
     */
    fun clearCount() {
      _builder.clearCount()
    }

    /**
     * `string tab_key`
     */
    var tabKey: kotlin.String
      @JvmName("getTabKey")
      get() = _builder.getTabKey()
      @JvmName("setTabKey")
      set(value) {
        _builder.setTabKey(value)
      }
    /**
     * `string tab_key`
     */
    fun clearTabKey() {
      _builder.clearTabKey()
    }

    /**
     * `bool loading_count`
     */
    var loadingCount: kotlin.Boolean
      /**
       * Defaults to false, so clearing loading_count and never setting it give the same value.
       */
      @JvmName("getLoadingCount")
      get() = _builder.getLoadingCount()
      @JvmName("setLoadingCount")
      set(value) {
        _builder.setLoadingCount(value)
      }
    /**
     * `bool loading_count`
     */
    fun clearLoadingCount() {
      _builder.clearLoadingCount()
    }

    /**
     * `.redfin.search.protos.SavedSearchDetails saved_search_details`
     */
    var savedSearchDetails: redfin.search.protos.SavedSearchDetails
      /**
       * Unlike the scalar fields, this message field tracks presence; when unset, the getter
       * returns a default SavedSearchDetails rather than null.
       */
      @JvmName("getSavedSearchDetails")
      get() = _builder.getSavedSearchDetails()
      @JvmName("setSavedSearchDetails")
      set(value) {
        _builder.setSavedSearchDetails(value)
      }
    /**
     * `.redfin.search.protos.SavedSearchDetails saved_search_details`
     */
    fun clearSavedSearchDetails() {
      _builder.clearSavedSearchDetails()
    }
    /**
     * `.redfin.search.protos.SavedSearchDetails saved_search_details`
     * @return Whether the savedSearchDetails field is set.
     */
    fun hasSavedSearchDetails(): kotlin.Boolean {
      // This is the only presence check in this Dsl, because the other singular fields are scalars
      // without presence.
      return _builder.hasSavedSearchDetails()
    }

    /**
     * `repeated .redfin.search.protos.FilterValue filters`
     */
     val filters: com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>
      /**
       * Views the builder's current filter list; changes have to go through the extension
       * functions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFiltersList()
      )
    /**
     * `repeated .redfin.search.protos.FilterValue filters`
     * @param value The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFilters")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.add(value: redfin.search.protos.FilterValue) {
      // Appends one filter at the end and keeps duplicates.
      _builder.addFilters(value)
    }
    /**
     * `repeated .redfin.search.protos.FilterValue filters`
     * @param value The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFilters")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.plusAssign(value: redfin.search.protos.FilterValue) {
      add(value)
    }
    /**
     * `repeated .redfin.search.protos.FilterValue filters`
     * @param values The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFilters")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.FilterValue>) {
      // Appends in iteration order, so three filters plus an Iterable of two leaves five filters,
      // with the new ones at positions 3 and 4.
      _builder.addAllFilters(values)
    }
    /**
     * `repeated .redfin.search.protos.FilterValue filters`
     * @param values The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFilters")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.FilterValue>) {
      addAll(values)
    }
    /**
     * `repeated .redfin.search.protos.FilterValue filters`
     * @param index The index to set the value at.
     * @param value The filters to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFilters")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.set(index: kotlin.Int, value: redfin.search.protos.FilterValue) {
      // Overwrites a filter at an existing index; the list's length stays the same.
      _builder.setFilters(index, value)
    }
    /**
     * `repeated .redfin.search.protos.FilterValue filters`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFilters")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.clear() {
      // Removes every filter, and these JvmName values keep this clear from clashing on the JVM
      // with the widgetList clear, whose DslList receiver erases to the same type.
      _builder.clearFilters()
    }

    /**
     * `repeated .redfin.search.protos.Widget widget_list`
     */
     val widgetList: com.google.protobuf.kotlin.DslList<redfin.search.protos.Widget, WidgetListProxy>
      /**
       * Wraps the builder's getWidgetListList result; widgetList is the Kotlin name for the
       * repeated widget_list field.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getWidgetListList()
      )
    /**
     * `repeated .redfin.search.protos.Widget widget_list`
     * @param value The widgetList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addWidgetList")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Widget, WidgetListProxy>.add(value: redfin.search.protos.Widget) {
      _builder.addWidgetList(value)
    }
    /**
     * `repeated .redfin.search.protos.Widget widget_list`
     * @param value The widgetList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignWidgetList")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Widget, WidgetListProxy>.plusAssign(value: redfin.search.protos.Widget) {
      add(value)
    }
    /**
     * `repeated .redfin.search.protos.Widget widget_list`
     * @param values The widgetList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllWidgetList")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Widget, WidgetListProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.Widget>) {
      // Adds widgets after the existing ones, keeping the Iterable's order.
      _builder.addAllWidgetList(values)
    }
    /**
     * `repeated .redfin.search.protos.Widget widget_list`
     * @param values The widgetList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllWidgetList")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Widget, WidgetListProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.Widget>) {
      addAll(values)
    }
    /**
     * `repeated .redfin.search.protos.Widget widget_list`
     * @param index The index to set the value at.
     * @param value The widgetList to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setWidgetList")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Widget, WidgetListProxy>.set(index: kotlin.Int, value: redfin.search.protos.Widget) {
      // Replaces the widget at an existing index and does not insert.
      _builder.setWidgetList(index, value)
    }
    /**
     * `repeated .redfin.search.protos.Widget widget_list`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearWidgetList")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Widget, WidgetListProxy>.clear() {
      _builder.clearWidgetList()
    }

    /**
     * FiltersProxy and WidgetListProxy give the filters and widgetList views different types, so
     * one field's add or clear cannot be called on the other's view; RiftMetadataProxy does the
     * same for the map.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class RiftMetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    class FiltersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    class WidgetListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * The block starts from this tab's current values; for example, copy { title = "x" } keeps the
 * filters, widgets and map and changes only the title.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.ServerDrivenProtoTab.copy(block: redfin.search.protos.ServerDrivenProtoTabKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ServerDrivenProtoTab =
  redfin.search.protos.ServerDrivenProtoTabKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * `.redfin.search.protos.SavedSearchDetails saved_search_details`
 */
public val redfin.search.protos.ServerDrivenProtoTabOrBuilder.savedSearchDetailsOrNull: redfin.search.protos.SavedSearchDetails?
  get() = if (hasSavedSearchDetails()) getSavedSearchDetails() else null
