/*
 * Provides the receiver type for AllSavedSearchResults blocks, with one url string and a repeated
 * list of Int64Value ids, both routed into a single builder. Reading viewedPropertyIds returns a
 * list view over the builder's current entries. Writes happen only through the extension functions
 * declared on DslList typed with ViewedPropertyIdsProxy, so they work only inside the block and
 * cannot be applied to another field's list. The builder comes from _create and becomes a message
 * through _build, and the top-level functions call them in that order.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AllSavedSearchResultsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.AllSavedSearchResults.Builder
  ) {
    public companion object {
      /**
       * JvmSynthetic hides this from Java callers, and PublishedApi lets the public inline
       * functions call it even though it is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.AllSavedSearchResults.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.AllSavedSearchResults = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ViewedPropertyIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * `string url`
     */
    public var url: kotlin.String
      /**
       * An unset url reads as the empty string; there is no has method, so an empty value and an
       * unset one look the same.
       */
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    /**
     * `string url`
     */
    public fun clearUrl() {
      // Resets url to its default empty string.
      _builder.clearUrl()
    }

    /**
     * `repeated .google.protobuf.Int64Value viewed_property_ids`
     */
     public val viewedPropertyIds: com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ViewedPropertyIdsProxy>
      /**
       * Each read wraps the builder's list afresh, so it reflects adds made earlier in the same
       * block.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getViewedPropertyIdsList()
      )
    /**
     * `repeated .google.protobuf.Int64Value viewed_property_ids`
     * @param value The viewedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addViewedPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ViewedPropertyIdsProxy>.add(value: com.google.protobuf.Int64Value) {
      // Appends at the end; duplicates are kept, since nothing here checks for them.
      _builder.addViewedPropertyIds(value)
    }
    /**
     * `repeated .google.protobuf.Int64Value viewed_property_ids`
     * @param value The viewedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmName("plusAssignViewedPropertyIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ViewedPropertyIdsProxy>.plusAssign(value: com.google.protobuf.Int64Value) {
      // Lets `viewedPropertyIds += id` inside a block route to add.
      add(value)
    }
    /**
     * `repeated .google.protobuf.Int64Value viewed_property_ids`
     * @param values The viewedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllViewedPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ViewedPropertyIdsProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      // Appends every element in iteration order; an empty iterable leaves the list unchanged.
      _builder.addAllViewedPropertyIds(values)
    }
    /**
     * `repeated .google.protobuf.Int64Value viewed_property_ids`
     * @param values The viewedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmName("plusAssignAllViewedPropertyIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ViewedPropertyIdsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      // Backs `viewedPropertyIds += listOf(a, b)`; Kotlin picks this overload over the
      // single-value one by the argument's type.
      addAll(values)
    }
    /**
     * `repeated .google.protobuf.Int64Value viewed_property_ids`
     * @param index The index to set the value at.
     * @param value The viewedPropertyIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setViewedPropertyIds")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ViewedPropertyIdsProxy>.set(index: kotlin.Int, value: com.google.protobuf.Int64Value) {
      // Replaces the entry at an existing index and never grows the list; with two entries, index
      // 2 is outside the list and the builder rejects it.
      _builder.setViewedPropertyIds(index, value)
    }
    /**
     * `repeated .google.protobuf.Int64Value viewed_property_ids`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearViewedPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ViewedPropertyIdsProxy>.clear() {
      // Removes every entry, so the built message carries an empty list.
      _builder.clearViewedPropertyIds()
    }

  }
}
