@file:kotlin.jvm.JvmName("FeeOptionKtKt")
package redfin.search.protos

/**
 * Hidden from Java by the dash in its JvmName. The block fills a fresh builder, and build() runs
 * only after the block returns.
 */
@kotlin.jvm.JvmName("-initializefeeOption")
public inline fun feeOption(block: redfin.search.protos.FeeOptionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeeOption =
  redfin.search.protos.FeeOptionKt.Dsl._create(redfin.search.protos.FeeOption.newBuilder()).apply { block() }._build()
public object FeeOptionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeeOption.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeeOption.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeeOption = _builder.build()

    /**
     * <code>string display_name = 1;</code>
     */
    public var displayName: kotlin.String
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        _builder.setDisplayName(value)
      }
    /**
     * <code>string display_name = 1;</code>
     */
    public fun clearDisplayName() {
      _builder.clearDisplayName()
    }

    /**
     * <pre>
     * Used if something beyond low, med, high is required
     * </pre>
     *
     * <code>.redfin.search.Amount amount = 2;</code>
     */
    public var amount: redfin.search.protos.Amount
      /**
       * When amount is unset, this returns the default Amount instance and never null. Check
       * hasAmount() or use amountOrNull.
       */
      @JvmName("getAmount")
      get() = _builder.getAmount()
      @JvmName("setAmount")
      set(value) {
        _builder.setAmount(value)
      }
    /**
     * <pre>
     * Used if something beyond low, med, high is required
     * </pre>
     *
     * <code>.redfin.search.Amount amount = 2;</code>
     */
    public fun clearAmount() {
      _builder.clearAmount()
    }
    /**
     * <pre>
     * Used if something beyond low, med, high is required
     * </pre>
     *
     * <code>.redfin.search.Amount amount = 2;</code>
     * @return Whether the amount field is set.
     */
    public fun hasAmount(): kotlin.Boolean {
      return _builder.hasAmount()
    }
  }
}
/**
 * Untouched fields keep this message's values, and the receiver itself is unchanged.
 */
public inline fun redfin.search.protos.FeeOption.copy(block: redfin.search.protos.FeeOptionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeeOption =
  redfin.search.protos.FeeOptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both FeeOption and its builder. It returns null when amount is unset instead of a
 * default instance.
 */
public val redfin.search.protos.FeeOptionOrBuilder.amountOrNull: redfin.search.protos.Amount?
  get() = if (hasAmount()) getAmount() else null
