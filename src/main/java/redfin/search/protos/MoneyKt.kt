package redfin.search.protos

@kotlin.jvm.JvmName("_initializemoney")
@Suppress("NOTHING_TO_INLINE")
inline fun money(block: MoneyKt.Dsl.() -> kotlin.Unit): Money =
  MoneyKt.Dsl._create(Money.newBuilder()).apply { block() }._build()
/**
 * Holds the builder DSL for Money. No field has a has* method, so an unset Money looks the same as
 * a zero amount with a blank currency.
 */
object MoneyKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.Money.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Money.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Money = _builder.build()

    /**
     * <pre>
     * The 3-letter currency code defined in ISO 4217.
     * </pre>
     *
     * <code>string currency_code = 1;</code>
     */
    var currencyCode: kotlin.String
      @JvmName("getCurrencyCode")
      get() = _builder.getCurrencyCode()
      @JvmName("setCurrencyCode")
      set(value) {
        // Stored as given; nothing here checks its length or case against ISO 4217.
        _builder.setCurrencyCode(value)
      }
    /**
     * <pre>
     * The 3-letter currency code defined in ISO 4217.
     * </pre>
     *
     * <code>string currency_code = 1;</code>
     */
    fun clearCurrencyCode() {
      _builder.clearCurrencyCode()
    }

    /**
     * <pre>
     * The whole units of the amount.
     * For example if `currencyCode` is `"USD"`, then 1 unit is one US dollar.
     * </pre>
     *
     * <code>int64 units = 2;</code>
     */
    var units: kotlin.Long
      @JvmName("getUnits")
      get() = _builder.getUnits()
      @JvmName("setUnits")
      set(value) {
        // Passed through unchecked, so keeping the sign rule between units and nanos is up to the
        // caller.
        _builder.setUnits(value)
      }
    /**
     * <pre>
     * The whole units of the amount.
     * For example if `currencyCode` is `"USD"`, then 1 unit is one US dollar.
     * </pre>
     *
     * <code>int64 units = 2;</code>
     */
    fun clearUnits() {
      _builder.clearUnits()
    }

    /**
     * <pre>
     * Number of nano (10^-9) units of the amount.
     * The value must be between -999,999,999 and +999,999,999 inclusive.
     * If `units` is positive, `nanos` must be positive or zero.
     * If `units` is zero, `nanos` can be positive, zero, or negative.
     * If `units` is negative, `nanos` must be negative or zero.
     * For example $-1.75 is represented as `units`=-1 and `nanos`=-750,000,000.
     * </pre>
     *
     * <code>int64 nanos = 3;</code>
     */
    var nanos: kotlin.Long
      @JvmName("getNanos")
      get() = _builder.getNanos()
      @JvmName("setNanos")
      set(value) {
        // No range or sign check happens here. For example, 12.30 is units = 12 and nanos =
        // 300,000,000, and -0.25 is units = 0 and nanos = -250,000,000.
        _builder.setNanos(value)
      }
    /**
     * <pre>
     * Number of nano (10^-9) units of the amount.
     * The value must be between -999,999,999 and +999,999,999 inclusive.
     * If `units` is positive, `nanos` must be positive or zero.
     * If `units` is zero, `nanos` can be positive, zero, or negative.
     * If `units` is negative, `nanos` must be negative or zero.
     * For example $-1.75 is represented as `units`=-1 and `nanos`=-750,000,000.
     * </pre>
     *
     * <code>int64 nanos = 3;</code>
     */
    fun clearNanos() {
      _builder.clearNanos()
    }
  }
}
/**
 * Returns a changed copy. For example, money.copy { nanos = 0 } drops the fractional part and
 * keeps units and currency.
 */
@kotlin.jvm.JvmSynthetic
inline fun Money.copy(block: MoneyKt.Dsl.() -> kotlin.Unit): Money =
  MoneyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
