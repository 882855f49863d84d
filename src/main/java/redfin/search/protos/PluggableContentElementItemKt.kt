/*
 * Wraps a PluggableContentElementItem builder in a DSL whose single field, itemInfo, is a
 * string-to-string map. Reading goes through a DslMap built from the builder's current map. Every
 * write goes through extension functions on that DslMap, and each one forwards to the builder.
 */
package redfin.search.protos

public object PluggableContentElementItemKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.PluggableContentElementItem.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PluggableContentElementItem.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PluggableContentElementItem = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the dsl of a map field to
     * rest on.
     */
    public class ItemInfoProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's map as it stands at that moment. The DslMap is only a view to
      * read from, and changes go through the extension functions below.
      */
     public val itemInfo: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ItemInfoProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getItemInfoMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getItemInfoMap()
      )
    /**
     * The proxy type parameter ties this extension to itemInfo alone. Putting a key that is
     * already present replaces its value, so put("a","1") followed by put("a","2") leaves one
     * entry, a to 2.
     */
    @JvmName("putItemInfo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ItemInfoProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         _builder.putItemInfo(key, value)
       }
    /**
     * Makes itemInfo["k"] = "v" the same call as put("k", "v").
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setItemInfo")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ItemInfoProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         put(key, value)
       }
    /**
     * Removing a key that is not in the map leaves the map as it was.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeItemInfo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ItemInfoProxy>
      .remove(key: kotlin.String) {
         _builder.removeItemInfo(key)
       }
    /**
     * Adds each entry of the given map, and keys already present take the incoming value.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllItemInfo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ItemInfoProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         _builder.putAllItemInfo(map)
       }
    /**
     * Empties the map, so a later read of itemInfo returns an empty map.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearItemInfo")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, ItemInfoProxy>
      .clear() {
         _builder.clearItemInfo()
       }

  }
}
