/*
 * Provides a Kotlin DSL over a HoaDues builder; hoaDues and copy create it through _create, run
 * the block on it, then call _build, with each property passing straight through to the builder.
 */
package redfin.search.protos

public object HoaDuesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HoaDues.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HoaDues.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HoaDues = _builder.build()

    /**
     * amount is an Int64Value wrapper, so an explicit zero differs from unset: hasAmount is true
     * after amount = Int64Value.of(0) but false after clearAmount.
     */
    public var amount: com.google.protobuf.Int64Value
      @kotlin.jvm.JvmName("getAmount")
      get() = _builder.getAmount()
      @kotlin.jvm.JvmName("setAmount")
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
     * displayLevel has no has-method, so a cleared value cannot be told apart from one set to its
     * default.
     */
    public var displayLevel: redfin.search.protos.DisplayLevel
      @kotlin.jvm.JvmName("getDisplayLevel")
      get() = _builder.getDisplayLevel()
      @kotlin.jvm.JvmName("setDisplayLevel")
      set(value) {
        _builder.setDisplayLevel(value)
      }
    public fun clearDisplayLevel() {
      _builder.clearDisplayLevel()
    }
  }
}
