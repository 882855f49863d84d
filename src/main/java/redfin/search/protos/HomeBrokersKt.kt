/*
 * Wraps a HomeBrokers.Builder so Kotlin callers can set, clear and test its two BrokerAndAgent
 * fields inside a builder block. Each member forwards to the builder, and _build turns the result
 * into an immutable message. Both fields are messages, so each has a presence check next to its
 * property.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object HomeBrokersKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: HomeBrokers.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: HomeBrokers.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): HomeBrokers = _builder.build()

    /**
     * Reading this while it is unset yields the BrokerAndAgent default instance, not null. Check
     * hasListingBrokerAndAgent first when absence matters. The selling field below behaves the
     * same way.
     */
    public var listingBrokerAndAgent: redfin.search.protos.BrokerAndAgent
      @JvmName("getListingBrokerAndAgent")
      get() = _builder.getListingBrokerAndAgent()
      @JvmName("setListingBrokerAndAgent")
      set(value) {
        _builder.setListingBrokerAndAgent(value)
      }
    public fun clearListingBrokerAndAgent() {
      _builder.clearListingBrokerAndAgent()
    }
    /**
     * Whether the listingBrokerAndAgent field is set.
     */
    public fun hasListingBrokerAndAgent(): kotlin.Boolean {
      return _builder.hasListingBrokerAndAgent()
    }

    public var sellingBrokerAndAgent: redfin.search.protos.BrokerAndAgent
      @JvmName("getSellingBrokerAndAgent")
      get() = _builder.getSellingBrokerAndAgent()
      @JvmName("setSellingBrokerAndAgent")
      set(value) {
        _builder.setSellingBrokerAndAgent(value)
      }
    public fun clearSellingBrokerAndAgent() {
      _builder.clearSellingBrokerAndAgent()
    }
    /**
     * Whether the sellingBrokerAndAgent field is set.
     */
    public fun hasSellingBrokerAndAgent(): kotlin.Boolean {
      return _builder.hasSellingBrokerAndAgent()
    }
  }
}
