package redfin.search.protos

/**
 * Opts in to the protobuf Kotlin API reserved for generated code, including DslList, DslMap and
 * DslProxy.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object TabbedFeedKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.TabbedFeed.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.TabbedFeed.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a new immutable message. The builder's tab list and map are not shared with it
     * afterwards.
     */
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.TabbedFeed = _builder.build()

    /**
     * <pre>
     * Tabs in the feed.
     * The tabs data in this object will be displayed to the element keys in tabbed_feed_elements.
     * </pre>
     *
     * `repeated .protos.ServerDrivenProto.Tab tab_list = 1;`
     */
     public val tabList: com.google.protobuf.kotlin.DslList<redfin.search.protos.ServerDrivenProtoTab, TabListProxy>
      /**
       * The DslList wraps the builder's list for reading. Changes go through the add, set and
       * clear extensions below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTabListList()
      )
    /**
     * <pre>
     * Tabs in the feed.
     * The tabs data in this object will be displayed to the element keys in tabbed_feed_elements.
     * </pre>
     *
     * `repeated .protos.ServerDrivenProto.Tab tab_list = 1;`
     * @param value The tabList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTabList")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ServerDrivenProtoTab, TabListProxy>.add(value: redfin.search.protos.ServerDrivenProtoTab) {
      // Appends to the end. Repeated fields keep insertion order. Each added tab needs a matching
      // key in tabbedFeedElements to keep the one-to-one mapping.
      _builder.addTabList(value)
    }
    /**
     * <pre>
     * Tabs in the feed.
     * The tabs data in this object will be displayed to the element keys in tabbed_feed_elements.
     * </pre>
     *
     * `repeated .protos.ServerDrivenProto.Tab tab_list = 1;`
     * @param value The tabList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTabList")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ServerDrivenProtoTab, TabListProxy>.plusAssign(value: redfin.search.protos.ServerDrivenProtoTab) {
      // tabList += tab compiles to the same add call, inlined at the call site.
      add(value)
    }
    /**
     * <pre>
     * Tabs in the feed.
     * The tabs data in this object will be displayed to the element keys in tabbed_feed_elements.
     * </pre>
     *
     * `repeated .protos.ServerDrivenProto.Tab tab_list = 1;`
     * @param values The tabList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTabList")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ServerDrivenProtoTab, TabListProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ServerDrivenProtoTab>) {
      // Appends every element in iteration order. An empty iterable leaves the list unchanged.
      _builder.addAllTabList(values)
    }
    /**
     * <pre>
     * Tabs in the feed.
     * The tabs data in this object will be displayed to the element keys in tabbed_feed_elements.
     * </pre>
     *
     * `repeated .protos.ServerDrivenProto.Tab tab_list = 1;`
     * @param values The tabList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTabList")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ServerDrivenProtoTab, TabListProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ServerDrivenProtoTab>) {
      // tabList += tabs delegates to addAll, with the same ordering.
      addAll(values)
    }
    /**
     * <pre>
     * Tabs in the feed.
     * The tabs data in this object will be displayed to the element keys in tabbed_feed_elements.
     * </pre>
     *
     * `repeated .protos.ServerDrivenProto.Tab tab_list = 1;`
     * @param index The index to set the value at.
     * @param value The tabList to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTabList")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ServerDrivenProtoTab, TabListProxy>.set(index: kotlin.Int, value: redfin.search.protos.ServerDrivenProtoTab) {
      // The index must lie in 0 until the list size. This replaces an existing tab and never grows
      // the list, so appending needs add.
      _builder.setTabList(index, value)
    }/**
     * <pre>
     * Tabs in the feed.
     * The tabs data in this object will be displayed to the element keys in tabbed_feed_elements.
     * </pre>
     *
     * `repeated .protos.ServerDrivenProto.Tab tab_list = 1;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTabList")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ServerDrivenProtoTab, TabListProxy>.clear() {
      // Removes all tabs but leaves every tabbedFeedElements entry, so the map must be cleared too
      // to stay one-to-one with the tabs.
      _builder.clearTabList()
    }

    /**
     * <pre>
     * Map of type:string.
     * Each string key will map to the tab ids (tab.item_properties[“tab_id”]) in tab_list
     * Each value has the feed content for that tab.
     * There must be a one-to-one mapping between this and tab_list.
     * </pre>
     *
     * `map<string, .protos.ServerDrivenContent.FeedContent> tabbed_feed_elements = 2;`
     */
     public val tabbedFeedElements: com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>
      /**
       * JvmName keeps the Java getter named getTabbedFeedElementsMap, matching the builder. This
       * view is for reading; writes go through put, set, remove, putAll and clear.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getTabbedFeedElementsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getTabbedFeedElementsMap()
      )
    /**
     * Puts an entry into the tabbedFeedElementsMap.
     * @param key the key to put
     * @param value the value to set for the given key.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putTabbedFeedElements")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>.put(key: kotlin.String, value: redfin.search.protos.FeedContent) {
      // A key already present has its value replaced, so the map holds at most one FeedContent per
      // key. Each key is meant to equal a tab id in tabList.
      _builder.putTabbedFeedElements(key, value)
    }
    /**
     * Sets the value for the given key, same as put.
     * @param key the key to set
     * @param value the value to set for the given key.
     */
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTabbedFeedElements")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>.set(key: kotlin.String, value: redfin.search.protos.FeedContent) {
      // tabbedFeedElements[key] = value is the same as put. The suppression silences the warning
      // for an inline function without lambda parameters.
      put(key, value)
    }
    /**
     * Removes the mapping at the key
     * @param key the key to remove at.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeTabbedFeedElements")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>.remove(key: kotlin.String) {
      // Removing an absent key leaves the map unchanged. The matching tab stays in tabList, so it
      // has to be removed separately to keep the mapping one-to-one.
      _builder.removeTabbedFeedElements(key)
    }

    /**
     * Puts all the entries from the given map.
     * @param map the map to put all entries from.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllTabbedFeedElements")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, redfin.search.protos.FeedContent>) {
      // Entries from map overwrite existing ones with the same key. Keys present only in the
      // builder stay.
      _builder.putAllTabbedFeedElements(map)
    }/**
     * Clears all elements of the map.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTabbedFeedElements")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>.clear() {
      // Clears only the map. The tabs in tabList remain.
      _builder.clearTabbedFeedElements()
    }
    /**
     * Proxy classes are never instantiated. They serve only as type arguments so that add, set,
     * clear, put and remove bind to the right field, while the distinct JvmName on each extension
     * keeps the erased JVM signatures from clashing.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class TabListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * This is a type tag for the tabbedFeedElements map extensions only.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class TabbedFeedElementsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
