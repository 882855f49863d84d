/*
 * Wraps a ProgrammaticStartEvent builder in a Kotlin DSL whose properties read and write that
 * builder directly, so assignments inside a block land in the message built afterwards. Instances
 * come only from _create and are finished by _build, which the top-level builder functions call in
 * that order.
 */
package redfin.search.protos.mobileconfig

object ProgrammaticStartEventKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.ProgrammaticStartEvent.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.ProgrammaticStartEvent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.ProgrammaticStartEvent = _builder.build()

    /**
     * Getter and setter delegate straight to the builder, with no copy held in the Dsl itself.
     */
    var bouncerId: kotlin.Long
      @JvmName("getBouncerId")
      get() = _builder.getBouncerId()
      @JvmName("setBouncerId")
      set(value) {
        _builder.setBouncerId(value)
      }
    fun clearBouncerId() {
      _builder.clearBouncerId()
    }

    var cohort: kotlin.String
      @JvmName("getCohort")
      get() = _builder.getCohort()
      @JvmName("setCohort")
      set(value) {
        _builder.setCohort(value)
      }
    /**
     * Resets cohort on the builder rather than storing an empty string in the Dsl.
     */
    fun clearCohort() {
      _builder.clearCohort()
    }
  }
}
