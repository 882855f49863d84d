package redfin.search.protos

/**
 * Hours, minutes and seconds are separate fields. Nothing here normalizes them, so 90 seconds
 * stays 90 rather than becoming 1 minute 30.
 */
public object VideoDurationKt {
  /**
   * ```
   * A message representing a unit of time.
   * ```
   *
   * Protobuf type `redfin.search.protos.VideoDuration`
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.VideoDuration.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.VideoDuration.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.VideoDuration = _builder.build()

    /**
     * Hours
     * ```
     * in hours
     * ```
     */
    public var hours: com.google.protobuf.Int32Value
      /**
       * The Int32Value wrapper gives presence, so hasHours tells an unset value from an explicit
       * 0, which a plain int could not.
       */
      @JvmName("getHours")
      get() = _builder.getHours()
      @JvmName("setHours")
      set(value) {
        _builder.setHours(value)
      }
    /**
     * Hours
     * ```
     * in hours
     * ```
     */
    public fun clearHours() {
      // After clearing, hasHours is false and getHours returns the default wrapper, whose value is
      // 0.
      _builder.clearHours()
    }
    /**
     * Hours
     * ```
     * in hours
     * ```
     * @return Whether the hours field is set.
     */
    public fun hasHours(): kotlin.Boolean {
      return _builder.hasHours()
    }

    /**
     * Minutes
     * ```
     * in minutes
     * ```
     */
    public var minutes: com.google.protobuf.Int32Value
      /**
       * Same presence rule as hours; each of the three parts can be set or missing on its own.
       */
      @JvmName("getMinutes")
      get() = _builder.getMinutes()
      @JvmName("setMinutes")
      set(value) {
        _builder.setMinutes(value)
      }
    /**
     * Minutes
     * ```
     * in minutes
     * ```
     */
    public fun clearMinutes() {
      _builder.clearMinutes()
    }
    /**
     * Minutes
     * ```
     * in minutes
     * ```
     * @return Whether the minutes field is set.
     */
    public fun hasMinutes(): kotlin.Boolean {
      return _builder.hasMinutes()
    }

    /**
     * Seconds
     * ```
     * in seconds
     * ```
     */
    public var seconds: com.google.protobuf.Int32Value
      @JvmName("getSeconds")
      get() = _builder.getSeconds()
      @JvmName("setSeconds")
      set(value) {
        _builder.setSeconds(value)
      }
    /**
     * Seconds
     * ```
     * in seconds
     * ```
     */
    public fun clearSeconds() {
      _builder.clearSeconds()
    }
    /**
     * Seconds
     * ```
     * in seconds
     * ```
     * @return Whether the seconds field is set.
     */
    public fun hasSeconds(): kotlin.Boolean {
      return _builder.hasSeconds()
    }
  }
}
