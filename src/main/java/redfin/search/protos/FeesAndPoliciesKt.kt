/*
 * Provides a builder-backed DSL for assembling `FeesAndPolicies` messages from Kotlin. A `Dsl`
 * wraps one `FeesAndPolicies.Builder`, and every property, list extension and clear/has call reads
 * or writes that builder directly. The `FeesAndPoliciesKtKt.kt` entry points create the `Dsl`
 * through `_create`, run the caller's block against it, and then call `_build` to get the finished
 * message. Repeated fields appear as `DslList` views typed by a per-field proxy. Wrapper-typed
 * fees carry their own presence.
 */
package redfin.search.protos

/**
 * As a DSL marker, this annotation stops a nested block from silently calling members of an outer
 * `Dsl` receiver; reaching the outer receiver needs an explicit label.
 */
@com.google.protobuf.kotlin.ProtoDslMarker
object FeesAndPoliciesKt {
  /**
   * The constructor is private, so `_create` is the only way to obtain a `Dsl`. Each instance owns
   * no state beyond its builder, and two `Dsl`s made over one builder would share all edits.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FeesAndPolicies.Builder
  ) {
    companion object {
      /**
       * This is marked `PublishedApi` because the public inline `feesAndPolicies` and `copy`
       * functions are expanded at call sites outside this module and must still reach this
       * internal factory. `JvmSynthetic` keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeesAndPolicies.Builder): Dsl = Dsl(builder)
    }

    /**
     * Finishes the block by calling `build` on the wrapped builder. This is the last step of
     * `feesAndPolicies` and `copy`, after the caller's block has run.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeesAndPolicies = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ParkingTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current parking-type list in a new `DslList`. The list itself
      * is read-only, and changes go through the extension functions below, which write to
      * `_builder`.
      */
     val parkingTypes: com.google.protobuf.kotlin.DslList<redfin.search.protos.ParkingType, ParkingTypesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getParkingTypesList()
      )
    /**
     * @param value The parkingTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addParkingTypes")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ParkingType, ParkingTypesProxy>.add(value: redfin.search.protos.ParkingType) {
      // Appends one element to the end of the builder's list. For example, two `add` calls on an
      // empty list leave it with size 2, in call order.
      _builder.addParkingTypes(value)
    }
    /**
     * @param value The parkingTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignParkingTypes")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ParkingType, ParkingTypesProxy>.plusAssign(value: redfin.search.protos.ParkingType) {
      // Lets `parkingTypes += t` mean the same as `parkingTypes.add(t)`. The inline body only
      // forwards to `add`.
      add(value)
    }
    /**
     * @param values The parkingTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllParkingTypes")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ParkingType, ParkingTypesProxy>.addAll(values: Iterable<redfin.search.protos.ParkingType>) {
      // Appends every element of `values` in iteration order. An empty iterable leaves the list
      // unchanged.
      _builder.addAllParkingTypes(values)
    }
    /**
     * @param values The parkingTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllParkingTypes")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ParkingType, ParkingTypesProxy>.plusAssign(values: Iterable<redfin.search.protos.ParkingType>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The parkingTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setParkingTypes")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ParkingType, ParkingTypesProxy>.set(index: kotlin.Int, value: redfin.search.protos.ParkingType) {
      // Replaces the element already at `index` rather than inserting one, as in `parkingTypes[0]
      // = t`.
      _builder.setParkingTypes(index, value)
    }
    /**
     * Every `clear` extension in this class erases to the same JVM signature, taking only a
     * `DslList`. The distinct `JvmName` keeps them from clashing. Clearing empties this field
     * only.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearParkingTypes")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ParkingType, ParkingTypesProxy>.clear() {
      _builder.clearParkingTypes()
    }


    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class PetPoliciesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Follows the same pattern as `parkingTypes`: each read gives a fresh read-only view of the
      * builder's pet-policy list, and the extensions typed with `PetPoliciesProxy` mutate it.
      */
     val petPolicies: com.google.protobuf.kotlin.DslList<redfin.search.protos.PetPolicy, PetPoliciesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPetPoliciesList()
      )
    /**
     * @param value The petPolicies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPetPolicies")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PetPolicy, PetPoliciesProxy>.add(value: redfin.search.protos.PetPolicy) {
      _builder.addPetPolicies(value)
    }
    /**
     * @param value The petPolicies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPetPolicies")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PetPolicy, PetPoliciesProxy>.plusAssign(value: redfin.search.protos.PetPolicy) {
      add(value)
    }
    /**
     * @param values The petPolicies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPetPolicies")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PetPolicy, PetPoliciesProxy>.addAll(values: Iterable<redfin.search.protos.PetPolicy>) {
      _builder.addAllPetPolicies(values)
    }
    /**
     * @param values The petPolicies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPetPolicies")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PetPolicy, PetPoliciesProxy>.plusAssign(values: Iterable<redfin.search.protos.PetPolicy>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The petPolicies to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPetPolicies")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PetPolicy, PetPoliciesProxy>.set(index: kotlin.Int, value: redfin.search.protos.PetPolicy) {
      _builder.setPetPolicies(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPetPolicies")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PetPolicy, PetPoliciesProxy>.clear() {
      _builder.clearPetPolicies()
    }


    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class AvailableLeaseTermsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Elements are `StringValue` wrapper messages, not plain strings. The
      * `AvailableLeaseTermsProxy` type argument makes these extensions apply only to this field's
      * list, even if another list shares the element type.
      */
     val availableLeaseTerms: com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAvailableLeaseTermsList()
      )
    /**
     * @param value The availableLeaseTerms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAvailableLeaseTerms")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.add(value: com.google.protobuf.StringValue) {
      _builder.addAvailableLeaseTerms(value)
    }
    /**
     * @param value The availableLeaseTerms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAvailableLeaseTerms")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.plusAssign(value: com.google.protobuf.StringValue) {
      add(value)
    }
    /**
     * @param values The availableLeaseTerms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAvailableLeaseTerms")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.addAll(values: Iterable<com.google.protobuf.StringValue>) {
      _builder.addAllAvailableLeaseTerms(values)
    }
    /**
     * @param values The availableLeaseTerms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAvailableLeaseTerms")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.plusAssign(values: Iterable<com.google.protobuf.StringValue>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The availableLeaseTerms to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAvailableLeaseTerms")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.set(index: kotlin.Int, value: com.google.protobuf.StringValue) {
      _builder.setAvailableLeaseTerms(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAvailableLeaseTerms")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.clear() {
      _builder.clearAvailableLeaseTerms()
    }

    /**
     * A message-typed field. Reading it when unset returns the `Int32Value` default instance,
     * whose value is 0. Use `hasAdminFee` to tell "not given" apart from an explicit 0.
     */
    var adminFee: com.google.protobuf.Int32Value
      @JvmName("getAdminFee")
      get() = _builder.getAdminFee()
      @JvmName("setAdminFee")
      set(value) {
        _builder.setAdminFee(value)
      }
    /**
     * Afterwards `hasAdminFee` returns false and the getter falls back to the default instance.
     */
    fun clearAdminFee() {
      _builder.clearAdminFee()
    }
    /**
     * @return Whether the adminFee field is set.
     */
    fun hasAdminFee(): kotlin.Boolean {
      return _builder.hasAdminFee()
    }

    /**
     * Uses the same wrapper semantics as `adminFee`. An `Int32Value` of 0 set here still makes
     * `hasApplicationFee` true.
     */
    var applicationFee: com.google.protobuf.Int32Value
      @JvmName("getApplicationFee")
      get() = _builder.getApplicationFee()
      @JvmName("setApplicationFee")
      set(value) {
        _builder.setApplicationFee(value)
      }
    fun clearApplicationFee() {
      _builder.clearApplicationFee()
    }
    /**
     * @return Whether the applicationFee field is set.
     */
    fun hasApplicationFee(): kotlin.Boolean {
      return _builder.hasApplicationFee()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class AffordableHousingProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * The repeated `AffordableHousing` field. Its `add`, `+=`, `addAll`, `set` and `clear`
      * extensions below write straight to `_builder`, like the other lists.
      */
     val affordableHousing: com.google.protobuf.kotlin.DslList<redfin.search.protos.AffordableHousing, AffordableHousingProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAffordableHousingList()
      )
    /**
     * @param value The affordableHousing to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAffordableHousing")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AffordableHousing, AffordableHousingProxy>.add(value: redfin.search.protos.AffordableHousing) {
      _builder.addAffordableHousing(value)
    }
    /**
     * @param value The affordableHousing to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAffordableHousing")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AffordableHousing, AffordableHousingProxy>.plusAssign(value: redfin.search.protos.AffordableHousing) {
      add(value)
    }
    /**
     * @param values The affordableHousing to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAffordableHousing")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AffordableHousing, AffordableHousingProxy>.addAll(values: Iterable<redfin.search.protos.AffordableHousing>) {
      _builder.addAllAffordableHousing(values)
    }
    /**
     * @param values The affordableHousing to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAffordableHousing")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AffordableHousing, AffordableHousingProxy>.plusAssign(values: Iterable<redfin.search.protos.AffordableHousing>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The affordableHousing to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAffordableHousing")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AffordableHousing, AffordableHousingProxy>.set(index: kotlin.Int, value: redfin.search.protos.AffordableHousing) {
      _builder.setAffordableHousing(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAffordableHousing")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AffordableHousing, AffordableHousingProxy>.clear() {
      _builder.clearAffordableHousing()
    }

    /**
     * Lower end of the deposit range, as an `Int32Value` whose presence is tracked separately.
     * Nothing in this class compares it with `depositFeeMax`.
     */
    var depositFeeMin: com.google.protobuf.Int32Value
      @JvmName("getDepositFeeMin")
      get() = _builder.getDepositFeeMin()
      @JvmName("setDepositFeeMin")
      set(value) {
        _builder.setDepositFeeMin(value)
      }
    /**
     * Unsets only the minimum. `depositFeeMax` keeps whatever value it had.
     */
    fun clearDepositFeeMin() {
      _builder.clearDepositFeeMin()
    }
    /**
     * @return Whether the depositFeeMin field is set.
     */
    fun hasDepositFeeMin(): kotlin.Boolean {
      return _builder.hasDepositFeeMin()
    }

    /**
     * Upper end of the deposit range, with the same get/set/clear/has behaviour as
     * `depositFeeMin`.
     */
    var depositFeeMax: com.google.protobuf.Int32Value
      @JvmName("getDepositFeeMax")
      get() = _builder.getDepositFeeMax()
      @JvmName("setDepositFeeMax")
      set(value) {
        _builder.setDepositFeeMax(value)
      }
    fun clearDepositFeeMax() {
      _builder.clearDepositFeeMax()
    }
    /**
     * @return Whether the depositFeeMax field is set.
     */
    fun hasDepositFeeMax(): kotlin.Boolean {
      // Returns false after `clearDepositFeeMax`, or if the field was never set, even though the
      // getter still yields a default `Int32Value`.
      return _builder.hasDepositFeeMax()
    }

  }
}
