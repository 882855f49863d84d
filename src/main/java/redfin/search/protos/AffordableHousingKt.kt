/*
 * Wraps an AffordableHousing builder in a Kotlin receiver type so that a block can read and write
 * its two Int32Value fields as properties. Each member forwards straight to the one builder the
 * instance holds. A message is produced only when _build is called. Because the fields are value
 * wrappers, a field explicitly set to 0 can be told apart from one left unset.
 */
package redfin.search.protos

/**
 * Protobuf type `AffordableHousing`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object AffordableHousingKt {
  /**
   * The DSL marker stops code inside a nested message block from silently reaching this outer
   * builder's members.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.AffordableHousing.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.AffordableHousing.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable message holding whatever the block has set so far; later changes to the
     * builder do not alter it.
     */
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.AffordableHousing = _builder.build()

    /**
     * `.google.protobuf.Int32Value maximum_annual_income`
     */
    var maximumAnnualIncome: com.google.protobuf.Int32Value
      /**
       * When the field is unset this returns the default Int32Value, whose value is 0, so use
       * hasMaximumAnnualIncome to tell that from an explicit 0.
       */
      @JvmName("getMaximumAnnualIncome")
      get() = _builder.getMaximumAnnualIncome()
      @JvmName("setMaximumAnnualIncome")
      set(value) {
        _builder.setMaximumAnnualIncome(value)
      }
    /**
     * `.google.protobuf.Int32Value maximum_annual_income`
     */
    fun clearMaximumAnnualIncome() {
      _builder.clearMaximumAnnualIncome()
    }
    /**
     * `.google.protobuf.Int32Value maximum_annual_income`
     * @return Whether the maximumAnnualIncome field is set.
     */
    fun hasMaximumAnnualIncome(): kotlin.Boolean {
      return _builder.hasMaximumAnnualIncome()
    }

    /**
     * `.google.protobuf.Int32Value num_occupants`
     */
    var numOccupants: com.google.protobuf.Int32Value
      @JvmName("getNumOccupants")
      get() = _builder.getNumOccupants()
      @JvmName("setNumOccupants")
      set(value) {
        _builder.setNumOccupants(value)
      }
    /**
     * `.google.protobuf.Int32Value num_occupants`
     */
    fun clearNumOccupants() {
      _builder.clearNumOccupants()
    }
    /**
     * `.google.protobuf.Int32Value num_occupants`
     * @return Whether the numOccupants field is set.
     */
    fun hasNumOccupants(): kotlin.Boolean {
      return _builder.hasNumOccupants()
    }
  }
}
