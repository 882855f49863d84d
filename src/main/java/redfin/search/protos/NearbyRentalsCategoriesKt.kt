/*
 * Builds NearbyRentalsCategories messages through a Kotlin DSL that wraps one
 * NearbyRentalsCategories.Builder and forwards all edits to it. The entry functions create a Dsl
 * with _create, run the caller's block on it, and finish with _build, so every change must happen
 * inside the block. Four repeated fields are exposed: order holds Int32Value wrappers, and
 * pet_friendly_rentals, has_in_unit_laundry_rentals and has_parking_rentals hold ProtoHome
 * entries. Each is a DslList tagged with its own proxy type, so add, addAll, set, clear and +=
 * resolve to that field's builder methods.
 */
package redfin.search.protos

object NearbyRentalsCategoriesKt {
  /**
   * The opt-in permits the runtime's DslList and DslProxy types; the DSL marker stops inner
   * lambdas from calling this Dsl's members through an outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: NearbyRentalsCategories.Builder
  ) {
    companion object {
      /**
       * Inline entry points expand into callers' code, so anything they call must be published;
       * with the constructor private, this factory is the only way to obtain a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: NearbyRentalsCategories.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the finished message from the builder; each repeated field keeps the order in which
     * its elements were added or set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): NearbyRentalsCategories = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class OrderProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Elements are Int32Value messages, not bare Ints, so values go in wrapped, for example
      * Int32Value.of(2).
      */
     val order: com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, OrderProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getOrderList()
      )

    /**
     * @param value The order to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addOrder")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, OrderProxy>.add(value: com.google.protobuf.Int32Value) {
      // Appends one wrapper to order through the builder; the receiver list only selects this
      // overload.
      _builder.addOrder(value)
    }/**
     * @param value The order to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignOrder")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, OrderProxy>.plusAssign(value: com.google.protobuf.Int32Value) {
      // Enables order += Int32Value.of(5); being inline, it becomes a direct call to add.
      add(value)
    }
    /**
     * @param values The order to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllOrder")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, OrderProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Int32Value>) {
      // Appends in iteration order: adding Int32Value.of(1) and Int32Value.of(2) to an empty field
      // gives order [1, 2].
      _builder.addAllOrder(values)
    }/**
     * @param values The order to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllOrder")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, OrderProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Int32Value>) {
      // Iterable form of +=; order += listOf(a, b) goes through addAll and appends a, then b.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The order to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setOrder")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, OrderProxy>.set(index: kotlin.Int, value: com.google.protobuf.Int32Value) {
      // Overwrites an existing position: with order [1, 2], order[0] = Int32Value.of(9) gives [9,
      // 2], and the size stays the same.
      _builder.setOrder(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearOrder")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int32Value, OrderProxy>.clear() {
      // Removes every element of order; the three ProtoHome lists keep their contents.
      _builder.clearOrder()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class PetFriendlyRentalsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Wraps the builder's pet_friendly_rentals list; PetFriendlyRentalsProxy routes the
      * extensions below to this field.
      */
     val petFriendlyRentals: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PetFriendlyRentalsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPetFriendlyRentalsList()
      )

    /**
     * @param value The pet_friendly_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPetFriendlyRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PetFriendlyRentalsProxy>.add(value: redfin.search.protos.ProtoHome) {
      /**
       * JvmName is needed because this add and the other ProtoHome adds erase to the same JVM
       * signature, differing only in the proxy type argument.
       */
      _builder.addPetFriendlyRentals(value)
    }/**
     * @param value The pet_friendly_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPetFriendlyRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PetFriendlyRentalsProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      add(value)
    }
    /**
     * @param values The pet_friendly_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPetFriendlyRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PetFriendlyRentalsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // Adds the homes after the existing ones; an empty Iterable changes nothing.
      _builder.addAllPetFriendlyRentals(values)
    }/**
     * @param values The pet_friendly_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPetFriendlyRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PetFriendlyRentalsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The pet_friendly_rentals to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPetFriendlyRentals")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PetFriendlyRentalsProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // Replaces the home at an existing index; add is the way to append a new one.
      _builder.setPetFriendlyRentals(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPetFriendlyRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PetFriendlyRentalsProxy>.clear() {
      // Clears only pet_friendly_rentals.
      _builder.clearPetFriendlyRentals()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class HasInUnitLaundryRentalsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Bound to has_in_unit_laundry_rentals by HasInUnitLaundryRentalsProxy, so += on this
      * property cannot land in another list.
      */
     val hasInUnitLaundryRentals: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasInUnitLaundryRentalsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHasInUnitLaundryRentalsList()
      )

    /**
     * @param value The has_in_unit_laundry_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addHasInUnitLaundryRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasInUnitLaundryRentalsProxy>.add(value: redfin.search.protos.ProtoHome) {
      /**
       * Appends one home to has_in_unit_laundry_rentals through the builder, whatever list object
       * is the receiver.
       */
      _builder.addHasInUnitLaundryRentals(value)
    }/**
     * @param value The has_in_unit_laundry_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignHasInUnitLaundryRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasInUnitLaundryRentalsProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      add(value)
    }
    /**
     * @param values The has_in_unit_laundry_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllHasInUnitLaundryRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasInUnitLaundryRentalsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // Preserves iteration order of values, placing them after existing entries.
      _builder.addAllHasInUnitLaundryRentals(values)
    }/**
     * @param values The has_in_unit_laundry_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllHasInUnitLaundryRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasInUnitLaundryRentalsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The has_in_unit_laundry_rentals to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setHasInUnitLaundryRentals")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasInUnitLaundryRentalsProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // Replaces in place; with three homes, index 2 swaps the last and the size stays 3.
      _builder.setHasInUnitLaundryRentals(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearHasInUnitLaundryRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasInUnitLaundryRentalsProxy>.clear() {
      // Empties has_in_unit_laundry_rentals without touching order or the other home lists.
      _builder.clearHasInUnitLaundryRentals()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class HasParkingRentalsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Wraps the builder's has_parking_rentals list, tagged by HasParkingRentalsProxy so these
      * extensions apply to it alone.
      */
     val hasParkingRentals: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasParkingRentalsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHasParkingRentalsList()
      )

    /**
     * @param value The has_parking_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addHasParkingRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasParkingRentalsProxy>.add(value: redfin.search.protos.ProtoHome) {
      /**
       * Writes to the builder's has_parking_rentals field; the receiver serves only to pick this
       * overload.
       */
      _builder.addHasParkingRentals(value)
    }/**
     * @param value The has_parking_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignHasParkingRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasParkingRentalsProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      add(value)
    }
    /**
     * @param values The has_parking_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllHasParkingRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasParkingRentalsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // Appends the homes in iteration order; an empty Iterable leaves the field unchanged.
      _builder.addAllHasParkingRentals(values)
    }/**
     * @param values The has_parking_rentals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllHasParkingRentals")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasParkingRentalsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The has_parking_rentals to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setHasParkingRentals")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasParkingRentalsProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // Replaces an existing element instead of inserting one, so the field keeps its size.
      _builder.setHasParkingRentals(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearHasParkingRentals")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HasParkingRentalsProxy>.clear() {
      // Clears has_parking_rentals only; the other three repeated fields stay as they were.
      _builder.clearHasParkingRentals()
    }
  }
}
