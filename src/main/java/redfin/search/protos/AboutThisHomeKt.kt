/*
 * Provides a Kotlin builder DSL for the AboutThisHome protobuf message. Dsl wraps one
 * AboutThisHome.Builder, and every property accessor, has and clear call, and list extension reads
 * or writes that builder directly, so the builder is the only state. The top-level functions
 * create a Dsl through _create, run the caller's block against it, then call _build. Singular
 * message fields have has and clear methods. The two repeated fields are DslList views whose
 * extension operators add, replace or clear entries on the builder.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AboutThisHomeKt {
  /**
   * ProtoDslMarker stops a nested DSL block from implicitly reaching this receiver. The
   * constructor is private, so instances come only from _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.AboutThisHome.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.AboutThisHome.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.AboutThisHome = _builder.build()

    /**
     * An uninstantiable, behavior-less type to represent the field in
     * generics.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class LeasingOfficeSchedulesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * An uninstantiable, behavior-less type to represent the field in
     * generics.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class PromotionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Reading an unset field returns its default instance rather than null. Use hasRentalId or
     * rentalIdOrNull to tell an unset field from an empty one.
     */
    public var rentalId: com.google.protobuf.StringValue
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
     * @return Whether the rentalId field is set.
     */
    public fun hasRentalId(): kotlin.Boolean {
      return _builder.hasRentalId()
    }

    /**
     * Like rentalId, this wraps a StringValue message, so only hasDescription tells an unset field
     * from an empty string.
     */
    public var description: com.google.protobuf.StringValue
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    public fun clearDescription() {
      _builder.clearDescription()
    }
    /**
     * @return Whether the description field is set.
     */
    public fun hasDescription(): kotlin.Boolean {
      return _builder.hasDescription()
    }

    /**
     * Assigning replaces the whole nested message on the builder rather than merging into the one
     * already there.
     */
    public var managementCompany: redfin.search.protos.ManagementCompany
      @JvmName("getManagementCompany")
      get() = _builder.getManagementCompany()
      @JvmName("setManagementCompany")
      set(value) {
        _builder.setManagementCompany(value)
      }
    public fun clearManagementCompany() {
      _builder.clearManagementCompany()
    }
    /**
     * @return Whether the managementCompany field is set.
     */
    public fun hasManagementCompany(): kotlin.Boolean {
      return _builder.hasManagementCompany()
    }

     /**
      * Each read wraps the builder's current schedule list in a new DslList. Entries change only
      * through the extension functions below, which take this list as receiver but write to
      * _builder.
      */
     public val leasingOfficeSchedules: com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLeasingOfficeSchedulesList()
      )
    /**
     * @param value The leasingOfficeSchedules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLeasingOfficeSchedules")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.add(value: redfin.search.protos.LeasingOfficeSchedule) {
      // Appends to the end of the builder's list, so entries keep insertion order.
      _builder.addLeasingOfficeSchedules(value)
    }
    /**
     * @param value The leasingOfficeSchedules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLeasingOfficeSchedules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.plusAssign(value: redfin.search.protos.LeasingOfficeSchedule) {
      // Backs leasingOfficeSchedules += schedule and delegates to add, so both forms append the
      // same way.
      add(value)
    }
    /**
     * @param values The leasingOfficeSchedules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLeasingOfficeSchedules")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.LeasingOfficeSchedule>) {
      // Appends every element of values after the existing entries, in iteration order.
      _builder.addAllLeasingOfficeSchedules(values)
    }
    /**
     * @param values The leasingOfficeSchedules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLeasingOfficeSchedules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.LeasingOfficeSchedule>) {
      // Backs += with an Iterable, so leasingOfficeSchedules += listOf(a, b) appends a, then b.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The leasingOfficeSchedules to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLeasingOfficeSchedules")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.set(index: kotlin.Int, value: redfin.search.protos.LeasingOfficeSchedule) {
      // Index must refer to an existing entry. With two schedules, index 1 replaces the second,
      // while index 2 is out of range and fails in the builder.
      _builder.setLeasingOfficeSchedules(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLeasingOfficeSchedules")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.LeasingOfficeSchedule, LeasingOfficeSchedulesProxy>.clear() {
      // Removes all schedules from the builder, not just from the DslList view that receives the
      // call.
      _builder.clearLeasingOfficeSchedules()
    }


     /**
      * Follows the same pattern as leasingOfficeSchedules. PromotionsProxy keeps these extension
      * functions apart from the schedule ones, even though both receivers are DslList.
      */
     public val promotions: com.google.protobuf.kotlin.DslList<redfin.search.protos.Promotion, PromotionsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPromotionsList()
      )
    /**
     * @param value The promotions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPromotions")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Promotion, PromotionsProxy>.add(value: redfin.search.protos.Promotion) {
      _builder.addPromotions(value)
    }
    /**
     * @param value The promotions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPromotions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Promotion, PromotionsProxy>.plusAssign(value: redfin.search.protos.Promotion) {
      add(value)
    }
    /**
     * @param values The promotions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPromotions")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Promotion, PromotionsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.Promotion>) {
      // Appends all values after the existing promotions, keeping their iteration order.
      _builder.addAllPromotions(values)
    }
    /**
     * @param values The promotions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPromotions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Promotion, PromotionsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.Promotion>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The promotions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPromotions")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Promotion, PromotionsProxy>.set(index: kotlin.Int, value: redfin.search.protos.Promotion) {
      // Replaces the promotion at an existing index and never grows the list.
      _builder.setPromotions(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPromotions")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Promotion, PromotionsProxy>.clear() {
      _builder.clearPromotions()
    }


    /**
     * A singular message field with the same get, set, has and clear pattern. Reading it while
     * unset gives the default instance.
     */
    public var rentalTourProviderInfo: redfin.search.protos.RentalTourProviderInfo
      @JvmName("getRentalTourProviderInfo")
      get() = _builder.getRentalTourProviderInfo()
      @JvmName("setRentalTourProviderInfo")
      set(value) {
        _builder.setRentalTourProviderInfo(value)
      }
    public fun clearRentalTourProviderInfo() {
      _builder.clearRentalTourProviderInfo()
    }
    /**
     * @return Whether the rentalTourProviderInfo field is set.
     */
    public fun hasRentalTourProviderInfo(): kotlin.Boolean {
      return _builder.hasRentalTourProviderInfo()
    }
  }
}
