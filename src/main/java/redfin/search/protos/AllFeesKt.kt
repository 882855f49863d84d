package redfin.search.protos

/**
 * Protobuf type `AllFees`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object AllFeesKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.AllFees.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.AllFees.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.AllFees = _builder.build()

    /**
     * `FeeSection move_in`
     */
    var moveIn: redfin.search.protos.FeeSection
      @JvmName("getMoveIn")
      get() = _builder.getMoveIn()
      @JvmName("setMoveIn")
      set(value) {
        _builder.setMoveIn(value)
      }
    /**
     * `FeeSection move_in`
     */
    fun clearMoveIn() {
      _builder.clearMoveIn()
    }
    /**
     * `FeeSection move_in`
     * @return Whether the moveIn field is set.
     */
    fun hasMoveIn(): kotlin.Boolean {
      return _builder.hasMoveIn()
    }

    /**
     * `FeeSection monthly`
     */
    var monthly: redfin.search.protos.FeeSection
      @JvmName("getMonthly")
      get() = _builder.getMonthly()
      @JvmName("setMonthly")
      set(value) {
        _builder.setMonthly(value)
      }
    /**
     * `FeeSection monthly`
     */
    fun clearMonthly() {
      _builder.clearMonthly()
    }
    /**
     * `FeeSection monthly`
     * @return Whether the monthly field is set.
     */
    fun hasMonthly(): kotlin.Boolean {
      return _builder.hasMonthly()
    }

    /**
     * `FeeSection when_used`
     */
    var whenUsed: redfin.search.protos.FeeSection
      @JvmName("getWhenUsed")
      get() = _builder.getWhenUsed()
      @JvmName("setWhenUsed")
      set(value) {
        _builder.setWhenUsed(value)
      }
    /**
     * `FeeSection when_used`
     */
    fun clearWhenUsed() {
      _builder.clearWhenUsed()
    }
    /**
     * `FeeSection when_used`
     * @return Whether the whenUsed field is set.
     */
    fun hasWhenUsed(): kotlin.Boolean {
      return _builder.hasWhenUsed()
    }
  }
}
