/*
 * Wraps a ProtoTabs.Builder for Kotlin DSL blocks, exposing two string fields and the
 * string-to-string riftMetadata map. Property setters, clear functions and the map extension
 * functions all write straight through to the one builder passed to _create. After the block has
 * run, _build turns that builder into the message. Reads reflect the builder's state at the moment
 * they are made.
 */
package redfin.search.protos

object ProtoTabsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoTabs.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoTabs.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoTabs = _builder.build()

    /**
     * Reading an unset title yields the builder's default string, not null, and clearTitle
     * restores that default.
     */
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

    var messageForGhostTown: kotlin.String
      @JvmName("getMessageForGhostTown")
      get() = _builder.getMessageForGhostTown()
      @JvmName("setMessageForGhostTown")
      set(value) {
        _builder.setMessageForGhostTown(value)
      }
    fun clearMessageForGhostTown() {
      _builder.clearMessageForGhostTown()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class RiftMetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current map in a new read-only DslMap. Changes go through the
      * extension functions typed by RiftMetadataProxy.
      */
     val riftMetadata: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRiftMetadataMap()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         /**
          * A key that is already present has its value replaced, so each key holds exactly one
          * value.
          */
         _builder.putRiftMetadata(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRiftMetadata")
    operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         // Backs `riftMetadata[key] = value`, which therefore behaves exactly like put.
         put(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .remove(key: kotlin.String) {
         // Removing a key that is absent leaves the map unchanged.
         _builder.removeRiftMetadata(key)
       }
    /**
     * @param map The map to put.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         // Merges the entries into the map. Keys in the argument overwrite existing values, and
         // all other keys remain.
         _builder.putAllRiftMetadata(map)
       }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRiftMetadata")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .clear() {
         _builder.clearRiftMetadata()
       }
  }
}
