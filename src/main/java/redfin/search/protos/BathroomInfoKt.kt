/*
 * Gives Kotlin code a builder-style scope for assembling a BathroomInfo message: Dsl holds one
 * BathroomInfo.Builder and turns each field into a property whose getter and setter forward
 * straight to that builder. The top-level bathroomInfo and copy functions create a Dsl through
 * _create, run the caller's block against it, and finish with _build, so every property write has
 * to happen inside the block, before the message is built. Clearing a field returns it to the
 * protobuf default, which is zero for the counts.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object BathroomInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.BathroomInfo.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory after they are
       * inlined into caller code, while JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.BathroomInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.BathroomInfo = _builder.build()

    public var rawQuarterBaths: kotlin.Int
      @JvmName("getRawQuarterBaths")
      get() = _builder.getRawQuarterBaths()
      @JvmName("setRawQuarterBaths")
      set(value) {
        _builder.setRawQuarterBaths(value)
      }
    public fun clearRawQuarterBaths() {
      _builder.clearRawQuarterBaths()
    }

    public var rawHalfBaths: kotlin.Int
      @JvmName("getRawHalfBaths")
      get() = _builder.getRawHalfBaths()
      @JvmName("setRawHalfBaths")
      set(value) {
        _builder.setRawHalfBaths(value)
      }
    public fun clearRawHalfBaths() {
      _builder.clearRawHalfBaths()
    }

    public var rawThreeQuarterBaths: kotlin.Int
      @JvmName("getRawThreeQuarterBaths")
      get() = _builder.getRawThreeQuarterBaths()
      @JvmName("setRawThreeQuarterBaths")
      set(value) {
        _builder.setRawThreeQuarterBaths(value)
      }
    public fun clearRawThreeQuarterBaths() {
      _builder.clearRawThreeQuarterBaths()
    }

    public var rawFullBaths: kotlin.Int
      @JvmName("getRawFullBaths")
      get() = _builder.getRawFullBaths()
      @JvmName("setRawFullBaths")
      set(value) {
        _builder.setRawFullBaths(value)
      }
    public fun clearRawFullBaths() {
      _builder.clearRawFullBaths()
    }

    public var computedPartialBaths: kotlin.Int
      @JvmName("getComputedPartialBaths")
      get() = _builder.getComputedPartialBaths()
      @JvmName("setComputedPartialBaths")
      set(value) {
        _builder.setComputedPartialBaths(value)
      }
    public fun clearComputedPartialBaths() {
      _builder.clearComputedPartialBaths()
    }

    public var computedFullBaths: kotlin.Int
      @JvmName("getComputedFullBaths")
      get() = _builder.getComputedFullBaths()
      @JvmName("setComputedFullBaths")
      set(value) {
        _builder.setComputedFullBaths(value)
      }
    public fun clearComputedFullBaths() {
      _builder.clearComputedFullBaths()
    }

    /**
     * Unlike the integer counts, this field is a Double, so its default after clearing is 0.0
     * rather than 0.
     */
    public var computedTotalBaths: kotlin.Double
      @JvmName("getComputedTotalBaths")
      get() = _builder.getComputedTotalBaths()
      @JvmName("setComputedTotalBaths")
      set(value) {
        _builder.setComputedTotalBaths(value)
      }
    public fun clearComputedTotalBaths() {
      _builder.clearComputedTotalBaths()
    }
  }
}
