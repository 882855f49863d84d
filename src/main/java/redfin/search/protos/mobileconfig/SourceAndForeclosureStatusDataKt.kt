package redfin.search.protos.mobileconfig

@Suppress("NOTHING_TO_INLINE")
public object SourceAndForeclosureStatusDataKt {
  /**
   * Holds no state of its own besides the private builder, and every property forwards to it.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData.Builder): Dsl = Dsl(builder)
    }

    /**
     * Only the inline entry points call this, once, after the user block returns.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData = _builder.build()

    /**
     * <pre>
     * Source&Foreclosure status Id.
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
     * Source&Foreclosure status Id.
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public fun clearId() {
      // Resets id to 0, and a reader cannot tell that apart from an id explicitly set to 0.
      _builder.clearId()
    }

    /**
     * <pre>
     * Source&Foreclosure status name.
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
     * Source&Foreclosure status name.
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public fun clearName() {
      _builder.clearName()
    }

    /**
     * <pre>
     * Source&Foreclosure status displayName.
     * </pre>
     *
     * <code>string displayName = 3;</code>
     */
    public var displayName: kotlin.String
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        // displayName and name are separate fields, so setting one never fills the other.
        _builder.setDisplayName(value)
      }
    /**
     * <pre>
     * Source&Foreclosure status displayName.
     * </pre>
     *
     * <code>string displayName = 3;</code>
     */
    public fun clearDisplayName() {
      _builder.clearDisplayName()
    }
  }
}
