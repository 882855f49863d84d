package redfin.search.protos

/**
 * Each Dsl wraps one ProtoPopularHomesFeedHome builder. Every setter and map edit below writes
 * directly into it.
 */
public object ProtoPopularHomesFeedHomeKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoPopularHomesFeedHome.Builder
  ) {
    public companion object {
      /**
       * This is PublishedApi internal for use by the public inline protoPopularHomesFeedHome and
       * copy. JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoPopularHomesFeedHome.Builder): Dsl = Dsl(builder)
    }

    /**
     * This returns a snapshot. Edits made to the builder afterwards do not change it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoPopularHomesFeedHome = _builder.build()

    /**
     * <pre>
     * Redfin Home data that should be displayed in the UI.
     * </pre>
     *
     * <code>.protos.ProtoHome home = 1;</code>
     */
    public var home: redfin.search.protos.ProtoHome
      /**
       * An unset home reads as the ProtoHome default instance, not null. Check hasHome() or use
       * homeOrNull.
       */
      @JvmName("getHome")
      get() = _builder.getHome()
      @JvmName("setHome")
      set(value) {
        // Any assignment makes hasHome() true, even one equal to the default instance.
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
      // After this, hasHome() is false.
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
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RiftMetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <pre>
     * An optional field that is used to pass information to the Rift server.
     * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
     */
     public val riftMetadata: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      /**
       * This is a read-only view of the builder's map. Mutations go only through the extensions
       * below.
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
     * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
     */
    @JvmName("putRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.put(
      key: kotlin.String,
      value: kotlin.String
    ) {
       /**
        * Putting an existing key overwrites its value. Keys never repeat.
        */
       _builder.putRiftMetadata(key, value)
    }
    /**
     * <pre>
     * An optional field that is used to pass information to the Rift server.
     * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setRiftMetadata")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         // This enables `riftMetadata["entryTitle"] = "FEED_FOR_YOU"`, which calls put.
         put(key, value)
      }
     /**
      * <pre>
      * An optional field that is used to pass information to the Rift server.
      * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
      * </pre>
      *
      * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
      */
     @kotlin.jvm.JvmSynthetic
     @JvmName("removeRiftMetadata")
     public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
       .remove(key: kotlin.String) {
          // Removing an absent key leaves the map unchanged.
          _builder.removeRiftMetadata(key)
       }
      /**
       * <pre>
       * An optional field that is used to pass information to the Rift server.
       * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
       * </pre>
       *
       * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("putAllRiftMetadata")
      public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
        // This merges the given map, and its entries win on key collisions.
        _builder.putAllRiftMetadata(map)
      }
      /**
       * <pre>
       * An optional field that is used to pass information to the Rift server.
       * For example, `{entryTitle: 'FEED_FOR_YOU'}`, which will be used for Rift filtering.
       * </pre>
       *
       * <code>map&lt;string, string&gt; rift_metadata = 2;</code>
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearRiftMetadata")
      public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.clear() {
        _builder.clearRiftMetadata()
        }}
}
