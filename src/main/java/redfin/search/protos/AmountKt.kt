/*
 * Gives a Kotlin builder scope over Amount.Builder for three message-typed fields: a StringValue
 * display text and DoubleValue min and max. Because they are messages, each field has a has-check
 * beside get, set and clear, which tells an unset field apart from one set to a wrapper holding
 * zero.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AmountKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Amount.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Amount.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Amount = _builder.build()

    /**
     * Reading an unset field returns a default StringValue, not null, so callers who need to know
     * about presence should check hasDisplayText or use displayTextOrNull.
     */
    public var displayText: com.google.protobuf.StringValue
      @JvmName("getDisplayText")
      get() = _builder.getDisplayText()
      @JvmName("setDisplayText")
      set(value) {
        _builder.setDisplayText(value)
      }
    public fun clearDisplayText() {
      _builder.clearDisplayText()
    }
    /**
     * @return Whether the displayText field is set.
     */
    public fun hasDisplayText(): kotlin.Boolean {
      return _builder.hasDisplayText()
    }

    public var min: com.google.protobuf.DoubleValue
      @JvmName("getMin")
      get() = _builder.getMin()
      @JvmName("setMin")
      set(value) {
        _builder.setMin(value)
      }
    /**
     * After clearing, hasMin reports false again until min is set anew.
     */
    public fun clearMin() {
      _builder.clearMin()
    }
    /**
     * @return Whether the min field is set.
     */
    public fun hasMin(): kotlin.Boolean {
      return _builder.hasMin()
    }

    public var max: com.google.protobuf.DoubleValue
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
