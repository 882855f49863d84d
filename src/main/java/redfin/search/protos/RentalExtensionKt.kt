/*
 * Provides a Kotlin builder DSL and null-returning read helpers for the RentalExtension protobuf
 * message. Dsl wraps one mutable RentalExtension.Builder and forwards every property read,
 * assignment, clear and has check straight to it, so that builder is the only state and the Dsl
 * keeps no copies of field values. The top-level rentalExtension and copy functions fix the call
 * order: wrap a builder with _create, run the caller's block with the Dsl as receiver, then call
 * _build to get the immutable message. The repeated fields keyFacts and units are exposed as
 * DslList views, and the member extensions on them write through to the same builder. The OrNull
 * extension properties at the end read from either a message or a builder and return null for an
 * unset message field instead of its default instance.
 */
package redfin.search.protos

import com.google.protobuf.BoolValue
import com.google.protobuf.DoubleValue
import com.google.protobuf.Int32Value
import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue
import com.google.protobuf.Timestamp

/**
 * Holds no state of its own; it only nests Dsl, which in turn nests the two proxy tag classes used
 * to type the repeated-field lists.
 */
public object RentalExtensionKt {
  /**
   * Receiver type for the rentalExtension and copy blocks. The constructor is private, so the
   * companion's _create is the only way to get one, and each instance stays bound to the single
   * builder it was created with. ProtoDslMarker marks it as a DSL scope, so inside nested blocks
   * that use the same marker, members of an outer Dsl are not picked up implicitly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalExtension.Builder
  ) {
    /**
     * _create is PublishedApi internal so that the public inline functions rentalExtension and
     * copy, whose bodies are inlined at call sites, may still call it; JvmSynthetic hides it from
     * Java callers. It stores the builder reference as given, so every write made through the
     * returned Dsl lands in that same builder object.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalExtension.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls build() on the wrapped builder and returns the resulting message. It has to run after
     * the caller's block so that all assignments made in the block are included. The builder stays
     * referenced by the Dsl afterwards.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalExtension = _builder.build()

    /**
     * rentalId is a StringValue wrapper message rather than a plain String, so presence is
     * tracked. When the field is unset the getter returns the wrapper's default instance, and only
     * hasRentalId separates that case from an explicitly assigned wrapper. Example: assign
     * rentalId, then call clearRentalId(), and hasRentalId() goes back to false.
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
     * Assigning replaces the whole nested Int32Range message. Because protobuf messages are
     * immutable, changing one part of the range means building a new Int32Range and assigning it
     * here. Assigning the getter's result back does not give a has-false field; it marks the field
     * as set.
     */
    public var bedRange: redfin.search.protos.Int32Range
      @JvmName("getBedRange")
      get() = _builder.getBedRange()
      @JvmName("setBedRange")
      set(value) {
        _builder.setBedRange(value)
      }
    public fun clearBedRange() {
      _builder.clearBedRange()
    }
    /**
     * @return Whether the bedRange field is set.
     */
    public fun hasBedRange(): kotlin.Boolean {
      return _builder.hasBedRange()
    }

    /**
     * bathRange is the only range here typed DoubleRange; bedRange, sqftRange and rentPriceRange
     * all use Int32Range. Like them, the setter swaps in the whole nested message.
     */
    public var bathRange: redfin.search.protos.DoubleRange
      @JvmName("getBathRange")
      get() = _builder.getBathRange()
      @JvmName("setBathRange")
      set(value) {
        _builder.setBathRange(value)
      }
    public fun clearBathRange() {
      _builder.clearBathRange()
    }
    /**
     * @return Whether the bathRange field is set.
     */
    public fun hasBathRange(): kotlin.Boolean {
      return _builder.hasBathRange()
    }

    public var sqftRange: redfin.search.protos.Int32Range
      @JvmName("getSqftRange")
      get() = _builder.getSqftRange()
      @JvmName("setSqftRange")
      set(value) {
        _builder.setSqftRange(value)
      }
    public fun clearSqftRange() {
      _builder.clearSqftRange()
    }
    /**
     * @return Whether the sqftRange field is set.
     */
    public fun hasSqftRange(): kotlin.Boolean {
      return _builder.hasSqftRange()
    }

    /**
     * Whatever Int32Range is assigned is stored as is; this class does not inspect or compare the
     * range's contents.
     */
    public var rentPriceRange: redfin.search.protos.Int32Range
      @JvmName("getRentPriceRange")
      get() = _builder.getRentPriceRange()
      @JvmName("setRentPriceRange")
      set(value) {
        _builder.setRentPriceRange(value)
      }
    public fun clearRentPriceRange() {
      _builder.clearRentPriceRange()
    }
    /**
     * @return Whether the rentPriceRange field is set.
     */
    public fun hasRentPriceRange(): kotlin.Boolean {
      return _builder.hasRentPriceRange()
    }

    /**
     * For a Timestamp field, an unset field and one set to the epoch (seconds 0, nanos 0) return
     * equal values from this getter, because the unset case yields the default Timestamp. Only
     * hasLastUpdated or lastUpdatedOrNull tells them apart.
     */
    public var lastUpdated: com.google.protobuf.Timestamp
      @JvmName("getLastUpdated")
      get() = _builder.getLastUpdated()
      @JvmName("setLastUpdated")
      set(value) {
        _builder.setLastUpdated(value)
      }
    public fun clearLastUpdated() {
      _builder.clearLastUpdated()
    }
    /**
     * @return Whether the lastUpdated field is set.
     */
    public fun hasLastUpdated(): kotlin.Boolean {
      return _builder.hasLastUpdated()
    }

    /**
     * Because the count is wrapped in Int32Value, a count of zero differs from a missing count.
     * Assigning an Int32Value whose value is 0 makes hasNumAvailableUnits() true, while a cleared
     * field still reads as the default instance but with has false.
     */
    public var numAvailableUnits: com.google.protobuf.Int32Value
      @JvmName("getNumAvailableUnits")
      get() = _builder.getNumAvailableUnits()
      @JvmName("setNumAvailableUnits")
      set(value) {
        _builder.setNumAvailableUnits(value)
      }
    public fun clearNumAvailableUnits() {
      _builder.clearNumAvailableUnits()
    }
    /**
     * @return Whether the numAvailableUnits field is set.
     */
    public fun hasNumAvailableUnits(): kotlin.Boolean {
      return _builder.hasNumAvailableUnits()
    }

    /**
     * status is an enum field and this DSL gives it no has method and no OrNull accessor. So
     * clearStatus leaves the field reading as the enum's default value, the same as an explicit
     * assignment of that default.
     */
    public var status: redfin.search.protos.RentalStatus
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    public fun clearStatus() {
      _builder.clearStatus()
    }

    public var propertyName: com.google.protobuf.StringValue
      @JvmName("getPropertyName")
      get() = _builder.getPropertyName()
      @JvmName("setPropertyName")
      set(value) {
        _builder.setPropertyName(value)
      }
    public fun clearPropertyName() {
      _builder.clearPropertyName()
    }
    /**
     * @return Whether the propertyName field is set.
     */
    public fun hasPropertyName(): kotlin.Boolean {
      return _builder.hasPropertyName()
    }

    /**
     * dateAvailable follows the same Timestamp rules as lastUpdated: the getter cannot show
     * whether the field was set, so check hasDateAvailable first.
     */
    public var dateAvailable: com.google.protobuf.Timestamp
      @JvmName("getDateAvailable")
      get() = _builder.getDateAvailable()
      @JvmName("setDateAvailable")
      set(value) {
        _builder.setDateAvailable(value)
      }
    public fun clearDateAvailable() {
      _builder.clearDateAvailable()
    }
    /**
     * @return Whether the dateAvailable field is set.
     */
    public fun hasDateAvailable(): kotlin.Boolean {
      return _builder.hasDateAvailable()
    }

    /**
     * Like status, rentalDetailsPageType is an enum with no presence check here. After
     * clearRentalDetailsPageType it reads as the enum's default value.
     */
    public var rentalDetailsPageType: redfin.search.protos.DetailsPageType
      @JvmName("getRentalDetailsPageType")
      get() = _builder.getRentalDetailsPageType()
      @JvmName("setRentalDetailsPageType")
      set(value) {
        _builder.setRentalDetailsPageType(value)
      }
    public fun clearRentalDetailsPageType() {
      _builder.clearRentalDetailsPageType()
    }

    public var rentalPropertyExternalUrl: com.google.protobuf.StringValue
      @JvmName("getRentalPropertyExternalUrl")
      get() = _builder.getRentalPropertyExternalUrl()
      @JvmName("setRentalPropertyExternalUrl")
      set(value) {
        _builder.setRentalPropertyExternalUrl(value)
      }
    public fun clearRentalPropertyExternalUrl() {
      _builder.clearRentalPropertyExternalUrl()
    }
    /**
     * @return Whether the rentalPropertyExternalUrl field is set.
     */
    public fun hasRentalPropertyExternalUrl(): kotlin.Boolean {
      return _builder.hasRentalPropertyExternalUrl()
    }

    /**
     * DoubleValue wrapping lets a score of 0.0 be stored as present. A cleared field also reads as
     * a wrapper holding 0.0, but hasSearchRankScore returns false.
     */
    public var searchRankScore: com.google.protobuf.DoubleValue
      @JvmName("getSearchRankScore")
      get() = _builder.getSearchRankScore()
      @JvmName("setSearchRankScore")
      set(value) {
        _builder.setSearchRankScore(value)
      }
    public fun clearSearchRankScore() {
      _builder.clearSearchRankScore()
    }
    /**
     * @return Whether the searchRankScore field is set.
     */
    public fun hasSearchRankScore(): kotlin.Boolean {
      return _builder.hasSearchRankScore()
    }

    public var freshnessTimestamp: com.google.protobuf.Timestamp
      @JvmName("getFreshnessTimestamp")
      get() = _builder.getFreshnessTimestamp()
      @JvmName("setFreshnessTimestamp")
      set(value) {
        _builder.setFreshnessTimestamp(value)
      }
    public fun clearFreshnessTimestamp() {
      _builder.clearFreshnessTimestamp()
    }
    /**
     * @return Whether the freshnessTimestamp field is set.
     */
    public fun hasFreshnessTimestamp(): kotlin.Boolean {
      return _builder.hasFreshnessTimestamp()
    }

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
     * Same DoubleValue presence rule as searchRankScore: use hasRevenuePerLead or
     * revenuePerLeadOrNull to tell a stored 0.0 from an absent value.
     */
    public var revenuePerLead: com.google.protobuf.DoubleValue
      @JvmName("getRevenuePerLead")
      get() = _builder.getRevenuePerLead()
      @JvmName("setRevenuePerLead")
      set(value) {
        _builder.setRevenuePerLead(value)
      }
    public fun clearRevenuePerLead() {
      _builder.clearRevenuePerLead()
    }
    /**
     * @return Whether the revenuePerLead field is set.
     */
    public fun hasRevenuePerLead(): kotlin.Boolean {
      return _builder.hasRevenuePerLead()
    }

    public var feedSourceInternalId: com.google.protobuf.StringValue
      @JvmName("getFeedSourceInternalId")
      get() = _builder.getFeedSourceInternalId()
      @JvmName("setFeedSourceInternalId")
      set(value) {
        _builder.setFeedSourceInternalId(value)
      }
    public fun clearFeedSourceInternalId() {
      _builder.clearFeedSourceInternalId()
    }
    /**
     * @return Whether the feedSourceInternalId field is set.
     */
    public fun hasFeedSourceInternalId(): kotlin.Boolean {
      return _builder.hasFeedSourceInternalId()
    }

    public var rentalHeroShotUrl: com.google.protobuf.StringValue
      @JvmName("getRentalHeroShotUrl")
      get() = _builder.getRentalHeroShotUrl()
      @JvmName("setRentalHeroShotUrl")
      set(value) {
        _builder.setRentalHeroShotUrl(value)
      }
    public fun clearRentalHeroShotUrl() {
      _builder.clearRentalHeroShotUrl()
    }
    /**
     * @return Whether the rentalHeroShotUrl field is set.
     */
    public fun hasRentalHeroShotUrl(): kotlin.Boolean {
      return _builder.hasRentalHeroShotUrl()
    }

    /**
     * BoolValue gives three states: unset (has false), set to false, and set to true. Example:
     * assigning a BoolValue holding false makes hasHomecardAttribution() true even though the
     * inner flag is false.
     */
    public var homecardAttribution: com.google.protobuf.BoolValue
      @JvmName("getHomecardAttribution")
      get() = _builder.getHomecardAttribution()
      @JvmName("setHomecardAttribution")
      set(value) {
        _builder.setHomecardAttribution(value)
      }
    public fun clearHomecardAttribution() {
      _builder.clearHomecardAttribution()
    }
    /**
     * @return Whether the homecardAttribution field is set.
     */
    public fun hasHomecardAttribution(): kotlin.Boolean {
      return _builder.hasHomecardAttribution()
    }

    public var mlsId: com.google.protobuf.StringValue
      @JvmName("getMlsId")
      get() = _builder.getMlsId()
      @JvmName("setMlsId")
      set(value) {
        _builder.setMlsId(value)
      }
    public fun clearMlsId() {
      _builder.clearMlsId()
    }
    /**
     * @return Whether the mlsId field is set.
     */
    public fun hasMlsId(): kotlin.Boolean {
      return _builder.hasMlsId()
    }

    public var mlsLogo: com.google.protobuf.StringValue
      @JvmName("getMlsLogo")
      get() = _builder.getMlsLogo()
      @JvmName("setMlsLogo")
      set(value) {
        _builder.setMlsLogo(value)
      }
    public fun clearMlsLogo() {
      _builder.clearMlsLogo()
    }
    /**
     * @return Whether the mlsLogo field is set.
     */
    public fun hasMlsLogo(): kotlin.Boolean {
      return _builder.hasMlsLogo()
    }

    public var mlsName: com.google.protobuf.StringValue
      @JvmName("getMlsName")
      get() = _builder.getMlsName()
      @JvmName("setMlsName")
      set(value) {
        _builder.setMlsName(value)
      }
    public fun clearMlsName() {
      _builder.clearMlsName()
    }
    /**
     * @return Whether the mlsName field is set.
     */
    public fun hasMlsName(): kotlin.Boolean {
      return _builder.hasMlsName()
    }

    /**
     * The access level sits in an Int32Value, so level 0 and "not given" differ only through
     * hasMlsLogoAccessLevel.
     */
    public var mlsLogoAccessLevel: com.google.protobuf.Int32Value
      @JvmName("getMlsLogoAccessLevel")
      get() = _builder.getMlsLogoAccessLevel()
      @JvmName("setMlsLogoAccessLevel")
      set(value) {
        _builder.setMlsLogoAccessLevel(value)
      }
    public fun clearMlsLogoAccessLevel() {
      _builder.clearMlsLogoAccessLevel()
    }
    /**
     * @return Whether the mlsLogoAccessLevel field is set.
     */
    public fun hasMlsLogoAccessLevel(): kotlin.Boolean {
      return _builder.hasMlsLogoAccessLevel()
    }

    /**
     * Kotlin would by default name the getter of a property starting with "is" after the property
     * itself and drop the prefix from the setter, giving setCommercialPaid. The explicit JvmName
     * values keep both JVM accessors as getIsCommercialPaid and setIsCommercialPaid.
     */
    public var isCommercialPaid: com.google.protobuf.BoolValue
      @JvmName("getIsCommercialPaid")
      get() = _builder.getIsCommercialPaid()
      @JvmName("setIsCommercialPaid")
      set(value) {
        _builder.setIsCommercialPaid(value)
      }
    public fun clearIsCommercialPaid() {
      _builder.clearIsCommercialPaid()
    }
    /**
     * @return Whether the isCommercialPaid field is set.
     */
    public fun hasIsCommercialPaid(): kotlin.Boolean {
      return _builder.hasIsCommercialPaid()
    }

    public var feedOriginalSource: com.google.protobuf.StringValue
      @JvmName("getFeedOriginalSource")
      get() = _builder.getFeedOriginalSource()
      @JvmName("setFeedOriginalSource")
      set(value) {
        _builder.setFeedOriginalSource(value)
      }
    public fun clearFeedOriginalSource() {
      _builder.clearFeedOriginalSource()
    }
    /**
     * @return Whether the feedOriginalSource field is set.
     */
    public fun hasFeedOriginalSource(): kotlin.Boolean {
      return _builder.hasFeedOriginalSource()
    }

    public var mlsAgentEmail: com.google.protobuf.StringValue
      @JvmName("getMlsAgentEmail")
      get() = _builder.getMlsAgentEmail()
      @JvmName("setMlsAgentEmail")
      set(value) {
        _builder.setMlsAgentEmail(value)
      }
    public fun clearMlsAgentEmail() {
      _builder.clearMlsAgentEmail()
    }
    /**
     * @return Whether the mlsAgentEmail field is set.
     */
    public fun hasMlsAgentEmail(): kotlin.Boolean {
      return _builder.hasMlsAgentEmail()
    }

    public var desktopPhone: com.google.protobuf.StringValue
      @JvmName("getDesktopPhone")
      get() = _builder.getDesktopPhone()
      @JvmName("setDesktopPhone")
      set(value) {
        _builder.setDesktopPhone(value)
      }
    public fun clearDesktopPhone() {
      _builder.clearDesktopPhone()
    }
    /**
     * @return Whether the desktopPhone field is set.
     */
    public fun hasDesktopPhone(): kotlin.Boolean {
      return _builder.hasDesktopPhone()
    }

    public var mobileWebPhone: com.google.protobuf.StringValue
      @JvmName("getMobileWebPhone")
      get() = _builder.getMobileWebPhone()
      @JvmName("setMobileWebPhone")
      set(value) {
        _builder.setMobileWebPhone(value)
      }
    public fun clearMobileWebPhone() {
      _builder.clearMobileWebPhone()
    }
    /**
     * @return Whether the mobileWebPhone field is set.
     */
    public fun hasMobileWebPhone(): kotlin.Boolean {
      return _builder.hasMobileWebPhone()
    }

    public var mobileAppPhone: com.google.protobuf.StringValue
      @JvmName("getMobileAppPhone")
      get() = _builder.getMobileAppPhone()
      @JvmName("setMobileAppPhone")
      set(value) {
        _builder.setMobileAppPhone(value)
      }
    public fun clearMobileAppPhone() {
      _builder.clearMobileAppPhone()
    }
    /**
     * @return Whether the mobileAppPhone field is set.
     */
    public fun hasMobileAppPhone(): kotlin.Boolean {
      return _builder.hasMobileAppPhone()
    }

    /**
     * Nested message field: the setter stores the given RentalTourProviderInfo as a whole, and
     * clearing it makes the getter return that type's default instance.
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

     /**
      * Each read builds a fresh DslList around the builder's current keyFacts list. The second
      * type argument, KeyFactsProxy, only tags the list so that the add, plusAssign, set and clear
      * extensions below bind to this field and not to units. These extensions are members of Dsl,
      * so they can only be called inside a DSL block.
      */
     public val keyFacts: com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getKeyFactsList()
      )
    /**
     * @param value The keyFacts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addKeyFacts")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.add(value: redfin.search.protos.KeyFact) {
      // The DslList receiver itself is not used; it only selects this overload. The value is
      // appended to the builder's list after the existing entries, and duplicates are kept.
      _builder.addKeyFacts(value)
    }
    /**
     * @param value The keyFacts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignKeyFacts")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.plusAssign(value: redfin.search.protos.KeyFact) {
      // keyFacts += fact resolves to this operator, which delegates to add above. The suppression
      // covers Kotlin's warning about inlining a function that takes no lambda parameters.
      add(value)
    }
    /**
     * @param values The keyFacts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllKeyFacts")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.KeyFact>) {
      // Appends the values in iteration order after the current entries; an empty iterable leaves
      // the list as it was.
      _builder.addAllKeyFacts(values)
    }
    /**
     * @param values The keyFacts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllKeyFacts")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.KeyFact>) {
      // Kotlin picks this overload over the single-value one when the right-hand side is an
      // Iterable. Example: keyFacts += listOf(a, b) appends a, then b.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The keyFacts to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setKeyFacts")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.set(index: kotlin.Int, value: redfin.search.protos.KeyFact) {
      // keyFacts[i] = fact replaces one entry in place. i must lie in 0 until the current size;
      // otherwise the builder's list throws IndexOutOfBoundsException. Example: with two entries,
      // index 1 replaces the last one and index 2 fails.
      _builder.setKeyFacts(index, value)
    }
    /**
     * Removes all keyFacts from the builder. Both list clear extensions take only a DslList
     * receiver, which erases to the same JVM signature, so the distinct JvmName values are what
     * let them exist side by side.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearKeyFacts")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.clear() {
      _builder.clearKeyFacts()
    }

    public var feedSource: com.google.protobuf.StringValue
      @JvmName("getFeedSource")
      get() = _builder.getFeedSource()
      @JvmName("setFeedSource")
      set(value) {
        _builder.setFeedSource(value)
      }
    public fun clearFeedSource() {
      _builder.clearFeedSource()
    }
    /**
     * @return Whether the feedSource field is set.
     */
    public fun hasFeedSource(): kotlin.Boolean {
      return _builder.hasFeedSource()
    }

     /**
      * Same view pattern as keyFacts, but the element type is this package's Unit message, written
      * fully qualified because the name clashes with kotlin.Unit. That clash is also why the block
      * types further down spell out kotlin.Unit.
      */
     public val units: com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUnitsList()
      )
    /**
     * @param value The units to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUnits")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.add(value: redfin.search.protos.Unit) {
      // Appends one Unit message to the builder's units list; order of calls is order of entries.
      _builder.addUnits(value)
    }
    /**
     * @param value The units to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUnits")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.plusAssign(value: redfin.search.protos.Unit) {
      add(value)
    }
    /**
     * @param values The units to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUnits")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.Unit>) {
      // Appends every element of values to the builder's units list in iteration order.
      _builder.addAllUnits(values)
    }
    /**
     * @param values The units to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUnits")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.Unit>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The units to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUnits")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.set(index: kotlin.Int, value: redfin.search.protos.Unit) {
      // Replaces the units entry at index, which must be below the current units count, or the
      // builder's list throws IndexOutOfBoundsException.
      _builder.setUnits(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUnits")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.clear() {
      // Empties units in the builder; the keyFacts list is untouched.
      _builder.clearUnits()
    }

    public var feedExternalId: com.google.protobuf.StringValue
      @JvmName("getFeedExternalId")
      get() = _builder.getFeedExternalId()
      @JvmName("setFeedExternalId")
      set(value) {
        _builder.setFeedExternalId(value)
      }
    public fun clearFeedExternalId() {
      _builder.clearFeedExternalId()
    }
    /**
     * @return Whether the feedExternalId field is set.
     */
    public fun hasFeedExternalId(): kotlin.Boolean {
      return _builder.hasFeedExternalId()
    }

    /**
     * Another BoolValue flag: an explicit false here is stored as present, unlike a cleared field.
     */
    public var leadRequiresMoveInDate: com.google.protobuf.BoolValue
      @JvmName("getLeadRequiresMoveInDate")
      get() = _builder.getLeadRequiresMoveInDate()
      @JvmName("setLeadRequiresMoveInDate")
      set(value) {
        _builder.setLeadRequiresMoveInDate(value)
      }
    public fun clearLeadRequiresMoveInDate() {
      _builder.clearLeadRequiresMoveInDate()
    }
    /**
     * @return Whether the leadRequiresMoveInDate field is set.
     */
    public fun hasLeadRequiresMoveInDate(): kotlin.Boolean {
      return _builder.hasLeadRequiresMoveInDate()
    }

    public var paidPhone: com.google.protobuf.StringValue
      @JvmName("getPaidPhone")
      get() = _builder.getPaidPhone()
      @JvmName("setPaidPhone")
      set(value) {
        _builder.setPaidPhone(value)
      }
    public fun clearPaidPhone() {
      _builder.clearPaidPhone()
    }
    /**
     * @return Whether the paidPhone field is set.
     */
    public fun hasPaidPhone(): kotlin.Boolean {
      return _builder.hasPaidPhone()
    }

    /**
     * JvmName keeps the Java-visible names getIsTotalPrice and setIsTotalPrice rather than
     * Kotlin's defaults for an is-prefixed property; the same applies to isInTotalPriceState
     * below.
     */
    public var isTotalPrice: com.google.protobuf.BoolValue
      @JvmName("getIsTotalPrice")
      get() = _builder.getIsTotalPrice()
      @JvmName("setIsTotalPrice")
      set(value) {
        _builder.setIsTotalPrice(value)
      }
    public fun clearIsTotalPrice() {
      _builder.clearIsTotalPrice()
    }
    /**
     * @return Whether the isTotalPrice field is set.
     */
    public fun hasIsTotalPrice(): kotlin.Boolean {
      return _builder.hasIsTotalPrice()
    }

    public var isInTotalPriceState: com.google.protobuf.BoolValue
      @JvmName("getIsInTotalPriceState")
      get() = _builder.getIsInTotalPriceState()
      @JvmName("setIsInTotalPriceState")
      set(value) {
        _builder.setIsInTotalPriceState(value)
      }
    public fun clearIsInTotalPriceState() {
      _builder.clearIsInTotalPriceState()
    }
    /**
     * @return Whether the isInTotalPriceState field is set.
     */
    public fun hasIsInTotalPriceState(): kotlin.Boolean {
      return _builder.hasIsInTotalPriceState()
    }

    /**
     * Int64Value holds a 64-bit id, so values above Int.MAX_VALUE (2147483647) fit; its inner
     * value reads as Long in Kotlin.
     */
    public var buildingId: com.google.protobuf.Int64Value
      @JvmName("getBuildingId")
      get() = _builder.getBuildingId()
      @JvmName("setBuildingId")
      set(value) {
        _builder.setBuildingId(value)
      }
    public fun clearBuildingId() {
      _builder.clearBuildingId()
    }
    /**
     * @return Whether the buildingId field is set.
     */
    public fun hasBuildingId(): kotlin.Boolean {
      return _builder.hasBuildingId()
    }

    public var buildingName: com.google.protobuf.StringValue
      @JvmName("getBuildingName")
      get() = _builder.getBuildingName()
      @JvmName("setBuildingName")
      set(value) {
        _builder.setBuildingName(value)
      }
    public fun clearBuildingName() {
      _builder.clearBuildingName()
    }
    /**
     * @return Whether the buildingName field is set.
     */
    public fun hasBuildingName(): kotlin.Boolean {
      return _builder.hasBuildingName()
    }

    /**
     * This flag and the three that follow (isSeniorLiving, isStudent, isMilitary) are each set,
     * cleared and checked on their own. Nothing in this class makes them mutually exclusive.
     */
    public var isIncomeRestricted: com.google.protobuf.BoolValue
      @JvmName("getIsIncomeRestricted")
      get() = _builder.getIsIncomeRestricted()
      @JvmName("setIsIncomeRestricted")
      set(value) {
        _builder.setIsIncomeRestricted(value)
      }
    public fun clearIsIncomeRestricted() {
      _builder.clearIsIncomeRestricted()
    }
    /**
     * @return Whether the isIncomeRestricted field is set.
     */
    public fun hasIsIncomeRestricted(): kotlin.Boolean {
      return _builder.hasIsIncomeRestricted()
    }

    public var isSeniorLiving: com.google.protobuf.BoolValue
      @JvmName("getIsSeniorLiving")
      get() = _builder.getIsSeniorLiving()
      @JvmName("setIsSeniorLiving")
      set(value) {
        _builder.setIsSeniorLiving(value)
      }
    public fun clearIsSeniorLiving() {
      _builder.clearIsSeniorLiving()
    }
    /**
     * @return Whether the isSeniorLiving field is set.
     */
    public fun hasIsSeniorLiving(): kotlin.Boolean {
      return _builder.hasIsSeniorLiving()
    }

    public var isStudent: com.google.protobuf.BoolValue
      @JvmName("getIsStudent")
      get() = _builder.getIsStudent()
      @JvmName("setIsStudent")
      set(value) {
        _builder.setIsStudent(value)
      }
    public fun clearIsStudent() {
      _builder.clearIsStudent()
    }
    /**
     * @return Whether the isStudent field is set.
     */
    public fun hasIsStudent(): kotlin.Boolean {
      return _builder.hasIsStudent()
    }

    public var isMilitary: com.google.protobuf.BoolValue
      @JvmName("getIsMilitary")
      get() = _builder.getIsMilitary()
      @JvmName("setIsMilitary")
      set(value) {
        _builder.setIsMilitary(value)
      }
    public fun clearIsMilitary() {
      _builder.clearIsMilitary()
    }
    /**
     * @return Whether the isMilitary field is set.
     */
    public fun hasIsMilitary(): kotlin.Boolean {
      return _builder.hasIsMilitary()
    }
    /**
     * Has a private constructor and no factory, so it is never instantiated; it serves only as a
     * type tag in DslList<KeyFact, KeyFactsProxy>.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class KeyFactsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Type tag for the units list, with the same private constructor as KeyFactsProxy.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class UnitsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Builds a message from scratch: a new empty builder is wrapped, block runs against it, and _build
 * returns the result. Example: rentalExtension { units += u } yields a message whose units list
 * contains just u. JvmName sets the JVM name of this top-level function.
 */
@kotlin.jvm.JvmName("_initializerentalExtension")
inline fun rentalExtension(block: RentalExtensionKt.Dsl.() -> kotlin.Unit): RentalExtension =
  RentalExtensionKt.Dsl._create(RentalExtension.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder(), so every field of this message is carried over and block changes only
 * what it touches. The receiver message itself is not modified, since protobuf messages are
 * immutable and the copy is built from a separate builder.
 */
inline fun RentalExtension.copy(block: RentalExtensionKt.Dsl.() -> kotlin.Unit): RentalExtension =
  RentalExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The receiver is RentalExtensionOrBuilder, so this works on a built message and on a builder
 * alike. It returns null when hasRentalId() is false, instead of the default StringValue the plain
 * getter would return. There are no OrNull accessors for the enum fields status and
 * rentalDetailsPageType or for the repeated keyFacts and units.
 */
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.rentalIdOrNull: StringValue?
  get() = if (hasRentalId()) getRentalId() else null
/**
 * Example: for a message built without assigning bedRange, bedRange returns a default Int32Range,
 * while this returns null.
 */
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.bedRangeOrNull: Int32Range?
  get() = if (hasBedRange()) getBedRange() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.bathRangeOrNull: DoubleRange?
  get() = if (hasBathRange()) getBathRange() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.sqftRangeOrNull: Int32Range?
  get() = if (hasSqftRange()) getSqftRange() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.rentPriceRangeOrNull: Int32Range?
  get() = if (hasRentPriceRange()) getRentPriceRange() else null
/**
 * Separates an unset lastUpdated (null) from one explicitly set to the epoch, which the plain
 * getter cannot do.
 */
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.lastUpdatedOrNull: Timestamp?
  get() = if (hasLastUpdated()) getLastUpdated() else null
/**
 * Returns the Int32Value wrapper itself, not an Int, so callers unwrap it after the null check.
 */
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.numAvailableUnitsOrNull: Int32Value?
  get() = if (hasNumAvailableUnits()) getNumAvailableUnits() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.propertyNameOrNull: StringValue?
  get() = if (hasPropertyName()) getPropertyName() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.dateAvailableOrNull: Timestamp?
  get() = if (hasDateAvailable()) getDateAvailable() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.rentalPropertyExternalUrlOrNull: StringValue?
  get() = if (hasRentalPropertyExternalUrl()) getRentalPropertyExternalUrl() else null
/**
 * A null result means no score was stored; a wrapper holding 0.0 means a zero score was set.
 */
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.searchRankScoreOrNull: DoubleValue?
  get() = if (hasSearchRankScore()) getSearchRankScore() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.freshnessTimestampOrNull: Timestamp?
  get() = if (hasFreshnessTimestamp()) getFreshnessTimestamp() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.descriptionOrNull: StringValue?
  get() = if (hasDescription()) getDescription() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.revenuePerLeadOrNull: DoubleValue?
  get() = if (hasRevenuePerLead()) getRevenuePerLead() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.feedSourceInternalIdOrNull: StringValue?
  get() = if (hasFeedSourceInternalId()) getFeedSourceInternalId() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.rentalHeroShotUrlOrNull: StringValue?
  get() = if (hasRentalHeroShotUrl()) getRentalHeroShotUrl() else null
/**
 * Null means unset; otherwise the BoolValue carries the actual true or false.
 */
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.homecardAttributionOrNull: BoolValue?
  get() = if (hasHomecardAttribution()) getHomecardAttribution() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mlsIdOrNull: StringValue?
  get() = if (hasMlsId()) getMlsId() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mlsLogoOrNull: StringValue?
  get() = if (hasMlsLogo()) getMlsLogo() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mlsNameOrNull: StringValue?
  get() = if (hasMlsName()) getMlsName() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mlsLogoAccessLevelOrNull: Int32Value?
  get() = if (hasMlsLogoAccessLevel()) getMlsLogoAccessLevel() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isCommercialPaidOrNull: BoolValue?
  get() = if (hasIsCommercialPaid()) getIsCommercialPaid() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.feedOriginalSourceOrNull: StringValue?
  get() = if (hasFeedOriginalSource()) getFeedOriginalSource() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mlsAgentEmailOrNull: StringValue?
  get() = if (hasMlsAgentEmail()) getMlsAgentEmail() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.desktopPhoneOrNull: StringValue?
  get() = if (hasDesktopPhone()) getDesktopPhone() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mobileWebPhoneOrNull: StringValue?
  get() = if (hasMobileWebPhone()) getMobileWebPhone() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mobileAppPhoneOrNull: StringValue?
  get() = if (hasMobileAppPhone()) getMobileAppPhone() else null
/**
 * For the nested message this avoids reading a default RentalTourProviderInfo as if it held real
 * data.
 */
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.rentalTourProviderInfoOrNull: RentalTourProviderInfo?
  get() = if (hasRentalTourProviderInfo()) getRentalTourProviderInfo() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.feedSourceOrNull: StringValue?
  get() = if (hasFeedSource()) getFeedSource() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.feedExternalIdOrNull: StringValue?
  get() = if (hasFeedExternalId()) getFeedExternalId() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.leadRequiresMoveInDateOrNull: BoolValue?
  get() = if (hasLeadRequiresMoveInDate()) getLeadRequiresMoveInDate() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.paidPhoneOrNull: StringValue?
  get() = if (hasPaidPhone()) getPaidPhone() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isTotalPriceOrNull: BoolValue?
  get() = if (hasIsTotalPrice()) getIsTotalPrice() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isInTotalPriceStateOrNull: BoolValue?
  get() = if (hasIsInTotalPriceState()) getIsInTotalPriceState() else null
/**
 * Returns the Int64Value wrapper or null; the unwrapped id is a Long.
 */
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.buildingIdOrNull: Int64Value?
  get() = if (hasBuildingId()) getBuildingId() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.buildingNameOrNull: StringValue?
  get() = if (hasBuildingName()) getBuildingName() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isIncomeRestrictedOrNull: BoolValue?
  get() = if (hasIsIncomeRestricted()) getIsIncomeRestricted() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isSeniorLivingOrNull: BoolValue?
  get() = if (hasIsSeniorLiving()) getIsSeniorLiving() else null
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isStudentOrNull: BoolValue?
  get() = if (hasIsStudent()) getIsStudent() else null
/**
 * Same pattern as the other BoolValue accessors: null when unset, otherwise the stored wrapper,
 * whose inner flag may be false.
 */
@get:kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isMilitaryOrNull: BoolValue?
  get() = if (hasIsMilitary()) getIsMilitary() else null
