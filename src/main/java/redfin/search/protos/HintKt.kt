/*
 * Provides a Kotlin DSL over a Hint builder: hint and copy create it through _create, run the
 * caller's block, then call _build. Each property reads or writes that builder directly, and
 * GahsInfo's hints list holds messages built this way.
 */
package redfin.search.protos

public object HintKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Hint.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Hint.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Hint = _builder.build()

    /**
     * hintId has no presence; clearing it resets it to 0, the same as never setting it.
     */
    public var hintId: kotlin.Int
      @kotlin.jvm.JvmName("getHintId")
      get() = _builder.getHintId()
      @kotlin.jvm.JvmName("setHintId")
      set(value) {
        _builder.setHintId(value)
      }
    public fun clearHintId() {
      _builder.clearHintId()
    }

    public var hintImageUrl: kotlin.String
      @kotlin.jvm.JvmName("getHintImageUrl")
      get() = _builder.getHintImageUrl()
      @kotlin.jvm.JvmName("setHintImageUrl")
      set(value) {
        _builder.setHintImageUrl(value)
      }
    public fun clearHintImageUrl() {
      _builder.clearHintImageUrl()
    }

    public var hintText: kotlin.String
      @kotlin.jvm.JvmName("getHintText")
      get() = _builder.getHintText()
      @kotlin.jvm.JvmName("setHintText")
      set(value) {
        _builder.setHintText(value)
      }
    public fun clearHintText() {
      _builder.clearHintText()
    }

    /**
     * revealTime has presence: when unset it reads back as a default Timestamp, so check
     * hasRevealTime or use revealTimeOrNull before treating the value as a real time.
     */
    public var revealTime: com.google.protobuf.Timestamp
      @kotlin.jvm.JvmName("getRevealTime")
      get() = _builder.getRevealTime()
      @kotlin.jvm.JvmName("setRevealTime")
      set(value) {
        _builder.setRevealTime(value)
      }
    public fun clearRevealTime() {
      _builder.clearRevealTime()
    }
    /**
     * @return Whether the revealTime field is set.
     */
    public fun hasRevealTime(): kotlin.Boolean {
      return _builder.hasRevealTime()
    }
  }
}
