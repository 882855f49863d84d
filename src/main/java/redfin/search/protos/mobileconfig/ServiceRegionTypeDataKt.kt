package redfin.search.protos.mobileconfig

@Suppress("NOTHING_TO_INLINE")
public object ServiceRegionTypeDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.ServiceRegionTypeData.Builder
  ) {
    /**
     * Only reachable through _create, which the inline serviceRegionTypeData and copy call after
     * being inlined.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.ServiceRegionTypeData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.ServiceRegionTypeData = _builder.build()

    /**
     * <pre>
     * unique id for the serviced state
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
     * unique id for the serviced state
     * </pre>
     *
     * <code>int32 id = 1;</code>
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * <pre>
     * Name of the serviced state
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
     * Name of the serviced state
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public fun clearName() {
      _builder.clearName()
    }

    /**
     * <pre>
     * Description for serviced state
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * <pre>
     * Description for serviced state
     * </pre>
     *
     * <code>string description = 3;</code>
     */
    public fun clearDescription() {
      _builder.clearDescription()
    }

    /**
     * <pre>
     * Whether the state is serviced
     * </pre>
     *
     * <code>bool isServicedByRedfin = 4;</code>
     */
    public var isServicedByRedfin: kotlin.Boolean
      @JvmName("getIsServicedByRedfin")
      get() = _builder.getIsServicedByRedfin()
      @JvmName("setIsServicedByRedfin")
      set(value) {
        _builder.setIsServicedByRedfin(value)
      }
    /**
     * <pre>
     * Whether the state is serviced
     * </pre>
     *
     * <code>bool isServicedByRedfin = 4;</code>
     */
    public fun clearIsServicedByRedfin() {
      // Clearing resets to false, so a cleared flag and an explicit false read the same.
      _builder.clearIsServicedByRedfin()
    }
  }
}
