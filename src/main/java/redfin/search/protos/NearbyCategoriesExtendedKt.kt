/*
 * Builds NearbyCategoriesExtended messages through a Kotlin DSL that wraps one
 * NearbyCategoriesExtended.Builder and forwards every read and write to it. A caller never
 * constructs Dsl directly: the entry functions call _create, run their block on the result, then
 * call _build once. The two repeated ProtoHome fields, starting_price_rentals and
 * neighborhood_rentals, appear as DslList values whose proxy type argument decides which field's
 * add, addAll, set and clear extensions apply. Dsl keeps no state besides the builder.
 */
package redfin.search.protos

object NearbyCategoriesExtendedKt {
  /**
   * The opt-in permits the runtime's DslList and DslProxy types, and the DSL marker stops a nested
   * block from implicitly calling an outer Dsl's members.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: NearbyCategoriesExtended.Builder
  ) {
    companion object {
      /**
       * Internal but published so the inline entry functions, which expand in callers' code, can
       * reach it; JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: NearbyCategoriesExtended.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from the wrapped builder, so every edit in the block must happen before
     * this call to be included.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): NearbyCategoriesExtended = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class StartingPriceRentalsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Wraps the builder's starting_price_rentals list; the StartingPriceRentalsProxy type
      * argument makes the extensions below resolve for this field only.
      */
     val startingPriceRentals: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, StartingPriceRentalsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getStartingPriceRentalsList()
      )

    /**
     * @param value The starting_price_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addStartingPriceRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, StartingPriceRentalsProxy>.add(value: redfin.search.protos.ProtoHome) {
      // Appends through the builder, not through the receiver list, which only selects this
      // overload; JvmName keeps it apart on the JVM from the neighborhood_rentals add, which
      // erases to the same signature.
      _builder.addStartingPriceRentals(value)
    }/**
     * @param value The starting_price_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignStartingPriceRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, StartingPriceRentalsProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      // Lets callers write startingPriceRentals += home.
      add(value)
    }
    /**
     * @param values The starting_price_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllStartingPriceRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, StartingPriceRentalsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // Appends in iteration order after the existing elements; an empty Iterable leaves the field
      // unchanged.
      _builder.addAllStartingPriceRentals(values)
    }/**
     * @param values The starting_price_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllStartingPriceRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, StartingPriceRentalsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // startingPriceRentals += listOf(a, b) goes through addAll and appends a, then b.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The starting_price_rentals to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setStartingPriceRentals")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, StartingPriceRentalsProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // Replaces the element at index instead of inserting, so with two homes, index 1 swaps the
      // second and the size stays 2.
      _builder.setStartingPriceRentals(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearStartingPriceRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, StartingPriceRentalsProxy>.clear() {
      // Empties only starting_price_rentals; neighborhood_rentals is untouched.
      _builder.clearStartingPriceRentals()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class NeighborhoodRentalsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Same pattern, routed to neighborhood_rentals by NeighborhoodRentalsProxy, so += on this
      * property never lands in starting_price_rentals.
      */
     val neighborhoodRentals: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NeighborhoodRentalsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getNeighborhoodRentalsList()
      )

    /**
     * @param value The neighborhood_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNeighborhoodRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NeighborhoodRentalsProxy>.add(value: redfin.search.protos.ProtoHome) {
      _builder.addNeighborhoodRentals(value)
    }/**
     * @param value The neighborhood_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNeighborhoodRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NeighborhoodRentalsProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      add(value)
    }
    /**
     * @param values The neighborhood_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNeighborhoodRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NeighborhoodRentalsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      _builder.addAllNeighborhoodRentals(values)
    }/**
     * @param values The neighborhood_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNeighborhoodRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NeighborhoodRentalsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The neighborhood_rentals to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNeighborhoodRentals")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NeighborhoodRentalsProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      _builder.setNeighborhoodRentals(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNeighborhoodRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NeighborhoodRentalsProxy>.clear() {
      _builder.clearNeighborhoodRentals()
    }
  }
}
