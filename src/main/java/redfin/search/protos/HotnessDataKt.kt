@file:kotlin.jvm.JvmName("HotnessDataKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

@kotlin.jvm.JvmName("-initializehotnessData")
public inline fun hotnessData(block: redfin.search.protos.HotnessDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HotnessData =
  redfin.search.protos.HotnessDataKt.Dsl._create(redfin.search.protos.HotnessData.newBuilder()).apply { block() }._build()
public object HotnessDataKt {
  // ProtoDslMarker stops nested blocks from reaching this Dsl's fields without an explicit
  // receiver.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HotnessData.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HotnessData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HotnessData = _builder.build()

    /**
     * ```
     **
     * The end date of the period for which we are giving a hotness score
     * ```
     */
    public var hotnessEndDate: com.google.protobuf.Timestamp
      /**
       * An unset end date reads as the default Timestamp. hasHotnessEndDate shows whether one was
       * actually given.
       */
      @JvmName("getHotnessEndDate")
      get() = _builder.getHotnessEndDate()
      @JvmName("setHotnessEndDate")
      set(value) {
        _builder.setHotnessEndDate(value)
      }
    /**
     * ```
     **
     * The end date of the period for which we are giving a hotness score
     * ```
     */
    public fun clearHotnessEndDate() {
      _builder.clearHotnessEndDate()
    }
    /**
     * ```
     **
     * The end date of the period for which we are giving a hotness score
     * ```
     *
     * @return Whether the hotnessEndDate field is set.
     */
    public fun hasHotnessEndDate(): kotlin.Boolean {
      return _builder.hasHotnessEndDate()
    }

    /**
     * ```
     **
     * The percent chance that the home is considered hot
     * ```
     */
    public var hotnessConfidencePercentage: kotlin.Int
      /**
       * This is a plain Int with no has-check, so an unset percentage reads as 0, the same as a
       * real 0.
       */
      @JvmName("getHotnessConfidencePercentage")
      get() = _builder.getHotnessConfidencePercentage()
      @JvmName("setHotnessConfidencePercentage")
      set(value) {
        _builder.setHotnessConfidencePercentage(value)
      }
    /**
     * ```
     **
     * The percent chance that the home is considered hot
     * ```
     */
    public fun clearHotnessConfidencePercentage() {
      // Resets the percentage to 0.
      _builder.clearHotnessConfidencePercentage()
    }

    /**
     * ```
     **
     * Whether the home is considered hot or not.
     * ```
     */
    public var isHot: kotlin.Boolean
      /**
       * This is a plain Boolean with no has-check, so an unset flag reads as false.
       */
      @JvmName("getIsHot")
      get() = _builder.getIsHot()
      @JvmName("setIsHot")
      set(value) {
        _builder.setIsHot(value)
      }
    /**
     * ```
     **
     * Whether the home is considered hot or not.
     * ```
     */
    public fun clearIsHot() {
      _builder.clearIsHot()
    }
  }
}
