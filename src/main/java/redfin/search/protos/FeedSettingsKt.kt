/*
 * Wraps a FeedSettings builder in a Kotlin DSL so that a block can set the flyOut message field
 * and edit the uniqueRegionIds list of longs. A Dsl instance is created only through the
 * companion's _create, which the top-level feedSettings and copy functions call. The block then
 * mutates that same builder, and _build turns it into the message last. Every accessor and list
 * operation forwards straight to the one wrapped builder, so the Dsl holds no state of its own.
 */
package redfin.search.protos

object FeedSettingsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedSettings.Builder
  ) {
    /**
     * _create and _build are published for the inline builder functions and hidden from Java
     * callers.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedSettings.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedSettings = _builder.build()

    /**
     * Reading returns the field's default value while it is unset; use hasFlyOut to tell an unset
     * field from one set to the default.
     */
    var flyOut: redfin.search.protos.FlyOut
      @JvmName("getFlyOut")
      get() = _builder.getFlyOut()
      @JvmName("setFlyOut")
      set(value) {
        _builder.setFlyOut(value)
      }
    /**
     * After clearing, hasFlyOut returns false until the field is set again.
     */
    public fun clearFlyOut() {
      _builder.clearFlyOut()
    }
    /**
     * @return Whether the flyOut field is set.
     */
    public fun hasFlyOut(): Boolean {
      return _builder.hasFlyOut()
    }

    /**
     * Marker type for the uniqueRegionIds list.
     */
    public class UniqueRegionIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * A new DslList is built from the builder's current list on each read; the proxy type
      * parameter limits the extension functions below to this field's list.
      */
     public val uniqueRegionIds: com.google.protobuf.kotlin.DslList<kotlin.Long, UniqueRegionIdsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUniqueRegionIdsList()
      )
    /**
     * @param value The uniqueRegionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUniqueRegionIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Long, UniqueRegionIdsProxy>.add(value: kotlin.Long) {
      /**
       * Appends to the builder's list, so values accumulate in call order and duplicates are kept.
       */
      _builder.addUniqueRegionIds(value)
    }
    /**
     * @param value The uniqueRegionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUniqueRegionIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, UniqueRegionIdsProxy>.plusAssign(value: kotlin.Long) {
      // Lets the block write uniqueRegionIds += 5L, which routes to add.
      add(value)
    }
    /**
     * @param values The uniqueRegionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUniqueRegionIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Long, UniqueRegionIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Long>) {
      // Appends every element of values after the existing entries in iteration order, for example
      // [1, 2] plus [2, 3] gives [1, 2, 2, 3].
      _builder.addAllUniqueRegionIds(values)
    }
    /**
     * @param values The uniqueRegionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUniqueRegionIds")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, UniqueRegionIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Long>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The uniqueRegionIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUniqueRegionIds")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, UniqueRegionIdsProxy>.set(index: kotlin.Int, value: kotlin.Long) {
      // Replaces the element at an existing index rather than appending.
      _builder.setUniqueRegionIds(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUniqueRegionIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Long, UniqueRegionIdsProxy>.clear() {
      // Empties the whole list in the builder, not just the view.
      _builder.clearUniqueRegionIds()
    }

  }
}
