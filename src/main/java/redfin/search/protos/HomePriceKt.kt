/*
 * A Kotlin DSL over HomePrice.Builder with the same shape as the HomePhotos one. Dsl wraps one
 * builder, each property forwards its get and set to it, and homePrice and copy enter and leave it
 * only through _create and _build. The message-typed fields amount, dataSourceId and homePrice
 * have has functions for presence, while the enum and string fields do not.
 */
package redfin.search.protos

public object HomePriceKt {
  /**
   * Kotlin DSL wrapper around a [HomePrice.Builder].
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HomePrice.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HomePrice.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HomePrice = _builder.build()

    /**
     * Marked deprecated, so Kotlin callers get a warning at each use, yet it still reads and
     * writes the builder like any other field.
     */
    @kotlin.Deprecated(message = "Field amount is deprecated")
    public var amount: com.google.protobuf.Int64Value
      @JvmName("getAmount")
      get() = _builder.getAmount()
      @JvmName("setAmount")
      set(value) {
        _builder.setAmount(value)
      }
    public fun clearAmount() {
      _builder.clearAmount()
    }
    /**
     * @return Whether the amount field is set.
     */
    public fun hasAmount(): kotlin.Boolean {
      return _builder.hasAmount()
    }

    /**
     * Deprecated like amount. As an enum it has no presence check, so clearing it returns it to
     * the enum default.
     */
    @kotlin.Deprecated(message = "Field displayLevel is deprecated")
    public var displayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getDisplayLevel")
      get() = _builder.getDisplayLevel()
      @JvmName("setDisplayLevel")
      set(value) {
        _builder.setDisplayLevel(value)
      }
    public fun clearDisplayLevel() {
      _builder.clearDisplayLevel()
    }

    public var priceType: redfin.search.protos.HomePriceType
      @JvmName("getPriceType")
      get() = _builder.getPriceType()
      @JvmName("setPriceType")
      set(value) {
        _builder.setPriceType(value)
      }
    public fun clearPriceType() {
      _builder.clearPriceType()
    }

    /**
     * Because it is an Int64Value wrapper, hasDataSourceId can tell an unset id apart from an id
     * explicitly set to 0.
     */
    public var dataSourceId: com.google.protobuf.Int64Value
      @JvmName("getDataSourceId")
      get() = _builder.getDataSourceId()
      @JvmName("setDataSourceId")
      set(value) {
        _builder.setDataSourceId(value)
      }
    public fun clearDataSourceId() {
      _builder.clearDataSourceId()
    }
    /**
     * @return Whether the dataSourceId field is set.
     */
    public fun hasDataSourceId(): kotlin.Boolean {
      return _builder.hasDataSourceId()
    }

    public var currencyCode: kotlin.String
      @JvmName("getCurrencyCode")
      get() = _builder.getCurrencyCode()
      @JvmName("setCurrencyCode")
      set(value) {
        _builder.setCurrencyCode(value)
      }
    public fun clearCurrencyCode() {
      _builder.clearCurrencyCode()
    }

    /**
     * Message-typed, so an unset homePrice reads as the default DisplayLevelValue; use
     * hasHomePrice to detect that case.
     */
    public var homePrice: redfin.search.protos.DisplayLevelValue
      @JvmName("getHomePrice")
      get() = _builder.getHomePrice()
      @JvmName("setHomePrice")
      set(value) {
        _builder.setHomePrice(value)
      }
    public fun clearHomePrice() {
      _builder.clearHomePrice()
    }
    /**
     * @return Whether the homePrice field is set.
     */
    public fun hasHomePrice(): kotlin.Boolean {
      return _builder.hasHomePrice()
    }
  }
}
