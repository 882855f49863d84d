/*
 * Wraps a PluggableContentElement builder in a DSL exposing its one message field, item, with get,
 * set, clear and presence check, each forwarding to the held builder.
 */
package redfin.search.protos

public object PluggableContentElementKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.PluggableContentElement.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PluggableContentElement.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PluggableContentElement = _builder.build()

    /**
     * When item is unset, the getter returns the default PluggableContentElementItem with an empty
     * itemInfo map, so use hasItem to tell whether it was set.
     */
    public var item: redfin.search.protos.PluggableContentElementItem
      @JvmName("getItem")
      get() = _builder.getItem()
      @JvmName("setItem")
      set(value) {
        _builder.setItem(value)
      }
    /**
     * Resets item to unset, which makes hasItem false.
     */
    public fun clearItem() {
      _builder.clearItem()
    }
    /**
     * @return Whether the item field is set.
     */
    public fun hasItem(): kotlin.Boolean {
      return _builder.hasItem()
    }
  }
}
