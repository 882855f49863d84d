/*
 * Provides a Kotlin builder DSL for OwnerEstimateSectionInfo messages. The nested Dsl holds one
 * OwnerEstimateSectionInfo.Builder and keeps no other state, so every property, clear, has and
 * list operation reads or writes that builder directly. A Dsl comes only from _create, is edited
 * inside a lambda, and ends with a single _build call. The wrapper and Timestamp fields track
 * presence through has-methods, but the two enum fields do not.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object OwnerEstimateSectionInfoKt {
  /**
   * ProtoDslMarker is a Kotlin DslMarker. It stops a nested DSL block from implicitly calling this
   * Dsl's members on the outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.OwnerEstimateSectionInfo.Builder
  ) {
    public companion object {
      /**
       * Wraps the given builder without copying it. A builder from newBuilder starts empty, and
       * one from toBuilder starts with an existing message's fields. PublishedApi lets the public
       * inline entry points call this internal factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.OwnerEstimateSectionInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Call this only after all edits. The returned message is immutable, so later writes through
     * this Dsl do not change it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.OwnerEstimateSectionInfo = _builder.build()

    /**
     * <code>.google.protobuf.Int64Value property_id;</code>
     */
    public var propertyId: com.google.protobuf.Int64Value
      /**
       * When property_id is unset, this returns the default Int64Value, whose value is 0. Use
       * hasPropertyId or propertyIdOrNull to tell an unset field from an explicit 0.
       */
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        // Any Int64Value marks the field present, even the default instance.
        _builder.setPropertyId(value)
      }
    /**
     * <code>.google.protobuf.Int64Value property_id;</code>
     */
    public fun clearPropertyId() {
      // After this call, hasPropertyId returns false and the getter falls back to the default
      // instance.
      _builder.clearPropertyId()}
    /**
     * <code>.google.protobuf.Int64Value property_id;</code>
     * @return Whether the propertyId field is set.
     */
    public fun hasPropertyId(): kotlin.Boolean {
      return _builder.hasPropertyId()
    }

    /**
     * <code>.redfin.search.protos.OwnerEstimateSectionType section_type;</code>
     */
    public var sectionType: redfin.search.protos.OwnerEstimateSectionType
      /**
       * This enum field has no has-method. An unset section_type reads as the enum's zero-numbered
       * value, the same as setting that value explicitly.
       */
      @JvmName("getSectionType")
      get() = _builder.getSectionType()
      @JvmName("setSectionType")
      set(value) {
        _builder.setSectionType(value)
      }
    /**
     * <code>.redfin.search.protos.OwnerEstimateSectionType section_type;</code>
     */
    public fun clearSectionType() {
      _builder.clearSectionType()
    }

    /**
     * <code>.google.protobuf.Int64Value estimate_value;</code>
     */
    public var estimateValue: com.google.protobuf.Int64Value
      @JvmName("getEstimateValue")
      get() = _builder.getEstimateValue()
      @JvmName("setEstimateValue")
      set(value) {
        _builder.setEstimateValue(value)
      }
    /**
     * <code>.google.protobuf.Int64Value estimate_value;</code>
     */
    public fun clearEstimateValue() {
      _builder.clearEstimateValue()}
    /**
     * <code>.google.protobuf.Int64Value estimate_value;</code>
     * @return Whether the estimateValue field is set.
     */
    public fun hasEstimateValue(): kotlin.Boolean {
      return _builder.hasEstimateValue()
    }

    /**
     * <code>.google.protobuf.Timestamp last_updated_date;</code>
     */
    public var lastUpdatedDate: com.google.protobuf.Timestamp
      /**
       * An unset last_updated_date reads as the default Timestamp, with 0 seconds and 0 nanos.
       * Check hasLastUpdatedDate before treating it as a real time.
       */
      @JvmName("getLastUpdatedDate")
      get() = _builder.getLastUpdatedDate()
      @JvmName("setLastUpdatedDate")
      set(value) {
        _builder.setLastUpdatedDate(value)
      }
    /**
     * <code>.google.protobuf.Timestamp last_updated_date;</code>
     */
    public fun clearLastUpdatedDate() {
      _builder.clearLastUpdatedDate()}
    /**
     * <code>.google.protobuf.Timestamp last_updated_date;</code>
     * @return Whether the lastUpdatedDate field is set.
     */
    public fun hasLastUpdatedDate(): kotlin.Boolean {
      return _builder.hasLastUpdatedDate()
    }

    /**
     * <code>.redfin.search.protos.OwnerEstimateVisibility estimate_visibility;</code>
     */
    public var estimateVisibility: redfin.search.protos.OwnerEstimateVisibility
      @JvmName("getEstimateVisibility")
      get() = _builder.getEstimateVisibility()
      @JvmName("setEstimateVisibility")
      set(value) {
        _builder.setEstimateVisibility(value)
      }
    /**
     * <code>.redfin.search.protos.OwnerEstimateVisibility estimate_visibility;</code>
     */
    public fun clearEstimateVisibility() {
      _builder.clearEstimateVisibility()
    }

    /**
     * <code>repeated .redfin.search.protos.ProtoHome comparable_homes;</code>
     */
     public val comparableHomes: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ComparableHomesProxy>
      /**
       * Each read wraps the builder's current list in a new DslList. Change the list only through
       * the extensions below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getComparableHomesList()
      )
    /**
     * <code>repeated .redfin.search.protos.ProtoHome comparable_homes;</code>
     * @param value The comparableHomes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addComparableHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ComparableHomesProxy>.add(value: redfin.search.protos.ProtoHome) {
      // Appends after any homes already present, including those copied in by toBuilder.
      _builder.addComparableHomes(value)
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome comparable_homes;</code>
     * @param value The comparableHomes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignComparableHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ComparableHomesProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      add(value)
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome comparable_homes;</code>
     * @param values The comparableHomes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllComparableHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ComparableHomesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // Appends the elements in iteration order. An empty iterable leaves the list unchanged.
      _builder.addAllComparableHomes(values)
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome comparable_homes;</code>
     * @param values The comparableHomes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllComparableHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ComparableHomesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome comparable_homes;</code>
     * @param index The index to set the value at.
     * @param value The comparableHomes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setComparableHomes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ComparableHomesProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // The index must lie within the current size. With 3 homes, set(2, h) replaces the last home
      // and set(3, h) is out of range.
      _builder.setComparableHomes(index, value)
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome comparable_homes;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearComparableHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ComparableHomesProxy>.clear() {
      // Repeated fields have no presence, so this just leaves the list empty.
      _builder.clearComparableHomes()
    }


    /**
     * <code>.google.protobuf.BoolValue is_login_verified_owner;</code>
     */
    public var isLoginVerifiedOwner: com.google.protobuf.BoolValue
      /**
       * BoolValue keeps presence. An unset flag has hasIsLoginVerifiedOwner false, while an
       * explicit false has it true, yet both read value false.
       */
      @JvmName("getIsLoginVerifiedOwner")
      get() = _builder.getIsLoginVerifiedOwner()
      @JvmName("setIsLoginVerifiedOwner")
      set(value) {
        _builder.setIsLoginVerifiedOwner(value)
      }
    /**
     * <code>.google.protobuf.BoolValue is_login_verified_owner;</code>
     */
    public fun clearIsLoginVerifiedOwner() {
      _builder.clearIsLoginVerifiedOwner()}
    /**
     * <code>.google.protobuf.BoolValue is_login_verified_owner;</code>
     * @return Whether the isLoginVerifiedOwner field is set.
     */
    public fun hasIsLoginVerifiedOwner(): kotlin.Boolean {
      return _builder.hasIsLoginVerifiedOwner()
    }

    /**
     * This class is only a type tag and is never instantiated, because its constructor is private.
     * It keeps these DslList extensions off the lists of other repeated fields, and each
     * extension's JvmName keeps its JVM signature distinct.
     */
    public class ComparableHomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
