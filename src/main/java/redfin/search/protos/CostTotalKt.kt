/*
 * Lets a Kotlin block fill a CostTotal builder: displayName and amount read and write the held
 * builder directly, clear calls unset them, and has calls report whether they are set, until
 * _build produces the message.
 */
package redfin.search.protos

object CostTotalKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.CostTotal.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.CostTotal.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.CostTotal = _builder.build()

    var displayName: com.google.protobuf.StringValue
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        _builder.setDisplayName(value)
      }

    fun clearDisplayName() {
      _builder.clearDisplayName()
    }

    /**
     * @return Whether the displayName field is set.
     */
    fun hasDisplayName(): Boolean {
      return _builder.hasDisplayName()
    }

    /**
     * Assigning replaces the whole nested Amount on the builder rather than merging it with one
     * already held.
     */
    var amount: Amount
      @JvmName("getAmount")
      get() = _builder.getAmount()
      @JvmName("setAmount")
      set(value) {
        _builder.setAmount(value)
      }

    /**
     * Leaves hasAmount false, so amountOrNull on the built message reads null.
     */
    fun clearAmount() {
      _builder.clearAmount()
    }

    /**
     * @return Whether the amount field is set.
     */
    fun hasAmount(): Boolean {
      return _builder.hasAmount()
    }
  }
}
