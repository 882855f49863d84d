/*
 * Wraps a PluggableContentInfo builder in a DSL with one enum field and three string fields, all
 * forwarding to the held builder. None of these fields has a has method, so an unset field cannot
 * be told apart from one set to its default.
 */
package redfin.search.protos

public object PluggableContentInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.PluggableContentInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PluggableContentInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PluggableContentInfo = _builder.build()

    /**
     * When the field is cleared or never set, the getter returns the enum's zero-numbered value.
     */
    public var pluggableContentType: redfin.search.protos.PluggableContentInfo.PluggableContentType
      @JvmName("getPluggableContentType")
      get() = _builder.getPluggableContentType()
      @JvmName("setPluggableContentType")
      set(value) {
        _builder.setPluggableContentType(value)
      }
    public fun clearPluggableContentType() {
      _builder.clearPluggableContentType()
    }

    /**
     * Clearing resets the field to the empty string, and reading an unset field also returns the
     * empty string.
     */
    public var riftTitle: kotlin.String
      @JvmName("getRiftTitle")
      get() = _builder.getRiftTitle()
      @JvmName("setRiftTitle")
      set(value) {
        _builder.setRiftTitle(value)
      }
    public fun clearRiftTitle() {
      _builder.clearRiftTitle()
    }

    /**
     * Setting displayTitle to "" leaves the same state as clearDisplayTitle, because no presence
     * is kept.
     */
    public var displayTitle: kotlin.String
      @JvmName("getDisplayTitle")
      get() = _builder.getDisplayTitle()
      @JvmName("setDisplayTitle")
      set(value) {
        _builder.setDisplayTitle(value)
      }
    public fun clearDisplayTitle() {
      _builder.clearDisplayTitle()
    }

    public var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    public fun clearDescription() {
      _builder.clearDescription()
    }
  }
}
