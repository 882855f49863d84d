/*
 * Wraps a RegionListingCount.Builder in a Kotlin builder-style scope, so that a region identifier
 * and a long list of listing counts can be filled in by plain property assignment. Every property,
 * clear function and has function forwards straight to the wrapped builder. That builder is the
 * only state the Dsl holds, and nothing is cached or checked here. Instances come only from
 * _create; the caller then assigns or clears fields, and _build turns the builder's current
 * contents into a RegionListingCount. The region identifier is an Int64Value and every count is an
 * Int32Value, so each field is a wrapper message whose presence can be tested apart from its
 * numeric value.
 */
package redfin.search.protos

/**
 * Serves only as a namespace for the nested Dsl class and has no other members of its own.
 */
public object RegionListingCountKt {
  /**
   * The OptIn lifts the restriction that the OnlyForUseByGeneratedProtoCode marker places on the
   * protobuf Kotlin APIs used here. ProtoDslMarker acts as a DslMarker, so inside nested DSL
   * blocks the members of an outer Dsl receiver cannot be called implicitly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: RegionListingCount.Builder
  ) {
    public companion object {
      /**
       * Because the constructor is private, _create is the only way to obtain a Dsl. PublishedApi
       * with internal lets public inline functions call it, and JvmSynthetic keeps it out of
       * Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RegionListingCount.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a message built from the builder's contents at the moment of the call, so call it
     * after all assignments. Later assignments change only the builder, never a RegionListingCount
     * already returned, and two calls separated by a change yield two messages with different
     * contents.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RegionListingCount = _builder.build()

     /**
      * This is the only Int64Value field. When it is unset, its getter returns the default wrapper
      * whose value is 0 rather than null, so use hasInternalRegionId to tell an absent id from an
      * id of 0.
      */
     public var internalRegionId: com.google.protobuf.Int64Value
      /**
       * Pins the JVM names to getInternalRegionId and setInternalRegionId so Java callers see the
       * usual accessor names; each property below carries the same pair of JvmName annotations.
       */
      @JvmName("getInternalRegionId")
      get() = _builder.getInternalRegionId()
      @JvmName("setInternalRegionId")
      set(value) {
        // Replaces the whole wrapper. To store an id of 42, assign Int64Value.of(42); after that,
        // hasInternalRegionId() returns true.
        _builder.setInternalRegionId(value)
      }
    /**
     * Puts the field back to unset: hasInternalRegionId() becomes false and the getter again
     * returns the default wrapper. Assigning Int64Value.of(0) is different, because has stays
     * true.
     */
    public fun clearInternalRegionId() {
      _builder.clearInternalRegionId()
    }
    /**
     * @return Whether the internalRegionId field is set.
     */
    public fun hasInternalRegionId(): kotlin.Boolean {
      return _builder.hasInternalRegionId()
    }

     /**
      * The count is an Int32Value, so it fits in a signed 32-bit Int, at most 2,147,483,647. The
      * setter forwards whatever wrapper it receives, so a negative count is not rejected here.
      */
     public var numActiveRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentals")
      get() = _builder.getNumActiveRentals()
      @JvmName("setNumActiveRentals")
      set(value) {
        _builder.setNumActiveRentals(value)
      }
    public fun clearNumActiveRentals() {
      _builder.clearNumActiveRentals()
    }
    /**
     * @return Whether the numActiveRentals field is set.
     */
    public fun hasNumActiveRentals(): kotlin.Boolean {
      // Reports presence, not a positive count. After numActiveRentals = Int32Value.of(0) this
      // returns true, while an untouched field returns false, even though both getters give a
      // value of 0.
      return _builder.hasNumActiveRentals()
    }

    /**
     * <pre>
     * Type of property
     * </pre>
     */
     public var numActiveRentalHouses: com.google.protobuf.Int32Value
      /**
       * The property has no backing field, so each read goes straight to the builder. Reading
       * numActiveRentalHouses right after an assignment returns the wrapper just stored.
       */
      @JvmName("getNumActiveRentalHouses")
      get() = _builder.getNumActiveRentalHouses()
      @JvmName("setNumActiveRentalHouses")
      set(value) {
        _builder.setNumActiveRentalHouses(value)
      }
    /**
     * <pre>
     * Type of property
     * </pre>
     */
    public fun clearNumActiveRentalHouses() {
      // Clears only the houses count, through clearNumActiveRentalHouses on the builder;
      // numActiveRentals and the other counts keep their values and presence.
      _builder.clearNumActiveRentalHouses()
    }
    /**
     * <pre>
     * Type of property
     * </pre>
     *
     * @return Whether the numActiveRentalHouses field is set.
     */
    public fun hasNumActiveRentalHouses(): kotlin.Boolean {
      return _builder.hasNumActiveRentalHouses()
    }

     /**
      * Reading the plain number takes numActiveRentalCondos.value, which yields 0 both when the
      * field is unset and when it was set to zero.
      */
     public var numActiveRentalCondos: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalCondos")
      get() = _builder.getNumActiveRentalCondos()
      @JvmName("setNumActiveRentalCondos")
      set(value) {
        _builder.setNumActiveRentalCondos(value)
      }
    public fun clearNumActiveRentalCondos() {
      _builder.clearNumActiveRentalCondos()
    }
    /**
     * @return Whether the numActiveRentalCondos field is set.
     */
    public fun hasNumActiveRentalCondos(): kotlin.Boolean {
      return _builder.hasNumActiveRentalCondos()
    }

     /**
      * The last assignment wins. Setting Int32Value.of(3) and then Int32Value.of(7) leaves 7 in
      * the builder, and _build captures whatever value is current when it runs.
      */
     public var numActiveRentalTownhomes: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalTownhomes")
      get() = _builder.getNumActiveRentalTownhomes()
      @JvmName("setNumActiveRentalTownhomes")
      set(value) {
        _builder.setNumActiveRentalTownhomes(value)
      }
    public fun clearNumActiveRentalTownhomes() {
      _builder.clearNumActiveRentalTownhomes()
    }
    /**
     * @return Whether the numActiveRentalTownhomes field is set.
     */
    public fun hasNumActiveRentalTownhomes(): kotlin.Boolean {
      return _builder.hasNumActiveRentalTownhomes()
    }

     /**
      * Kotlin types this property as a non-null Int32Value, so a Kotlin caller cannot assign null;
      * clearNumActiveRentalStudioApartments is how the count is removed.
      */
     public var numActiveRentalStudioApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalStudioApartments")
      get() = _builder.getNumActiveRentalStudioApartments()
      @JvmName("setNumActiveRentalStudioApartments")
      set(value) {
        _builder.setNumActiveRentalStudioApartments(value)
      }
    public fun clearNumActiveRentalStudioApartments() {
      _builder.clearNumActiveRentalStudioApartments()
    }
    /**
     * @return Whether the numActiveRentalStudioApartments field is set.
     */
    public fun hasNumActiveRentalStudioApartments(): kotlin.Boolean {
      return _builder.hasNumActiveRentalStudioApartments()
    }

     /**
      * To copy this count from another Dsl without marking it present when the source lacks it,
      * check hasNumActiveRental1BdApartments on the source first. A bare copy of an unset field
      * stores the default wrapper and makes has return true here.
      */
     public var numActiveRental1BdApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRental1BdApartments")
      get() = _builder.getNumActiveRental1BdApartments()
      @JvmName("setNumActiveRental1BdApartments")
      set(value) {
        _builder.setNumActiveRental1BdApartments(value)
      }
    public fun clearNumActiveRental1BdApartments() {
      _builder.clearNumActiveRental1BdApartments()
    }
    /**
     * @return Whether the numActiveRental1BdApartments field is set.
     */
    public fun hasNumActiveRental1BdApartments(): kotlin.Boolean {
      return _builder.hasNumActiveRental1BdApartments()
    }

     /**
      * The getter returns an immutable message that cannot be edited in place. To change the
      * count, assign a new wrapper, for example Int32Value.of(12).
      */
     public var numActiveRental2BdApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRental2BdApartments")
      get() = _builder.getNumActiveRental2BdApartments()
      @JvmName("setNumActiveRental2BdApartments")
      set(value) {
        _builder.setNumActiveRental2BdApartments(value)
      }
    public fun clearNumActiveRental2BdApartments() {
      _builder.clearNumActiveRental2BdApartments()
    }
    /**
     * @return Whether the numActiveRental2BdApartments field is set.
     */
    public fun hasNumActiveRental2BdApartments(): kotlin.Boolean {
      return _builder.hasNumActiveRental2BdApartments()
    }

     /**
      * In serialized form, a wrapper set to 0 is still written as an empty nested message, while a
      * cleared field writes nothing. Readers of the built message can therefore tell the two
      * apart.
      */
     public var numActiveRental3BdApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRental3BdApartments")
      get() = _builder.getNumActiveRental3BdApartments()
      @JvmName("setNumActiveRental3BdApartments")
      set(value) {
        _builder.setNumActiveRental3BdApartments(value)
      }
    public fun clearNumActiveRental3BdApartments() {
      _builder.clearNumActiveRental3BdApartments()
    }
    /**
     * @return Whether the numActiveRental3BdApartments field is set.
     */
    public fun hasNumActiveRental3BdApartments(): kotlin.Boolean {
      return _builder.hasNumActiveRental3BdApartments()
    }

     /**
      * Nothing ties this count to numActiveRentals or to any other total, because the setter
      * forwards the wrapper untouched. Consistency between counts has to come from whoever fills
      * the Dsl.
      */
     public var numActiveRental4BdApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRental4BdApartments")
      get() = _builder.getNumActiveRental4BdApartments()
      @JvmName("setNumActiveRental4BdApartments")
      set(value) {
        _builder.setNumActiveRental4BdApartments(value)
      }
    public fun clearNumActiveRental4BdApartments() {
      _builder.clearNumActiveRental4BdApartments()
    }
    /**
     * @return Whether the numActiveRental4BdApartments field is set.
     */
    public fun hasNumActiveRental4BdApartments(): kotlin.Boolean {
      return _builder.hasNumActiveRental4BdApartments()
    }

     /**
      * Reading this before any assignment does not throw; it returns the default Int32Value. Code
      * that needs a supplied count should first check hasNumActiveRental5BdApartments.
      */
     public var numActiveRental5BdApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRental5BdApartments")
      get() = _builder.getNumActiveRental5BdApartments()
      @JvmName("setNumActiveRental5BdApartments")
      set(value) {
        _builder.setNumActiveRental5BdApartments(value)
      }
    public fun clearNumActiveRental5BdApartments() {
      _builder.clearNumActiveRental5BdApartments()
    }
    /**
     * @return Whether the numActiveRental5BdApartments field is set.
     */
    public fun hasNumActiveRental5BdApartments(): kotlin.Boolean {
      return _builder.hasNumActiveRental5BdApartments()
    }

     /**
      * This field is separate from numActiveRentalStudioApartments. Each property calls only its
      * own builder accessors, so setting one leaves the other's presence and value as they were.
      */
     public var numActiveRentalStudioHouses: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalStudioHouses")
      get() = _builder.getNumActiveRentalStudioHouses()
      @JvmName("setNumActiveRentalStudioHouses")
      set(value) {
        _builder.setNumActiveRentalStudioHouses(value)
      }
    public fun clearNumActiveRentalStudioHouses() {
      _builder.clearNumActiveRentalStudioHouses()
    }
    /**
     * @return Whether the numActiveRentalStudioHouses field is set.
     */
    public fun hasNumActiveRentalStudioHouses(): kotlin.Boolean {
      return _builder.hasNumActiveRentalStudioHouses()
    }

     /**
      * Clearing and then reading gives value 0 with hasNumActiveRental1BrHouses false. Assigning
      * Int32Value.of(0) gives the same value 0, but with has true.
      */
     public var numActiveRental1BrHouses: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRental1BrHouses")
      get() = _builder.getNumActiveRental1BrHouses()
      @JvmName("setNumActiveRental1BrHouses")
      set(value) {
        _builder.setNumActiveRental1BrHouses(value)
      }
    public fun clearNumActiveRental1BrHouses() {
      _builder.clearNumActiveRental1BrHouses()
    }
    /**
     * @return Whether the numActiveRental1BrHouses field is set.
     */
    public fun hasNumActiveRental1BrHouses(): kotlin.Boolean {
      return _builder.hasNumActiveRental1BrHouses()
    }

     /**
      * A read-modify-write such as numActiveRental2BrHouses =
      * Int32Value.of(numActiveRental2BrHouses.value + 1) reads the builder, adds one and writes a
      * fresh wrapper back, turning 4 into 5. At 2,147,483,647, the Kotlin addition wraps to
      * -2,147,483,648.
      */
     public var numActiveRental2BrHouses: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRental2BrHouses")
      get() = _builder.getNumActiveRental2BrHouses()
      @JvmName("setNumActiveRental2BrHouses")
      set(value) {
        _builder.setNumActiveRental2BrHouses(value)
      }
    public fun clearNumActiveRental2BrHouses() {
      _builder.clearNumActiveRental2BrHouses()
    }
    /**
     * @return Whether the numActiveRental2BrHouses field is set.
     */
    public fun hasNumActiveRental2BrHouses(): kotlin.Boolean {
      return _builder.hasNumActiveRental2BrHouses()
    }

     /**
      * Assignments act on the very builder passed to _create. If that builder is also reachable
      * elsewhere, changes made here are visible there too.
      */
     public var numActiveRental3BrHouses: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRental3BrHouses")
      get() = _builder.getNumActiveRental3BrHouses()
      @JvmName("setNumActiveRental3BrHouses")
      set(value) {
        _builder.setNumActiveRental3BrHouses(value)
      }
    public fun clearNumActiveRental3BrHouses() {
      _builder.clearNumActiveRental3BrHouses()
    }
    /**
     * @return Whether the numActiveRental3BrHouses field is set.
     */
    public fun hasNumActiveRental3BrHouses(): kotlin.Boolean {
      return _builder.hasNumActiveRental3BrHouses()
    }

     /**
      * The presence check and the value read are separate builder calls. Code that needs both
      * should call hasNumActiveRental4BrHouses first and read the property only when that returns
      * true.
      */
     public var numActiveRental4BrHouses: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRental4BrHouses")
      get() = _builder.getNumActiveRental4BrHouses()
      @JvmName("setNumActiveRental4BrHouses")
      set(value) {
        _builder.setNumActiveRental4BrHouses(value)
      }
    public fun clearNumActiveRental4BrHouses() {
      _builder.clearNumActiveRental4BrHouses()
    }
    /**
     * @return Whether the numActiveRental4BrHouses field is set.
     */
    public fun hasNumActiveRental4BrHouses(): kotlin.Boolean {
      return _builder.hasNumActiveRental4BrHouses()
    }

     /**
      * The var has custom accessors only and stores nothing in the Dsl, so the builder is the
      * single place this count lives between _create and _build.
      */
     public var numActiveRental5BrHouses: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRental5BrHouses")
      get() = _builder.getNumActiveRental5BrHouses()
      @JvmName("setNumActiveRental5BrHouses")
      set(value) {
        _builder.setNumActiveRental5BrHouses(value)
      }
    public fun clearNumActiveRental5BrHouses() {
      _builder.clearNumActiveRental5BrHouses()
    }
    /**
     * @return Whether the numActiveRental5BrHouses field is set.
     */
    public fun hasNumActiveRental5BrHouses(): kotlin.Boolean {
      return _builder.hasNumActiveRental5BrHouses()
    }

     /**
      * Since _builder is private, this property and its clear and has functions are the only route
      * from a Dsl to this field. clearNumActiveRentalPetFriendlyApartments is the way back to
      * unset.
      */
     public var numActiveRentalPetFriendlyApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalPetFriendlyApartments")
      get() = _builder.getNumActiveRentalPetFriendlyApartments()
      @JvmName("setNumActiveRentalPetFriendlyApartments")
      set(value) {
        _builder.setNumActiveRentalPetFriendlyApartments(value)
      }
    public fun clearNumActiveRentalPetFriendlyApartments() {
      _builder.clearNumActiveRentalPetFriendlyApartments()
    }
    /**
     * @return Whether the numActiveRentalPetFriendlyApartments field is set.
     */
    public fun hasNumActiveRentalPetFriendlyApartments(): kotlin.Boolean {
      return _builder.hasNumActiveRentalPetFriendlyApartments()
    }

    /**
     * <pre>
     * Other features
     * </pre>
     */
     public var numActiveRentalApartmentsWithLaundry: com.google.protobuf.Int32Value
      /**
       * This is a different field from numActiveRentalsWithLaundry further down. Each forwards to
       * its own builder accessors, so filling one does not fill the other.
       */
      @JvmName("getNumActiveRentalApartmentsWithLaundry")
      get() = _builder.getNumActiveRentalApartmentsWithLaundry()
      @JvmName("setNumActiveRentalApartmentsWithLaundry")
      set(value) {
        _builder.setNumActiveRentalApartmentsWithLaundry(value)
      }
    /**
     * <pre>
     * Other features
     * </pre>
     */
    public fun clearNumActiveRentalApartmentsWithLaundry() {
      _builder.clearNumActiveRentalApartmentsWithLaundry()
    }
    /**
     * <pre>
     * Other features
     * </pre>
     *
     * @return Whether the numActiveRentalApartmentsWithLaundry field is set.
     */
    public fun hasNumActiveRentalApartmentsWithLaundry(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsWithLaundry()
    }

     /**
      * The JvmName below makes Java code see getNumActiveRentalApartmentsWithAC, matching the
      * builder method the getter calls.
      */
     public var numActiveRentalApartmentsWithAC: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsWithAC")
      get() = _builder.getNumActiveRentalApartmentsWithAC()
      @JvmName("setNumActiveRentalApartmentsWithAC")
      set(value) {
        _builder.setNumActiveRentalApartmentsWithAC(value)
      }
    public fun clearNumActiveRentalApartmentsWithAC() {
      _builder.clearNumActiveRentalApartmentsWithAC()
    }
    /**
     * @return Whether the numActiveRentalApartmentsWithAC field is set.
     */
    public fun hasNumActiveRentalApartmentsWithAC(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsWithAC()
    }

    /**
     * <pre>
     * Apartment price bucket
     * </pre>
     */
     public var numActiveRentalApartmentsUnder700: com.google.protobuf.Int32Value
      /**
       * This is the first of seven apartment price buckets, whose names end at 2000. Each bucket
       * is its own wrapper field, and nothing here derives one bucket's count from another, so
       * each must be assigned on its own.
       */
      @JvmName("getNumActiveRentalApartmentsUnder700")
      get() = _builder.getNumActiveRentalApartmentsUnder700()
      @JvmName("setNumActiveRentalApartmentsUnder700")
      set(value) {
        _builder.setNumActiveRentalApartmentsUnder700(value)
      }
    /**
     * <pre>
     * Apartment price bucket
     * </pre>
     */
    public fun clearNumActiveRentalApartmentsUnder700() {
      _builder.clearNumActiveRentalApartmentsUnder700()
    }
    /**
     * <pre>
     * Apartment price bucket
     * </pre>
     *
     * @return Whether the numActiveRentalApartmentsUnder700 field is set.
     */
    public fun hasNumActiveRentalApartmentsUnder700(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsUnder700()
    }

     /**
      * For example, with Under700 set to 5 and Under800 left untouched, the built message carries
      * 5 for the first field and an absent second field, not a copied or summed value.
      */
     public var numActiveRentalApartmentsUnder800: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsUnder800")
      get() = _builder.getNumActiveRentalApartmentsUnder800()
      @JvmName("setNumActiveRentalApartmentsUnder800")
      set(value) {
        _builder.setNumActiveRentalApartmentsUnder800(value)
      }
    public fun clearNumActiveRentalApartmentsUnder800() {
      _builder.clearNumActiveRentalApartmentsUnder800()
    }
    /**
     * @return Whether the numActiveRentalApartmentsUnder800 field is set.
     */
    public fun hasNumActiveRentalApartmentsUnder800(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsUnder800()
    }

     /**
      * The Dsl passes numbers through unchanged, so whatever count the caller computes for this
      * bucket is stored exactly, including 0 or a negative value.
      */
     public var numActiveRentalApartmentsUnder900: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsUnder900")
      get() = _builder.getNumActiveRentalApartmentsUnder900()
      @JvmName("setNumActiveRentalApartmentsUnder900")
      set(value) {
        _builder.setNumActiveRentalApartmentsUnder900(value)
      }
    public fun clearNumActiveRentalApartmentsUnder900() {
      _builder.clearNumActiveRentalApartmentsUnder900()
    }
    /**
     * @return Whether the numActiveRentalApartmentsUnder900 field is set.
     */
    public fun hasNumActiveRentalApartmentsUnder900(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsUnder900()
    }

     /**
      * Reassigning this bucket after _build has run changes only the builder; the
      * RegionListingCount returned earlier still holds the old count.
      */
     public var numActiveRentalApartmentsUnder1000: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsUnder1000")
      get() = _builder.getNumActiveRentalApartmentsUnder1000()
      @JvmName("setNumActiveRentalApartmentsUnder1000")
      set(value) {
        _builder.setNumActiveRentalApartmentsUnder1000(value)
      }
    public fun clearNumActiveRentalApartmentsUnder1000() {
      _builder.clearNumActiveRentalApartmentsUnder1000()
    }
    /**
     * @return Whether the numActiveRentalApartmentsUnder1000 field is set.
     */
    public fun hasNumActiveRentalApartmentsUnder1000(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsUnder1000()
    }

     /**
      * Like the other buckets, an unset value reads as 0. Before summing or comparing buckets,
      * check hasNumActiveRentalApartmentsUnder1200 so that an absent bucket is not taken for one
      * holding zero.
      */
     public var numActiveRentalApartmentsUnder1200: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsUnder1200")
      get() = _builder.getNumActiveRentalApartmentsUnder1200()
      @JvmName("setNumActiveRentalApartmentsUnder1200")
      set(value) {
        _builder.setNumActiveRentalApartmentsUnder1200(value)
      }
    public fun clearNumActiveRentalApartmentsUnder1200() {
      _builder.clearNumActiveRentalApartmentsUnder1200()
    }
    /**
     * @return Whether the numActiveRentalApartmentsUnder1200 field is set.
     */
    public fun hasNumActiveRentalApartmentsUnder1200(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsUnder1200()
    }

     /**
      * Setting Int32Value.of(18) and later calling clearNumActiveRentalApartmentsUnder1500()
      * leaves no trace of the 18; the built message treats the bucket as never set.
      */
     public var numActiveRentalApartmentsUnder1500: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsUnder1500")
      get() = _builder.getNumActiveRentalApartmentsUnder1500()
      @JvmName("setNumActiveRentalApartmentsUnder1500")
      set(value) {
        _builder.setNumActiveRentalApartmentsUnder1500(value)
      }
    public fun clearNumActiveRentalApartmentsUnder1500() {
      _builder.clearNumActiveRentalApartmentsUnder1500()
    }
    /**
     * @return Whether the numActiveRentalApartmentsUnder1500 field is set.
     */
    public fun hasNumActiveRentalApartmentsUnder1500(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsUnder1500()
    }

     /**
      * This is the last apartment price bucket. Int32Value cannot hold counts beyond
      * 2,147,483,647, so larger numbers cannot be stored here.
      */
     public var numActiveRentalApartmentsUnder2000: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsUnder2000")
      get() = _builder.getNumActiveRentalApartmentsUnder2000()
      @JvmName("setNumActiveRentalApartmentsUnder2000")
      set(value) {
        _builder.setNumActiveRentalApartmentsUnder2000(value)
      }
    public fun clearNumActiveRentalApartmentsUnder2000() {
      _builder.clearNumActiveRentalApartmentsUnder2000()
    }
    /**
     * @return Whether the numActiveRentalApartmentsUnder2000 field is set.
     */
    public fun hasNumActiveRentalApartmentsUnder2000(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsUnder2000()
    }

    /**
     * <pre>
     * House features
     * </pre>
     */
     public var numActiveRentalPetFriendlyHouses: com.google.protobuf.Int32Value
      /**
       * Counterpart of numActiveRentalPetFriendlyApartments. Both follow the same wrapper rules,
       * and clearing one leaves the other as it was.
       */
      @JvmName("getNumActiveRentalPetFriendlyHouses")
      get() = _builder.getNumActiveRentalPetFriendlyHouses()
      @JvmName("setNumActiveRentalPetFriendlyHouses")
      set(value) {
        _builder.setNumActiveRentalPetFriendlyHouses(value)
      }
    /**
     * <pre>
     * House features
     * </pre>
     */
    public fun clearNumActiveRentalPetFriendlyHouses() {
      _builder.clearNumActiveRentalPetFriendlyHouses()
    }
    /**
     * <pre>
     * House features
     * </pre>
     *
     * @return Whether the numActiveRentalPetFriendlyHouses field is set.
     */
    public fun hasNumActiveRentalPetFriendlyHouses(): kotlin.Boolean {
      return _builder.hasNumActiveRentalPetFriendlyHouses()
    }

     /**
      * has returns true as soon as any Int32Value is assigned. A caller that wants absence to stay
      * visible should leave this field unassigned rather than store 0.
      */
     public var numActiveRentalHousesWithWasherDryer: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalHousesWithWasherDryer")
      get() = _builder.getNumActiveRentalHousesWithWasherDryer()
      @JvmName("setNumActiveRentalHousesWithWasherDryer")
      set(value) {
        _builder.setNumActiveRentalHousesWithWasherDryer(value)
      }
    public fun clearNumActiveRentalHousesWithWasherDryer() {
      _builder.clearNumActiveRentalHousesWithWasherDryer()
    }
    /**
     * @return Whether the numActiveRentalHousesWithWasherDryer field is set.
     */
    public fun hasNumActiveRentalHousesWithWasherDryer(): kotlin.Boolean {
      return _builder.hasNumActiveRentalHousesWithWasherDryer()
    }

     /**
      * Example: after numActiveRentalApartmentsWithDishwasher = Int32Value.of(9), reading .value
      * gives 9. After clearNumActiveRentalApartmentsWithDishwasher(), reading gives 0 and has
      * returns false.
      */
     public var numActiveRentalApartmentsWithDishwasher: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsWithDishwasher")
      get() = _builder.getNumActiveRentalApartmentsWithDishwasher()
      @JvmName("setNumActiveRentalApartmentsWithDishwasher")
      set(value) {
        _builder.setNumActiveRentalApartmentsWithDishwasher(value)
      }
    public fun clearNumActiveRentalApartmentsWithDishwasher() {
      _builder.clearNumActiveRentalApartmentsWithDishwasher()
    }
    /**
     * @return Whether the numActiveRentalApartmentsWithDishwasher field is set.
     */
    public fun hasNumActiveRentalApartmentsWithDishwasher(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsWithDishwasher()
    }

     /**
      * Stored only on this Dsl's builder. numActiveRentalsWithUtilitiesIncluded must be set
      * separately if both are wanted in the message.
      */
     public var numActiveRentalApartmentsWithUtilitiesIncluded: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsWithUtilitiesIncluded")
      get() = _builder.getNumActiveRentalApartmentsWithUtilitiesIncluded()
      @JvmName("setNumActiveRentalApartmentsWithUtilitiesIncluded")
      set(value) {
        _builder.setNumActiveRentalApartmentsWithUtilitiesIncluded(value)
      }
    public fun clearNumActiveRentalApartmentsWithUtilitiesIncluded() {
      _builder.clearNumActiveRentalApartmentsWithUtilitiesIncluded()
    }
    /**
     * @return Whether the numActiveRentalApartmentsWithUtilitiesIncluded field is set.
     */
    public fun hasNumActiveRentalApartmentsWithUtilitiesIncluded(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsWithUtilitiesIncluded()
    }

     /**
      * Java callers can reach getNumActiveRentalApartmentsWithPool and
      * setNumActiveRentalApartmentsWithPool. However, _create and _build stay hidden from Java
      * because of JvmSynthetic, so Java code cannot obtain or finish a Dsl on its own.
      */
     public var numActiveRentalApartmentsWithPool: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsWithPool")
      get() = _builder.getNumActiveRentalApartmentsWithPool()
      @JvmName("setNumActiveRentalApartmentsWithPool")
      set(value) {
        _builder.setNumActiveRentalApartmentsWithPool(value)
      }
    public fun clearNumActiveRentalApartmentsWithPool() {
      _builder.clearNumActiveRentalApartmentsWithPool()
    }
    /**
     * @return Whether the numActiveRentalApartmentsWithPool field is set.
     */
    public fun hasNumActiveRentalApartmentsWithPool(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsWithPool()
    }

     /**
      * Overwriting with a new wrapper discards the old one entirely: 14 followed by 11 leaves 11,
      * and no history is kept.
      */
     public var numActiveRentalApartmentsWithParking: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalApartmentsWithParking")
      get() = _builder.getNumActiveRentalApartmentsWithParking()
      @JvmName("setNumActiveRentalApartmentsWithParking")
      set(value) {
        _builder.setNumActiveRentalApartmentsWithParking(value)
      }
    public fun clearNumActiveRentalApartmentsWithParking() {
      _builder.clearNumActiveRentalApartmentsWithParking()
    }
    /**
     * @return Whether the numActiveRentalApartmentsWithParking field is set.
     */
    public fun hasNumActiveRentalApartmentsWithParking(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartmentsWithParking()
    }

    /**
     * <pre>
     * Miscellaneous
     * </pre>
     */
     public var numActiveRentalFurnishedApartments: com.google.protobuf.Int32Value
      /**
       * Each read returns whatever the builder holds. Before any assignment, that is what the
       * builder already contained when it was passed to _create, which need not be unset.
       */
      @JvmName("getNumActiveRentalFurnishedApartments")
      get() = _builder.getNumActiveRentalFurnishedApartments()
      @JvmName("setNumActiveRentalFurnishedApartments")
      set(value) {
        _builder.setNumActiveRentalFurnishedApartments(value)
      }
    /**
     * <pre>
     * Miscellaneous
     * </pre>
     */
    public fun clearNumActiveRentalFurnishedApartments() {
      _builder.clearNumActiveRentalFurnishedApartments()
    }
    /**
     * <pre>
     * Miscellaneous
     * </pre>
     *
     * @return Whether the numActiveRentalFurnishedApartments field is set.
     */
    public fun hasNumActiveRentalFurnishedApartments(): kotlin.Boolean {
      return _builder.hasNumActiveRentalFurnishedApartments()
    }

     /**
      * Calling clear on a field that was never set leaves it unset, so has is false both before
      * and after.
      */
     public var numActiveRentalShortTermApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalShortTermApartments")
      get() = _builder.getNumActiveRentalShortTermApartments()
      @JvmName("setNumActiveRentalShortTermApartments")
      set(value) {
        _builder.setNumActiveRentalShortTermApartments(value)
      }
    public fun clearNumActiveRentalShortTermApartments() {
      _builder.clearNumActiveRentalShortTermApartments()
    }
    /**
     * @return Whether the numActiveRentalShortTermApartments field is set.
     */
    public fun hasNumActiveRentalShortTermApartments(): kotlin.Boolean {
      return _builder.hasNumActiveRentalShortTermApartments()
    }

     /**
      * All counts share one wrapper type, so wrappers can be moved between properties.
      * numActiveRentalFurnishedHouses = numActiveRentalFurnishedApartments copies the source's
      * current wrapper, the default one if the source is unset, and in either case marks this
      * field present.
      */
     public var numActiveRentalFurnishedHouses: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalFurnishedHouses")
      get() = _builder.getNumActiveRentalFurnishedHouses()
      @JvmName("setNumActiveRentalFurnishedHouses")
      set(value) {
        _builder.setNumActiveRentalFurnishedHouses(value)
      }
    public fun clearNumActiveRentalFurnishedHouses() {
      _builder.clearNumActiveRentalFurnishedHouses()
    }
    /**
     * @return Whether the numActiveRentalFurnishedHouses field is set.
     */
    public fun hasNumActiveRentalFurnishedHouses(): kotlin.Boolean {
      return _builder.hasNumActiveRentalFurnishedHouses()
    }

     /**
      * Zero and negative counts are forwarded unchanged. For example, Int32Value.of(-1) is stored
      * and has returns true.
      */
     public var numActiveRentalShortTermHouses: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalShortTermHouses")
      get() = _builder.getNumActiveRentalShortTermHouses()
      @JvmName("setNumActiveRentalShortTermHouses")
      set(value) {
        _builder.setNumActiveRentalShortTermHouses(value)
      }
    public fun clearNumActiveRentalShortTermHouses() {
      _builder.clearNumActiveRentalShortTermHouses()
    }
    /**
     * @return Whether the numActiveRentalShortTermHouses field is set.
     */
    public fun hasNumActiveRentalShortTermHouses(): kotlin.Boolean {
      return _builder.hasNumActiveRentalShortTermHouses()
    }

     /**
      * This is the first of eight house price buckets, with names ending at 2000. These suffixes
      * start at 900 rather than the 700 used by the apartment buckets, so the two sets do not
      * match one to one by suffix.
      */
     public var numActiveRentalHousesUnder900: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalHousesUnder900")
      get() = _builder.getNumActiveRentalHousesUnder900()
      @JvmName("setNumActiveRentalHousesUnder900")
      set(value) {
        _builder.setNumActiveRentalHousesUnder900(value)
      }
    public fun clearNumActiveRentalHousesUnder900() {
      _builder.clearNumActiveRentalHousesUnder900()
    }
    /**
     * @return Whether the numActiveRentalHousesUnder900 field is set.
     */
    public fun hasNumActiveRentalHousesUnder900(): kotlin.Boolean {
      return _builder.hasNumActiveRentalHousesUnder900()
    }

     /**
      * This bucket shares its suffix with numActiveRentalApartmentsUnder1000 and
      * numActiveRentalsUnder1000, yet each is a separate builder field with its own presence.
      */
     public var numActiveRentalHousesUnder1000: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalHousesUnder1000")
      get() = _builder.getNumActiveRentalHousesUnder1000()
      @JvmName("setNumActiveRentalHousesUnder1000")
      set(value) {
        _builder.setNumActiveRentalHousesUnder1000(value)
      }
    public fun clearNumActiveRentalHousesUnder1000() {
      _builder.clearNumActiveRentalHousesUnder1000()
    }
    /**
     * @return Whether the numActiveRentalHousesUnder1000 field is set.
     */
    public fun hasNumActiveRentalHousesUnder1000(): kotlin.Boolean {
      return _builder.hasNumActiveRentalHousesUnder1000()
    }

     /**
      * This suffix appears only among the house buckets; no apartment or general rental bucket in
      * this Dsl carries it.
      */
     public var numActiveRentalHousesUnder1100: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalHousesUnder1100")
      get() = _builder.getNumActiveRentalHousesUnder1100()
      @JvmName("setNumActiveRentalHousesUnder1100")
      set(value) {
        _builder.setNumActiveRentalHousesUnder1100(value)
      }
    public fun clearNumActiveRentalHousesUnder1100() {
      _builder.clearNumActiveRentalHousesUnder1100()
    }
    /**
     * @return Whether the numActiveRentalHousesUnder1100 field is set.
     */
    public fun hasNumActiveRentalHousesUnder1100(): kotlin.Boolean {
      return _builder.hasNumActiveRentalHousesUnder1100()
    }

     /**
      * An unset bucket reads as value 0 through the getter, so a total built from getters alone
      * counts missing buckets as zero. Check has where the difference matters.
      */
     public var numActiveRentalHousesUnder1200: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalHousesUnder1200")
      get() = _builder.getNumActiveRentalHousesUnder1200()
      @JvmName("setNumActiveRentalHousesUnder1200")
      set(value) {
        _builder.setNumActiveRentalHousesUnder1200(value)
      }
    public fun clearNumActiveRentalHousesUnder1200() {
      _builder.clearNumActiveRentalHousesUnder1200()
    }
    /**
     * @return Whether the numActiveRentalHousesUnder1200 field is set.
     */
    public fun hasNumActiveRentalHousesUnder1200(): kotlin.Boolean {
      return _builder.hasNumActiveRentalHousesUnder1200()
    }

     /**
      * The JvmName annotations keep the Java names getNumActiveRentalHousesUnder1300 and
      * setNumActiveRentalHousesUnder1300, identical to the builder methods they call.
      */
     public var numActiveRentalHousesUnder1300: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalHousesUnder1300")
      get() = _builder.getNumActiveRentalHousesUnder1300()
      @JvmName("setNumActiveRentalHousesUnder1300")
      set(value) {
        _builder.setNumActiveRentalHousesUnder1300(value)
      }
    public fun clearNumActiveRentalHousesUnder1300() {
      _builder.clearNumActiveRentalHousesUnder1300()
    }
    /**
     * @return Whether the numActiveRentalHousesUnder1300 field is set.
     */
    public fun hasNumActiveRentalHousesUnder1300(): kotlin.Boolean {
      return _builder.hasNumActiveRentalHousesUnder1300()
    }

     /**
      * Example: set 2, build message A, set 5, build message B. A still holds 2 and B holds 5,
      * because each build captures the builder's contents at that moment.
      */
     public var numActiveRentalHousesUnder1400: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalHousesUnder1400")
      get() = _builder.getNumActiveRentalHousesUnder1400()
      @JvmName("setNumActiveRentalHousesUnder1400")
      set(value) {
        _builder.setNumActiveRentalHousesUnder1400(value)
      }
    public fun clearNumActiveRentalHousesUnder1400() {
      _builder.clearNumActiveRentalHousesUnder1400()
    }
    /**
     * @return Whether the numActiveRentalHousesUnder1400 field is set.
     */
    public fun hasNumActiveRentalHousesUnder1400(): kotlin.Boolean {
      return _builder.hasNumActiveRentalHousesUnder1400()
    }

     /**
      * clearNumActiveRentalHousesUnder1500 affects only this bucket; Under1400 and Under2000 keep
      * their values and presence.
      */
     public var numActiveRentalHousesUnder1500: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalHousesUnder1500")
      get() = _builder.getNumActiveRentalHousesUnder1500()
      @JvmName("setNumActiveRentalHousesUnder1500")
      set(value) {
        _builder.setNumActiveRentalHousesUnder1500(value)
      }
    public fun clearNumActiveRentalHousesUnder1500() {
      _builder.clearNumActiveRentalHousesUnder1500()
    }
    /**
     * @return Whether the numActiveRentalHousesUnder1500 field is set.
     */
    public fun hasNumActiveRentalHousesUnder1500(): kotlin.Boolean {
      return _builder.hasNumActiveRentalHousesUnder1500()
    }

     /**
      * This is the last house price bucket in this Dsl; no house bucket here has a higher suffix.
      */
     public var numActiveRentalHousesUnder2000: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalHousesUnder2000")
      get() = _builder.getNumActiveRentalHousesUnder2000()
      @JvmName("setNumActiveRentalHousesUnder2000")
      set(value) {
        _builder.setNumActiveRentalHousesUnder2000(value)
      }
    public fun clearNumActiveRentalHousesUnder2000() {
      _builder.clearNumActiveRentalHousesUnder2000()
    }
    /**
     * @return Whether the numActiveRentalHousesUnder2000 field is set.
     */
    public fun hasNumActiveRentalHousesUnder2000(): kotlin.Boolean {
      return _builder.hasNumActiveRentalHousesUnder2000()
    }

    /**
     * <pre>
     * Rental listing counts based on beds and baths
     * </pre>
     */
     public var numActive2Bd2BaHouses: com.google.protobuf.Int32Value
      /**
       * These names join Bd and Ba parts and leave Rental out of the prefix, but they are still
       * plain Int32Value counts forwarded to the builder like the rest.
       */
      @JvmName("getNumActive2Bd2BaHouses")
      get() = _builder.getNumActive2Bd2BaHouses()
      @JvmName("setNumActive2Bd2BaHouses")
      set(value) {
        _builder.setNumActive2Bd2BaHouses(value)
      }
    /**
     * <pre>
     * Rental listing counts based on beds and baths
     * </pre>
     */
    public fun clearNumActive2Bd2BaHouses() {
      _builder.clearNumActive2Bd2BaHouses()
    }
    /**
     * <pre>
     * Rental listing counts based on beds and baths
     * </pre>
     *
     * @return Whether the numActive2Bd2BaHouses field is set.
     */
    public fun hasNumActive2Bd2BaHouses(): kotlin.Boolean {
      return _builder.hasNumActive2Bd2BaHouses()
    }

     /**
      * Unset reads as a zero wrapper, so a has value of false is the only sign here that no count
      * was supplied.
      */
     public var numActive3Bd2BaHouses: com.google.protobuf.Int32Value
      @JvmName("getNumActive3Bd2BaHouses")
      get() = _builder.getNumActive3Bd2BaHouses()
      @JvmName("setNumActive3Bd2BaHouses")
      set(value) {
        _builder.setNumActive3Bd2BaHouses(value)
      }
    public fun clearNumActive3Bd2BaHouses() {
      _builder.clearNumActive3Bd2BaHouses()
    }
    /**
     * @return Whether the numActive3Bd2BaHouses field is set.
     */
    public fun hasNumActive3Bd2BaHouses(): kotlin.Boolean {
      return _builder.hasNumActive3Bd2BaHouses()
    }

     /**
      * After assigning Int32Value.of(1), reading .value gives 1. Nothing here checks this against
      * numActiveRental4BrHouses or any other count.
      */
     public var numActive4Bd2BaHouses: com.google.protobuf.Int32Value
      @JvmName("getNumActive4Bd2BaHouses")
      get() = _builder.getNumActive4Bd2BaHouses()
      @JvmName("setNumActive4Bd2BaHouses")
      set(value) {
        _builder.setNumActive4Bd2BaHouses(value)
      }
    public fun clearNumActive4Bd2BaHouses() {
      _builder.clearNumActive4Bd2BaHouses()
    }
    /**
     * @return Whether the numActive4Bd2BaHouses field is set.
     */
    public fun hasNumActive4Bd2BaHouses(): kotlin.Boolean {
      return _builder.hasNumActive4Bd2BaHouses()
    }

     /**
      * No Cheap or Luxury cut-off is defined in this code. These four apartment fields hold
      * whatever counts the caller computed.
      */
     public var numActiveCheap1BdApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveCheap1BdApartments")
      get() = _builder.getNumActiveCheap1BdApartments()
      @JvmName("setNumActiveCheap1BdApartments")
      set(value) {
        _builder.setNumActiveCheap1BdApartments(value)
      }
    public fun clearNumActiveCheap1BdApartments() {
      _builder.clearNumActiveCheap1BdApartments()
    }
    /**
     * @return Whether the numActiveCheap1BdApartments field is set.
     */
    public fun hasNumActiveCheap1BdApartments(): kotlin.Boolean {
      return _builder.hasNumActiveCheap1BdApartments()
    }

     /**
      * This field is separate from numActiveCheap2BdRentals further down; setting one leaves the
      * other unset unless it is also assigned.
      */
     public var numActiveCheap2BdApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveCheap2BdApartments")
      get() = _builder.getNumActiveCheap2BdApartments()
      @JvmName("setNumActiveCheap2BdApartments")
      set(value) {
        _builder.setNumActiveCheap2BdApartments(value)
      }
    public fun clearNumActiveCheap2BdApartments() {
      _builder.clearNumActiveCheap2BdApartments()
    }
    /**
     * @return Whether the numActiveCheap2BdApartments field is set.
     */
    public fun hasNumActiveCheap2BdApartments(): kotlin.Boolean {
      return _builder.hasNumActiveCheap2BdApartments()
    }

     /**
      * Stays absent from the built message until assigned. hasNumActiveLuxury1BdApartments remains
      * false unless this property is set, or the builder arrived at _create already holding the
      * field.
      */
     public var numActiveLuxury1BdApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveLuxury1BdApartments")
      get() = _builder.getNumActiveLuxury1BdApartments()
      @JvmName("setNumActiveLuxury1BdApartments")
      set(value) {
        _builder.setNumActiveLuxury1BdApartments(value)
      }
    public fun clearNumActiveLuxury1BdApartments() {
      _builder.clearNumActiveLuxury1BdApartments()
    }
    /**
     * @return Whether the numActiveLuxury1BdApartments field is set.
     */
    public fun hasNumActiveLuxury1BdApartments(): kotlin.Boolean {
      return _builder.hasNumActiveLuxury1BdApartments()
    }

     /**
      * The property type is the wrapper, not Int, so an increment must wrap the new sum in
      * Int32Value.of before assigning; adding directly to the wrapper does not compile.
      */
     public var numActiveLuxury2BdApartments: com.google.protobuf.Int32Value
      @JvmName("getNumActiveLuxury2BdApartments")
      get() = _builder.getNumActiveLuxury2BdApartments()
      @JvmName("setNumActiveLuxury2BdApartments")
      set(value) {
        _builder.setNumActiveLuxury2BdApartments(value)
      }
    public fun clearNumActiveLuxury2BdApartments() {
      _builder.clearNumActiveLuxury2BdApartments()
    }
    /**
     * @return Whether the numActiveLuxury2BdApartments field is set.
     */
    public fun hasNumActiveLuxury2BdApartments(): kotlin.Boolean {
      return _builder.hasNumActiveLuxury2BdApartments()
    }

    /**
     * <pre>
     * Listing counts for rentals based on property type alone
     * </pre>
     */
     public var numActiveRentalApartments: com.google.protobuf.Int32Value
      /**
       * This Dsl never derives this count from the combined fields above; it must be assigned
       * explicitly like every other field.
       */
      @JvmName("getNumActiveRentalApartments")
      get() = _builder.getNumActiveRentalApartments()
      @JvmName("setNumActiveRentalApartments")
      set(value) {
        _builder.setNumActiveRentalApartments(value)
      }
    /**
     * <pre>
     * Listing counts for rentals based on property type alone
     * </pre>
     */
    public fun clearNumActiveRentalApartments() {
      _builder.clearNumActiveRentalApartments()
    }
    /**
     * <pre>
     * Listing counts for rentals based on property type alone
     * </pre>
     *
     * @return Whether the numActiveRentalApartments field is set.
     */
    public fun hasNumActiveRentalApartments(): kotlin.Boolean {
      return _builder.hasNumActiveRentalApartments()
    }

     /**
      * The word order differs from numActiveRentalStudioApartments; the two are separate builder
      * fields with separate presence.
      */
     public var numActiveStudioRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActiveStudioRentals")
      get() = _builder.getNumActiveStudioRentals()
      @JvmName("setNumActiveStudioRentals")
      set(value) {
        _builder.setNumActiveStudioRentals(value)
      }
    public fun clearNumActiveStudioRentals() {
      _builder.clearNumActiveStudioRentals()
    }
    /**
     * @return Whether the numActiveStudioRentals field is set.
     */
    public fun hasNumActiveStudioRentals(): kotlin.Boolean {
      return _builder.hasNumActiveStudioRentals()
    }

     /**
      * Example: Int32Value.of(40) here and Int32Value.of(25) on numActiveRental1BdApartments are
      * stored side by side; no sum or difference is taken.
      */
     public var numActive1BdRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActive1BdRentals")
      get() = _builder.getNumActive1BdRentals()
      @JvmName("setNumActive1BdRentals")
      set(value) {
        _builder.setNumActive1BdRentals(value)
      }
    public fun clearNumActive1BdRentals() {
      _builder.clearNumActive1BdRentals()
    }
    /**
     * @return Whether the numActive1BdRentals field is set.
     */
    public fun hasNumActive1BdRentals(): kotlin.Boolean {
      return _builder.hasNumActive1BdRentals()
    }

     /**
      * Reading before assignment returns the builder's current value. That is the default 0
      * wrapper only if the builder passed to _create lacked this field.
      */
     public var numActive2BdRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActive2BdRentals")
      get() = _builder.getNumActive2BdRentals()
      @JvmName("setNumActive2BdRentals")
      set(value) {
        _builder.setNumActive2BdRentals(value)
      }
    public fun clearNumActive2BdRentals() {
      _builder.clearNumActive2BdRentals()
    }
    /**
     * @return Whether the numActive2BdRentals field is set.
     */
    public fun hasNumActive2BdRentals(): kotlin.Boolean {
      return _builder.hasNumActive2BdRentals()
    }

     /**
      * Clearing drops the value and the presence in one call. The only way to keep presence while
      * holding no positive number is to store Int32Value.of(0).
      */
     public var numActive3BdRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActive3BdRentals")
      get() = _builder.getNumActive3BdRentals()
      @JvmName("setNumActive3BdRentals")
      set(value) {
        _builder.setNumActive3BdRentals(value)
      }
    public fun clearNumActive3BdRentals() {
      _builder.clearNumActive3BdRentals()
    }
    /**
     * @return Whether the numActive3BdRentals field is set.
     */
    public fun hasNumActive3BdRentals(): kotlin.Boolean {
      return _builder.hasNumActive3BdRentals()
    }

     /**
      * Kotlin code comparing counts should read .value and compare Ints. Two wrappers compare by
      * content through equals, not by reference.
      */
     public var numActive4BdRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActive4BdRentals")
      get() = _builder.getNumActive4BdRentals()
      @JvmName("setNumActive4BdRentals")
      set(value) {
        _builder.setNumActive4BdRentals(value)
      }
    public fun clearNumActive4BdRentals() {
      _builder.clearNumActive4BdRentals()
    }
    /**
     * @return Whether the numActive4BdRentals field is set.
     */
    public fun hasNumActive4BdRentals(): kotlin.Boolean {
      return _builder.hasNumActive4BdRentals()
    }

     /**
      * This is the last count keyed by a single leading number. Like the others, its range is that
      * of a signed 32-bit Int.
      */
     public var numActive5BdRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActive5BdRentals")
      get() = _builder.getNumActive5BdRentals()
      @JvmName("setNumActive5BdRentals")
      set(value) {
        _builder.setNumActive5BdRentals(value)
      }
    public fun clearNumActive5BdRentals() {
      _builder.clearNumActive5BdRentals()
    }
    /**
     * @return Whether the numActive5BdRentals field is set.
     */
    public fun hasNumActive5BdRentals(): kotlin.Boolean {
      return _builder.hasNumActive5BdRentals()
    }

    /**
     * <pre>
     * Listing counts for rentals based on features alone
     * </pre>
     */
     public var numActivePetFriendlyRentals: com.google.protobuf.Int32Value
      /**
       * Kept separate from the apartment and house pet-friendly fields; each of them is written
       * only through its own accessors.
       */
      @JvmName("getNumActivePetFriendlyRentals")
      get() = _builder.getNumActivePetFriendlyRentals()
      @JvmName("setNumActivePetFriendlyRentals")
      set(value) {
        _builder.setNumActivePetFriendlyRentals(value)
      }
    /**
     * <pre>
     * Listing counts for rentals based on features alone
     * </pre>
     */
    public fun clearNumActivePetFriendlyRentals() {
      _builder.clearNumActivePetFriendlyRentals()
    }
    /**
     * <pre>
     * Listing counts for rentals based on features alone
     * </pre>
     *
     * @return Whether the numActivePetFriendlyRentals field is set.
     */
    public fun hasNumActivePetFriendlyRentals(): kotlin.Boolean {
      return _builder.hasNumActivePetFriendlyRentals()
    }

     /**
      * .value reads 0 whether the field is absent or set to 0, so hasNumActiveRentalsWithLaundry
      * is the only signal here that separates the two.
      */
     public var numActiveRentalsWithLaundry: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsWithLaundry")
      get() = _builder.getNumActiveRentalsWithLaundry()
      @JvmName("setNumActiveRentalsWithLaundry")
      set(value) {
        _builder.setNumActiveRentalsWithLaundry(value)
      }
    public fun clearNumActiveRentalsWithLaundry() {
      _builder.clearNumActiveRentalsWithLaundry()
    }
    /**
     * @return Whether the numActiveRentalsWithLaundry field is set.
     */
    public fun hasNumActiveRentalsWithLaundry(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsWithLaundry()
    }

     /**
      * The setter replaces any earlier wrapper. Assigning 30 and then 31 stores 31, and _build
      * afterwards captures 31.
      */
     public var numActiveRentalsWithAC: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsWithAC")
      get() = _builder.getNumActiveRentalsWithAC()
      @JvmName("setNumActiveRentalsWithAC")
      set(value) {
        _builder.setNumActiveRentalsWithAC(value)
      }
    public fun clearNumActiveRentalsWithAC() {
      _builder.clearNumActiveRentalsWithAC()
    }
    /**
     * @return Whether the numActiveRentalsWithAC field is set.
     */
    public fun hasNumActiveRentalsWithAC(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsWithAC()
    }

     /**
      * This opens the third set of price buckets, whose suffixes from 700 to 2000 match the
      * apartment set name for name. Each field here is still its own builder field.
      */
     public var numActiveRentalsUnder700: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsUnder700")
      get() = _builder.getNumActiveRentalsUnder700()
      @JvmName("setNumActiveRentalsUnder700")
      set(value) {
        _builder.setNumActiveRentalsUnder700(value)
      }
    public fun clearNumActiveRentalsUnder700() {
      _builder.clearNumActiveRentalsUnder700()
    }
    /**
     * @return Whether the numActiveRentalsUnder700 field is set.
     */
    public fun hasNumActiveRentalsUnder700(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsUnder700()
    }

     /**
      * The Dsl offers no indexed or map-based access to these fields, so each bucket needs its own
      * property assignment, even when buckets are filled in a loop.
      */
     public var numActiveRentalsUnder800: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsUnder800")
      get() = _builder.getNumActiveRentalsUnder800()
      @JvmName("setNumActiveRentalsUnder800")
      set(value) {
        _builder.setNumActiveRentalsUnder800(value)
      }
    public fun clearNumActiveRentalsUnder800() {
      _builder.clearNumActiveRentalsUnder800()
    }
    /**
     * @return Whether the numActiveRentalsUnder800 field is set.
     */
    public fun hasNumActiveRentalsUnder800(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsUnder800()
    }

     /**
      * An unset bucket reads as 0, so a sum over getters counts this one as 0 unless
      * hasNumActiveRentalsUnder900 is checked first.
      */
     public var numActiveRentalsUnder900: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsUnder900")
      get() = _builder.getNumActiveRentalsUnder900()
      @JvmName("setNumActiveRentalsUnder900")
      set(value) {
        _builder.setNumActiveRentalsUnder900(value)
      }
    public fun clearNumActiveRentalsUnder900() {
      _builder.clearNumActiveRentalsUnder900()
    }
    /**
     * @return Whether the numActiveRentalsUnder900 field is set.
     */
    public fun hasNumActiveRentalsUnder900(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsUnder900()
    }

     /**
      * The stored value is exactly what was assigned. Int32Value.of(1000) here means a count of
      * 1000 and is unrelated to the 1000 in the field's name.
      */
     public var numActiveRentalsUnder1000: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsUnder1000")
      get() = _builder.getNumActiveRentalsUnder1000()
      @JvmName("setNumActiveRentalsUnder1000")
      set(value) {
        _builder.setNumActiveRentalsUnder1000(value)
      }
    public fun clearNumActiveRentalsUnder1000() {
      _builder.clearNumActiveRentalsUnder1000()
    }
    /**
     * @return Whether the numActiveRentalsUnder1000 field is set.
     */
    public fun hasNumActiveRentalsUnder1000(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsUnder1000()
    }

     /**
      * Assignments after _build go into the builder only; a message built earlier keeps its
      * previous count for this bucket.
      */
     public var numActiveRentalsUnder1200: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsUnder1200")
      get() = _builder.getNumActiveRentalsUnder1200()
      @JvmName("setNumActiveRentalsUnder1200")
      set(value) {
        _builder.setNumActiveRentalsUnder1200(value)
      }
    public fun clearNumActiveRentalsUnder1200() {
      _builder.clearNumActiveRentalsUnder1200()
    }
    /**
     * @return Whether the numActiveRentalsUnder1200 field is set.
     */
    public fun hasNumActiveRentalsUnder1200(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsUnder1200()
    }

     /**
      * Clearing this bucket before _build leaves it out of the built message entirely, rather than
      * sending a zero.
      */
     public var numActiveRentalsUnder1500: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsUnder1500")
      get() = _builder.getNumActiveRentalsUnder1500()
      @JvmName("setNumActiveRentalsUnder1500")
      set(value) {
        _builder.setNumActiveRentalsUnder1500(value)
      }
    public fun clearNumActiveRentalsUnder1500() {
      _builder.clearNumActiveRentalsUnder1500()
    }
    /**
     * @return Whether the numActiveRentalsUnder1500 field is set.
     */
    public fun hasNumActiveRentalsUnder1500(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsUnder1500()
    }

     /**
      * This is the top bucket in this set. Counts larger than 2,147,483,647 do not fit the
      * wrapper's Int.
      */
     public var numActiveRentalsUnder2000: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsUnder2000")
      get() = _builder.getNumActiveRentalsUnder2000()
      @JvmName("setNumActiveRentalsUnder2000")
      set(value) {
        _builder.setNumActiveRentalsUnder2000(value)
      }
    public fun clearNumActiveRentalsUnder2000() {
      _builder.clearNumActiveRentalsUnder2000()
    }
    /**
     * @return Whether the numActiveRentalsUnder2000 field is set.
     */
    public fun hasNumActiveRentalsUnder2000(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsUnder2000()
    }

     /**
      * Filled independently of numActiveRentalApartmentsWithDishwasher. This field stays unset
      * unless it is assigned here or was already present in the builder.
      */
     public var numActiveRentalsWithDishwasher: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsWithDishwasher")
      get() = _builder.getNumActiveRentalsWithDishwasher()
      @JvmName("setNumActiveRentalsWithDishwasher")
      set(value) {
        _builder.setNumActiveRentalsWithDishwasher(value)
      }
    public fun clearNumActiveRentalsWithDishwasher() {
      _builder.clearNumActiveRentalsWithDishwasher()
    }
    /**
     * @return Whether the numActiveRentalsWithDishwasher field is set.
     */
    public fun hasNumActiveRentalsWithDishwasher(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsWithDishwasher()
    }

     /**
      * Presence is tracked per field: setting Int32Value.of(0) makes the field present with value
      * 0, while clearing makes it absent.
      */
     public var numActiveRentalsWithUtilitiesIncluded: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsWithUtilitiesIncluded")
      get() = _builder.getNumActiveRentalsWithUtilitiesIncluded()
      @JvmName("setNumActiveRentalsWithUtilitiesIncluded")
      set(value) {
        _builder.setNumActiveRentalsWithUtilitiesIncluded(value)
      }
    public fun clearNumActiveRentalsWithUtilitiesIncluded() {
      _builder.clearNumActiveRentalsWithUtilitiesIncluded()
    }
    /**
     * @return Whether the numActiveRentalsWithUtilitiesIncluded field is set.
     */
    public fun hasNumActiveRentalsWithUtilitiesIncluded(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsWithUtilitiesIncluded()
    }

     /**
      * The JvmName annotations make Java see getNumActiveRentalsWithPool and
      * setNumActiveRentalsWithPool on the Dsl, mirroring the builder's own method names.
      */
     public var numActiveRentalsWithPool: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsWithPool")
      get() = _builder.getNumActiveRentalsWithPool()
      @JvmName("setNumActiveRentalsWithPool")
      set(value) {
        _builder.setNumActiveRentalsWithPool(value)
      }
    public fun clearNumActiveRentalsWithPool() {
      _builder.clearNumActiveRentalsWithPool()
    }
    /**
     * @return Whether the numActiveRentalsWithPool field is set.
     */
    public fun hasNumActiveRentalsWithPool(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsWithPool()
    }

     /**
      * Assigning the same wrapper twice leaves the builder with that one value, for example 8, and
      * has returns true.
      */
     public var numActiveRentalsWithParking: com.google.protobuf.Int32Value
      @JvmName("getNumActiveRentalsWithParking")
      get() = _builder.getNumActiveRentalsWithParking()
      @JvmName("setNumActiveRentalsWithParking")
      set(value) {
        _builder.setNumActiveRentalsWithParking(value)
      }
    public fun clearNumActiveRentalsWithParking() {
      _builder.clearNumActiveRentalsWithParking()
    }
    /**
     * @return Whether the numActiveRentalsWithParking field is set.
     */
    public fun hasNumActiveRentalsWithParking(): kotlin.Boolean {
      return _builder.hasNumActiveRentalsWithParking()
    }

    /**
     * <pre>
     * Miscellaneous
     * </pre>
     */
     public var numActiveFurnishedRentals: com.google.protobuf.Int32Value
      /**
       * Reads and writes pass straight through, so their cost, and any exception raised, are those
       * of the builder's accessors.
       */
      @JvmName("getNumActiveFurnishedRentals")
      get() = _builder.getNumActiveFurnishedRentals()
      @JvmName("setNumActiveFurnishedRentals")
      set(value) {
        _builder.setNumActiveFurnishedRentals(value)
      }
    /**
     * <pre>
     * Miscellaneous
     * </pre>
     */
    public fun clearNumActiveFurnishedRentals() {
      _builder.clearNumActiveFurnishedRentals()
    }
    /**
     * <pre>
     * Miscellaneous
     * </pre>
     *
     * @return Whether the numActiveFurnishedRentals field is set.
     */
    public fun hasNumActiveFurnishedRentals(): kotlin.Boolean {
      return _builder.hasNumActiveFurnishedRentals()
    }

     /**
      * After clearNumActiveShortTermRentals, hasNumActiveShortTermRentals returns false, whatever
      * was assigned before.
      */
     public var numActiveShortTermRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActiveShortTermRentals")
      get() = _builder.getNumActiveShortTermRentals()
      @JvmName("setNumActiveShortTermRentals")
      set(value) {
        _builder.setNumActiveShortTermRentals(value)
      }
    public fun clearNumActiveShortTermRentals() {
      _builder.clearNumActiveShortTermRentals()
    }
    /**
     * @return Whether the numActiveShortTermRentals field is set.
     */
    public fun hasNumActiveShortTermRentals(): kotlin.Boolean {
      return _builder.hasNumActiveShortTermRentals()
    }

    /**
     * <pre>
     * Apartment rental price bucket
     * </pre>
     */
     public var numActiveCheap1BdRentals: com.google.protobuf.Int32Value
      /**
       * Counterpart by name of numActiveCheap1BdApartments. No price cut-off appears in this code,
       * so the stored count is whatever the caller supplies.
       */
      @JvmName("getNumActiveCheap1BdRentals")
      get() = _builder.getNumActiveCheap1BdRentals()
      @JvmName("setNumActiveCheap1BdRentals")
      set(value) {
        _builder.setNumActiveCheap1BdRentals(value)
      }
    /**
     * <pre>
     * Apartment rental price bucket
     * </pre>
     */
    public fun clearNumActiveCheap1BdRentals() {
      _builder.clearNumActiveCheap1BdRentals()
    }
    /**
     * <pre>
     * Apartment rental price bucket
     * </pre>
     *
     * @return Whether the numActiveCheap1BdRentals field is set.
     */
    public fun hasNumActiveCheap1BdRentals(): kotlin.Boolean {
      return _builder.hasNumActiveCheap1BdRentals()
    }

     /**
      * Read .value after a has check: has true with value 3 means 3 was supplied, while has false
      * means the builder never received this count.
      */
     public var numActiveCheap2BdRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActiveCheap2BdRentals")
      get() = _builder.getNumActiveCheap2BdRentals()
      @JvmName("setNumActiveCheap2BdRentals")
      set(value) {
        _builder.setNumActiveCheap2BdRentals(value)
      }
    public fun clearNumActiveCheap2BdRentals() {
      _builder.clearNumActiveCheap2BdRentals()
    }
    /**
     * @return Whether the numActiveCheap2BdRentals field is set.
     */
    public fun hasNumActiveCheap2BdRentals(): kotlin.Boolean {
      return _builder.hasNumActiveCheap2BdRentals()
    }

     /**
      * Like its apartment counterpart, this is a separate builder field; assigning 7 here does not
      * put 7 into numActiveLuxury1BdApartments.
      */
     public var numActiveLuxury1BdRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActiveLuxury1BdRentals")
      get() = _builder.getNumActiveLuxury1BdRentals()
      @JvmName("setNumActiveLuxury1BdRentals")
      set(value) {
        _builder.setNumActiveLuxury1BdRentals(value)
      }
    public fun clearNumActiveLuxury1BdRentals() {
      _builder.clearNumActiveLuxury1BdRentals()
    }
    /**
     * @return Whether the numActiveLuxury1BdRentals field is set.
     */
    public fun hasNumActiveLuxury1BdRentals(): kotlin.Boolean {
      return _builder.hasNumActiveLuxury1BdRentals()
    }

     /**
      * This is the last field the Dsl forwards. Once it and any other wanted fields are set,
      * _build returns a message holding all of them as the builder has them at that call.
      */
     public var numActiveLuxury2BdRentals: com.google.protobuf.Int32Value
      @JvmName("getNumActiveLuxury2BdRentals")
      get() = _builder.getNumActiveLuxury2BdRentals()
      @JvmName("setNumActiveLuxury2BdRentals")
      set(value) {
        _builder.setNumActiveLuxury2BdRentals(value)
      }
    public fun clearNumActiveLuxury2BdRentals() {
      _builder.clearNumActiveLuxury2BdRentals()
    }
    /**
     * @return Whether the numActiveLuxury2BdRentals field is set.
     */
    public fun hasNumActiveLuxury2BdRentals(): kotlin.Boolean {
      return _builder.hasNumActiveLuxury2BdRentals()
    }
  }
}
