/*
 * Exposes TourInsight's display level and insight flag as mutable properties over a wrapped
 * builder, with clear functions that reset each field; the companion's _create and _build bracket
 * every use.
 */
package redfin.search.protos

/**
 * DSL for building [TourInsight] messages.
 */
public object TourInsightKt {
  /**
   * Instances come only from _create, since the constructor is private.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.TourInsight.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.TourInsight.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.TourInsight = _builder.build()

    /**
     * Typed with the DisplayLevel enum, passed straight to the builder.
     */
    public var displayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getDisplayLevel")
      get() = _builder.getDisplayLevel()
      @JvmName("setDisplayLevel")
      set(value) {
        _builder.setDisplayLevel(value)
      }
    /**
     * Clears the value of the 'display_level' field
     */
    public fun clearDisplayLevel() {
      _builder.clearDisplayLevel()
    }

    /**
     * A stored boolean field, not a presence check: clearHasInsight resets it rather than
     * reporting whether it is set.
     */
    public var hasInsight: kotlin.Boolean
      @JvmName("getHasInsight")
      get() = _builder.getHasInsight()
      @JvmName("setHasInsight")
      set(value) {
        _builder.setHasInsight(value)
      }
    /**
     * Clears the value of the 'has_insight' field
     */
    public fun clearHasInsight() {
      _builder.clearHasInsight()
    }
  }
}
