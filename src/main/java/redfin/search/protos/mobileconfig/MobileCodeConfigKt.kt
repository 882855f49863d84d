package redfin.search.protos.mobileconfig

import com.google.protobuf.kotlin.DslProxy
import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Kotlin DSL for `MobileCodeConfig`.
 *
 * Defines all the static type data that the server keeps track of.
 */
public object MobileCodeConfigKt {
  /**
   * ProtoDslMarker stops nested blocks from reaching an outer Dsl implicitly, so `MobileConfig {
   * codeConfig = MobileCodeConfig { apiVersion = 1 } }` fails to compile rather than setting the
   * outer apiVersion. The opt-in permits the DslList and DslProxy uses below.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.MobileCodeConfig.Builder
  ) {
    /**
     * The constructor is private, so a Dsl only exists through _create, bound to one builder.
     * Every property and list call below writes into that builder.
     */
    public companion object {
      /**
       * PublishedApi lets the public inline MobileCodeConfig { } and copy { } call this internal
       * function after inlining. JvmSynthetic hides it from Java.
       */
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.MobileCodeConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once, after the block. The returned message is immutable, so later edits go through
     * copy { }.
     */
    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.MobileCodeConfig = _builder.build()

    /**
     * <pre>
     * Version of the content of this proto.
     * </pre>
     */
    public var configVersion: kotlin.Int
      /**
       * Pins the Java-visible accessor names to those of the builder.
       */
      @JvmName("getConfigVersion")
      get() = _builder.getConfigVersion()
      @JvmName("setConfigVersion")
      set(value) {
        _builder.setConfigVersion(value)
      }
    /**
     * <pre>
     * Version of the content of this proto.
     * </pre>
     */
    public fun clearConfigVersion() {
      // No has-method exists for configVersion, so after a clear a reader sees the same value as a
      // message that never set it.
      _builder.clearConfigVersion()
    }

    /**
     * <pre>
     * Stores all of the possible listing_type values.
     * </pre>
     */
    public val listingTypes: com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ListingTypeData, ListingTypesProxy>
      /**
       * A read-only wrapper over the builder's list. Its ListingTypesProxy parameter selects the
       * add, +=, set and clear extensions below for this field only.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getListingTypesList()
      )
    /**
     * <pre>
     * Stores all of the possible listing_type values.
     * </pre>
     *
     * @param value The listingTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addListingTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ListingTypeData, ListingTypesProxy>.add(value: redfin.search.protos.mobileconfig.ListingTypeData) {
      // Appends at the end, so a list of size 3 gets the new element at index 3.
      _builder.addListingTypes(value)
    }
    /**
     * <pre>
     * Stores all of the possible listing_type values.
     * </pre>
     *
     * @param value The listingTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignListingTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ListingTypeData, ListingTypesProxy>.plusAssign(value: redfin.search.protos.mobileconfig.ListingTypeData) {
      // Because listingTypes is a val, `listingTypes += x` resolves to this operator instead of
      // the standard List plus, which would need reassignment.
      add(value)
    }
    /**
     * <pre>
     * Stores all of the possible listing_type values.
     * </pre>
     *
     * @param values The listingTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllListingTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ListingTypeData, ListingTypesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.ListingTypeData>) {
      // Appends in iteration order after any existing elements, without replacing them. Call
      // clear() first to replace the list. An empty iterable changes nothing.
      _builder.addAllListingTypes(values)
    }
    /**
     * <pre>
     * Stores all of the possible listing_type values.
     * </pre>
     *
     * @param values The listingTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllListingTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ListingTypeData, ListingTypesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.ListingTypeData>) {
      // `listingTypes += listOf(a, b)` appends a, then b.
      addAll(values)
    }
    /**
     * <pre>
     * Stores all of the possible listing_type values.
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The listingTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setListingTypes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ListingTypeData, ListingTypesProxy>.set(index: kotlin.Int, value: redfin.search.protos.mobileconfig.ListingTypeData) {
      // `listingTypes[i] = x` replaces an existing element. The index must lie in 0 until
      // listingTypes.size, and this never grows the list; use add to append.
      _builder.setListingTypes(index, value)
    }
    /**
     * <pre>
     * Stores all of the possible listing_type values.
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearListingTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ListingTypeData, ListingTypesProxy>.clear() {
      // All six clear extensions in this class erase to clear(DslList) on the JVM, so each needs
      // its own JvmName to avoid a signature clash. This one empties only listingTypes.
      _builder.clearListingTypes()
    }

    /**
     * <pre>
     * Stores all of the possible property_type values.
     * </pre>
     */
    public val propertyTypes: com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.PropertyTypeData, PropertyTypesProxy>
      /**
       * Same wrapper pattern as listingTypes. PropertyTypesProxy keeps these extensions from
       * matching any other list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPropertyTypesList()
      )
    /**
     * <pre>
     * Stores all of the possible property_type values.
     * </pre>
     *
     * @param value The propertyTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPropertyTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.PropertyTypeData, PropertyTypesProxy>.add(value: redfin.search.protos.mobileconfig.PropertyTypeData) {
      // Appends after any existing property types.
      _builder.addPropertyTypes(value)
    }
    /**
     * <pre>
     * Stores all of the possible property_type values.
     * </pre>
     *
     * @param value The propertyTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPropertyTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.PropertyTypeData, PropertyTypesProxy>.plusAssign(value: redfin.search.protos.mobileconfig.PropertyTypeData) {
      add(value)
    }
    /**
     * <pre>
     * Stores all of the possible property_type values.
     * </pre>
     *
     * @param values The propertyTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPropertyTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.PropertyTypeData, PropertyTypesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.PropertyTypeData>) {
      // Appends every element in order and keeps existing ones. An empty iterable is a no-op.
      _builder.addAllPropertyTypes(values)
    }
    /**
     * <pre>
     * Stores all of the possible property_type values.
     * </pre>
     *
     * @param values The propertyTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPropertyTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.PropertyTypeData, PropertyTypesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.PropertyTypeData>) {
      addAll(values)
    }
    /**
     * <pre>
     * Stores all of the possible property_type values.
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The propertyTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPropertyTypes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.PropertyTypeData, PropertyTypesProxy>.set(index: kotlin.Int, value: redfin.search.protos.mobileconfig.PropertyTypeData) {
      // Replaces in place. The index must already exist, because this never grows the list.
      _builder.setPropertyTypes(index, value)
    }
    /**
     * <pre>
     * Stores all of the possible property_type values.
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPropertyTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.PropertyTypeData, PropertyTypesProxy>.clear() {
      // Needs its own JvmName because the erased signature clear(DslList) is shared by every clear
      // here. Empties only propertyTypes.
      _builder.clearPropertyTypes()
    }

    /**
     * <pre>
     * Stores all of the possible source_and_foreclosure_status values.
     * </pre>
     */
    public val sourceAndForeclosureStatuses: com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData, SourceAndForeclosureStatusesProxy>
      /**
       * SourceAndForeclosureStatusesProxy ties the extensions below to this list alone.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSourceAndForeclosureStatusesList()
      )
    /**
     * <pre>
     * Stores all of the possible source_and_foreclosure_status values.
     * </pre>
     *
     * @param value The sourceAndForeclosureStatuses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSourceAndForeclosureStatuses")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData, SourceAndForeclosureStatusesProxy>.add(value: redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData) {
      // Appends at the end of sourceAndForeclosureStatuses.
      _builder.addSourceAndForeclosureStatuses(value)
    }
    /**
     * <pre>
     * Stores all of the possible source_and_foreclosure_status values.
     * </pre>
     *
     * @param value The sourceAndForeclosureStatuses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSourceAndForeclosureStatuses")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData, SourceAndForeclosureStatusesProxy>.plusAssign(value: redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData) {
      add(value)
    }
    /**
     * <pre>
     * Stores all of the possible source_and_foreclosure_status values.
     * </pre>
     *
     * @param values The sourceAndForeclosureStatuses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSourceAndForeclosureStatuses")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData, SourceAndForeclosureStatusesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData>) {
      // Appends in order after existing elements rather than replacing them.
      _builder.addAllSourceAndForeclosureStatuses(values)
    }
    /**
     * <pre>
     * Stores all of the possible source_and_foreclosure_status values.
     * </pre>
     *
     * @param values The sourceAndForeclosureStatuses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSourceAndForeclosureStatuses")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData, SourceAndForeclosureStatusesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData>) {
      addAll(values)
    }
    /**
     * <pre>
     * Stores all of the possible source_and_foreclosure_status values.
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The sourceAndForeclosureStatuses to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSourceAndForeclosureStatuses")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData, SourceAndForeclosureStatusesProxy>.set(index: kotlin.Int, value: redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData) {
      // The index must be below the current size. This replaces an element and never appends.
      _builder.setSourceAndForeclosureStatuses(index, value)
    }
    /**
     * <pre>
     * Stores all of the possible source_and_foreclosure_status values.
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSourceAndForeclosureStatuses")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData, SourceAndForeclosureStatusesProxy>.clear() {
      // The distinct JvmName avoids the shared erased clear(DslList) signature. Empties only this
      // list.
      _builder.clearSourceAndForeclosureStatuses()
    }

    /**
     * <pre>
     * Stores all of the possible service_region_type values.
     * </pre>
     */
    public val serviceRegionTypes: com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServiceRegionTypeData, ServiceRegionTypesProxy>
      /**
       * ServiceRegionTypesProxy marks this list, so its extensions cannot resolve against the
       * other repeated fields.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getServiceRegionTypesList()
      )
    /**
     * <pre>
     * Stores all of the possible service_region_type values.
     * </pre>
     *
     * @param value The serviceRegionTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addServiceRegionTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServiceRegionTypeData, ServiceRegionTypesProxy>.add(value: redfin.search.protos.mobileconfig.ServiceRegionTypeData) {
      // Appends at the end of serviceRegionTypes.
      _builder.addServiceRegionTypes(value)
    }
    /**
     * <pre>
     * Stores all of the possible service_region_type values.
     * </pre>
     *
     * @param value The serviceRegionTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignServiceRegionTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServiceRegionTypeData, ServiceRegionTypesProxy>.plusAssign(value: redfin.search.protos.mobileconfig.ServiceRegionTypeData) {
      add(value)
    }
    /**
     * <pre>
     * Stores all of the possible service_region_type values.
     * </pre>
     *
     * @param values The serviceRegionTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllServiceRegionTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServiceRegionTypeData, ServiceRegionTypesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.ServiceRegionTypeData>) {
      // Appends all elements in order and keeps existing ones.
      _builder.addAllServiceRegionTypes(values)
    }
    /**
     * <pre>
     * Stores all of the possible service_region_type values.
     * </pre>
     *
     * @param values The serviceRegionTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllServiceRegionTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServiceRegionTypeData, ServiceRegionTypesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.ServiceRegionTypeData>) {
      addAll(values)
    }
    /**
     * <pre>
     * Stores all of the possible service_region_type values.
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The serviceRegionTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setServiceRegionTypes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServiceRegionTypeData, ServiceRegionTypesProxy>.set(index: kotlin.Int, value: redfin.search.protos.mobileconfig.ServiceRegionTypeData) {
      // Replaces an existing element only. An index equal to the size does not append.
      _builder.setServiceRegionTypes(index, value)
    }
    /**
     * <pre>
     * Stores all of the possible service_region_type values.
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearServiceRegionTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServiceRegionTypeData, ServiceRegionTypesProxy>.clear() {
      // A separate JvmName is required since every clear erases to clear(DslList). Empties only
      // serviceRegionTypes.
      _builder.clearServiceRegionTypes()
    }

    /**
     * <pre>
     * Stores all of the possible ui property types.
     * </pre>
     */
    public val uiPropertyTypes: com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.UIPropertyTypeData, UiPropertyTypesProxy>
      /**
       * UiPropertyTypesProxy keeps these extensions apart from those for propertyTypes, a separate
       * field.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUiPropertyTypesList()
      )
    /**
     * <pre>
     * Stores all of the possible ui property types.
     * </pre>
     *
     * @param value The uiPropertyTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUiPropertyTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.UIPropertyTypeData, UiPropertyTypesProxy>.add(value: redfin.search.protos.mobileconfig.UIPropertyTypeData) {
      // Appends to uiPropertyTypes, not to propertyTypes.
      _builder.addUiPropertyTypes(value)
    }
    /**
     * <pre>
     * Stores all of the possible ui property types.
     * </pre>
     *
     * @param value The uiPropertyTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUiPropertyTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.UIPropertyTypeData, UiPropertyTypesProxy>.plusAssign(value: redfin.search.protos.mobileconfig.UIPropertyTypeData) {
      add(value)
    }
    /**
     * <pre>
     * Stores all of the possible ui property types.
     * </pre>
     *
     * @param values The uiPropertyTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUiPropertyTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.UIPropertyTypeData, UiPropertyTypesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.UIPropertyTypeData>) {
      // Appends in order after the current elements.
      _builder.addAllUiPropertyTypes(values)
    }
    /**
     * <pre>
     * Stores all of the possible ui property types.
     * </pre>
     *
     * @param values The uiPropertyTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUiPropertyTypes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.UIPropertyTypeData, UiPropertyTypesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.UIPropertyTypeData>) {
      addAll(values)
    }
    /**
     * <pre>
     * Stores all of the possible ui property types.
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The uiPropertyTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUiPropertyTypes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.UIPropertyTypeData, UiPropertyTypesProxy>.set(index: kotlin.Int, value: redfin.search.protos.mobileconfig.UIPropertyTypeData) {
      // Replaces at an existing index. Use add to extend the list.
      _builder.setUiPropertyTypes(index, value)
    }
    /**
     * <pre>
     * Stores all of the possible ui property types.
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUiPropertyTypes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.UIPropertyTypeData, UiPropertyTypesProxy>.clear() {
      // The distinct JvmName avoids the erased clear(DslList) clash. Empties only uiPropertyTypes.
      _builder.clearUiPropertyTypes()
    }

    /**
     * <pre>
     * Stores all of the possible service policy values.
     * </pre>
     */
    public val servicePolicies: com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServicePolicyData, ServicePoliciesProxy>
      /**
       * ServicePoliciesProxy scopes the extensions below to this list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getServicePoliciesList()
      )
    /**
     * <pre>
     * Stores all of the possible service policy values.
     * </pre>
     *
     * @param value The servicePolicies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addServicePolicies")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServicePolicyData, ServicePoliciesProxy>.add(value: redfin.search.protos.mobileconfig.ServicePolicyData) {
      // Appends at the end of servicePolicies.
      _builder.addServicePolicies(value)
    }
    /**
     * <pre>
     * Stores all of the possible service policy values.
     * </pre>
     *
     * @param value The servicePolicies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignServicePolicies")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServicePolicyData, ServicePoliciesProxy>.plusAssign(value: redfin.search.protos.mobileconfig.ServicePolicyData) {
      add(value)
    }
    /**
     * <pre>
     * Stores all of the possible service policy values.
     * </pre>
     *
     * @param values The servicePolicies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllServicePolicies")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServicePolicyData, ServicePoliciesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.ServicePolicyData>) {
      // Appends every element in order and keeps existing ones.
      _builder.addAllServicePolicies(values)
    }
    /**
     * <pre>
     * Stores all of the possible service policy values.
     * </pre>
     *
     * @param values The servicePolicies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllServicePolicies")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServicePolicyData, ServicePoliciesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.mobileconfig.ServicePolicyData>) {
      addAll(values)
    }
    /**
     * <pre>
     * Stores all of the possible service policy values.
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The servicePolicies to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setServicePolicies")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServicePolicyData, ServicePoliciesProxy>.set(index: kotlin.Int, value: redfin.search.protos.mobileconfig.ServicePolicyData) {
      // The index must already exist. This replaces and never appends.
      _builder.setServicePolicies(index, value)
    }
    /**
     * <pre>
     * Stores all of the possible service policy values.
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearServicePolicies")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.mobileconfig.ServicePolicyData, ServicePoliciesProxy>.clear() {
      // The unique JvmName avoids the shared erased clear(DslList) signature. Empties only
      // servicePolicies.
      _builder.clearServicePolicies()
    }

    /** Marker type distinguishing the listingTypes list in the DSL. */
    public class ListingTypesProxy private constructor() : DslProxy()

    /** Marker type distinguishing the propertyTypes list in the DSL. */
    public class PropertyTypesProxy private constructor() : DslProxy()

    /** Marker type distinguishing the servicePolicies list in the DSL. */
    public class ServicePoliciesProxy private constructor() : DslProxy()

    /** Marker type distinguishing the serviceRegionTypes list in the DSL. */
    public class ServiceRegionTypesProxy private constructor() : DslProxy()

    /** Marker type distinguishing the sourceAndForeclosureStatuses list in the DSL. */
    public class SourceAndForeclosureStatusesProxy private constructor() : DslProxy()

    /** Marker type distinguishing the uiPropertyTypes list in the DSL. */
    public class UiPropertyTypesProxy private constructor() : DslProxy()
  }
}
