/*
 * Wraps a LotSize builder in a Kotlin DSL. _create binds one builder, and property setters and
 * clear calls write straight through to it. _build then finishes the message, so every change must
 * happen before _build.
 */
package redfin.search.protos

public object LotSizeKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.LotSize.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.LotSize.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.LotSize = _builder.build()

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
      // An unset Int64Value field still reads back as a default wrapper instance, so this check is
      // what tells an absent amount from one that holds the default value.
      return _builder.hasAmount()
    }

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
  }
}
