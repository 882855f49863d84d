/*
 * Wraps a RentalsFeedMetadata.Builder in a Kotlin DSL used by rentalsFeedMetadata and copy. The
 * riftData string-to-string map is a DslMap whose put, set, remove, putAll and clear extensions
 * write to the builder. Three Int counters are plain properties with clear methods. They have no
 * has methods, so a counter that is cleared or never set reads as 0, the same as one set to 0.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.RentalsFeedMetadata`
 */
public object RentalsFeedMetadataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalsFeedMetadata.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalsFeedMetadata.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalsFeedMetadata = _builder.build()

     /**
      * Each read wraps the builder's current map in a new DslMap. RiftDataProxy ties the map
      * extension functions below to this field.
      */
     public val riftData: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftDataProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getRiftData")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRiftDataMap()
      )
    /**
     * Putting an existing key replaces its value, so put("a", "1") followed by put("a", "2")
     * leaves one entry, a mapped to 2.
     */
    @JvmName("putRiftData")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftDataProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         _builder.putRiftData(key, value)
       }
    /**
     * Lets riftData[key] = value be written as an index assignment, which simply forwards to put.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setRiftData")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftDataProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         put(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeRiftData")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftDataProxy>
      .remove(key: kotlin.String) {
         _builder.removeRiftData(key)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllRiftData")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftDataProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         _builder.putAllRiftData(map)
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearRiftData")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftDataProxy>
      .clear() {
         _builder.clearRiftData()
       }

    public var rentalBadgeCount: kotlin.Int
      @JvmName("getRentalBadgeCount")
      get() = _builder.getRentalBadgeCount()
      @JvmName("setRentalBadgeCount")
      set(value) {
        _builder.setRentalBadgeCount(value)
      }
    /**
     * Resets the count to 0, which is also the value an unset field reads as.
     */
    public fun clearRentalBadgeCount() {
      _builder.clearRentalBadgeCount()
    }

    public var numNewUpdates: kotlin.Int
      @JvmName("getNumNewUpdates")
      get() = _builder.getNumNewUpdates()
      @JvmName("setNumNewUpdates")
      set(value) {
        _builder.setNumNewUpdates(value)
      }
    public fun clearNumNewUpdates() {
      _builder.clearNumNewUpdates()
    }

    public var numPreviousUpdates: kotlin.Int
      @JvmName("getNumPreviousUpdates")
      get() = _builder.getNumPreviousUpdates()
      @JvmName("setNumPreviousUpdates")
      set(value) {
        _builder.setNumPreviousUpdates(value)
      }
    public fun clearNumPreviousUpdates() {
      _builder.clearNumPreviousUpdates()
    }

    public class RiftDataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
