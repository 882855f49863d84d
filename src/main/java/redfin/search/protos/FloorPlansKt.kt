package redfin.search.protos

/**
 * Holds the DSL used by floorPlans { } and FloorPlans.copy { }. Every member writes straight
 * through to one FloorPlans.Builder.
 */
object FloorPlansKt {
  /**
   * Opting in lets this class build DslList and extend DslProxy, which the library marks for
   * restricted use.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FloorPlans.Builder
  ) {
    /**
     * _create and _build are PublishedApi so the public inline floorPlans and copy can reach them
     * while the constructor stays private. JvmSynthetic keeps them off the Java surface.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FloorPlans.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FloorPlans = _builder.build()

    /**
     * <code>.google.protobuf.StringValue rental_id;</code>
     */
    var rentalId: com.google.protobuf.StringValue
      /**
       * Pins the JVM accessor names so Java callers see getRentalId and setRentalId.
       */
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      @JvmName("setRentalId")
      set(value) {
        _builder.setRentalId(value)
      }
    /**
     * <code>.google.protobuf.StringValue rental_id;</code>
     */
    fun clearRentalId() {
      _builder.clearRentalId()
    }
    /**
     * <code>.google.protobuf.StringValue rental_id;</code>
     * @return Whether the rentalId field is set.
     */
    fun hasRentalId(): kotlin.Boolean {
      // The getter cannot signal absence: an unset rental_id reads back as a default StringValue,
      // so check this before relying on it.
      return _builder.hasRentalId()
    }

    /**
     * <code>repeated .redfin.search.protos.UnitTypesByBedroom unit_types_by_bedroom;</code>
     */
     val unitTypesByBedroom: com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypesByBedroom, UnitTypesByBedroomProxy>
      /**
       * Changes go through the add, set and clear extensions below, which write to the builder
       * rather than to this list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUnitTypesByBedroomList()
      )
    /**
     * <code>repeated .redfin.search.protos.UnitTypesByBedroom unit_types_by_bedroom;</code>
     * @param value The unitTypesByBedroom to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUnitTypesByBedroom")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypesByBedroom, UnitTypesByBedroomProxy>.add(value: redfin.search.protos.UnitTypesByBedroom) {
      // Each extension is scoped by UnitTypesByBedroomProxy, so it applies only to this field's
      // DslList even if another field shares the element type. The receiver list itself is never
      // touched.
      _builder.addUnitTypesByBedroom(value)
    }
    /**
     * <code>repeated .redfin.search.protos.UnitTypesByBedroom unit_types_by_bedroom;</code>
     * @param value The unitTypesByBedroom to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUnitTypesByBedroom")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypesByBedroom, UnitTypesByBedroomProxy>.plusAssign(value: redfin.search.protos.UnitTypesByBedroom) {
      // Lets callers write unitTypesByBedroom += value. It is inlined with no lambda parameter,
      // hence the suppressed warning.
      add(value)
    }
    /**
     * <code>repeated .redfin.search.protos.UnitTypesByBedroom unit_types_by_bedroom;</code>
     * @param values The unitTypesByBedroom to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUnitTypesByBedroom")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypesByBedroom, UnitTypesByBedroomProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.UnitTypesByBedroom>) {
      _builder.addAllUnitTypesByBedroom(values)
    }
    /**
     * <code>repeated .redfin.search.protos.UnitTypesByBedroom unit_types_by_bedroom;</code>
     * @param values The unitTypesByBedroom to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUnitTypesByBedroom")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypesByBedroom, UnitTypesByBedroomProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.UnitTypesByBedroom>) {
      addAll(values)
    }
    /**
     * <code>repeated .redfin.search.protos.UnitTypesByBedroom unit_types_by_bedroom;</code>
     * @param index The index to set the value at.
     * @param value The unitTypesByBedroom to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUnitTypesByBedroom")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypesByBedroom, UnitTypesByBedroomProxy>.set(index: kotlin.Int, value: redfin.search.protos.UnitTypesByBedroom) {
      // index must lie within the current list. set replaces an existing entry and never appends.
      _builder.setUnitTypesByBedroom(index, value)
    }
    /**
     * <code>repeated .redfin.search.protos.UnitTypesByBedroom unit_types_by_bedroom;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUnitTypesByBedroom")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypesByBedroom, UnitTypesByBedroomProxy>.clear() {
      // Empties only this repeated field; other fields on the builder keep their values.
      _builder.clearUnitTypesByBedroom()
    }


    /**
     * <code>.google.protobuf.Int32Value total_unit_types;</code>
     */
    var totalUnitTypes: com.google.protobuf.Int32Value
      @JvmName("getTotalUnitTypes")
      get() = _builder.getTotalUnitTypes()
      @JvmName("setTotalUnitTypes")
      set(value) {
        _builder.setTotalUnitTypes(value)
      }
    /**
     * <code>.google.protobuf.Int32Value total_unit_types;</code>
     */
    fun clearTotalUnitTypes() {
      _builder.clearTotalUnitTypes()
    }
    /**
     * <code>.google.protobuf.Int32Value total_unit_types;</code>
     * @return Whether the totalUnitTypes field is set.
     */
    fun hasTotalUnitTypes(): kotlin.Boolean {
      // Int32Value gives presence. Unset and an explicit zero both read 0 through the getter's
      // value, but only the explicit zero makes this true.
      return _builder.hasTotalUnitTypes()
    }

    /**
     * <code>.google.protobuf.Int32Value total_units;</code>
     */
    var totalUnits: com.google.protobuf.Int32Value
      @JvmName("getTotalUnits")
      get() = _builder.getTotalUnits()
      @JvmName("setTotalUnits")
      set(value) {
        _builder.setTotalUnits(value)
      }
    /**
     * <code>.google.protobuf.Int32Value total_units;</code>
     */
    fun clearTotalUnits() {
      _builder.clearTotalUnits()
    }
    /**
     * <code>.google.protobuf.Int32Value total_units;</code>
     * @return Whether the totalUnits field is set.
     */
    fun hasTotalUnits(): kotlin.Boolean {
      return _builder.hasTotalUnits()
    }

    /**
     * <code>.google.protobuf.BoolValue price_drop;</code>
     */
    var priceDrop: com.google.protobuf.BoolValue
      @JvmName("getPriceDrop")
      get() = _builder.getPriceDrop()
      @JvmName("setPriceDrop")
      set(value) {
        _builder.setPriceDrop(value)
      }
    /**
     * <code>.google.protobuf.BoolValue price_drop;</code>
     */
    fun clearPriceDrop() {
      _builder.clearPriceDrop()
    }
    /**
     * <code>.google.protobuf.BoolValue price_drop;</code>
     * @return Whether the priceDrop field is set.
     */
    fun hasPriceDrop(): kotlin.Boolean {
      // With BoolValue, false and unset can be told apart only here.
      return _builder.hasPriceDrop()
    }

    /**
     * <pre>
     * Most popular floorplan id.
     * </pre>
     *
     * <code>.google.protobuf.StringValue most_popular_floor_plan_id;</code>
     */
    var mostPopularFloorPlanId: com.google.protobuf.StringValue
      @JvmName("getMostPopularFloorPlanId")
      get() = _builder.getMostPopularFloorPlanId()
      @JvmName("setMostPopularFloorPlanId")
      set(value) {
        _builder.setMostPopularFloorPlanId(value)
      }
    /**
     * <pre>
     * Most popular floorplan id.
     * </pre>
     *
     * <code>.google.protobuf.StringValue most_popular_floor_plan_id;</code>
     */
    fun clearMostPopularFloorPlanId() {
      _builder.clearMostPopularFloorPlanId()
    }
    /**
     * <pre>
     * Most popular floorplan id.
     * </pre>
     *
     * <code>.google.protobuf.StringValue most_popular_floor_plan_id;</code>
     * @return Whether the mostPopularFloorPlanId field is set.
     */
    fun hasMostPopularFloorPlanId(): kotlin.Boolean {
      return _builder.hasMostPopularFloorPlanId()
    }

    /**
     * <pre>
     * Click count of most popular floorplan
     * </pre>
     *
     * <code>.google.protobuf.Int32Value most_popular_floor_plan_click_count;</code>
     */
    var mostPopularFloorPlanClickCount: com.google.protobuf.Int32Value
      @JvmName("getMostPopularFloorPlanClickCount")
      get() = _builder.getMostPopularFloorPlanClickCount()
      @JvmName("setMostPopularFloorPlanClickCount")
      set(value) {
        _builder.setMostPopularFloorPlanClickCount(value)
      }
    /**
     * <pre>
     * Click count of most popular floorplan
     * </pre>
     *
     * <code>.google.protobuf.Int32Value most_popular_floor_plan_click_count;</code>
     */
    fun clearMostPopularFloorPlanClickCount() {
      _builder.clearMostPopularFloorPlanClickCount()
    }
    /**
     * <pre>
     * Click count of most popular floorplan
     * </pre>
     *
     * <code>.google.protobuf.Int32Value most_popular_floor_plan_click_count;</code>
     * @return Whether the mostPopularFloorPlanClickCount field is set.
     */
    fun hasMostPopularFloorPlanClickCount(): kotlin.Boolean {
      return _builder.hasMostPopularFloorPlanClickCount()
    }

    /**
     * Never instantiated because the constructor is private. It exists only as the type tag that
     * binds the list extensions above to unit_types_by_bedroom.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class UnitTypesByBedroomProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
 }
}
