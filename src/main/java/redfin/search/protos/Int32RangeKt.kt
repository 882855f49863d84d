/*
 * Wraps Int32Range.Builder in a Kotlin DSL: _create wraps a builder, the min and max properties
 * and their clear and has calls act on it, and _build returns the finished Int32Range. Each bound
 * is an Int32Value message, so each has its own presence check.
 */
package redfin.search.protos

public object Int32RangeKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Int32Range.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Int32Range.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Int32Range = _builder.build()

    public var min: com.google.protobuf.Int32Value
      @JvmName("getMin")
      get() = _builder.getMin()
      @JvmName("setMin")
      set(value) {
        _builder.setMin(value)
      }
    public fun clearMin() {
      _builder.clearMin()
    }
    /**
     * @return Whether the min field is set.
     */
    public fun hasMin(): kotlin.Boolean {
      // Either bound may be left unset; hasMin reports presence, so an unset min can be told apart
      // from one set to 0.
      return _builder.hasMin()
    }

    public var max: com.google.protobuf.Int32Value
      @JvmName("getMax")
      get() = _builder.getMax()
      @JvmName("setMax")
      set(value) {
        _builder.setMax(value)
      }
    public fun clearMax() {
      _builder.clearMax()
    }
    /**
     * @return Whether the max field is set.
     */
    public fun hasMax(): kotlin.Boolean {
      return _builder.hasMax()
    }
  }
}
