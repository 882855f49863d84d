package redfin.search.protos

/**
 * Each Dsl holds one builder for its message. Every property and extension below writes straight
 * into that builder, so edits are visible at once and there is no separate state to sync.
 */
public object ProtoNonSectionedUserFeedHomeKt {
  /**
   * The DSL marker stops a nested builder block from silently calling an outer Dsl's members.
   * Inside a nested block, the outer receiver must be named explicitly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoNonSectionedUserFeedHome.Builder
  ) {
    public companion object {
      /**
       * This is PublishedApi internal so the public inline protoNonSectionedUserFeedHome and copy
       * functions can call it from callers' code. JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoNonSectionedUserFeedHome.Builder): Dsl = Dsl(builder)
    }

    /**
     * build() snapshots the builder into a message. Later edits through the same Dsl do not change
     * a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoNonSectionedUserFeedHome = _builder.build()

    /**
     * <pre>
     * Redfin Home data that should be displayed in the UI.
     * </pre>
     *
     * <code>.protos.ProtoHome home = 1;</code>
     */
    public var home: redfin.search.protos.ProtoHome
      /**
       * When home is unset, this returns the ProtoHome default instance, never null. Use hasHome()
       * or homeOrNull to tell "absent" from "empty".
       */
      @JvmName("getHome")
      get() = _builder.getHome()
      /**
       * Assigning any value, even a default-looking ProtoHome, makes hasHome() true.
       */
      @JvmName("setHome")
      set(value) {
        _builder.setHome(value)
      }
    /**
     * <pre>
     * Redfin Home data that should be displayed in the UI.
     * </pre>
     *
     * <code>.protos.ProtoHome home = 1;</code>
     */
    public fun clearHome() {
      // After this, hasHome() is false and the getter falls back to the default instance.
      _builder.clearHome()
    }
    /**
     * <pre>
     * Redfin Home data that should be displayed in the UI.
     * </pre>
     *
     * <code>.protos.ProtoHome home = 1;</code>
     * @return Whether the home field is set.
     */
    public fun hasHome(): kotlin.Boolean {
      return _builder.hasHome()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class UpdateSourcesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Reading gives a wrapper over the builder's list, which is not mutable itself. Writes go only
     * through the extension functions below, which the UpdateSourcesProxy type parameter ties to
     * this field alone.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public val updateSources: com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUpdateSourcesList()
      )
    /**
     * <pre>
     * List of sources that were used to update the home data (RECENT_SALE, LMA, CACHE, PRE_LISTING).
     * </pre>
     *
     * @param value The updateSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUpdateSources")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.add(value: kotlin.Int) {
      /**
       * This appends at the end. Duplicates are kept and order is preserved, so adding 3 twice
       * yields [3, 3].
       */
      _builder.addUpdateSources(value)
    }
    /**
     * <pre>
     * List of sources that were used to update the home data (RECENT_SALE, LMA, CACHE, PRE_LISTING).
     * </pre>
     *
     * @param value The updateSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUpdateSources")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.plusAssign(value: kotlin.Int) {
      // `updateSources += 5` is the same call as `updateSources.add(5)`.
      add(value)
    }
    /**
     * <pre>
     * List of sources that were used to update the home data (RECENT_SALE, LMA, CACHE, PRE_LISTING).
     * </pre>
     *
     * @param values The updateSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUpdateSources")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      _builder.addAllUpdateSources(values)
    }
    /**
     * <pre>
     * List of sources that were used to update the home data (RECENT_SALE, LMA, CACHE, PRE_LISTING).
     * </pre>
     *
     * @param values The updateSources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUpdateSources")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      addAll(values)
    }
    /**
     * <pre>
     * List of sources that were used to update the home data (RECENT_SALE, LMA, CACHE, PRE_LISTING).
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The updateSources to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUpdateSources")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      // The index must be in 0 until the current size, or the builder throws
      // IndexOutOfBoundsException. Setting index 2 on a two-element list fails rather than
      // appending.
      _builder.setUpdateSources(index, value)
    }
    /**
     * <pre>
     * List of sources that were used to update the home data (RECENT_SALE, LMA, CACHE, PRE_LISTING).
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUpdateSources")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, UpdateSourcesProxy>.clear() {
      // This empties the whole repeated field in the builder.
      _builder.clearUpdateSources()
    }


    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RiftMetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <pre>
     * An optional field that is used to pass information to the Rift server.
     * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 3;</code>
     */
     public val riftMetadata: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      /**
       * This is a read-only view of the builder's map. Changes go through put, set, remove, putAll
       * and clear below.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("getRiftMetadataMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRiftMetadataMap()
      )
    /**
     * <pre>
     * An optional field that is used to pass information to the Rift server.
     * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 3;</code>
     */
    @JvmName("putRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.put(
      key: kotlin.String,
      value: kotlin.String
    ) {
       /**
        * Keys are unique. Putting an existing key replaces its value instead of adding a second
        * entry.
        */
       _builder.putRiftMetadata(key, value)
    }
    /**
     * <pre>
     * An optional field that is used to pass information to the Rift server.
     * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 3;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setRiftMetadata")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         // This lets callers write `riftMetadata["entryTitle"] = "FEED_FOR_YOU"` as shorthand for
         // put.
         put(key, value)
      }
     /**
      * <pre>
      * An optional field that is used to pass information to the Rift server.
      * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
      * </pre>
      *
      * <code>map&lt;string, string&gt; rift_metadata = 3;</code>
      */
     @kotlin.jvm.JvmSynthetic
     @JvmName("removeRiftMetadata")
     public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
       .remove(key: kotlin.String) {
          // Removing a key that is not present leaves the map unchanged.
          _builder.removeRiftMetadata(key)
       }
      /**
       * <pre>
       * An optional field that is used to pass information to the Rift server.
       * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
       * </pre>
       *
       * <code>map&lt;string, string&gt; rift_metadata = 3;</code>
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("putAllRiftMetadata")
      public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
        // Entries from the given map overwrite existing entries with the same key; other existing
        // keys stay.
        _builder.putAllRiftMetadata(map)
      }
      /**
       * <pre>
       * An optional field that is used to pass information to the Rift server.
       * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
       * </pre>
       *
       * <code>map&lt;string, string&gt; rift_metadata = 3;</code>
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearRiftMetadata")
      public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.clear() {
        _builder.clearRiftMetadata()
        }/**
     * <pre>
     * The type of update that was applied to the home data.
     * </pre>
     */
    public var updateType: kotlin.Int
      /**
       * This is a plain Int with no presence tracking, so an unset field reads as 0, the same as
       * an explicit 0.
       */
      @JvmName("getUpdateType")
      get() = _builder.getUpdateType()
      @JvmName("setUpdateType")
      set(value) {
        _builder.setUpdateType(value)
      }
    /**
     * <pre>
     * The type of update that was applied to the home data.
     * </pre>
     */
    public fun clearUpdateType() {
      // This resets updateType to 0.
      _builder.clearUpdateType()
    }
  }
}
