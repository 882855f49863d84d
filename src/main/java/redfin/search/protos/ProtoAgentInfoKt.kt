package redfin.search.protos

/**
 * Starts from an empty builder, so untouched fields stay unset; the hyphen in the JVM name hides
 * it from Java callers.
 */
@kotlin.jvm.JvmName("-initializeprotoAgentInfo")
inline fun protoAgentInfo(block: redfin.search.protos.ProtoAgentInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoAgentInfo =
  redfin.search.protos.ProtoAgentInfoKt.Dsl._create(redfin.search.protos.ProtoAgentInfo.newBuilder()).apply { block() }._build()
object ProtoAgentInfoKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoAgentInfo.Builder
  ) {
    companion object {
      /**
       * Must stay published because the inline builder and copy functions call it from the
       * caller's code.
       */
      @kotlin.jvm.JvmName("_create")
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoAgentInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoAgentInfo = _builder.build()

    /**
     * <pre>
     * Agent Id is nullable field
     * </pre>
     *
     * <code>.google.protobuf.Int64Value agent_id = 1;</code>
     */
    var agentId: com.google.protobuf.Int64Value
      @JvmName("getAgentId")
      get() = _builder.getAgentId()
      @JvmName("setAgentId")
      set(value) {
        _builder.setAgentId(value)
      }
    /**
     * <pre>
     * Agent Id is nullable field
     * </pre>
     *
     * <code>.google.protobuf.Int64Value agent_id = 1;</code>
     */
    fun clearAgentId() {
      // Afterwards hasAgentId() is false and agentIdOrNull returns null.
      _builder.clearAgentId()
    }
    /**
     * <pre>
     * Agent Id is nullable field
     * </pre>
     *
     * <code>.google.protobuf.Int64Value agent_id = 1;</code>
     * @return Whether the agentId field is set.
     */
    fun hasAgentId(): kotlin.Boolean {
      return _builder.hasAgentId()
    }

    /**
     * <code>string agent_name = 2;</code>
     */
    var agentName: kotlin.String
      @JvmName("getAgentName")
      get() = _builder.getAgentName()
      @JvmName("setAgentName")
      set(value) {
        _builder.setAgentName(value)
      }
    /**
     * <code>string agent_name = 2;</code>
     */
    fun clearAgentName() {
      // Resets to the empty string; there is no presence check, so cleared and empty read the
      // same.
      _builder.clearAgentName()
    }

    /**
     * <code>string agent_photo_url = 3;</code>
     */
    var agentPhotoUrl: kotlin.String
      @JvmName("getAgentPhotoUrl")
      get() = _builder.getAgentPhotoUrl()
      @JvmName("setAgentPhotoUrl")
      set(value) {
        _builder.setAgentPhotoUrl(value)
      }
    /**
     * <code>string agent_photo_url = 3;</code>
     */
    fun clearAgentPhotoUrl() {
      _builder.clearAgentPhotoUrl()
    }

    /**
     * <code>string agent_email = 4;</code>
     */
    var agentEmail: kotlin.String
      @JvmName("getAgentEmail")
      get() = _builder.getAgentEmail()
      @JvmName("setAgentEmail")
      set(value) {
        _builder.setAgentEmail(value)
      }
    /**
     * <code>string agent_email = 4;</code>
     */
    fun clearAgentEmail() {
      _builder.clearAgentEmail()
    }

    /**
     * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
     */
    var isPartnerAgent: com.google.protobuf.BoolValue
      @JvmName("getIsPartnerAgent")
      get() = _builder.getIsPartnerAgent()
      @JvmName("setIsPartnerAgent")
      set(value) {
        // A wrapper holding false still marks the field present, keeping "not a partner" apart
        // from "unknown".
        _builder.setIsPartnerAgent(value)
      }
    /**
     * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
     */
    fun clearIsPartnerAgent() {
      _builder.clearIsPartnerAgent()
    }
    /**
     * <code>.google.protobuf.BoolValue is_partner_agent = 5;</code>
     * @return Whether the isPartnerAgent field is set.
     */
    fun hasIsPartnerAgent(): kotlin.Boolean {
      return _builder.hasIsPartnerAgent()
    }

    /**
     * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
     */
    var isRedfinAgent: com.google.protobuf.BoolValue
      @JvmName("getIsRedfinAgent")
      get() = _builder.getIsRedfinAgent()
      @JvmName("setIsRedfinAgent")
      set(value) {
        _builder.setIsRedfinAgent(value)
      }
    /**
     * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
     */
    fun clearIsRedfinAgent() {
      _builder.clearIsRedfinAgent()
    }
    /**
     * <code>.google.protobuf.BoolValue is_redfin_agent = 6;</code>
     * @return Whether the isRedfinAgent field is set.
     */
    fun hasIsRedfinAgent(): kotlin.Boolean {
      return _builder.hasIsRedfinAgent()
    }
  }
}
/**
 * Untouched fields keep their values, and the receiver is left unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.ProtoAgentInfo.copy(block: redfin.search.protos.ProtoAgentInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoAgentInfo =
  redfin.search.protos.ProtoAgentInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Agent Id is nullable field
 * </pre>
 *
 * <code>.google.protobuf.Int64Value agent_id = 1;</code>
 */
val redfin.search.protos.ProtoAgentInfoOrBuilder.agentIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasAgentId()) getAgentId() else null

/**
 * Null when unset; a field set to false gives a wrapper holding false, while getIsPartnerAgent()
 * reads false in both cases.
 */
val redfin.search.protos.ProtoAgentInfoOrBuilder.isPartnerAgentOrNull: com.google.protobuf.BoolValue?
  get() = if (hasIsPartnerAgent()) getIsPartnerAgent() else null

/**
 * Same rule as isPartnerAgentOrNull: null only when unset.
 */
val redfin.search.protos.ProtoAgentInfoOrBuilder.isRedfinAgentOrNull: com.google.protobuf.BoolValue?
  get() = if (hasIsRedfinAgent()) getIsRedfinAgent() else null
