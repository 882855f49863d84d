/*
 * Wraps a CustomerAgentsAndStatuses builder so Kotlin code can read and assign its fields with
 * property syntax. Every getter, setter, clear and has call forwards straight to the one wrapped
 * builder, which is the only state. A caller gets a Dsl from _create, runs its edits, then calls
 * _build to get the immutable message.
 */
package redfin.search.protos.mobileconfig

public object CustomerAgentsAndStatusesKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  /**
   * ProtoDslMarker stops an outer Dsl's members from being called implicitly inside a nested
   * builder block.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline entry functions call this internal factory, because
       * their bodies are inlined into callers outside the module.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses = _builder.build()

    /**
     * Reading an unset agent yields the Agent default instance, not null, so hasBuysideAgent is
     * the way to tell an empty agent from a missing one.
     */
    public var buysideAgent: redfin.search.protos.mobileconfig.Agent
      @JvmName("getBuysideAgent")
      get() = _builder.buysideAgent
      @JvmName("setBuysideAgent")
      set(value) {
        _builder.buysideAgent = value
      }

    public fun clearBuysideAgent() {
      _builder.clearBuysideAgent()
    }

    /**
     * @return Whether the buysideAgent field is set.
     */
    public fun hasBuysideAgent(): kotlin.Boolean {
      return _builder.hasBuysideAgent()
    }

    public var buysideAgentStatus: redfin.search.protos.CustomerAgentStatus
      @JvmName("getBuysideAgentStatus")
      get() = _builder.buysideAgentStatus
      @JvmName("setBuysideAgentStatus")
      set(value) {
        _builder.buysideAgentStatus = value
      }

    public fun clearBuysideAgentStatus() {
      _builder.clearBuysideAgentStatus()
    }

    public var sellsideAgent: redfin.search.protos.mobileconfig.Agent
      @JvmName("getSellsideAgent")
      get() = _builder.sellsideAgent
      @JvmName("setSellsideAgent")
      set(value) {
        _builder.sellsideAgent = value
      }

    public fun clearSellsideAgent() {
      _builder.clearSellsideAgent()
    }

    /**
     * @return Whether the sellsideAgent field is set.
     */
    public fun hasSellsideAgent(): kotlin.Boolean {
      return _builder.hasSellsideAgent()
    }

    public var sellsideAgentStatus: redfin.search.protos.CustomerAgentStatus
      @JvmName("getSellsideAgentStatus")
      get() = _builder.sellsideAgentStatus
      @JvmName("setSellsideAgentStatus")
      set(value) {
        _builder.sellsideAgentStatus = value
      }

    public fun clearSellsideAgentStatus() {
      _builder.clearSellsideAgentStatus()
    }
  }
}
