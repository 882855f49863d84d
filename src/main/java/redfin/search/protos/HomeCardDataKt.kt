/*
 * Lets Kotlin code fill a HomeCardData builder with a property id and two string-keyed maps: tags,
 * which holds BlueprintIcon values, and ctaData, which holds strings. Each map is exposed as a
 * DslMap for reading. Writes go through extension functions declared on that DslMap type, which
 * call the builder's put, remove and clear methods directly. The proxy class in each DslMap's type
 * keeps one map's extensions from being offered on the other. As with the other Dsl classes,
 * _create wraps the builder and _build ends the block.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object HomeCardDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: HomeCardData.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: HomeCardData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): HomeCardData = _builder.build()

    public var propertyId: kotlin.String
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        _builder.setPropertyId(value)
      }
    public fun clearPropertyId() {
      _builder.clearPropertyId()
    }

    /**
     * Its constructor is private, so it is never instantiated. It exists only as the third type
     * argument that ties the tag extensions to the tags map.
     */
    public class TagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public val tags: com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.BlueprintIcon, TagsProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getTagsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getTagsMap()
      )
    /**
     * Putting a key that is already present replaces its icon, so the last write for a key wins.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.BlueprintIcon, TagsProxy>
      .put(key: kotlin.String, value: redfin.search.protos.BlueprintIcon) {
         _builder.putTags(key, value)
       }
    /**
     * Lets callers write tags[key] = icon inside a block; it only forwards to put above.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.Suppress("NOTHING_TO_INLINE")
    @JvmName("setTags")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.BlueprintIcon, TagsProxy>
      .set(key: kotlin.String, value: redfin.search.protos.BlueprintIcon) {
         put(key, value)
       }
    /**
     * Empties the whole tags map on the builder and leaves ctaData untouched.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.Suppress("NOTHING_TO_INLINE")
    @JvmName("clearTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.BlueprintIcon, TagsProxy>
      .clear() {
         _builder.clearTags()
       }
    /**
     * Entries in the given map overwrite tags that have the same keys; other existing tags stay.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.BlueprintIcon, TagsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, redfin.search.protos.BlueprintIcon>) {
         _builder.putAllTags(map)
       }
    /**
     * Removing a key that is not present leaves the map as it was.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.Suppress("NOTHING_TO_INLINE")
    @JvmName("removeTags")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.BlueprintIcon, TagsProxy>
      .remove(key: kotlin.String) {
         _builder.removeTags(key)
       }


    public class CtaDataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public val ctaData: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, CtaDataProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getCtaDataMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getCtaDataMap()
      )
    /**
     * ctaData follows the same rules as tags: a repeated key keeps the last value, set forwards to
     * put, and putAll overwrites only matching keys.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putCtaData")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, CtaDataProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         _builder.putCtaData(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @kotlin.Suppress("NOTHING_TO_INLINE")
    @JvmName("setCtaData")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, CtaDataProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         put(key, value)
       }
    @kotlin.jvm.JvmSynthetic
    @kotlin.Suppress("NOTHING_TO_INLINE")
    @JvmName("clearCtaData")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, CtaDataProxy>
      .clear() {
         _builder.clearCtaData()
       }
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllCtaData")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, CtaDataProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         _builder.putAllCtaData(map)
       }
    @kotlin.jvm.JvmSynthetic
    @kotlin.Suppress("NOTHING_TO_INLINE")
    @JvmName("removeCtaData")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, CtaDataProxy>
      .remove(key: kotlin.String) {
         _builder.removeCtaData(key)
       }


  }
}
