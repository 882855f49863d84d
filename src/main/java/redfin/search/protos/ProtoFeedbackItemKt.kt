/*
 * Wraps a ProtoFeedbackItem.Builder in a scoped receiver so Kotlin code can fill a feedback item
 * with property syntax and then freeze it. Each property access, clear call and map edit forwards
 * to the one private builder, so the Dsl keeps no state of its own. Callers get a Dsl only through
 * _create, apply their edits, then call _build. The riftMetadata map is changed only through the
 * extension functions declared on its DslMap view.
 */
package redfin.search.protos

/**
 * Kotlin DSL for building `ProtoFeedbackItem` messages.
 */
public object ProtoFeedbackItemKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoFeedbackItem.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline functions protoFeedbackItem and copy call this
       * internal factory. Because the constructor is private, this is the only way to obtain a
       * Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoFeedbackItem.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoFeedbackItem = _builder.build()

    public var template: kotlin.String
      @JvmName("getTemplate")
      get() = _builder.getTemplate()
      @JvmName("setTemplate")
      set(value) {
        _builder.setTemplate(value)
      }
    public fun clearTemplate() {
      _builder.clearTemplate()
    }

     /**
      * Each read wraps the builder's current map in a fresh DslMap, so it shows earlier edits. The
      * RiftMetadataProxy type argument ties the extensions below to this field alone.
      */
     public val riftMetadata: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getRiftMetadataMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRiftMetadataMap()
      )
     /**
      * Separate JvmName values keep put and set apart on the JVM, where both take a DslMap and two
      * strings.
      */
     @kotlin.jvm.JvmSynthetic
     @JvmName("putRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         _builder.putRiftMetadata(key, value)
       }
    /**
     * Enables riftMetadata["k"] = "v" by delegating to put, so writing a key that already exists
     * replaces its value.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setRiftMetadata")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         put(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .remove(key: kotlin.String) {
         _builder.removeRiftMetadata(key)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         _builder.putAllRiftMetadata(map)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .clear() {
         _builder.clearRiftMetadata()
       }

    public var type: kotlin.String
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    public fun clearType() {
      _builder.clearType()
    }

    public var countryId: kotlin.String
      @JvmName("getCountryId")
      get() = _builder.getCountryId()
      @JvmName("setCountryId")
      set(value) {
        _builder.setCountryId(value)
      }
    public fun clearCountryId() {
      _builder.clearCountryId()
    }

    public var regionTypeId: kotlin.Int
      @JvmName("getRegionTypeId")
      get() = _builder.getRegionTypeId()
      @JvmName("setRegionTypeId")
      set(value) {
        _builder.setRegionTypeId(value)
      }
    public fun clearRegionTypeId() {
      _builder.clearRegionTypeId()
    }

    /**
     * Unlike the Int regionTypeId, this message-typed wrapper tracks presence. When it is unset
     * the getter returns a default Int64Value rather than null, so use hasRegionId to tell the two
     * cases apart.
     */
    public var regionId: com.google.protobuf.Int64Value
      @JvmName("getRegionId")
      get() = _builder.getRegionId()
      @JvmName("setRegionId")
      set(value) {
        _builder.setRegionId(value)
      }
    public fun clearRegionId() {
      _builder.clearRegionId()
    }
    /**
     * @return Whether the regionId field is set.
     */
    public fun hasRegionId(): kotlin.Boolean {
      return _builder.hasRegionId()
    }

    @com.google.protobuf.kotlin.ProtoDslMarker
    public class RiftMetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
