package redfin.search.protos

import com.google.protobuf.BoolValue
import com.google.protobuf.DoubleValue
import com.google.protobuf.Int32Value
import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue
import com.google.protobuf.Timestamp

/**
 * Kotlin callers write rentalExtension { ... }, while the JVM method carries the underscored name
 * instead. Every call starts from a fresh builder, so any field the block leaves alone is unset on
 * the result and its has-check returns false.
 */
@kotlin.jvm.JvmName("_initializerentalExtension")
inline fun rentalExtension(block: RentalExtensionKt.Dsl.() -> Unit): RentalExtension =
  RentalExtensionKt.Dsl._create(RentalExtension.newBuilder()).apply { block() }._build()

/**
 * Protobuf type `redfin.search.protos.RentalExtension`
 */
@com.google.protobuf.kotlin.ProtoDslMarker
object RentalExtensionKt {
  /**
   * Protobuf type `redfin.search.protos.RentalExtension`
   */
  class Dsl private constructor(
    private val _builder: RentalExtension.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to wrap a builder. Every property
     * below reads and writes that builder directly and keeps no state of its own.
     */
    companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory once they are
       * inlined into callers in other modules. JvmSynthetic keeps it out of reach of Java sources.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RentalExtension.Builder): Dsl = Dsl(builder)
    }

    /**
     * This runs once, after the caller's block has finished, so every assignment made inside the
     * block is present in the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RentalExtension = _builder.build()

    /**
     * `.google.protobuf.StringValue rental_id;`
     */
    var rentalId: StringValue
      /**
       * This getter never returns null. When rental_id is unset it returns the StringValue default
       * instance, so only hasRentalId() or rentalIdOrNull can tell an unset field from a set one
       * that holds the default value.
       */
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      /**
       * The property type is non-null, so clearRentalId() is the only way to unset the field.
       * Assigning the default instance still marks the field as set.
       */
      @JvmName("setRentalId")
      set(value) {
        _builder.setRentalId(value)
      }
    /**
     * `.google.protobuf.StringValue rental_id;`
     */
    fun clearRentalId() {
      // After clearing, hasRentalId() returns false and the getter falls back to the default
      // instance.
      _builder.clearRentalId()
    }
    /**
     * `.google.protobuf.StringValue rental_id;`
     * @return Whether the rentalId field is set.
     */
    fun hasRentalId(): Boolean {
      return _builder.hasRentalId()
    }

    /**
     * `.redfin.search.protos.Int32Range bed_range;`
     */
    var bedRange: Int32Range
      /**
       * Int32Range is a message, and this getter returns an immutable value. Changing a single
       * bound means building a new Int32Range and assigning the whole range here.
       */
      @JvmName("getBedRange")
      get() = _builder.getBedRange()
      @JvmName("setBedRange")
      set(value) {
        _builder.setBedRange(value)
      }
    /**
     * `.redfin.search.protos.Int32Range bed_range;`
     */
    fun clearBedRange() {
      _builder.clearBedRange()
    }
    /**
     * `.redfin.search.protos.Int32Range bed_range;`
     * @return Whether the bedRange field is set.
     */
    fun hasBedRange(): Boolean {
      return _builder.hasBedRange()
    }

    /**
     * `.redfin.search.protos.DoubleRange bath_range;`
     */
    var bathRange: DoubleRange
      @JvmName("getBathRange")
      get() = _builder.getBathRange()
      @JvmName("setBathRange")
      set(value) {
        _builder.setBathRange(value)
      }
    /**
     * `.redfin.search.protos.DoubleRange bath_range;`
     */
    fun clearBathRange() {
      _builder.clearBathRange()
    }
    /**
     * `.redfin.search.protos.DoubleRange bath_range;`
     * @return Whether the bathRange field is set.
     */
    fun hasBathRange(): Boolean {
      return _builder.hasBathRange()
    }

    /**
     * `.redfin.search.protos.Int32Range sqft_range;`
     */
    var sqftRange: Int32Range
      @JvmName("getSqftRange")
      get() = _builder.getSqftRange()
      @JvmName("setSqftRange")
      set(value) {
        _builder.setSqftRange(value)
      }
    /**
     * `.redfin.search.protos.Int32Range sqft_range;`
     */
    fun clearSqftRange() {
      _builder.clearSqftRange()
    }
    /**
     * `.redfin.search.protos.Int32Range sqft_range;`
     * @return Whether the sqftRange field is set.
     */
    fun hasSqftRange(): Boolean {
      return _builder.hasSqftRange()
    }

    /**
     * `.redfin.search.protos.Int32Range rent_price_range;`
     */
    var rentPriceRange: Int32Range
      @JvmName("getRentPriceRange")
      get() = _builder.getRentPriceRange()
      @JvmName("setRentPriceRange")
      set(value) {
        _builder.setRentPriceRange(value)
      }
    /**
     * `.redfin.search.protos.Int32Range rent_price_range;`
     */
    fun clearRentPriceRange() {
      _builder.clearRentPriceRange()
    }
    /**
     * `.redfin.search.protos.Int32Range rent_price_range;`
     * @return Whether the rentPriceRange field is set.
     */
    fun hasRentPriceRange(): Boolean {
      return _builder.hasRentPriceRange()
    }

    /**
     * `.google.protobuf.Timestamp last_updated;`
     */
    var lastUpdated: Timestamp
      /**
       * When last_updated is unset this returns a Timestamp with seconds 0 and nanos 0, which is
       * the Unix epoch. Check hasLastUpdated() before treating the value as a real time.
       */
      @JvmName("getLastUpdated")
      get() = _builder.getLastUpdated()
      @JvmName("setLastUpdated")
      set(value) {
        _builder.setLastUpdated(value)
      }
    /**
     * `.google.protobuf.Timestamp last_updated;`
     */
    fun clearLastUpdated() {
      _builder.clearLastUpdated()
    }
    /**
     * `.google.protobuf.Timestamp last_updated;`
     * @return Whether the lastUpdated field is set.
     */
    fun hasLastUpdated(): Boolean {
      return _builder.hasLastUpdated()
    }

    /**
     * `.google.protobuf.Int32Value num_available_units;`
     */
    var numAvailableUnits: Int32Value
      /**
       * The Int32Value wrapper keeps presence. Once num_available_units is set to 0,
       * hasNumAvailableUnits() is true and numAvailableUnitsOrNull is non-null with value 0. When
       * the field is unset, hasNumAvailableUnits() is false and numAvailableUnitsOrNull is null.
       * This getter yields a wrapper whose value is 0 in both cases, so it cannot tell them apart.
       */
      @JvmName("getNumAvailableUnits")
      get() = _builder.getNumAvailableUnits()
      @JvmName("setNumAvailableUnits")
      set(value) {
        _builder.setNumAvailableUnits(value)
      }
    /**
     * `.google.protobuf.Int32Value num_available_units;`
     */
    fun clearNumAvailableUnits() {
      _builder.clearNumAvailableUnits()
    }
    /**
     * `.google.protobuf.Int32Value num_available_units;`
     * @return Whether the numAvailableUnits field is set.
     */
    fun hasNumAvailableUnits(): Boolean {
      return _builder.hasNumAvailableUnits()
    }

    /**
     * `.google.protobuf.StringValue property_name;`
     */
    var propertyName: StringValue
      @JvmName("getPropertyName")
      get() = _builder.getPropertyName()
      @JvmName("setPropertyName")
      set(value) {
        _builder.setPropertyName(value)
      }
    /**
     * `.google.protobuf.StringValue property_name;`
     */
    fun clearPropertyName() {
      _builder.clearPropertyName()
    }
    /**
     * `.google.protobuf.StringValue property_name;`
     * @return Whether the propertyName field is set.
     */
    fun hasPropertyName(): Boolean {
      return _builder.hasPropertyName()
    }

    /**
     * `.google.protobuf.Timestamp date_available;`
     */
    var dateAvailable: Timestamp
      /**
       * As with lastUpdated, an unset date_available reads as the Unix epoch here and is only told
       * apart by hasDateAvailable().
       */
      @JvmName("getDateAvailable")
      get() = _builder.getDateAvailable()
      @JvmName("setDateAvailable")
      set(value) {
        _builder.setDateAvailable(value)
      }
    /**
     * `.google.protobuf.Timestamp date_available;`
     */
    fun clearDateAvailable() {
      _builder.clearDateAvailable()
    }
    /**
     * `.google.protobuf.Timestamp date_available;`
     * @return Whether the dateAvailable field is set.
     */
    fun hasDateAvailable(): Boolean {
      return _builder.hasDateAvailable()
    }

    /**
     * `.google.protobuf.StringValue rental_property_external_url;`
     */
    var rentalPropertyExternalUrl: StringValue
      @JvmName("getRentalPropertyExternalUrl")
      get() = _builder.getRentalPropertyExternalUrl()
      @JvmName("setRentalPropertyExternalUrl")
      set(value) {
        _builder.setRentalPropertyExternalUrl(value)
      }
    /**
     * `.google.protobuf.StringValue rental_property_external_url;`
     */
    fun clearRentalPropertyExternalUrl() {
      _builder.clearRentalPropertyExternalUrl()
    }
    /**
     * `.google.protobuf.StringValue rental_property_external_url;`
     * @return Whether the rentalPropertyExternalUrl field is set.
     */
    fun hasRentalPropertyExternalUrl(): Boolean {
      return _builder.hasRentalPropertyExternalUrl()
    }

    /**
     * `.google.protobuf.DoubleValue search_rank_score;`
     */
    var searchRankScore: DoubleValue
      /**
       * When search_rank_score is unset this returns a DoubleValue whose value is 0.0, the same as
       * an explicit score of 0.0. hasSearchRankScore() separates the two.
       */
      @JvmName("getSearchRankScore")
      get() = _builder.getSearchRankScore()
      @JvmName("setSearchRankScore")
      set(value) {
        _builder.setSearchRankScore(value)
      }
    /**
     * `.google.protobuf.DoubleValue search_rank_score;`
     */
    fun clearSearchRankScore() {
      _builder.clearSearchRankScore()
    }
    /**
     * `.google.protobuf.DoubleValue search_rank_score;`
     * @return Whether the searchRankScore field is set.
     */
    fun hasSearchRankScore(): Boolean {
      return _builder.hasSearchRankScore()
    }

    /**
     * `.google.protobuf.Timestamp freshness_timestamp;`
     */
    var freshnessTimestamp: Timestamp
      /**
       * An unset freshness_timestamp reads as seconds 0 and nanos 0; hasFreshnessTimestamp()
       * separates it from an explicit epoch value.
       */
      @JvmName("getFreshnessTimestamp")
      get() = _builder.getFreshnessTimestamp()
      @JvmName("setFreshnessTimestamp")
      set(value) {
        _builder.setFreshnessTimestamp(value)
      }
    /**
     * `.google.protobuf.Timestamp freshness_timestamp;`
     */
    fun clearFreshnessTimestamp() {
      _builder.clearFreshnessTimestamp()
    }
    /**
     * `.google.protobuf.Timestamp freshness_timestamp;`
     * @return Whether the freshnessTimestamp field is set.
     */
    fun hasFreshnessTimestamp(): Boolean {
      return _builder.hasFreshnessTimestamp()
    }

    /**
     * `.google.protobuf.StringValue description;`
     */
    var description: StringValue
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * `.google.protobuf.StringValue description;`
     */
    fun clearDescription() {
      _builder.clearDescription()
    }
    /**
     * `.google.protobuf.StringValue description;`
     * @return Whether the description field is set.
     */
    fun hasDescription(): Boolean {
      return _builder.hasDescription()
    }

    /**
     * `.google.protobuf.DoubleValue revenue_per_lead;`
     */
    var revenuePerLead: DoubleValue
      /**
       * An unset revenue_per_lead and one set to 0.0 both read as value 0.0 here;
       * hasRevenuePerLead() or revenuePerLeadOrNull tells them apart.
       */
      @JvmName("getRevenuePerLead")
      get() = _builder.getRevenuePerLead()
      @JvmName("setRevenuePerLead")
      set(value) {
        _builder.setRevenuePerLead(value)
      }
    /**
     * `.google.protobuf.DoubleValue revenue_per_lead;`
     */
    fun clearRevenuePerLead() {
      _builder.clearRevenuePerLead()
    }
    /**
     * `.google.protobuf.DoubleValue revenue_per_lead;`
     * @return Whether the revenuePerLead field is set.
     */
    fun hasRevenuePerLead(): Boolean {
      return _builder.hasRevenuePerLead()
    }

    /**
     * `.google.protobuf.StringValue feed_source_internal_id;`
     */
    var feedSourceInternalId: StringValue
      @JvmName("getFeedSourceInternalId")
      get() = _builder.getFeedSourceInternalId()
      @JvmName("setFeedSourceInternalId")
      set(value) {
        _builder.setFeedSourceInternalId(value)
      }
    /**
     * `.google.protobuf.StringValue feed_source_internal_id;`
     */
    fun clearFeedSourceInternalId() {
      _builder.clearFeedSourceInternalId()
    }
    /**
     * `.google.protobuf.StringValue feed_source_internal_id;`
     * @return Whether the feedSourceInternalId field is set.
     */
    fun hasFeedSourceInternalId(): Boolean {
      return _builder.hasFeedSourceInternalId()
    }

    /**
     * `.google.protobuf.StringValue rental_hero_shot_url;`
     */
    var rentalHeroShotUrl: StringValue
      @JvmName("getRentalHeroShotUrl")
      get() = _builder.getRentalHeroShotUrl()
      @JvmName("setRentalHeroShotUrl")
      set(value) {
        _builder.setRentalHeroShotUrl(value)
      }
    /**
     * `.google.protobuf.StringValue rental_hero_shot_url;`
     */
    fun clearRentalHeroShotUrl() {
      _builder.clearRentalHeroShotUrl()
    }
    /**
     * `.google.protobuf.StringValue rental_hero_shot_url;`
     * @return Whether the rentalHeroShotUrl field is set.
     */
    fun hasRentalHeroShotUrl(): Boolean {
      return _builder.hasRentalHeroShotUrl()
    }

    /**
     * `.google.protobuf.BoolValue homecard_attribution;`
     */
    var homecardAttribution: BoolValue
      /**
       * An unset homecard_attribution and one set to false both read as value false through this
       * getter; hasHomecardAttribution() tells them apart.
       */
      @JvmName("getHomecardAttribution")
      get() = _builder.getHomecardAttribution()
      @JvmName("setHomecardAttribution")
      set(value) {
        _builder.setHomecardAttribution(value)
      }
    /**
     * `.google.protobuf.BoolValue homecard_attribution;`
     */
    fun clearHomecardAttribution() {
      _builder.clearHomecardAttribution()
    }
    /**
     * `.google.protobuf.BoolValue homecard_attribution;`
     * @return Whether the homecardAttribution field is set.
     */
    fun hasHomecardAttribution(): Boolean {
      return _builder.hasHomecardAttribution()
    }

    /**
     * `.google.protobuf.StringValue mls_id;`
     */
    var mlsId: StringValue
      @JvmName("getMlsId")
      get() = _builder.getMlsId()
      @JvmName("setMlsId")
      set(value) {
        _builder.setMlsId(value)
      }
    /**
     * `.google.protobuf.StringValue mls_id;`
     */
    fun clearMlsId() {
      _builder.clearMlsId()
    }
    /**
     * `.google.protobuf.StringValue mls_id;`
     * @return Whether the mlsId field is set.
     */
    fun hasMlsId(): Boolean {
      return _builder.hasMlsId()
    }

    /**
     * `.google.protobuf.StringValue mls_logo;`
     */
    var mlsLogo: StringValue
      @JvmName("getMlsLogo")
      get() = _builder.getMlsLogo()
      @JvmName("setMlsLogo")
      set(value) {
        _builder.setMlsLogo(value)
      }
    /**
     * `.google.protobuf.StringValue mls_logo;`
     */
    fun clearMlsLogo() {
      _builder.clearMlsLogo()
    }
    /**
     * `.google.protobuf.StringValue mls_logo;`
     * @return Whether the mlsLogo field is set.
     */
    fun hasMlsLogo(): Boolean {
      return _builder.hasMlsLogo()
    }

    /**
     * `.google.protobuf.StringValue mls_name;`
     */
    var mlsName: StringValue
      @JvmName("getMlsName")
      get() = _builder.getMlsName()
      @JvmName("setMlsName")
      set(value) {
        _builder.setMlsName(value)
      }
    /**
     * `.google.protobuf.StringValue mls_name;`
     */
    fun clearMlsName() {
      _builder.clearMlsName()
    }
    /**
     * `.google.protobuf.StringValue mls_name;`
     * @return Whether the mlsName field is set.
     */
    fun hasMlsName(): Boolean {
      return _builder.hasMlsName()
    }

    /**
     * `.google.protobuf.Int32Value mls_logo_access_level;`
     */
    var mlsLogoAccessLevel: Int32Value
      @JvmName("getMlsLogoAccessLevel")
      get() = _builder.getMlsLogoAccessLevel()
      @JvmName("setMlsLogoAccessLevel")
      set(value) {
        _builder.setMlsLogoAccessLevel(value)
      }
    /**
     * `.google.protobuf.Int32Value mls_logo_access_level;`
     */
    fun clearMlsLogoAccessLevel() {
      _builder.clearMlsLogoAccessLevel()
    }
    /**
     * `.google.protobuf.Int32Value mls_logo_access_level;`
     * @return Whether the mlsLogoAccessLevel field is set.
     */
    fun hasMlsLogoAccessLevel(): Boolean {
      return _builder.hasMlsLogoAccessLevel()
    }

    /**
     * `.google.protobuf.BoolValue is_commercial_paid;`
     */
    var isCommercialPaid: BoolValue
      /**
       * The JvmName pins the JVM accessors to getIsCommercialPaid and setIsCommercialPaid, which
       * match the builder's own method names. Without it, Kotlin would compile a property whose
       * name starts with "is" to isCommercialPaid and setCommercialPaid on the JVM, and Java
       * callers would see different names.
       */
      @JvmName("getIsCommercialPaid")
      get() = _builder.getIsCommercialPaid()
      @JvmName("setIsCommercialPaid")
      set(value) {
        _builder.setIsCommercialPaid(value)
      }
    /**
     * `.google.protobuf.BoolValue is_commercial_paid;`
     */
    fun clearIsCommercialPaid() {
      _builder.clearIsCommercialPaid()
    }
    /**
     * `.google.protobuf.BoolValue is_commercial_paid;`
     * @return Whether the isCommercialPaid field is set.
     */
    fun hasIsCommercialPaid(): Boolean {
      return _builder.hasIsCommercialPaid()
    }

    /**
     * `.google.protobuf.StringValue feed_original_source;`
     */
    var feedOriginalSource: StringValue
      @JvmName("getFeedOriginalSource")
      get() = _builder.getFeedOriginalSource()
      @JvmName("setFeedOriginalSource")
      set(value) {
        _builder.setFeedOriginalSource(value)
      }
    /**
     * `.google.protobuf.StringValue feed_original_source;`
     */
    fun clearFeedOriginalSource() {
      _builder.clearFeedOriginalSource()
    }
    /**
     * `.google.protobuf.StringValue feed_original_source;`
     * @return Whether the feedOriginalSource field is set.
     */
    fun hasFeedOriginalSource(): Boolean {
      return _builder.hasFeedOriginalSource()
    }

    /**
     * `.google.protobuf.StringValue mls_agent_email;`
     */
    var mlsAgentEmail: StringValue
      @JvmName("getMlsAgentEmail")
      get() = _builder.getMlsAgentEmail()
      @JvmName("setMlsAgentEmail")
      set(value) {
        _builder.setMlsAgentEmail(value)
      }
    /**
     * `.google.protobuf.StringValue mls_agent_email;`
     */
    fun clearMlsAgentEmail() {
      _builder.clearMlsAgentEmail()
    }
    /**
     * `.google.protobuf.StringValue mls_agent_email;`
     * @return Whether the mlsAgentEmail field is set.
     */
    fun hasMlsAgentEmail(): Boolean {
      return _builder.hasMlsAgentEmail()
    }

    /**
     * `.google.protobuf.StringValue desktop_phone;`
     */
    var desktopPhone: StringValue
      @JvmName("getDesktopPhone")
      get() = _builder.getDesktopPhone()
      @JvmName("setDesktopPhone")
      set(value) {
        _builder.setDesktopPhone(value)
      }
    /**
     * `.google.protobuf.StringValue desktop_phone;`
     */
    fun clearDesktopPhone() {
      _builder.clearDesktopPhone()
    }
    /**
     * `.google.protobuf.StringValue desktop_phone;`
     * @return Whether the desktopPhone field is set.
     */
    fun hasDesktopPhone(): Boolean {
      return _builder.hasDesktopPhone()
    }

    /**
     * `.google.protobuf.StringValue mobile_web_phone;`
     */
    var mobileWebPhone: StringValue
      @JvmName("getMobileWebPhone")
      get() = _builder.getMobileWebPhone()
      @JvmName("setMobileWebPhone")
      set(value) {
        _builder.setMobileWebPhone(value)
      }
    /**
     * `.google.protobuf.StringValue mobile_web_phone;`
     */
    fun clearMobileWebPhone() {
      _builder.clearMobileWebPhone()
    }
    /**
     * `.google.protobuf.StringValue mobile_web_phone;`
     * @return Whether the mobileWebPhone field is set.
     */
    fun hasMobileWebPhone(): Boolean {
      return _builder.hasMobileWebPhone()
    }

    /**
     * `.google.protobuf.StringValue mobile_app_phone;`
     */
    var mobileAppPhone: StringValue
      @JvmName("getMobileAppPhone")
      get() = _builder.getMobileAppPhone()
      @JvmName("setMobileAppPhone")
      set(value) {
        _builder.setMobileAppPhone(value)
      }
    /**
     * `.google.protobuf.StringValue mobile_app_phone;`
     */
    fun clearMobileAppPhone() {
      _builder.clearMobileAppPhone()
    }
    /**
     * `.google.protobuf.StringValue mobile_app_phone;`
     * @return Whether the mobileAppPhone field is set.
     */
    fun hasMobileAppPhone(): Boolean {
      return _builder.hasMobileAppPhone()
    }

    /**
     * `.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info;`
     */
    var rentalTourProviderInfo: RentalTourProviderInfo
      /**
       * RentalTourProviderInfo is a message, so this returns an immutable value. Updating one of
       * its fields means assigning a rebuilt instance here.
       */
      @JvmName("getRentalTourProviderInfo")
      get() = _builder.getRentalTourProviderInfo()
      @JvmName("setRentalTourProviderInfo")
      set(value) {
        _builder.setRentalTourProviderInfo(value)
      }
    /**
     * `.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info;`
     */
    fun clearRentalTourProviderInfo() {
      _builder.clearRentalTourProviderInfo()
    }
    /**
     * `.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info;`
     * @return Whether the rentalTourProviderInfo field is set.
     */
    fun hasRentalTourProviderInfo(): Boolean {
      return _builder.hasRentalTourProviderInfo()
    }

    /**
     * `.google.protobuf.StringValue feed_source;`
     */
    var feedSource: StringValue
      @JvmName("getFeedSource")
      get() = _builder.getFeedSource()
      @JvmName("setFeedSource")
      set(value) {
        _builder.setFeedSource(value)
      }
    /**
     * `.google.protobuf.StringValue feed_source;`
     */
    fun clearFeedSource() {
      _builder.clearFeedSource()
    }
    /**
     * `.google.protobuf.StringValue feed_source;`
     * @return Whether the feedSource field is set.
     */
    fun hasFeedSource(): Boolean {
      return _builder.hasFeedSource()
    }

    /**
     * `.google.protobuf.StringValue feed_external_id;`
     */
    var feedExternalId: StringValue
      @JvmName("getFeedExternalId")
      get() = _builder.getFeedExternalId()
      @JvmName("setFeedExternalId")
      set(value) {
        _builder.setFeedExternalId(value)
      }
    /**
     * `.google.protobuf.StringValue feed_external_id;`
     */
    fun clearFeedExternalId() {
      _builder.clearFeedExternalId()
    }
    /**
     * `.google.protobuf.StringValue feed_external_id;`
     * @return Whether the feedExternalId field is set.
     */
    fun hasFeedExternalId(): Boolean {
      return _builder.hasFeedExternalId()
    }

    /**
     * `.google.protobuf.BoolValue lead_requires_move_in_date;`
     */
    var leadRequiresMoveInDate: BoolValue
      /**
       * An unset lead_requires_move_in_date reads as value false, the same as an explicit false,
       * so check hasLeadRequiresMoveInDate() when absence matters.
       */
      @JvmName("getLeadRequiresMoveInDate")
      get() = _builder.getLeadRequiresMoveInDate()
      @JvmName("setLeadRequiresMoveInDate")
      set(value) {
        _builder.setLeadRequiresMoveInDate(value)
      }
    /**
     * `.google.protobuf.BoolValue lead_requires_move_in_date;`
     */
    fun clearLeadRequiresMoveInDate() {
      _builder.clearLeadRequiresMoveInDate()
    }
    /**
     * `.google.protobuf.BoolValue lead_requires_move_in_date;`
     * @return Whether the leadRequiresMoveInDate field is set.
     */
    fun hasLeadRequiresMoveInDate(): Boolean {
      return _builder.hasLeadRequiresMoveInDate()
    }

    /**
     * `.google.protobuf.StringValue paid_phone;`
     */
    var paidPhone: StringValue
      @JvmName("getPaidPhone")
      get() = _builder.getPaidPhone()
      @JvmName("setPaidPhone")
      set(value) {
        _builder.setPaidPhone(value)
      }
    /**
     * `.google.protobuf.StringValue paid_phone;`
     */
    fun clearPaidPhone() {
      _builder.clearPaidPhone()
    }
    /**
     * `.google.protobuf.StringValue paid_phone;`
     * @return Whether the paidPhone field is set.
     */
    fun hasPaidPhone(): Boolean {
      return _builder.hasPaidPhone()
    }

    /**
     * `.google.protobuf.BoolValue is_total_price;`
     */
    var isTotalPrice: BoolValue
      /**
       * The same naming rule as isCommercialPaid applies here, so the JVM accessors stay
       * getIsTotalPrice and setIsTotalPrice.
       */
      @JvmName("getIsTotalPrice")
      get() = _builder.getIsTotalPrice()
      @JvmName("setIsTotalPrice")
      set(value) {
        _builder.setIsTotalPrice(value)
      }
    /**
     * `.google.protobuf.BoolValue is_total_price;`
     */
    fun clearIsTotalPrice() {
      _builder.clearIsTotalPrice()
    }
    /**
     * `.google.protobuf.BoolValue is_total_price;`
     * @return Whether the isTotalPrice field is set.
     */
    fun hasIsTotalPrice(): Boolean {
      return _builder.hasIsTotalPrice()
    }

    /**
     * `.google.protobuf.BoolValue is_in_total_price_state;`
     */
    var isInTotalPriceState: BoolValue
      /**
       * The JvmName keeps the JVM accessors at getIsInTotalPriceState and setIsInTotalPriceState
       * rather than the default names Kotlin gives an "is" property.
       */
      @JvmName("getIsInTotalPriceState")
      get() = _builder.getIsInTotalPriceState()
      @JvmName("setIsInTotalPriceState")
      set(value) {
        _builder.setIsInTotalPriceState(value)
      }
    /**
     * `.google.protobuf.BoolValue is_in_total_price_state;`
     */
    fun clearIsInTotalPriceState() {
      _builder.clearIsInTotalPriceState()
    }
    /**
     * `.google.protobuf.BoolValue is_in_total_price_state;`
     * @return Whether the isInTotalPriceState field is set.
     */
    fun hasIsInTotalPriceState(): Boolean {
      return _builder.hasIsInTotalPriceState()
    }

    /**
     * `.google.protobuf.Int64Value building_id;`
     */
    var buildingId: Int64Value
      /**
       * An unset building_id and one set to 0 both read as value 0 here; hasBuildingId() or
       * buildingIdOrNull tells them apart.
       */
      @JvmName("getBuildingId")
      get() = _builder.getBuildingId()
      @JvmName("setBuildingId")
      set(value) {
        _builder.setBuildingId(value)
      }
    /**
     * `.google.protobuf.Int64Value building_id;`
     */
    fun clearBuildingId() {
      _builder.clearBuildingId()
    }
    /**
     * `.google.protobuf.Int64Value building_id;`
     * @return Whether the buildingId field is set.
     */
    fun hasBuildingId(): Boolean {
      return _builder.hasBuildingId()
    }

    /**
     * `.google.protobuf.StringValue building_name;`
     */
    var buildingName: StringValue
      @JvmName("getBuildingName")
      get() = _builder.getBuildingName()
      @JvmName("setBuildingName")
      set(value) {
        _builder.setBuildingName(value)
      }
    /**
     * `.google.protobuf.StringValue building_name;`
     */
    fun clearBuildingName() {
      _builder.clearBuildingName()
    }
    /**
     * `.google.protobuf.StringValue building_name;`
     * @return Whether the buildingName field is set.
     */
    fun hasBuildingName(): Boolean {
      return _builder.hasBuildingName()
    }

    /**
     * `.google.protobuf.BoolValue is_income_restricted;`
     */
    var isIncomeRestricted: BoolValue
      /**
       * The JvmName keeps the JVM accessors at getIsIncomeRestricted and setIsIncomeRestricted,
       * matching the builder.
       */
      @JvmName("getIsIncomeRestricted")
      get() = _builder.getIsIncomeRestricted()
      @JvmName("setIsIncomeRestricted")
      set(value) {
        _builder.setIsIncomeRestricted(value)
      }
    /**
     * `.google.protobuf.BoolValue is_income_restricted;`
     */
    fun clearIsIncomeRestricted() {
      _builder.clearIsIncomeRestricted()
    }
    /**
     * `.google.protobuf.BoolValue is_income_restricted;`
     * @return Whether the isIncomeRestricted field is set.
     */
    fun hasIsIncomeRestricted(): Boolean {
      return _builder.hasIsIncomeRestricted()
    }

    /**
     * `.google.protobuf.BoolValue is_senior_living;`
     */
    var isSeniorLiving: BoolValue
      /**
       * The JvmName keeps the JVM accessors at getIsSeniorLiving and setIsSeniorLiving, matching
       * the builder.
       */
      @JvmName("getIsSeniorLiving")
      get() = _builder.getIsSeniorLiving()
      @JvmName("setIsSeniorLiving")
      set(value) {
        _builder.setIsSeniorLiving(value)
      }
    /**
     * `.google.protobuf.BoolValue is_senior_living;`
     */
    fun clearIsSeniorLiving() {
      _builder.clearIsSeniorLiving()
    }
    /**
     * `.google.protobuf.BoolValue is_senior_living;`
     * @return Whether the isSeniorLiving field is set.
     */
    fun hasIsSeniorLiving(): Boolean {
      return _builder.hasIsSeniorLiving()
    }

    /**
     * `.google.protobuf.BoolValue is_student;`
     */
    var isStudent: BoolValue
      /**
       * The JvmName keeps the JVM accessors at getIsStudent and setIsStudent, matching the
       * builder.
       */
      @JvmName("getIsStudent")
      get() = _builder.getIsStudent()
      @JvmName("setIsStudent")
      set(value) {
        _builder.setIsStudent(value)
      }
    /**
     * `.google.protobuf.BoolValue is_student;`
     */
    fun clearIsStudent() {
      _builder.clearIsStudent()
    }
    /**
     * `.google.protobuf.BoolValue is_student;`
     * @return Whether the isStudent field is set.
     */
    fun hasIsStudent(): Boolean {
      return _builder.hasIsStudent()
    }

    /**
     * `.google.protobuf.BoolValue is_military;`
     */
    var isMilitary: BoolValue
      /**
       * The JvmName keeps the JVM accessors at getIsMilitary and setIsMilitary, matching the
       * builder.
       */
      @JvmName("getIsMilitary")
      get() = _builder.getIsMilitary()
      @JvmName("setIsMilitary")
      set(value) {
        _builder.setIsMilitary(value)
      }
    /**
     * `.google.protobuf.BoolValue is_military;`
     */
    fun clearIsMilitary() {
      _builder.clearIsMilitary()
    }
    /**
     * `.google.protobuf.BoolValue is_military;`
     * @return Whether the isMilitary field is set.
     */
    fun hasIsMilitary(): Boolean {
      return _builder.hasIsMilitary()
    }
  }
}

/**
 * The copy starts from toBuilder() of the receiver, so every field already set keeps its value
 * unless the block assigns or clears it. The receiver is not modified and a new message is
 * returned. For example, x.copy { clearMlsId() } equals x in every field except that hasMlsId() is
 * false.
 */
inline fun RentalExtension.copy(block: RentalExtensionKt.Dsl.() -> Unit): RentalExtension =
  RentalExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * This returns null only when rental_id is unset; a set field holding the default StringValue
 * comes back non-null. It works on both a built message and a builder, since both implement
 * RentalExtensionOrBuilder. JvmSynthetic hides it from Java, which calls hasRentalId() and
 * getRentalId() directly.
 */
@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.rentalIdOrNull: StringValue?
  get() = if (hasRentalId()) getRentalId() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.bedRangeOrNull: Int32Range?
  get() = if (hasBedRange()) getBedRange() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.bathRangeOrNull: DoubleRange?
  get() = if (hasBathRange()) getBathRange() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.sqftRangeOrNull: Int32Range?
  get() = if (hasSqftRange()) getSqftRange() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.rentPriceRangeOrNull: Int32Range?
  get() = if (hasRentPriceRange()) getRentPriceRange() else null

/**
 * This gives null rather than the zero Timestamp when last_updated is unset, so an absent update
 * time cannot be mistaken for the Unix epoch.
 */
@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.lastUpdatedOrNull: Timestamp?
  get() = if (hasLastUpdated()) getLastUpdated() else null

/**
 * This is the only read that separates an explicit count of 0 from an absent count: the former
 * gives a non-null wrapper, the latter gives null.
 */
@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.numAvailableUnitsOrNull: Int32Value?
  get() = if (hasNumAvailableUnits()) getNumAvailableUnits() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.propertyNameOrNull: StringValue?
  get() = if (hasPropertyName()) getPropertyName() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.dateAvailableOrNull: Timestamp?
  get() = if (hasDateAvailable()) getDateAvailable() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.rentalPropertyExternalUrlOrNull: StringValue?
  get() = if (hasRentalPropertyExternalUrl()) getRentalPropertyExternalUrl() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.searchRankScoreOrNull: DoubleValue?
  get() = if (hasSearchRankScore()) getSearchRankScore() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.freshnessTimestampOrNull: Timestamp?
  get() = if (hasFreshnessTimestamp()) getFreshnessTimestamp() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.descriptionOrNull: StringValue?
  get() = if (hasDescription()) getDescription() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.revenuePerLeadOrNull: DoubleValue?
  get() = if (hasRevenuePerLead()) getRevenuePerLead() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.feedSourceInternalIdOrNull: StringValue?
  get() = if (hasFeedSourceInternalId()) getFeedSourceInternalId() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.rentalHeroShotUrlOrNull: StringValue?
  get() = if (hasRentalHeroShotUrl()) getRentalHeroShotUrl() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.homecardAttributionOrNull: BoolValue?
  get() = if (hasHomecardAttribution()) getHomecardAttribution() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mlsIdOrNull: StringValue?
  get() = if (hasMlsId()) getMlsId() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mlsLogoOrNull: StringValue?
  get() = if (hasMlsLogo()) getMlsLogo() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mlsNameOrNull: StringValue?
  get() = if (hasMlsName()) getMlsName() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mlsLogoAccessLevelOrNull: Int32Value?
  get() = if (hasMlsLogoAccessLevel()) getMlsLogoAccessLevel() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isCommercialPaidOrNull: BoolValue?
  get() = if (hasIsCommercialPaid()) getIsCommercialPaid() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.feedOriginalSourceOrNull: StringValue?
  get() = if (hasFeedOriginalSource()) getFeedOriginalSource() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mlsAgentEmailOrNull: StringValue?
  get() = if (hasMlsAgentEmail()) getMlsAgentEmail() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.desktopPhoneOrNull: StringValue?
  get() = if (hasDesktopPhone()) getDesktopPhone() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mobileWebPhoneOrNull: StringValue?
  get() = if (hasMobileWebPhone()) getMobileWebPhone() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.mobileAppPhoneOrNull: StringValue?
  get() = if (hasMobileAppPhone()) getMobileAppPhone() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.rentalTourProviderInfoOrNull: RentalTourProviderInfo?
  get() = if (hasRentalTourProviderInfo()) getRentalTourProviderInfo() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.feedSourceOrNull: StringValue?
  get() = if (hasFeedSource()) getFeedSource() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.feedExternalIdOrNull: StringValue?
  get() = if (hasFeedExternalId()) getFeedExternalId() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.leadRequiresMoveInDateOrNull: BoolValue?
  get() = if (hasLeadRequiresMoveInDate()) getLeadRequiresMoveInDate() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.paidPhoneOrNull: StringValue?
  get() = if (hasPaidPhone()) getPaidPhone() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isTotalPriceOrNull: BoolValue?
  get() = if (hasIsTotalPrice()) getIsTotalPrice() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isInTotalPriceStateOrNull: BoolValue?
  get() = if (hasIsInTotalPriceState()) getIsInTotalPriceState() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.buildingIdOrNull: Int64Value?
  get() = if (hasBuildingId()) getBuildingId() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.buildingNameOrNull: StringValue?
  get() = if (hasBuildingName()) getBuildingName() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isIncomeRestrictedOrNull: BoolValue?
  get() = if (hasIsIncomeRestricted()) getIsIncomeRestricted() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isSeniorLivingOrNull: BoolValue?
  get() = if (hasIsSeniorLiving()) getIsSeniorLiving() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isStudentOrNull: BoolValue?
  get() = if (hasIsStudent()) getIsStudent() else null

@kotlin.jvm.JvmSynthetic
inline val RentalExtensionOrBuilder.isMilitaryOrNull: BoolValue?
  get() = if (hasIsMilitary()) getIsMilitary() else null
