package redfin.search.protos.mobileconfig

@Suppress("NOTHING_TO_INLINE")
public object ServicePolicyDataKt {
  /**
   * Each property writes straight into the wrapped builder, so the last assignment in a block
   * wins.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.ServicePolicyData.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.ServicePolicyData.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once, after the block has run.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.ServicePolicyData = _builder.build()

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
      // Clearing resets id to 0, the same value a never-set id reads as.
      _builder.clearId()
    }

    /**
     * <pre>
     * serviced state default config
     * </pre>
     *
     * <code>string defaultMessage = 2;</code>
     */
    public var defaultMessage: kotlin.String
      @JvmName("getDefaultMessage")
      get() = _builder.getDefaultMessage()
      @JvmName("setDefaultMessage")
      set(value) {
        _builder.setDefaultMessage(value)
      }
    /**
     * <pre>
     * serviced state default config
     * </pre>
     *
     * <code>string defaultMessage = 2;</code>
     */
    public fun clearDefaultMessage() {
      _builder.clearDefaultMessage()
    }

    /**
     * <pre>
     * buy with agent type
     * </pre>
     *
     * <code>.redfin.search.protos.AgentType buyWithAgentType = 3;</code>
     */
    public var buyWithAgentType: redfin.search.protos.AgentType
      @JvmName("getBuyWithAgentType")
      get() = _builder.getBuyWithAgentType()
      @JvmName("setBuyWithAgentType")
      set(value) {
        // Both agent-type fields share one enum type, so assigning one to the other compiles, but
        // they are stored as separate fields 3 and 4.
        _builder.setBuyWithAgentType(value)
      }
    /**
     * <pre>
     * buy with agent type
     * </pre>
     *
     * <code>.redfin.search.protos.AgentType buyWithAgentType = 3;</code>
     */
    public fun clearBuyWithAgentType() {
      // Resets to the enum's zero-numbered value, not to null.
      _builder.clearBuyWithAgentType()
    }

    /**
     * <pre>
     * tour with agent type
     * </pre>
     *
     * <code>.redfin.search.protos.AgentType tourWithAgentType = 4;</code>
     */
    public var tourWithAgentType: redfin.search.protos.AgentType
      @JvmName("getTourWithAgentType")
      get() = _builder.getTourWithAgentType()
      @JvmName("setTourWithAgentType")
      set(value) {
        _builder.setTourWithAgentType(value)
      }
    /**
     * <pre>
     * tour with agent type
     * </pre>
     *
     * <code>.redfin.search.protos.AgentType tourWithAgentType = 4;</code>
     */
    public fun clearTourWithAgentType() {
      _builder.clearTourWithAgentType()
    }
  }
}
