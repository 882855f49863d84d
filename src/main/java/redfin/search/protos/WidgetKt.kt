package redfin.search.protos

@kotlin.jvm.JvmName("-initializewidget")
public inline fun widget(block: redfin.search.protos.WidgetKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Widget =
  redfin.search.protos.WidgetKt.Dsl._create(redfin.search.protos.Widget.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `Widget`
 */
public object WidgetKt {
  // ProtoDslMarker stops nested builder blocks from implicitly calling members of an outer Dsl, so
  // each assignment lands on the intended message.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Widget.Builder
  ) {
    public companion object {
      /**
       * PublishedApi is required because the public inline widget and copy functions call this
       * internal factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Widget.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Widget = _builder.build()

    /**
     * The type of the widget.
     */
    public var widgetTypeId: redfin.search.protos.Widget.WidgetType
      @JvmName("getWidgetTypeId")
      get() = _builder.getWidgetTypeId()
      @JvmName("setWidgetTypeId")
      set(value) {
        _builder.setWidgetTypeId(value)
      }
    /**
     * Clears the type of the widget.
     */
    public fun clearWidgetTypeId() {
      _builder.clearWidgetTypeId()
    }

    /**
     * The header text for the widget.
     */
    public var header: kotlin.String
      @JvmName("getHeader")
      get() = _builder.getHeader()
      @JvmName("setHeader")
      set(value) {
        _builder.setHeader(value)
      }
    /**
     * Clears the header text for the widget.
     */
    public fun clearHeader() {
      // No has-method exists for this field, so after clearing, the default value reads the same
      // as an explicitly set default.
      _builder.clearHeader()
    }

    /**
     * A key that identifies the widget.
     */
    public var widgetKey: kotlin.String
      @JvmName("getWidgetKey")
      get() = _builder.getWidgetKey()
      @JvmName("setWidgetKey")
      set(value) {
        _builder.setWidgetKey(value)
      }
    /**
     * Clears the widget key.
     */
    public fun clearWidgetKey() {
      _builder.clearWidgetKey()
    }

    /**
     * The new home count, as text.
     */
    public var newHomeCount: kotlin.String
      @JvmName("getNewHomeCount")
      get() = _builder.getNewHomeCount()
      @JvmName("setNewHomeCount")
      set(value) {
        _builder.setNewHomeCount(value)
      }
    /**
     * Clears the new home count.
     */
    public fun clearNewHomeCount() {
      _builder.clearNewHomeCount()
    }

    /**
     * The widget filters.
     */
    public val filters: com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>
      /**
       * Each read wraps the builder's current list; changes go through the extension functions
       * below, which write straight to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFiltersList()
      )
    /**
     * Adds a widget filter.
     * @param value The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFilters")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.add(value: redfin.search.protos.FilterValue) {
      // Appends at the end, keeping existing entries and their order.
      _builder.addFilters(value)
    }
    /**
     * Adds a widget filter.
     * @param value The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFilters")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.plusAssign(value: redfin.search.protos.FilterValue) {
      // Same as add, so `filters += value` appends exactly one element.
      add(value)
    }
    /**
     * Adds widget filters.
     * @param values The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFilters")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.FilterValue>) {
      // Appends in the iterable's order; an empty iterable leaves the list unchanged.
      _builder.addAllFilters(values)
    }
    /**
     * Adds widget filters.
     * @param values The filters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFilters")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.FilterValue>) {
      // Picked over the single-value overload when the right side is an Iterable, so `filters +=
      // listOf(a, b)` appends both a and b.
      addAll(values)
    }
    /**
     * Sets a widget filter.
     * @param index The index to set the value at.
     * @param value The filters to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFilters")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.set(index: kotlin.Int, value: redfin.search.protos.FilterValue) {
      // Replaces the element at index, which must lie within the current size; this never grows
      // the list.
      _builder.setFilters(index, value)
    }
    /**
     * Clears the widget filters.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFilters")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FilterValue, FiltersProxy>.clear() {
      // Removes every element, after which filters reads as an empty list.
      _builder.clearFilters()
    }


    /**
     * Rift metadata.
     */
    public val riftMetadata: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      /**
       * Each read wraps the builder's current map; writes go through put, set, remove, putAll and
       * clear below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRiftMetadataMap()
      )
    /**
     * Puts a rift metadata entry.
     */
    @JvmName("putRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         // An existing key has its value replaced, so each key appears at most once.
         _builder.putRiftMetadata(key, value)
       }
    /**
     * Sets a rift metadata entry.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setRiftMetadata")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         // Enables `riftMetadata[key] = value`, with the same replace-on-duplicate rule as put.
         put(key, value)
       }
    /**
     * Removes a rift metadata entry.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .remove(key: kotlin.String) {
         // Removing a key that is not present leaves the map unchanged.
         _builder.removeRiftMetadata(key)
       }
    /**
     * Puts all rift metadata entries.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         // Entries from map overwrite existing entries with equal keys; keys not in map are kept.
         _builder.putAllRiftMetadata(map)
       }
    /**
     * Clears the rift metadata.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .clear() {
         _builder.clearRiftMetadata()
      }
    /**
     * The subheader text for the widget.
     */
    public var subheader: kotlin.String
      @JvmName("getSubheader")
      get() = _builder.getSubheader()
      @JvmName("setSubheader")
      set(value) {
        _builder.setSubheader(value)
      }
    /**
     * Clears the subheader text for the widget.
     */
    public fun clearSubheader() {
      _builder.clearSubheader()
    }

    /**
     * The place id.
     */
    public var placeId: kotlin.String
      @JvmName("getPlaceId")
      get() = _builder.getPlaceId()
      @JvmName("setPlaceId")
      set(value) {
        _builder.setPlaceId(value)
      }
    /**
     * Clears the place id.
     */
    public fun clearPlaceId() {
      _builder.clearPlaceId()
    }

    /**
     * The region type id.
     */
    public var regionTypeId: kotlin.String
      @JvmName("getRegionTypeId")
      get() = _builder.getRegionTypeId()
      @JvmName("setRegionTypeId")
      set(value) {
        _builder.setRegionTypeId(value)
      }
    /**
     * Clears the region type id.
     */
    public fun clearRegionTypeId() {
      _builder.clearRegionTypeId()
    }

    /**
     * Uninstantiable marker type for the filters list.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class FiltersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Uninstantiable marker type for the rift metadata map.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RiftMetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Builds from toBuilder(), so the receiver is never modified; the block only edits the copy.
 */
public inline fun redfin.search.protos.Widget.copy(block: redfin.search.protos.WidgetKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Widget =
  redfin.search.protos.WidgetKt.Dsl._create(this.toBuilder()).apply { block() }._build()
