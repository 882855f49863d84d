/*
 * Builds Sample messages through a Kotlin DSL whose only field, textPayload, reads and writes a
 * Sample.Builder directly. The top-level sample function creates a Dsl over a fresh builder, runs
 * the caller's block on it, and then builds the message.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializesample")
public inline fun sample(block: redfin.search.protos.SampleKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Sample =
  redfin.search.protos.SampleKt.Dsl._create(redfin.search.protos.Sample.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `redfin.search.protos.Sample`
 */
public object SampleKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Sample.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Sample.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Sample = _builder.build()

    public var textPayload: kotlin.String
      @JvmName("getTextPayload")
      get() = _builder.getTextPayload()
      @JvmName("setTextPayload")
      set(value) {
        _builder.setTextPayload(value)
      }
    /**
     * Resets textPayload to its default value, so it no longer contributes to the serialized
     * message.
     */
    public fun clearTextPayload() {
      _builder.clearTextPayload()
    }
  }
}
