package redfin.search.protos.mobileconfig

@Suppress("NOTHING_TO_INLINE")
public object RedesignOptedInDatasourceWatermarkKt {
  /**
   * Each property reads and writes the wrapped builder directly, so a set followed by a clear in
   * the same block leaves the field at its default.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermark.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermark.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.RedesignOptedInDatasourceWatermark = _builder.build()

    /**
     * <pre>
     * Width of watermark
     * </pre>
     */
    public var width: kotlin.Long
      @JvmName("getWidth")
      get() = _builder.getWidth()
      @JvmName("setWidth")
      set(value) {
        _builder.setWidth(value)
      }
    /**
     * <pre>
     * Width of watermark
     * </pre>
     */
    public fun clearWidth() {
      // After clearing, width reads back as 0, which cannot be told apart from an explicit 0.
      _builder.clearWidth()
    }

    /**
     * <pre>
     * Height of watermark
     * </pre>
     */
    public var height: kotlin.Long
      @JvmName("getHeight")
      get() = _builder.getHeight()
      @JvmName("setHeight")
      set(value) {
        _builder.setHeight(value)
      }
    /**
     * <pre>
     * Height of watermark
     * </pre>
     */
    public fun clearHeight() {
      _builder.clearHeight()
    }

    /**
     * <pre>
     * URL/src for the watermark
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    public var url: kotlin.String
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        // The String type is non-null here, so Kotlin callers cannot pass null through to the
        // builder.
        _builder.setUrl(value)
      }
    /**
     * <pre>
     * URL/src for the watermark
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    public fun clearUrl() {
      _builder.clearUrl()
    }

    /**
     * <pre>
     * Position of watermark
     * </pre>
     *
     * <code>string position = 4;</code>
     */
    public var position: kotlin.String
      @JvmName("getPosition")
      get() = _builder.getPosition()
      @JvmName("setPosition")
      set(value) {
        _builder.setPosition(value)
      }
    /**
     * <pre>
     * Position of watermark
     * </pre>
     *
     * <code>string position = 4;</code>
     */
    public fun clearPosition() {
      _builder.clearPosition()
    }
  }
}
