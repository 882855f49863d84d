package redfin.search.protos.mobileconfig

@Suppress("NOTHING_TO_INLINE")
public object UIPropertyTypeDataKt {
  /**
   * Forwards every property to the wrapped builder with no checks of its own, so any Int id and
   * any string are passed on as given.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.UIPropertyTypeData.Builder
  ) {
    /**
     * The private constructor forces creation through _create, which stays callable from the
     * public inline functions.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.UIPropertyTypeData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.UIPropertyTypeData = _builder.build()

    /**
     * <pre>
     * unique id for the property type
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public var id: kotlin.Int
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <pre>
     * unique id for the property type
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public fun clearId() {
      // id goes back to 0, the value an unset id already reads as.
      _builder.clearId()
    }

    /**
     * <pre>
     * Name of the property type
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * <pre>
     * Name of the property type
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public fun clearName() {
      _builder.clearName()
    }

    /**
     * <pre>
     * Icon suffix of the property type image
     * </pre>
     *
     * <code>string iconSuffix = 3;</code>
     */
    public var iconSuffix: kotlin.String
      @JvmName("getIconSuffix")
      get() = _builder.getIconSuffix()
      @JvmName("setIconSuffix")
      set(value) {
        // Kotlin's non-null String keeps null out of setIconSuffix.
        _builder.setIconSuffix(value)
      }
    /**
     * <pre>
     * Icon suffix of the property type image
     * </pre>
     *
     * <code>string iconSuffix = 3;</code>
     */
    public fun clearIconSuffix() {
      _builder.clearIconSuffix()
    }
  }
}
