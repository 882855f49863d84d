/*
 * Kotlin DSL over a Counter builder: each property reads and writes straight through to the
 * wrapped builder, _create opens a Dsl and _build produces the message.
 */
package redfin.search.protos

/**
 * ```
 * Wraps min/max values for use in counters
 * ```
 *
 * Protobuf type `Counter`
 */
public object CounterKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Counter.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline counter and copy functions call this internal factory
       * from callers' code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Counter.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Counter = _builder.build()

    /**
     * `int32 min = 1;`
     */
    public var min: kotlin.Int
      @JvmName("getMin")
      get() = _builder.getMin()
      @JvmName("setMin")
      set(value) {
        _builder.setMin(value)
      }
    /**
     * `int32 min = 1;`
     */
    public fun clearMin() {
      // min has no presence check, so clearing it resets it to 0, which reads the same as an
      // explicit 0.
      _builder.clearMin()
    }

    /**
     * `.google.protobuf.Int32Value max = 2;`
     */
    public var max: com.google.protobuf.Int32Value
      @JvmName("getMax")
      get() = _builder.getMax()
      @JvmName("setMax")
      set(value) {
        _builder.setMax(value)
      }
    /**
     * `.google.protobuf.Int32Value max = 2;`
     */
    public fun clearMax() {
      _builder.clearMax()
    }
    /**
     * `.google.protobuf.Int32Value max = 2;`
     * @return Whether the max field is set.
     */
    public fun hasMax(): kotlin.Boolean {
      // hasMax is true once max is set, even to an Int32Value holding 0, so an absent maximum
      // stays distinct from zero.
      return _builder.hasMax()
    }
  }
}
