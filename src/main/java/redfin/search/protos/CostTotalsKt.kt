/*
 * Wraps a CostTotals builder for a Kotlin block; each of its three CostTotal fields is read,
 * assigned, cleared or checked through the held builder, and _build makes the message after the
 * block returns.
 */
package redfin.search.protos

object CostTotalsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.CostTotals.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.CostTotals.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.CostTotals = _builder.build()

    /**
     * A value is usually made with costTotal { ... }; the DSL marker stops that inner block from
     * reaching baseRent or the other fields of this outer block without an explicit receiver.
     */
    var baseRent: redfin.search.protos.CostTotal
      @JvmName("getBaseRent")
      get() = _builder.getBaseRent()
      @JvmName("setBaseRent")
      set(value) {
        _builder.setBaseRent(value)
      }
    fun clearBaseRent() {
      _builder.clearBaseRent()
    }
    /**
     * @return Whether the baseRent field is set.
     */
    fun hasBaseRent(): kotlin.Boolean {
      return _builder.hasBaseRent()
    }

    /**
     * Reading monthly when unset gives the default CostTotal instead of null, so hasMonthly is the
     * way to tell unset from empty.
     */
    var monthly: redfin.search.protos.CostTotal
      @JvmName("getMonthly")
      get() = _builder.getMonthly()
      @JvmName("setMonthly")
      set(value) {
        _builder.setMonthly(value)
      }
    fun clearMonthly() {
      _builder.clearMonthly()
    }
    /**
     * @return Whether the monthly field is set.
     */
    fun hasMonthly(): kotlin.Boolean {
      return _builder.hasMonthly()
    }

    var moveIn: redfin.search.protos.CostTotal
      @JvmName("getMoveIn")
      get() = _builder.getMoveIn()
      @JvmName("setMoveIn")
      set(value) {
        _builder.setMoveIn(value)
      }
    fun clearMoveIn() {
      _builder.clearMoveIn()
    }
    /**
     * @return Whether the moveIn field is set.
     */
    fun hasMoveIn(): kotlin.Boolean {
      return _builder.hasMoveIn()
    }
  }
}
