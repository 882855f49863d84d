/*
 * Wraps a BasicMobileConfig builder in a DSL scope: _create wraps a given builder, and _build
 * finishes that same builder into the message, so _create must come first.
 */
package redfin.search.protos.mobileconfig

public object BasicMobileConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.BasicMobileConfig.Builder
  ) {
    /**
     * With the constructor private, _create is the only way to obtain a Dsl.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.BasicMobileConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns whatever the wrapped builder holds at the time of the call.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.BasicMobileConfig = _builder.build()
  }
}
