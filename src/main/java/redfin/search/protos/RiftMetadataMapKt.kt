/*
 * Wraps a RiftMetadataMap.Builder in a Kotlin DSL for one string-to-string map field. The
 * metadataMap property gives a read-only DslMap over the builder's entries. The put, set, remove,
 * putAll and clear extensions on that DslMap type are the only ways to change the entries, and
 * each one forwards to the matching builder call. MetadataProxy exists only as a type argument, so
 * these extensions match this field alone.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.RiftMetadataMap`
 */
public object RiftMetadataMapKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RiftMetadataMap.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RiftMetadataMap.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RiftMetadataMap = _builder.build()

    /**
     * Wraps the builder's map in a new DslMap on every read; holding the result does not allow
     * writes.
     */
    public val metadataMap: com.google.protobuf.kotlin.DslMap
      <kotlin.String, kotlin.String, RiftMetadataMapKt.Dsl.MetadataProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getMetadataMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getMetadataMap()
      )
    @JvmName("putMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataMapKt.Dsl.MetadataProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         _builder.putMetadata(key, value)
      }
    /**
     * Lets callers write metadataMap[key] = value, which delegates to put, so an existing key gets
     * its value replaced.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setMetadata")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataMapKt.Dsl.MetadataProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         put(key, value)
      }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataMapKt.Dsl.MetadataProxy>
      .remove(key: kotlin.String) {
         // Removing a key that is not present leaves the map as it was.
         _builder.removeMetadata(key)
      }
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataMapKt.Dsl.MetadataProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         _builder.putAllMetadata(map)
      }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataMapKt.Dsl.MetadataProxy>
      .clear() {
         // Empties the whole field, so a message built afterwards has no metadata entries.
         _builder.clearMetadata()
      }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class MetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
