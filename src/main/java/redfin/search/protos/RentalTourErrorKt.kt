/*
 * Builds RentalTourError messages through a builder block whose properties all forward to one
 * wrapped builder, which is built at the end. Message and retry flag are wrapper types with
 * presence checks, while errorCode is a plain enum without one.
 */
@file:kotlin.jvm.JvmName("RentalTourErrorKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

@kotlin.jvm.JvmName("-initializerentalTourError")
inline fun rentalTourError(block: redfin.search.protos.RentalTourErrorKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalTourError =
  redfin.search.protos.RentalTourErrorKt.Dsl._create(redfin.search.protos.RentalTourError.newBuilder()).apply { block() }._build()
object RentalTourErrorKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalTourError.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalTourError.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalTourError = _builder.build()

    var message: com.google.protobuf.StringValue
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    /**
     * After clearing, hasMessage is false again and the getter returns the default StringValue
     * instance.
     */
    fun clearMessage() {
      _builder.clearMessage()
    }
    /**
     * @return Whether the message field is set.
     */
    fun hasMessage(): kotlin.Boolean {
      return _builder.hasMessage()
    }

    /**
     * <pre>
     * Indicates if the error is retryable
     * </pre>
     */
    var isRetryable: com.google.protobuf.BoolValue
      @JvmName("getIsRetryable")
      get() = _builder.getIsRetryable()
      @JvmName("setIsRetryable")
      set(value) {
        _builder.setIsRetryable(value)
      }
    /**
     * Because isRetryable is a BoolValue, the field has three states, unset, true and false;
     * clearing returns it to unset, which hasIsRetryable then reports as false.
     */
    fun clearIsRetryable() {
      _builder.clearIsRetryable()
    }
    /**
     * @return Whether the isRetryable field is set.
     */
    fun hasIsRetryable(): kotlin.Boolean {
      return _builder.hasIsRetryable()
    }

    /**
     * errorCode has no presence check, so an unset code reads the same as the enum's zero-numbered
     * entry, and clearErrorCode restores that zero value.
     */
    var errorCode: redfin.search.protos.RentalTourErrorCode
      @JvmName("getErrorCode")
      get() = _builder.getErrorCode()
      @JvmName("setErrorCode")
      set(value) {
        _builder.setErrorCode(value)
      }
    fun clearErrorCode() {
      _builder.clearErrorCode()
    }
  }
}
