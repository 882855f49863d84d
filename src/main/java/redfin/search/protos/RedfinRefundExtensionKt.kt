/*
 * Wraps a RedfinRefundExtension builder in a Kotlin DSL whose one property, refundAmount, reads
 * and writes the builder's wrapped int32 field. _create wraps a builder, the caller's block edits
 * it, and _build finishes it.
 */
package redfin.search.protos

public object RedfinRefundExtensionKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RedfinRefundExtension.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RedfinRefundExtension.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RedfinRefundExtension = _builder.build()

    /**
     * `Int32Value refund_amount`
     */
    public var refundAmount: com.google.protobuf.Int32Value
      /**
       * When the field is unset, reading gives the wrapper's default instance, not null. Use
       * hasRefundAmount to tell unset apart from a set zero.
       */
      @JvmName("getRefundAmount")
      get() = _builder.getRefundAmount()
      @JvmName("setRefundAmount")
      set(value) {
        _builder.setRefundAmount(value)
      }
    /**
     * `Int32Value refund_amount`
     */
    public fun clearRefundAmount() {
      _builder.clearRefundAmount()
    }
    /**
     * `Int32Value refund_amount`
     * @return Whether the refundAmount field is set.
     */
    public fun hasRefundAmount(): kotlin.Boolean {
      return _builder.hasRefundAmount()
    }
  }
}
