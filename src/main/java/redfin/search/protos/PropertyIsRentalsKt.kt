/*
 * Wraps a PropertyIsRentals.Builder in a DSL whose only field is a repeated list of
 * PropertyIsRental entries. The entry functions call _create with a builder, run the user block
 * and then call _build. Inside the block, list operations written on the propertyIsRentals view
 * are routed as extension functions to the builder's add, addAll, set and clear methods. The proxy
 * type parameter ties these extensions to this field's list alone.
 */
package redfin.search.protos

@Suppress("NAME_SHADOWING")
object PropertyIsRentalsKt {
  /**
   * ProtoDslMarker stops an outer DSL's members from being called implicitly inside a nested
   * block.
   */
  @Suppress("DEPRECATION")
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.PropertyIsRentals.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline entry functions call this internal factory once they
       * are inlined.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PropertyIsRentals.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PropertyIsRentals = _builder.build()

     /**
      * Each read wraps the builder's list at that moment; all writes go through the extensions
      * below, not through this read-only view.
      */
     val propertyIsRentals: com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyIsRental, PropertyIsRentalsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPropertyIsRentalsList()
      )
    /**
     * @param value The propertyIsRentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPropertyIsRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyIsRental, PropertyIsRentalsProxy>.add(value: redfin.search.protos.PropertyIsRental) {
      // Appends one entry at the end of the repeated field.
      _builder.addPropertyIsRentals(value)
    }
    /**
     * @param value The propertyIsRentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPropertyIsRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyIsRental, PropertyIsRentalsProxy>.plusAssign(value: redfin.search.protos.PropertyIsRental) {
      // Single-element += delegates to add, so both forms append in the same way.
      add(value)
    }
    /**
     * @param values The propertyIsRentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPropertyIsRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyIsRental, PropertyIsRentalsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.PropertyIsRental>) {
      _builder.addAllPropertyIsRentals(values)
    }
    /**
     * @param values The propertyIsRentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPropertyIsRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyIsRental, PropertyIsRentalsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.PropertyIsRental>) {
      // += with an Iterable resolves to this overload and appends every element in iteration
      // order.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The propertyIsRentals to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPropertyIsRentals")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyIsRental, PropertyIsRentalsProxy>.set(index: kotlin.Int, value: redfin.search.protos.PropertyIsRental) {
      // Replaces the element at index; an index outside 0 until size fails in the builder rather
      // than growing the list.
      _builder.setPropertyIsRentals(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPropertyIsRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PropertyIsRental, PropertyIsRentalsProxy>.clear() {
      // Removes every entry, so the built message carries an empty list.
      _builder.clearPropertyIsRentals()
    }
    /**
     * The private constructor means the proxy is never created; it only serves as a type tag that
     * keeps these extensions off other DslLists.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class PropertyIsRentalsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
