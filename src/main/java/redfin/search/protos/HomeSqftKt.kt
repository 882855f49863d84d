/*
 * Builds HomeSqft messages through a Kotlin DSL: homeSqft starts a fresh builder, _create wraps it
 * in Dsl, the caller's block runs against it, and _build returns the finished message. Every
 * property, clear and has call goes straight to the one wrapped builder.
 */
@file:kotlin.jvm.JvmName("HomeSqftKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

@kotlin.jvm.JvmName("-initializehomeSqft")
public inline fun homeSqft(block: redfin.search.protos.HomeSqftKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeSqft =
  redfin.search.protos.HomeSqftKt.Dsl._create(redfin.search.protos.HomeSqft.newBuilder()).apply { block() }._build()
public object HomeSqftKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HomeSqft.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HomeSqft.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HomeSqft = _builder.build()

    /**
     * Int64Value is a message, so reading an unset amount gives a default instance, not null;
     * check hasAmount first to tell unset from zero.
     */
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

    public var displayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getDisplayLevel")
      get() = _builder.getDisplayLevel()
      @JvmName("setDisplayLevel")
      set(value) {
        _builder.setDisplayLevel(value)
      }
    /**
     * displayLevel is an enum with no has method, so clearing it resets it to the enum's default
     * value.
     */
    public fun clearDisplayLevel() {
      _builder.clearDisplayLevel()
    }
  }
}
