@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("UnitSelectorKtKt")

package redfin.search.protos

/**
 * As with unit, the hyphenated JVM name keeps this out of Java's reach. Unset fields keep their
 * defaults.
 */
@kotlin.jvm.JvmName("-initializeunitSelector")
public inline fun unitSelector(block: redfin.search.protos.UnitSelectorKt.Dsl.() -> kotlin.Unit): redfin.search.protos.UnitSelector =
  redfin.search.protos.UnitSelectorKt.Dsl._create(redfin.search.protos.UnitSelector.newBuilder()).apply { block() }._build()
public object UnitSelectorKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.UnitSelector.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.UnitSelector.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.UnitSelector = _builder.build()

    /**
     * The unit feed model ID to apply the selector on.
     */
     public var unitFeedModelId: kotlin.String
      /**
       * This field has no has method, so an unset ID reads the same as one set to the default.
       */
      @JvmName("getUnitFeedModelId")
      get() = _builder.getUnitFeedModelId()
      @JvmName("setUnitFeedModelId")
      set(value) {
        _builder.setUnitFeedModelId(value)
      }
    /**
     * The unit feed model ID to apply the selector on.
     */
    public fun clearUnitFeedModelId() {
      _builder.clearUnitFeedModelId()
    }

    /**
     * The number of bedrooms to apply the selector on.
     */
     public var numBeds: kotlin.Int
      /**
       * Likewise for numBeds: 0 and unset cannot be told apart.
       */
      @JvmName("getNumBeds")
      get() = _builder.getNumBeds()
      @JvmName("setNumBeds")
      set(value) {
        _builder.setNumBeds(value)
      }
    /**
     * The number of bedrooms to apply the selector on.
     */
    public fun clearNumBeds() {
      _builder.clearNumBeds()
    }

     public var selector: redfin.search.protos.Selector
      /**
       * Unlike the two fields above, selector is a message with hasSelector(), so its presence is
       * tracked.
       */
      @JvmName("getSelector")
      get() = _builder.getSelector()
      @JvmName("setSelector")
      set(value) {
        _builder.setSelector(value)
      }
    public fun clearSelector() {
      _builder.clearSelector()
    }
    /**
     * @return Whether the selector field is set.
     */
    public fun hasSelector(): kotlin.Boolean {
      return _builder.hasSelector()
    }
  }
}
