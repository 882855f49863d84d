/*
 * Wraps an Amenities.Builder in a Kotlin builder scope so callers can fill one rental id and five
 * repeated fields inside a lambda: four hold strings and one holds InternetService messages. Every
 * property and function writes straight through to the single private builder, so edits land on it
 * in call order and nothing is held back. List fields are read as DslList views and changed
 * through extension functions on those views, and the five proxy classes decide which field each
 * extension touches. The top-level amenities and copy functions create the scope with _create, run
 * the lambda, then call _build.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AmenitiesKt {
  /**
   * ProtoDslMarker keeps members of an outer builder scope from being used implicitly inside a
   * nested builder lambda, so unqualified property names resolve only to the innermost scope.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Amenities.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline entry points call this internal factory, because their
       * bodies are inlined into caller code; with a private constructor, this is the only way to
       * get a scope.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Amenities.Builder): Dsl = Dsl(builder)
    }

    /**
     * Turns the builder's accumulated state into an immutable Amenities message; the entry points
     * call it once, after the caller's lambda has finished.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Amenities = _builder.build()

    /**
     * Unlike the message-typed fields in Amount, this scope offers no has-check for rentalId, and
     * clearRentalId puts back the field's default value.
     */
    public var rentalId: kotlin.String
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      @JvmName("setRentalId")
      set(value) {
        _builder.setRentalId(value)
      }
    public fun clearRentalId() {
      _builder.clearRentalId()
    }

     /**
      * Each read wraps the builder's list as it is at that moment. DslList only reads, so adding,
      * replacing and clearing go through the extensions below, and the UnitAmenitiesProxy type
      * argument selects them.
      */
     public val unitAmenities: com.google.protobuf.kotlin.DslList<kotlin.String, UnitAmenitiesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUnitAmenitiesList()
      )
    /**
     * A distinct JvmName is needed because the add overloads for the string lists all erase to the
     * same JVM signature on DslList, and without it they would clash.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUnitAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UnitAmenitiesProxy>.add(value: kotlin.String) {
      _builder.addUnitAmenities(value)
    }
    /**
     * Lets callers write unitAmenities += "x" and just forwards to add; the suppression silences
     * the warning for an inline function that takes no lambda.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUnitAmenities")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UnitAmenitiesProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * Appends the values in iteration order after any existing elements; an empty Iterable leaves
     * the list as it was.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUnitAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UnitAmenitiesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllUnitAmenities(values)
    }
    /**
     * Example: starting from an empty list, unitAmenities += listOf("a", "b") resolves to this
     * overload and appends both, giving size 2. A single String resolves to the add overload
     * instead, since String is not an Iterable.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUnitAmenities")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UnitAmenitiesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * Replaces an element that already exists and cannot append; with two elements, only indexes 0
     * and 1 are valid, and any other index fails in the builder's list.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUnitAmenities")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UnitAmenitiesProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setUnitAmenities(index, value)
    }
    /**
     * Empties only unitAmenities; the other four lists and rentalId keep their values.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUnitAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UnitAmenitiesProxy>.clear() {
      _builder.clearUnitAmenities()
    }

     /**
      * Same pattern as unitAmenities, but keyed by CommunityAmenitiesProxy so that its extensions
      * write the community list.
      */
     public val communityAmenities: com.google.protobuf.kotlin.DslList<kotlin.String, CommunityAmenitiesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCommunityAmenitiesList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCommunityAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, CommunityAmenitiesProxy>.add(value: kotlin.String) {
      _builder.addCommunityAmenities(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCommunityAmenities")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CommunityAmenitiesProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCommunityAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, CommunityAmenitiesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllCommunityAmenities(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCommunityAmenities")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CommunityAmenitiesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCommunityAmenities")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, CommunityAmenitiesProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setCommunityAmenities(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCommunityAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, CommunityAmenitiesProxy>.clear() {
      _builder.clearCommunityAmenities()
    }

     /**
      * Same pattern again; StandardizedAmenitiesProxy routes its extensions to the standardized
      * list.
      */
     public val standardizedAmenities: com.google.protobuf.kotlin.DslList<kotlin.String, StandardizedAmenitiesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getStandardizedAmenitiesList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addStandardizedAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, StandardizedAmenitiesProxy>.add(value: kotlin.String) {
      _builder.addStandardizedAmenities(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignStandardizedAmenities")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, StandardizedAmenitiesProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllStandardizedAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, StandardizedAmenitiesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllStandardizedAmenities(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllStandardizedAmenities")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, StandardizedAmenitiesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setStandardizedAmenities")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, StandardizedAmenitiesProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setStandardizedAmenities(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearStandardizedAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, StandardizedAmenitiesProxy>.clear() {
      _builder.clearStandardizedAmenities()
    }

     /**
      * Elements here are whole InternetService messages rather than strings, so each one must be
      * fully built before it is added or set.
      */
     public val internetServices: com.google.protobuf.kotlin.DslList<redfin.search.protos.InternetService, InternetServicesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getInternetServicesList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addInternetServices")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.InternetService, InternetServicesProxy>.add(value: redfin.search.protos.InternetService) {
      _builder.addInternetServices(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignInternetServices")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.InternetService, InternetServicesProxy>.plusAssign(value: redfin.search.protos.InternetService) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllInternetServices")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.InternetService, InternetServicesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.InternetService>) {
      _builder.addAllInternetServices(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllInternetServices")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.InternetService, InternetServicesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.InternetService>) {
      addAll(values)
    }
    /**
     * Swaps out the whole message at index; this scope has no way to edit a single field of an
     * element in place.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setInternetServices")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.InternetService, InternetServicesProxy>.set(index: kotlin.Int, value: redfin.search.protos.InternetService) {
      _builder.setInternetServices(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearInternetServices")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.InternetService, InternetServicesProxy>.clear() {
      _builder.clearInternetServices()
    }

     /**
      * Last list field, routed by OtherAmenitiesProxy in the same way.
      */
     public val otherAmenities: com.google.protobuf.kotlin.DslList<kotlin.String, OtherAmenitiesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getOtherAmenitiesList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addOtherAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, OtherAmenitiesProxy>.add(value: kotlin.String) {
      _builder.addOtherAmenities(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignOtherAmenities")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OtherAmenitiesProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllOtherAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, OtherAmenitiesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllOtherAmenities(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllOtherAmenities")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OtherAmenitiesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setOtherAmenities")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OtherAmenitiesProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setOtherAmenities(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearOtherAmenities")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, OtherAmenitiesProxy>.clear() {
      _builder.clearOtherAmenities()
    }

    /**
     * Private constructors mean these classes are never instantiated. They act only as DslList's
     * second type argument, so each field's extension functions apply to that field's list alone.
     */
    public class UnitAmenitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class CommunityAmenitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class StandardizedAmenitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class InternetServicesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class OtherAmenitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

 }
}
