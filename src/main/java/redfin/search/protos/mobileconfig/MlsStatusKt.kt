package redfin.search.protos.mobileconfig

/**
 * Kotlin DSL for building [MlsStatus] messages.
 */
object MlsStatusKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  /**
   * The marker blocks implicit access to an outer DSL receiver inside nested blocks.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.MlsStatus.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.MlsStatus.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.MlsStatus = _builder.build()

    /**
     * id has no presence check, so when cleared or never set it reads as 0.
     */
    var id: kotlin.Long
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * Clears the value of the 'id' field
     */
    fun clearId() {
      _builder.clearId()
    }

    var display: kotlin.String
      @JvmName("getDisplay")
      get() = _builder.getDisplay()
      @JvmName("setDisplay")
      set(value) {
        _builder.setDisplay(value)
      }
    /**
     * Clears the value of the 'display' field
     */
    fun clearDisplay() {
      _builder.clearDisplay()
    }

    /**
     * JvmName keeps getIsRedfinTourable and setIsRedfinTourable instead of Kotlin's
     * isRedfinTourable and setRedfinTourable for an "is" property.
     */
    var isRedfinTourable: kotlin.Boolean
      @JvmName("getIsRedfinTourable")
      get() = _builder.getIsRedfinTourable()
      @JvmName("setIsRedfinTourable")
      set(value) {
        _builder.setIsRedfinTourable(value)
      }
    /**
     * Clears the value of the 'is_redfin_tourable' field
     */
    fun clearIsRedfinTourable() {
      _builder.clearIsRedfinTourable()
    }

    /**
     * Int32Value wraps the number so that unset and 0 can differ. Check hasSashMessageId(), since
     * an unset field reads as a wrapper holding 0.
     */
    var sashMessageId: com.google.protobuf.Int32Value
      @JvmName("getSashMessageId")
      get() = _builder.getSashMessageId()
      @JvmName("setSashMessageId")
      set(value) {
        _builder.setSashMessageId(value)
      }
    /**
     * Clears the value of the 'sash_message_id' field
     */
    fun clearSashMessageId() {
      _builder.clearSashMessageId()
    }
    /**
     * @return Whether the sashMessageId field is set.
     */
    fun hasSashMessageId(): kotlin.Boolean {
      return _builder.hasSashMessageId()
    }
  }
}
