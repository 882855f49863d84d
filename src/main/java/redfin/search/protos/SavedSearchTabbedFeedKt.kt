/*
 * Lets Kotlin code assemble a SavedSearchTabbedFeed inside a lambda: Dsl wraps one
 * SavedSearchTabbedFeed.Builder, and every property and extension forwards straight to it,
 * covering the repeated tab list, two string-keyed maps and the layout. Dsl holds no other state,
 * so edits land on the builder in call order and later writes to the same key or index win. _build
 * then turns the builder into the message.
 */
package redfin.search.protos

object SavedSearchTabbedFeedKt {
  /**
   * The private constructor means a Dsl exists only through _create, and ProtoDslMarker keeps
   * nested DSL lambdas from silently calling this outer Dsl.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.SavedSearchTabbedFeed.Builder
  ) {
    companion object {
      /**
       * Internal yet PublishedApi, so the public inline functions in SavedSearchTabbedFeedKtKt can
       * call it; JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.SavedSearchTabbedFeed.Builder): Dsl = Dsl(builder)
    }

    /**
     * Must run after the caller's block so that every edit is included; builder changes made after
     * this call do not reach the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.SavedSearchTabbedFeed = _builder.build()

     /**
      * Read-only handle over the builder's tabs; the TabListProxy type argument binds the
      * extensions below to this field alone.
      */
     val tabList: com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchTabWrapper, TabListProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTabListList()
      )
    /**
     * @param value The tabList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTabList")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchTabWrapper, TabListProxy>.add(value: redfin.search.protos.SavedSearchTabWrapper) {
      // Appends at the end. JvmName gives each same-named extension its own JVM method, because
      // the erased DslList receivers would otherwise clash.
      _builder.addTabList(value)
    }
    /**
     * @param value The tabList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTabList")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchTabWrapper, TabListProxy>.plusAssign(value: redfin.search.protos.SavedSearchTabWrapper) {
      // Inlines add, so tabList += tab and tabList.add(tab) behave the same.
      add(value)
    }
    /**
     * @param values The tabList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTabList")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchTabWrapper, TabListProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.SavedSearchTabWrapper>) {
      // Appends values in iteration order after the existing tabs; an empty iterable changes
      // nothing.
      _builder.addAllTabList(values)
    }
    /**
     * @param values The tabList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTabList")
    @Suppress("NOTHING_TO_INLINE")
    inline fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchTabWrapper, TabListProxy>.plusAssignAll(values: kotlin.collections.Iterable<redfin.search.protos.SavedSearchTabWrapper>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tabList to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTabList")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchTabWrapper, TabListProxy>.set(index: kotlin.Int, value: redfin.search.protos.SavedSearchTabWrapper) {
      // Replaces an existing tab and never grows the list: with 2 tabs, index 0 or 1 is valid and
      // index 2 is out of range, so append with add instead.
      _builder.setTabList(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTabList")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SavedSearchTabWrapper, TabListProxy>.clear() {
      _builder.clearTabList()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class TabListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

     /**
      * Reads come from the builder's map; all writes go through the TabbedFeedElementsProxy
      * extensions below.
      */
     val tabbedFeedElementsMap: com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getTabbedFeedElementsMap()
      )
    @kotlin.jvm.JvmName("putTabbedFeedElements")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>
      .put(
        key: kotlin.String,
        value: redfin.search.protos.FeedContent
      ) {
         /**
          * Map semantics apply: a second put under the same key replaces the first FeedContent,
          * leaving one entry.
          */
         _builder.putTabbedFeedElements(key, value)
       }
     @kotlin.jvm.JvmSynthetic
     @kotlin.jvm.JvmName("setTabbedFeedElements")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>
      .set(key: kotlin.String, value: redfin.search.protos.FeedContent) {
         put(key, value)
       }
    @kotlin.jvm.JvmName("removeTabbedFeedElements")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>
      .remove(key: kotlin.String) {
         // Removing a key that is absent leaves the map as it was.
         _builder.removeTabbedFeedElements(key)
       }
    @kotlin.jvm.JvmName("putAllTabbedFeedElements")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, redfin.search.protos.FeedContent>) {
         // Puts each entry in turn, so matching keys are overwritten and other existing entries
         // stay.
         _builder.putAllTabbedFeedElements(map)
       }
    @kotlin.jvm.JvmName("clearTabbedFeedElements")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedContent, TabbedFeedElementsProxy>
      .clear() {
         _builder.clearTabbedFeedElements()
       }

    /**
     * Never instantiated; it only tells this map's extensions apart from those of
     * tabbedFeedMapContentsMap.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class TabbedFeedElementsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

     /**
      * Follows the same put, set, remove and clear rules as tabbedFeedElementsMap, but holds
      * FeedMapContent values and has its own proxy type.
      */
     val tabbedFeedMapContentsMap: com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedMapContent, TabbedFeedMapContentsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getTabbedFeedMapContentsMap()
      )
    @kotlin.jvm.JvmName("putTabbedFeedMapContents")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedMapContent, TabbedFeedMapContentsProxy>
      .put(
        key: kotlin.String,
        value: redfin.search.protos.FeedMapContent
      ) {
         _builder.putTabbedFeedMapContents(key, value)
       }
     @kotlin.jvm.JvmSynthetic
     @kotlin.jvm.JvmName("setTabbedFeedMapContents")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedMapContent, TabbedFeedMapContentsProxy>
      .set(key: kotlin.String, value: redfin.search.protos.FeedMapContent) {
         put(key, value)
       }
    @kotlin.jvm.JvmName("removeTabbedFeedMapContents")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedMapContent, TabbedFeedMapContentsProxy>
      .remove(key: kotlin.String) {
         _builder.removeTabbedFeedMapContents(key)
       }
    @kotlin.jvm.JvmName("putAllTabbedFeedMapContents")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedMapContent, TabbedFeedMapContentsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, redfin.search.protos.FeedMapContent>) {
         _builder.putAllTabbedFeedMapContents(map)
       }
    @kotlin.jvm.JvmName("clearTabbedFeedMapContents")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedMapContent, TabbedFeedMapContentsProxy>
      .clear() {
         _builder.clearTabbedFeedMapContents()
       }

    @com.google.protobuf.kotlin.ProtoDslMarker
    class TabbedFeedMapContentsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Reads and writes the builder directly, so a read after a set in the same block sees the new
     * value.
     */
    var layout: redfin.search.protos.FeedLayout
      @JvmName("getLayout")
      get() = _builder.getLayout()
      @JvmName("setLayout")
      set(value) {
        _builder.setLayout(value)
      }
    /**
     * Resets layout to the field's default on the builder.
     */
    @JvmName("clearLayout")
    fun clearLayout() {
      _builder.clearLayout()
    }
  }
}
