/*
 * Offers a builder-style Kotlin scope for BrokerAndAgent messages, where Dsl wraps one
 * BrokerAndAgent.Builder and every property forwards its reads, writes and clears to that builder.
 * Instances come only from _create, which the inline brokerAndAgent and copy functions call, and
 * _build produces the message once the caller's block has run. The agent id is a wrapped
 * Int64Value message, so it alone also gets a presence check.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object BrokerAndAgentKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.BrokerAndAgent.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.BrokerAndAgent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.BrokerAndAgent = _builder.build()

    /**
     * When the id is unset, reading this gives the Int64Value default instance rather than null,
     * so use hasRedfinAgentId to tell an absent id from a zero one.
     */
    public var redfinAgentId: com.google.protobuf.Int64Value
      @JvmName("getRedfinAgentId")
      get() = _builder.getRedfinAgentId()
      @JvmName("setRedfinAgentId")
      set(value) {
        _builder.setRedfinAgentId(value)
      }
    public fun clearRedfinAgentId() {
      _builder.clearRedfinAgentId()
    }
    /**
     * @return Whether the redfinAgentId field is set.
     */
    public fun hasRedfinAgentId(): kotlin.Boolean {
      return _builder.hasRedfinAgentId()
    }

    public var agentName: kotlin.String
      @JvmName("getAgentName")
      get() = _builder.getAgentName()
      @JvmName("setAgentName")
      set(value) {
        _builder.setAgentName(value)
      }
    public fun clearAgentName() {
      _builder.clearAgentName()
    }

    public var agentPhone: kotlin.String
      @JvmName("getAgentPhone")
      get() = _builder.getAgentPhone()
      @JvmName("setAgentPhone")
      set(value) {
        _builder.setAgentPhone(value)
      }
    public fun clearAgentPhone() {
      _builder.clearAgentPhone()
    }

    public var brokerName: kotlin.String
      @JvmName("getBrokerName")
      get() = _builder.getBrokerName()
      @JvmName("setBrokerName")
      set(value) {
        _builder.setBrokerName(value)
      }
    public fun clearBrokerName() {
      _builder.clearBrokerName()
    }

    public var brokerPhone: kotlin.String
      @JvmName("getBrokerPhone")
      get() = _builder.getBrokerPhone()
      @JvmName("setBrokerPhone")
      set(value) {
        _builder.setBrokerPhone(value)
      }
    public fun clearBrokerPhone() {
      _builder.clearBrokerPhone()
    }

    public var isRedfin: kotlin.Boolean
      /**
       * JvmName keeps the JVM getter named getIsRedfin, matching the builder's method, instead of
       * Kotlin's default isRedfin name for a property with an "is" prefix.
       */
      @JvmName("getIsRedfin")
      get() = _builder.getIsRedfin()
      @JvmName("setIsRedfin")
      set(value) {
        _builder.setIsRedfin(value)
      }
    public fun clearIsRedfin() {
      _builder.clearIsRedfin()
    }
  }
}
