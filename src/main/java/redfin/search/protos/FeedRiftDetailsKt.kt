/*
 * Builds FeedRiftDetails messages, the value type of the tabKeyedRiftDetails map in
 * FeedPageDetails, through a Kotlin receiver DSL. Dsl wraps one FeedRiftDetails.Builder and keeps
 * no state of its own; _create makes it and _build turns it into a message. Each of its six
 * repeated fields is a read-only DslList view, while appending, replacing by index and clearing go
 * through extension functions that forward straight to the builder. A per-field proxy type
 * parameter ties each set of extensions to one list, so operations on relatedListingIds cannot
 * reach relatedPropertyIds even though both hold Int64Value.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.FeedRiftDetails`
 */
public object FeedRiftDetailsKt {
  /**
   * If this block is nested inside a FeedPageDetailsKt.Dsl block, ProtoDslMarker keeps the outer
   * receiver's members from being called implicitly here.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedRiftDetails.Builder
  ) {
    /**
     * The private constructor leaves this factory as the only way to get a Dsl; PublishedApi lets
     * public inline functions call it although it is internal.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedRiftDetails.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable snapshot of the builder's current contents; building again after more
     * edits gives a separate message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedRiftDetails = _builder.build()

    /**
     * Deprecated at WARNING level, so callers still compile but see a warning at each use; the
     * matching extensions below carry the same annotation.
     */
    @Deprecated(level = kotlin.DeprecationLevel.WARNING, message = "This property is marked as deprecated.")
    public
    val OBSOLETEScores: com.google.protobuf.kotlin.DslList<com.google.protobuf.DoubleValue, OBSOLETEScoresProxy>
      /**
       * Each read wraps the builder's current list in a new DslList that only allows reading;
       * element changes must go through the extensions tagged with OBSOLETEScoresProxy.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getOBSOLETEScoresList()
      )
    /**
     * @param value The OBSOLETEScores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addOBSOLETEScores")
    @Suppress("DEPRECATION")
    @Deprecated(level = kotlin.DeprecationLevel.WARNING, message = "This property is marked as deprecated.")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.DoubleValue, OBSOLETEScoresProxy>.add(value: com.google.protobuf.DoubleValue) {
      // Appends one DoubleValue at the end, so a list of 2 becomes 3 with the new value at index
      // 2.
      _builder.addOBSOLETEScores(value)
    }
    /**
     * @param value The OBSOLETEScores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignOBSOLETEScores")
    @Suppress("NOTHING_TO_INLINE", "DEPRECATION")
    @Deprecated(level = kotlin.DeprecationLevel.WARNING, message = "This property is marked as deprecated.")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.DoubleValue, OBSOLETEScoresProxy>.plusAssign(value: com.google.protobuf.DoubleValue) {
      // Lets callers write OBSOLETEScores += value; it just forwards to add.
      add(value)
    }
    /**
     * @param values The OBSOLETEScores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllOBSOLETEScores")
    @Suppress("DEPRECATION")
    @Deprecated(level = kotlin.DeprecationLevel.WARNING, message = "This property is marked as deprecated.")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.DoubleValue, OBSOLETEScoresProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.DoubleValue>) {
      // Appends every element of values in iteration order; an empty iterable leaves the list
      // unchanged.
      _builder.addAllOBSOLETEScores(values)
    }
    /**
     * @param values The OBSOLETEScores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllOBSOLETEScores")
    @Suppress("NOTHING_TO_INLINE", "DEPRECATION")
    @Deprecated(level = kotlin.DeprecationLevel.WARNING, message = "This property is marked as deprecated.")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.DoubleValue, OBSOLETEScoresProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.DoubleValue>) {
      // Iterable overload, so OBSOLETEScores += listOf(a, b) appends both elements instead of
      // treating the list as one value.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The OBSOLETEScores to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setOBSOLETEScores")
    @Suppress("DEPRECATION")
    @Deprecated(level = kotlin.DeprecationLevel.WARNING, message = "This property is marked as deprecated.")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.DoubleValue, OBSOLETEScoresProxy>.set(index: kotlin.Int, value: com.google.protobuf.DoubleValue) {
      // Replaces the element at index rather than inserting; index must lie in 0 until the current
      // size, e.g. 0 or 1 for a two-element list, and appending needs add.
      _builder.setOBSOLETEScores(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearOBSOLETEScores")
    @Suppress("DEPRECATION")
    @Deprecated(level = kotlin.DeprecationLevel.WARNING, message = "This property is marked as deprecated.")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.DoubleValue, OBSOLETEScoresProxy>.clear() {
      // Empties the list; a following add puts its value at index 0.
      _builder.clearOBSOLETEScores()
    }

     public
     /**
      * Elements are Int64Value wrapper messages, not plain Long values, so each id is added as a
      * message such as Int64Value.of(42L).
      */
     val relatedListingIds: com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedListingIdsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRelatedListingIdsList()
      )
    /**
     * @param value The relatedListingIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRelatedListingIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedListingIdsProxy>.add(value: com.google.protobuf.Int64Value) {
      // Appends to the end; duplicates are kept, so adding the same id twice gives two elements.
      _builder.addRelatedListingIds(value)
    }
    /**
     * @param value The relatedListingIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRelatedListingIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedListingIdsProxy>.plusAssign(value: com.google.protobuf.Int64Value) {
      // Forwards to add, so relatedListingIds += id appends one element.
      add(value)
    }
    /**
     * @param values The relatedListingIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRelatedListingIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedListingIdsProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      // Appends all values after the existing ones, keeping their order.
      _builder.addAllRelatedListingIds(values)
    }
    /**
     * @param values The relatedListingIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRelatedListingIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedListingIdsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      // Iterable overload of +=, appending each element of values in turn.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The relatedListingIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRelatedListingIds")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedListingIdsProxy>.set(index: kotlin.Int, value: com.google.protobuf.Int64Value) {
      // In-place replacement at an existing index; the list length does not change.
      _builder.setRelatedListingIds(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRelatedListingIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedListingIdsProxy>.clear() {
      // Removes every element, leaving an empty list.
      _builder.clearRelatedListingIds()
    }

     public
     /**
      * Same Int64Value element type as relatedListingIds but a separate list tagged by
      * RelatedPropertyIdsProxy, so the two cannot be mixed up through these extensions.
      */
     val relatedPropertyIds: com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedPropertyIdsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRelatedPropertyIdsList()
      )
    /**
     * @param value The relatedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRelatedPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedPropertyIdsProxy>.add(value: com.google.protobuf.Int64Value) {
      // Appends at the end; add never changes the order of elements already present.
      _builder.addRelatedPropertyIds(value)
    }
    /**
     * @param value The relatedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRelatedPropertyIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedPropertyIdsProxy>.plusAssign(value: com.google.protobuf.Int64Value) {
      // The += form of add for a single Int64Value.
      add(value)
    }
    /**
     * @param values The relatedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRelatedPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedPropertyIdsProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      // Appends each value in iteration order; an empty iterable changes nothing.
      _builder.addAllRelatedPropertyIds(values)
    }
    /**
     * @param values The relatedPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRelatedPropertyIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedPropertyIdsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
      // The += form taking an Iterable, forwarding to addAll.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The relatedPropertyIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRelatedPropertyIds")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedPropertyIdsProxy>.set(index: kotlin.Int, value: com.google.protobuf.Int64Value) {
      // Replaces an existing element; index must be below the current size.
      _builder.setRelatedPropertyIds(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRelatedPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, RelatedPropertyIdsProxy>.clear() {
      // After clearing, the size is 0 and set has no valid index until add runs.
      _builder.clearRelatedPropertyIds()
    }

     public
     /**
      * Elements are Int32Value wrapper messages; a position is added as a message such as
      * Int32Value.of(3), not as a bare Int.
      */
     val positions: com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, PositionsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPositionsList()
      )
    /**
     * @param value The positions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPositions")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, PositionsProxy>.add(value: com.google.protobuf.Int32Value) {
      // Appends a single Int32Value after the current last element.
      _builder.addPositions(value)
    }
    /**
     * @param value The positions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPositions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, PositionsProxy>.plusAssign(value: com.google.protobuf.Int32Value) {
      // Lets positions += value append one element.
      add(value)
    }
    /**
     * @param values The positions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPositions")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, PositionsProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Int32Value>) {
      // Appends all values in order; for a list [a] and values [b, c] the result is [a, b, c].
      _builder.addAllPositions(values)
    }
    /**
     * @param values The positions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPositions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, PositionsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Int32Value>) {
      // Iterable form of +=, delegating to addAll.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The positions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPositions")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, PositionsProxy>.set(index: kotlin.Int, value: com.google.protobuf.Int32Value) {
      // Overwrites the value at index without shifting the others.
      _builder.setPositions(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPositions")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, PositionsProxy>.clear() {
      // Drops every position.
      _builder.clearPositions()
    }

     public
     /**
      * Unlike the other lists, elements are plain Int values with no wrapper, so each element is
      * just a number and cannot be absent.
      */
     val eventTypes: com.google.protobuf.kotlin.DslList<kotlin.Int, EventTypesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEventTypesList()
      )
    /**
     * @param value The eventTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEventTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, EventTypesProxy>.add(value: kotlin.Int) {
      // Appends one Int to the end.
      _builder.addEventTypes(value)
    }
    /**
     * @param value The eventTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEventTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, EventTypesProxy>.plusAssign(value: kotlin.Int) {
      // Lets eventTypes += 5 append 5.
      add(value)
    }
    /**
     * @param values The eventTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEventTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, EventTypesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      // Appends the Ints from values in order, e.g. [1] plus [2, 3] gives [1, 2, 3].
      _builder.addAllEventTypes(values)
    }
    /**
     * @param values The eventTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEventTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, EventTypesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      // Iterable overload of +=, so eventTypes += listOf(2, 3) appends two elements.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The eventTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEventTypes")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, EventTypesProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      // Replaces the Int at index; that index must already exist.
      _builder.setEventTypes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEventTypes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, EventTypesProxy>.clear() {
      // Empties the list.
      _builder.clearEventTypes()
    }

     public
     /**
      * Elements are DoubleValueWrapper messages from this package, a different type from the
      * DoubleValue elements of OBSOLETEScores, so values from one list cannot be added to the
      * other directly.
      */
     val scores: com.google.protobuf.kotlin.DslList<redfin.search.protos.DoubleValueWrapper, ScoresProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getScoresList()
      )
    /**
     * @param value The scores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addScores")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DoubleValueWrapper, ScoresProxy>.add(value: redfin.search.protos.DoubleValueWrapper) {
      // Appends one DoubleValueWrapper at the end.
      _builder.addScores(value)
    }
    /**
     * @param value The scores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignScores")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DoubleValueWrapper, ScoresProxy>.plusAssign(value: redfin.search.protos.DoubleValueWrapper) {
      // The += form for one element, forwarding to add.
      add(value)
    }
    /**
     * @param values The scores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllScores")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DoubleValueWrapper, ScoresProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.DoubleValueWrapper>) {
      // Appends all elements of values in iteration order.
      _builder.addAllScores(values)
    }
    /**
     * @param values The scores to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllScores")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DoubleValueWrapper, ScoresProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.DoubleValueWrapper>) {
      // The += form for an Iterable, forwarding to addAll.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The scores to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setScores")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DoubleValueWrapper, ScoresProxy>.set(index: kotlin.Int, value: redfin.search.protos.DoubleValueWrapper) {
      // Replaces the element at an existing index; the size stays the same.
      _builder.setScores(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearScores")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.DoubleValueWrapper, ScoresProxy>.clear() {
      // Removes all scores.
      _builder.clearScores()
    }

    /**
     * Each proxy has a private constructor and appears only as a type argument, marking which
     * repeated field a DslList belongs to.
     */
    public class OBSOLETEScoresProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class RelatedListingIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class RelatedPropertyIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class PositionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class EventTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class ScoresProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
