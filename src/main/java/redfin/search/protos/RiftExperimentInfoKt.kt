/*
 * Wraps a RiftExperimentInfo.Builder in a Kotlin DSL for its single string-to-string map field.
 * Reads go through experimentInfoMap, a DslMap built over the builder's map. Writes go through
 * extension functions on that DslMap type, which forward to the builder's put, remove, putAll and
 * clear calls. The ExperimentInfoProxy type argument ties these extensions to this field, so they
 * cannot apply to some other DslMap with the same key and value types.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.RiftExperimentInfo`
 */
public object RiftExperimentInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RiftExperimentInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RiftExperimentInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RiftExperimentInfo = _builder.build()

    /**
     * Each read wraps the builder's map in a new DslMap, which is read-only, so any change must go
     * through the extension functions below.
     */
    public val experimentInfoMap: com.google.protobuf.kotlin.DslMap
      <kotlin.String, kotlin.String, RiftExperimentInfoKt.Dsl.ExperimentInfoProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getExperimentInfoMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getExperimentInfoMap()
      )
    /**
     * Putting an existing key replaces its value; for example, put("a", "1") followed by put("a",
     * "2") leaves one entry with the value 2.
     */
    @JvmName("putExperimentInfo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftExperimentInfoKt.Dsl.ExperimentInfoProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         _builder.putExperimentInfo(key, value)
      }
    /**
     * Lets callers write experimentInfoMap[key] = value, which behaves the same as put.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setExperimentInfo")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftExperimentInfoKt.Dsl.ExperimentInfoProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         put(key, value)
      }
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeExperimentInfo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftExperimentInfoKt.Dsl.ExperimentInfoProxy>
      .remove(key: kotlin.String) {
         _builder.removeExperimentInfo(key)
      }
    /**
     * Entries from map overwrite existing entries that have the same key, and all other keys are
     * kept.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllExperimentInfo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftExperimentInfoKt.Dsl.ExperimentInfoProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         _builder.putAllExperimentInfo(map)
      }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearExperimentInfo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftExperimentInfoKt.Dsl.ExperimentInfoProxy>
      .clear() {
         _builder.clearExperimentInfo()
      }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class ExperimentInfoProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
