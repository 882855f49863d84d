/*
 * Wraps a ContactInquiryResponse builder so a Kotlin block can assign its fields as properties.
 * Each property, clear and has call forwards straight to the held builder, and _build turns the
 * collected state into a message.
 */
package redfin.search.protos

object ContactInquiryResponseKt {
  /**
   * The DSL marker keeps a nested block from silently reaching this block's properties through an
   * outer receiver; the private constructor means instances come only from _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.ContactInquiryResponse.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory, and
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ContactInquiryResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ContactInquiryResponse = _builder.build()

     var inquiryId: com.google.protobuf.StringValue
      @JvmName("getInquiryId")
      get() = _builder.getInquiryId()
      @JvmName("setInquiryId")
      set(value) {
        _builder.setInquiryId(value)
      }
    /**
     * After clearing, hasInquiryId returns false and the getter gives the default instance again.
     */
    fun clearInquiryId() {
      _builder.clearInquiryId()
    }
    /**
     * @return Whether the inquiryId field is set.
     */
    fun hasInquiryId(): kotlin.Boolean {
      return _builder.hasInquiryId()
    }

     var success: com.google.protobuf.BoolValue
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        _builder.setSuccess(value)
      }
    fun clearSuccess() {
      _builder.clearSuccess()
    }
    /**
     * @return Whether the success field is set.
     */
    fun hasSuccess(): kotlin.Boolean {
      return _builder.hasSuccess()
    }

     var error: com.google.protobuf.StringValue
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    fun clearError() {
      _builder.clearError()
    }
    /**
     * @return Whether the error field is set.
     */
    fun hasError(): kotlin.Boolean {
      return _builder.hasError()
    }
  }
}
