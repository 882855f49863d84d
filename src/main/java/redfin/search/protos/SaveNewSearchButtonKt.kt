package redfin.search.protos

/**
 * Lets a Kotlin block edit SaveNewSearchButton fields through a receiver that wraps its builder,
 * created and finished by the saveNewSearchButton and copy functions. Besides the title string, it
 * exposes riftMetadata, a string-to-string map. Code reads the map through a DslMap view and
 * changes it only through extension functions on that DslMap type, each of which forwards to the
 * matching builder map method.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object SaveNewSearchButtonKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  class Dsl private constructor(
    private val _builder: redfin.search.protos.SaveNewSearchButton.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.SaveNewSearchButton.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.SaveNewSearchButton = _builder.build()

    var title: kotlin.String
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    fun clearTitle() {
      _builder.clearTitle()
    }

     /**
      * Each read wraps the builder's current map in a new read-only DslMap, so the view reflects
      * puts made earlier in the block.
      */
     val riftMetadata: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getRiftMetadataMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRiftMetadataMap()
      )
    @JvmName("putRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.put(
      key: kotlin.String,
      value: kotlin.String
     ) {
      _builder.putRiftMetadata(key, value)
     }
    /**
     * The operator set makes riftMetadata["k"] = "v" work inside the block; once inlined, it just
     * calls put.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setRiftMetadata")
    @kotlin.Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.set(
      key: kotlin.String,
      value: kotlin.String,
    ) {
       put(key, value)
    }
    /**
     * Removing a key that is absent leaves the map unchanged.
     */
    @JvmName("removeRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.remove(key: kotlin.String) {
      _builder.removeRiftMetadata(key)
    }
    @JvmName("putAllRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
      _builder.putAllRiftMetadata(map)
    }
    @JvmName("clearRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>.clear() {
      _builder.clearRiftMetadata()
    }

    /**
     * The proxy serves only as a type argument, so the map extensions above apply to this field's
     * DslMap and to no other.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class RiftMetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
