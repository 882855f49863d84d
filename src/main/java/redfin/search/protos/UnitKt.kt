@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("UnitKtKt")

package redfin.search.protos

/**
 * The leading hyphen in this JVM name is not a legal Java identifier, so only Kotlin callers reach
 * this. It starts from a fresh builder, runs block, then builds once. Any field block leaves
 * untouched keeps its default.
 */
@kotlin.jvm.JvmName("-initializeunit")
public inline fun unit(block: redfin.search.protos.UnitKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Unit =
  redfin.search.protos.UnitKt.Dsl._create(redfin.search.protos.Unit.newBuilder()).apply { block() }._build()
public object UnitKt {
  // ProtoDslMarker is a DslMarker. Inside a nested message block, this Dsl's members cannot be
  // called implicitly and need an explicit receiver.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Unit.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline unit and copy functions call this internal factory
       * from their inlined bodies. JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Unit.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once, after block has run. All field writes go straight to the wrapped builder, and
     * this turns them into a Unit.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Unit = _builder.build()

    /**
     * The identifier of this unit.
     */
     public var unitId: com.google.protobuf.StringValue
      /**
       * When unitId is unset this returns the default instance, not null. Use hasUnitId() or
       * unitIdOrNull to tell the two cases apart.
       */
      @JvmName("getUnitId")
      get() = _builder.getUnitId()
      @JvmName("setUnitId")
      set(value) {
        // Setting even the default StringValue makes hasUnitId() true. The wrapper type is what
        // separates an explicitly set value from an absent one.
        _builder.setUnitId(value)
      }
    /**
     * The identifier of this unit.
     */
    public fun clearUnitId() {
      // Afterwards hasUnitId() is false and the getter falls back to the default instance.
      _builder.clearUnitId()
    }
    /**
     * The identifier of this unit.
     *
     * @return Whether the unitId field is set.
     */
    public fun hasUnitId(): kotlin.Boolean {
      return _builder.hasUnitId()
    }

    /**
     * The floor level of this unit.
     */
     public var floor: com.google.protobuf.Int32Value
      @JvmName("getFloor")
      get() = _builder.getFloor()
      @JvmName("setFloor")
      set(value) {
        // A floor of 0 set through Int32Value still counts as present, whereas with a bare int
        // field 0 and unset would look the same.
        _builder.setFloor(value)
      }
    /**
     * The floor level of this unit.
     */
    public fun clearFloor() {
      _builder.clearFloor()
    }
    /**
     * The floor level of this unit.
     *
     * @return Whether the floor field is set.
     */
    public fun hasFloor(): kotlin.Boolean {
      return _builder.hasFloor()
    }

    /**
     * The number of bedrooms in this unit.
     */
     public var bedrooms: com.google.protobuf.Int32Value
      @JvmName("getBedrooms")
      get() = _builder.getBedrooms()
      @JvmName("setBedrooms")
      set(value) {
        _builder.setBedrooms(value)
      }
    /**
     * The number of bedrooms in this unit.
     */
    public fun clearBedrooms() {
      _builder.clearBedrooms()
    }
    /**
     * The number of bedrooms in this unit.
     *
     * @return Whether the bedrooms field is set.
     */
    public fun hasBedrooms(): kotlin.Boolean {
      return _builder.hasBedrooms()
    }

    /**
     * The number of full bathrooms in this unit.
     */
     public var fullBaths: com.google.protobuf.Int32Value
      @JvmName("getFullBaths")
      get() = _builder.getFullBaths()
      @JvmName("setFullBaths")
      set(value) {
        _builder.setFullBaths(value)
      }
    /**
     * The number of full bathrooms in this unit.
     */
    public fun clearFullBaths() {
      _builder.clearFullBaths()
    }
    /**
     * The number of full bathrooms in this unit.
     *
     * @return Whether the fullBaths field is set.
     */
    public fun hasFullBaths(): kotlin.Boolean {
      return _builder.hasFullBaths()
    }

    /**
     * The number of half bathrooms in this unit.
     */
     public var halfBaths: com.google.protobuf.Int32Value
      @JvmName("getHalfBaths")
      get() = _builder.getHalfBaths()
      @JvmName("setHalfBaths")
      set(value) {
        _builder.setHalfBaths(value)
      }
    /**
     * The number of half bathrooms in this unit.
     */
    public fun clearHalfBaths() {
      _builder.clearHalfBaths()
    }
    /**
     * The number of half bathrooms in this unit.
     *
     * @return Whether the halfBaths field is set.
     */
    public fun hasHalfBaths(): kotlin.Boolean {
      return _builder.hasHalfBaths()
    }

    /**
     * A name given to this unit.
     */
     public var name: com.google.protobuf.StringValue
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * A name given to this unit.
     */
    public fun clearName() {
      _builder.clearName()
    }
    /**
     * A name given to this unit.
     *
     * @return Whether the name field is set.
     */
    public fun hasName(): kotlin.Boolean {
      return _builder.hasName()
    }

    /**
     * The date that this unit will be available.
     */
     public var dateAvailable: com.google.protobuf.Timestamp
      @JvmName("getDateAvailable")
      get() = _builder.getDateAvailable()
      @JvmName("setDateAvailable")
      set(value) {
        _builder.setDateAvailable(value)
      }
    /**
     * The date that this unit will be available.
     */
    public fun clearDateAvailable() {
      _builder.clearDateAvailable()
    }
    /**
     * The date that this unit will be available.
     *
     * @return Whether the dateAvailable field is set.
     */
    public fun hasDateAvailable(): kotlin.Boolean {
      return _builder.hasDateAvailable()
    }

    /**
     * The square footage of this unit.
     */
     public var sqft: com.google.protobuf.Int32Value
      @JvmName("getSqft")
      get() = _builder.getSqft()
      @JvmName("setSqft")
      set(value) {
        _builder.setSqft(value)
      }
    /**
     * The square footage of this unit.
     */
    public fun clearSqft() {
      _builder.clearSqft()
    }
    /**
     * The square footage of this unit.
     *
     * @return Whether the sqft field is set.
     */
    public fun hasSqft(): kotlin.Boolean {
      return _builder.hasSqft()
    }

    /**
     * The rent price of this unit.
     */
     public var rentPrice: com.google.protobuf.Int32Value
      @JvmName("getRentPrice")
      get() = _builder.getRentPrice()
      @JvmName("setRentPrice")
      set(value) {
        // A rent of 0 is a set value here. Only clearRentPrice() makes hasRentPrice() false.
        _builder.setRentPrice(value)
      }
    /**
     * The rent price of this unit.
     */
    public fun clearRentPrice() {
      _builder.clearRentPrice()
    }
    /**
     * The rent price of this unit.
     *
     * @return Whether the rentPrice field is set.
     */
    public fun hasRentPrice(): kotlin.Boolean {
      return _builder.hasRentPrice()
    }

    /**
     * The currency that the rent price is in.
     */
     public var rentCurrency: com.google.protobuf.StringValue
      @JvmName("getRentCurrency")
      get() = _builder.getRentCurrency()
      @JvmName("setRentCurrency")
      set(value) {
        _builder.setRentCurrency(value)
      }
    /**
     * The currency that the rent price is in.
     */
    public fun clearRentCurrency() {
      _builder.clearRentCurrency()
    }
    /**
     * The currency that the rent price is in.
     *
     * @return Whether the rentCurrency field is set.
     */
    public fun hasRentCurrency(): kotlin.Boolean {
      return _builder.hasRentCurrency()
    }

    /**
     * The deposit amount for this unit.
     */
     public var deposit: com.google.protobuf.Int32Value
      @JvmName("getDeposit")
      get() = _builder.getDeposit()
      @JvmName("setDeposit")
      set(value) {
        _builder.setDeposit(value)
      }
    /**
     * The deposit amount for this unit.
     */
    public fun clearDeposit() {
      _builder.clearDeposit()
    }
    /**
     * The deposit amount for this unit.
     *
     * @return Whether the deposit field is set.
     */
    public fun hasDeposit(): kotlin.Boolean {
      return _builder.hasDeposit()
    }

    /**
     * The currency that the deposit is in.
     */
     public var depositCurrency: com.google.protobuf.StringValue
      @JvmName("getDepositCurrency")
      get() = _builder.getDepositCurrency()
      @JvmName("setDepositCurrency")
      set(value) {
        _builder.setDepositCurrency(value)
      }
    /**
     * The currency that the deposit is in.
     */
    public fun clearDepositCurrency() {
      _builder.clearDepositCurrency()
    }
    /**
     * The currency that the deposit is in.
     *
     * @return Whether the depositCurrency field is set.
     */
    public fun hasDepositCurrency(): kotlin.Boolean {
      return _builder.hasDepositCurrency()
    }

    /**
     * The availability status of this unit.
     */
     public var status: com.google.protobuf.StringValue
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    /**
     * The availability status of this unit.
     */
    public fun clearStatus() {
      _builder.clearStatus()
    }
    /**
     * The availability status of this unit.
     *
     * @return Whether the status field is set.
     */
    public fun hasStatus(): kotlin.Boolean {
      return _builder.hasStatus()
    }

    /**
     * The specific amenities of this unit
     */
     public val specificAmenities: com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>
      /**
       * Each read wraps the builder's current list anew. Change the list only through the
       * extensions below, which write through to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSpecificAmenitiesList()
      )
    /**
     * The specific amenities of this unit
     *
     * @param value The specificAmenities to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSpecificAmenities")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.add(value: com.google.protobuf.StringValue) {
      // Appends at the end. Earlier elements keep their indices, and duplicates are kept.
      _builder.addSpecificAmenities(value)
    }
    /**
     * The specific amenities of this unit
     *
     * @param value The specificAmenities to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSpecificAmenities")
    @Suppress("NOTHING_TO_INLINE")public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.plusAssign(value: com.google.protobuf.StringValue) {
      // Lets callers write specificAmenities += value. It behaves exactly like add.
      add(value)
    }
    /**
     * The specific amenities of this unit
     *
     * @param values The specificAmenities to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSpecificAmenities")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      // Elements are appended in iteration order. An empty iterable leaves the list unchanged.
      _builder.addAllSpecificAmenities(values)
    }
    /**
     * The specific amenities of this unit
     *
     * @param values The specificAmenities to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSpecificAmenities")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      addAll(values)
    }
    /**
     * The specific amenities of this unit
     *
     * @param index The index to set the value at.
     * @param value The specificAmenities to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSpecificAmenities")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.set(index: kotlin.Int, value: com.google.protobuf.StringValue) {
      // index must be in 0 until the current size. This replaces one element and never grows the
      // list.
      _builder.setSpecificAmenities(index, value)
    }
    /**
     * The specific amenities of this unit
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSpecificAmenities")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.clear() {
      // clear, addAll and the Iterable plusAssign of all three lists would erase to the same JVM
      // signature, so each extension carries its own JvmName.
      _builder.clearSpecificAmenities()
    }

    /**
     * The available photos for this unit.
     */
     public val availablePhotos: com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAvailablePhotosList()
      )
    /**
     * The available photos for this unit.
     *
     * @param value The availablePhotos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAvailablePhotos")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.add(value: redfin.search.protos.HomePhotoRange) {
      // Photos keep insertion order, so the order of add calls is the order readers see.
      _builder.addAvailablePhotos(value)
    }
    /**
     * The available photos for this unit.
     *
     * @param value The availablePhotos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAvailablePhotos")
    @Suppress("NOTHING_TO_INLINE")public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.plusAssign(value: redfin.search.protos.HomePhotoRange) {
      add(value)
    }
    /**
     * The available photos for this unit.
     *
     * @param values The availablePhotos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAvailablePhotos")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.HomePhotoRange>) {
      _builder.addAllAvailablePhotos(values)
    }
    /**
     * The available photos for this unit.
     *
     * @param values The availablePhotos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAvailablePhotos")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.HomePhotoRange>) {
      addAll(values)
    }
    /**
     * The available photos for this unit.
     *
     * @param index The index to set the value at.
     * @param value The availablePhotos to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAvailablePhotos")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.set(index: kotlin.Int, value: redfin.search.protos.HomePhotoRange) {
      // Same index rule as the other set extensions: it replaces within the current size and never
      // appends.
      _builder.setAvailablePhotos(index, value)
    }
    /**
     * The available photos for this unit.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAvailablePhotos")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.clear() {
      _builder.clearAvailablePhotos()
    }

    /**
     * The deals available in this unit.
     */
     public val deals: com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitDeal, DealsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDealsList()
      )
    /**
     * The deals available in this unit.
     *
     * @param value The deals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDeals")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitDeal, DealsProxy>.add(value: redfin.search.protos.UnitDeal) {
      // Deals are kept in the order added, and an identical deal added twice appears twice.
      _builder.addDeals(value)
    }
    /**
     * The deals available in this unit.
     *
     * @param value The deals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDeals")
    @Suppress("NOTHING_TO_INLINE")public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitDeal, DealsProxy>.plusAssign(value: redfin.search.protos.UnitDeal) {
      add(value)
    }
    /**
     * The deals available in this unit.
     *
     * @param values The deals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDeals")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitDeal, DealsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.UnitDeal>) {
      _builder.addAllDeals(values)
    }
    /**
     * The deals available in this unit.
     *
     * @param values The deals to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDeals")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitDeal, DealsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.UnitDeal>) {
      addAll(values)
    }
    /**
     * The deals available in this unit.
     *
     * @param index The index to set the value at.
     * @param value The deals to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDeals")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitDeal, DealsProxy>.set(index: kotlin.Int, value: redfin.search.protos.UnitDeal) {
      _builder.setDeals(index, value)
    }
    /**
     * The deals available in this unit.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDeals")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitDeal, DealsProxy>.clear() {
      _builder.clearDeals()
    }
    /**
     * The proxies have private constructors and are never instantiated. They only tag each DslList
     * type, so the add, set and clear extensions bind to the right repeated field even when two
     * fields share an element type.
     */
    public class SpecificAmenitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class AvailablePhotosProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class DealsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
