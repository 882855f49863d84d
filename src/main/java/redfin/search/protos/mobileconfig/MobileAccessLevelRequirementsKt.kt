/*
 * Wraps a MobileAccessLevelRequirements.Builder in a scoped receiver whose two properties read and
 * write the builder directly. Assignments inside a DSL block therefore land on the builder until
 * _build is called.
 */
package redfin.search.protos.mobileconfig

/**
 * Kotlin DSL for building [MobileAccessLevelRequirements] messages.
 */
object MobileAccessLevelRequirementsKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  /**
   * ProtoDslMarker stops a nested DSL block from implicitly calling members of this outer
   * receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.MobileAccessLevelRequirements.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions reach this internal member once it is
       * inlined into caller code, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.MobileAccessLevelRequirements.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.MobileAccessLevelRequirements = _builder.build()

    var requiredAccessLevel: redfin.search.protos.AccessLevel
      /**
       * JvmName fixes the JVM accessor names to the builder's get/set style.
       */
      @JvmName("getRequiredAccessLevel")
      get() = _builder.getRequiredAccessLevel()
      @JvmName("setRequiredAccessLevel")
      set(value) {
        _builder.setRequiredAccessLevel(value)
      }
    /**
     * Clears the value of the 'required_access_level' field
     */
    fun clearRequiredAccessLevel() {
      _builder.clearRequiredAccessLevel()
    }

    var actionToReachAl: redfin.search.protos.DisplayLevel
      @JvmName("getActionToReachAl")
      get() = _builder.getActionToReachAl()
      @JvmName("setActionToReachAl")
      set(value) {
        _builder.setActionToReachAl(value)
      }
    /**
     * Clears the value of the 'action_to_reach_al' field
     */
    fun clearActionToReachAl() {
      _builder.clearActionToReachAl()
    }
  }
}
