/*
 * Provides a Kotlin DSL for UnitTypesByBedroom messages. A Dsl holds one builder, and every
 * property and function forwards to it, so the block passed to unitTypesByBedroom or copy edits
 * that builder in place before _build turns it into a message. The message has one optional title
 * and two repeated UnitType lists, one for available units and one for unavailable units. Both
 * lists are exposed as DslList values with distinct proxy type parameters, which lets each add,
 * set and clear extension reach the right builder method.
 */
package redfin.search.protos

/**
 * As a DSL marker, this stops a nested block from implicitly calling members of an outer receiver
 * marked the same way.
 */
@com.google.protobuf.kotlin.ProtoDslMarker
public object UnitTypesByBedroomKt {
  /**
   * The constructor is private, so _create is the only way in, and the wrapper keeps no state
   * beyond the builder it was given.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.UnitTypesByBedroom.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline unitTypesByBedroom and copy call this internal factory
       * from code inlined into other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.UnitTypesByBedroom.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a message built from whatever fields the builder holds at the moment of the call.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.UnitTypesByBedroom = _builder.build()

    /**
     * ```
     * StringValue bedroomTitle
     * ```
     */
    public var bedroomTitle: com.google.protobuf.StringValue
      /**
       * On an unset field this returns the default StringValue, not null; use hasBedroomTitle or
       * bedroomTitleOrNull to tell the two cases apart.
       */
      @JvmName("getBedroomTitle")
      get() = _builder.getBedroomTitle()
      @JvmName("setBedroomTitle")
      set(value) {
        _builder.setBedroomTitle(value)
      }
    /**
     * ```
     * StringValue bedroomTitle
     * ```
     */
    public fun clearBedroomTitle() {
      // After clearing, hasBedroomTitle returns false and the getter falls back to the default
      // instance.
      _builder.clearBedroomTitle()
    }
    /**
     * ```
     * StringValue bedroomTitle
     * ```
     *
     * @return Whether the bedroomTitle field is set.
     */
    public fun hasBedroomTitle(): kotlin.Boolean {
      return _builder.hasBedroomTitle()
    }

    /**
     * ```
     * repeated UnitType availableUnitTypes
     * ```
     */
     public val availableUnitTypes: com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, AvailableUnitTypesProxy>
      /**
       * Each read wraps the builder's current list in a new DslList, and changes go through the
       * extensions below, which call the builder directly.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAvailableUnitTypesList()
      )
    /**
     * ```
     * repeated UnitType availableUnitTypes
     * ```
     * @param value The availableUnitTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAvailableUnitTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, AvailableUnitTypesProxy>.add(value: redfin.search.protos.UnitType) {
      // Appends one entry at the end of the available list; two adds on an empty list leave size
      // 2, with the first added entry at index 0.
      _builder.addAvailableUnitTypes(value)
    }
    /**
     * ```
     * repeated UnitType availableUnitTypes
     * ```
     * @param value The availableUnitTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAvailableUnitTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, AvailableUnitTypesProxy>.plusAssign(value: redfin.search.protos.UnitType) {
      // Lets callers write availableUnitTypes += unit, and being inline it reduces to the same add
      // call.
      add(value)
    }
    /**
     * ```
     * repeated UnitType availableUnitTypes
     * ```
     * @param values The availableUnitTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAvailableUnitTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, AvailableUnitTypesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.UnitType>) {
      // Appends every element of values in iteration order, and an empty iterable leaves the list
      // as it was.
      _builder.addAllAvailableUnitTypes(values)
    }
    /**
     * ```
     * repeated UnitType availableUnitTypes
     * ```
     * @param values The availableUnitTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAvailableUnitTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, AvailableUnitTypesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.UnitType>) {
      // The Iterable overload of +=, so a whole collection can be appended in one statement.
      addAll(values)
    }
    /**
     * ```
     * repeated UnitType availableUnitTypes
     * ```
     * @param index The index to set the value at.
     * @param value The availableUnitTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAvailableUnitTypes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, AvailableUnitTypesProxy>.set(index: kotlin.Int, value: redfin.search.protos.UnitType) {
      // Replaces the element at an index that already exists; it does not grow the list, so
      // appending needs add.
      _builder.setAvailableUnitTypes(index, value)
    }
    /**
     * ```
     * repeated UnitType availableUnitTypes
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAvailableUnitTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, AvailableUnitTypesProxy>.clear() {
      // Empties only the available list, while unavailableUnitTypes and bedroomTitle keep their
      // values.
      _builder.clearAvailableUnitTypes()
    }

    /**
     * ```
     * repeated UnitType unavailableUnitTypes
     * ```
     */
     public val unavailableUnitTypes: com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, UnavailableUnitTypesProxy>
      /**
       * Follows the same pattern as availableUnitTypes, but is bound to the unavailable list
       * through its own proxy type.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUnavailableUnitTypesList()
      )
    /**
     * ```
     * repeated UnitType unavailableUnitTypes
     * ```
     * @param value The unavailableUnitTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUnavailableUnitTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, UnavailableUnitTypesProxy>.add(value: redfin.search.protos.UnitType) {
      // Adds to the unavailable list only, so a UnitType added here does not appear in
      // availableUnitTypes.
      _builder.addUnavailableUnitTypes(value)
    }
    /**
     * ```
     * repeated UnitType unavailableUnitTypes
     * ```
     * @param value The unavailableUnitTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUnavailableUnitTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, UnavailableUnitTypesProxy>.plusAssign(value: redfin.search.protos.UnitType) {
      // Lets callers write unavailableUnitTypes += unit, reducing to add.
      add(value)
    }
    /**
     * ```
     * repeated UnitType unavailableUnitTypes
     * ```
     * @param values The unavailableUnitTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUnavailableUnitTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, UnavailableUnitTypesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.UnitType>) {
      // Appends all values in order to the unavailable list, and nothing changes for an empty
      // iterable.
      _builder.addAllUnavailableUnitTypes(values)
    }
    /**
     * ```
     * repeated UnitType unavailableUnitTypes
     * ```
     * @param values The unavailableUnitTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUnavailableUnitTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, UnavailableUnitTypesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.UnitType>) {
      // The Iterable form of += for the unavailable list.
      addAll(values)
    }
    /**
     * ```
     * repeated UnitType unavailableUnitTypes
     * ```
     * @param index The index to set the value at.
     * @param value The unavailableUnitTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUnavailableUnitTypes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, UnavailableUnitTypesProxy>.set(index: kotlin.Int, value: redfin.search.protos.UnitType) {
      // The index must already exist in the unavailable list, since set replaces and does not
      // append.
      _builder.setUnavailableUnitTypes(index, value)
    }
    /**
     * ```
     * repeated UnitType unavailableUnitTypes
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUnavailableUnitTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitType, UnavailableUnitTypesProxy>.clear() {
      // Empties only the unavailable list.
      _builder.clearUnavailableUnitTypes()
    }
    /**
     * Serves only as a type tag, and its private constructor means no instance is ever made. It
     * makes DslList<UnitType, AvailableUnitTypesProxy> a different type from the unavailable list,
     * so each extension resolves to exactly one builder field.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class AvailableUnitTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * The type tag for the unavailable list, paired with the extensions bound to
     * unavailableUnitTypes.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class UnavailableUnitTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
