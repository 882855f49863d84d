package redfin.search.protos

/**
 * This is only a namespace for the HomeData Kotlin DSL and holds no state of its own.
 */
public object HomeDataKt {
  /**
   * Kotlin's DslMarker rule applies here. Inside a nested DSL block, members of this outer Dsl
   * cannot be called through the implicit receiver; an explicit labeled this is required. This
   * stops a nested block from silently setting fields on the outer HomeData.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HomeData.Builder
  ) {
    public companion object {
      /**
       * This is the only way to obtain a Dsl, since the constructor is private. PublishedApi lets
       * public inline builder functions call this internal member, and JvmSynthetic keeps it out
       * of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HomeData.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from whatever the wrapped builder holds right now, including any fields it carried
     * before this Dsl wrapped it. Calling this again after more changes yields a new message.
     * Messages built earlier do not change, because built protobuf messages are immutable.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HomeData = _builder.build()

    /**
     * <pre>
     * Unique identifier for the property.
     * </pre>
     *
     * <code>int64 property_id = 1;</code>
     */
    public var propertyId: kotlin.Long
      /**
       * This is a plain int64 with no presence. An unset propertyId reads as 0, and there is no
       * hasPropertyId(), so an id of 0 and "never set" cannot be told apart.
       */
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        // Writes straight to the wrapped builder; the Dsl keeps no copy of its own. The builder
        // therefore always reflects the latest assignment.
        _builder.setPropertyId(value)
      }
    /**
     * <pre>
     * Unique identifier for the property.
     * </pre>
     *
     * <code>int64 property_id = 1;</code>
     */
    public fun clearPropertyId() {
      // Resets to 0, the same value an unset field reads as. It is not a way to mark the id as
      // missing.
      _builder.clearPropertyId()
    }

    /**
     * <pre>
     * Part of the MLS Listing Data. Identifier of a listing.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value listing_id = 32 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field listingId is deprecated",
    )
    /**
     * Only reads and writes through this property raise the deprecation warning. clearListingId()
     * and hasListingId() carry no Deprecated annotation, so calls to them compile silently.
     */
    public var listingId: com.google.protobuf.Int64Value
      @JvmName("getListingId")
      get() = _builder.getListingId()
      @JvmName("setListingId")
      set(value) {
        // The value is a wrapper, so assigning Int64Value.of(0) marks the field as present with 0.
        // That differs from clearListingId(), which leaves it absent, although both read back 0
        // through .value.
        _builder.setListingId(value)
      }
    /**
     * <pre>
     * Part of the MLS Listing Data. Identifier of a listing.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value listing_id = 32 [deprecated = true];</code>
     */
    public fun clearListingId() {
      _builder.clearListingId()
    }
    /**
     * <pre>
     * Part of the MLS Listing Data. Identifier of a listing.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value listing_id = 32 [deprecated = true];</code>
     * @return Whether the listingId field is set.
     */
    public fun hasListingId(): kotlin.Boolean {
      // Returns true after any assignment, even of a wrapper holding 0. Returns false again after
      // clearListingId().
      return _builder.hasListingId()
    }

    /**
     * <pre>
     * Part of the MLS Listing Data - legacy field, use DataSourceField level
     * </pre>
     *
     * <code>.redfin.search.protos.DisplayLevel listing_display_level = 271 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field listingDisplayLevel is deprecated",
    )
    /**
     * This field has a clear method but no has method. An unset level and the default level
     * therefore read back identically, and clearing it is the same as assigning the default.
     */
    public var listingDisplayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getListingDisplayLevel")
      get() = _builder.getListingDisplayLevel()
      @JvmName("setListingDisplayLevel")
      set(value) {
        _builder.setListingDisplayLevel(value)
      }
    /**
     * <pre>
     * Part of the MLS Listing Data - legacy field, use DataSourceField level
     * </pre>
     *
     * <code>.redfin.search.protos.DisplayLevel listing_display_level = 271 [deprecated = true];</code>
     */
    public fun clearListingDisplayLevel() {
      _builder.clearListingDisplayLevel()
    }

    /**
     * <pre>
     * Part of the MLS Listing Data. Multiple Listing Service (MLS) identifier.
     * </pre>
     *
     * <code>string mls_id = 33 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field mlsId is deprecated",
    )
    /**
     * This is a plain string with no presence. Unset and the default read back the same, and there
     * is no hasMlsId().
     */
    public var mlsId: kotlin.String
      @JvmName("getMlsId")
      get() = _builder.getMlsId()
      @JvmName("setMlsId")
      set(value) {
        _builder.setMlsId(value)
      }
    /**
     * <pre>
     * Part of the MLS Listing Data. Multiple Listing Service (MLS) identifier.
     * </pre>
     *
     * <code>string mls_id = 33 [deprecated = true];</code>
     */
    public fun clearMlsId() {
      _builder.clearMlsId()
    }

    /**
     * <pre>
     * Relative url of the property.
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public var url: kotlin.String
      /**
       * The string is stored exactly as given. Nothing here checks that it is relative or well
       * formed.
       */
      @JvmName("getUrl")
      get() = _builder.getUrl()
      @JvmName("setUrl")
      set(value) {
        _builder.setUrl(value)
      }
    /**
     * <pre>
     * Relative url of the property.
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public fun clearUrl() {
      _builder.clearUrl()
    }

    /**
     * <pre>
     * The data source identifier.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value data_source_id = 22;</code>
     */
    public var dataSourceId: com.google.protobuf.Int64Value
      /**
       * When unset, the getter returns the default Int64Value, whose value is 0. Use
       * hasDataSourceId() to tell absence apart from an id of 0.
       */
      @JvmName("getDataSourceId")
      get() = _builder.getDataSourceId()
      @JvmName("setDataSourceId")
      set(value) {
        _builder.setDataSourceId(value)
      }
    /**
     * <pre>
     * The data source identifier.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value data_source_id = 22;</code>
     */
    public fun clearDataSourceId() {
      _builder.clearDataSourceId()
    }
    /**
     * <pre>
     * The data source identifier.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value data_source_id = 22;</code>
     * @return Whether the dataSourceId field is set.
     */
    public fun hasDataSourceId(): kotlin.Boolean {
      return _builder.hasDataSourceId()
    }

    /**
     * <pre>
     * marketId is the ipm_system_id of the market
     * </pre>
     *
     * <code>.google.protobuf.Int64Value market_id = 47 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field marketId is deprecated",
    )
    public var marketId: com.google.protobuf.Int64Value
      @JvmName("getMarketId")
      get() = _builder.getMarketId()
      @JvmName("setMarketId")
      set(value) {
        _builder.setMarketId(value)
      }
    /**
     * <pre>
     * marketId is the ipm_system_id of the market
     * </pre>
     *
     * <code>.google.protobuf.Int64Value market_id = 47 [deprecated = true];</code>
     */
    public fun clearMarketId() {
      _builder.clearMarketId()
    }
    /**
     * <pre>
     * marketId is the ipm_system_id of the market
     * </pre>
     *
     * <code>.google.protobuf.Int64Value market_id = 47 [deprecated = true];</code>
     * @return Whether the marketId field is set.
     */
    public fun hasMarketId(): kotlin.Boolean {
      return _builder.hasMarketId()
    }

    /**
     * <pre>
     * business_market_id is the ID of the business market
     * </pre>
     *
     * <code>.google.protobuf.Int64Value business_market_id = 209;</code>
     */
    public var businessMarketId: com.google.protobuf.Int64Value
      /**
       * Follows the same wrapper rule as dataSourceId. An unset value reads back as 0, so check
       * hasBusinessMarketId() before trusting it.
       */
      @JvmName("getBusinessMarketId")
      get() = _builder.getBusinessMarketId()
      @JvmName("setBusinessMarketId")
      set(value) {
        _builder.setBusinessMarketId(value)
      }
    /**
     * <pre>
     * business_market_id is the ID of the business market
     * </pre>
     *
     * <code>.google.protobuf.Int64Value business_market_id = 209;</code>
     */
    public fun clearBusinessMarketId() {
      _builder.clearBusinessMarketId()
    }
    /**
     * <pre>
     * business_market_id is the ID of the business market
     * </pre>
     *
     * <code>.google.protobuf.Int64Value business_market_id = 209;</code>
     * @return Whether the businessMarketId field is set.
     */
    public fun hasBusinessMarketId(): kotlin.Boolean {
      return _builder.hasBusinessMarketId()
    }

    /**
     * <pre>
     * Part of the MLS Listing Data - the status of the listing while it is processed by the MLS system.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value mls_status_id = 36 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field mlsStatusId is deprecated",
    )
    public var mlsStatusId: com.google.protobuf.Int64Value
      @JvmName("getMlsStatusId")
      get() = _builder.getMlsStatusId()
      @JvmName("setMlsStatusId")
      set(value) {
        _builder.setMlsStatusId(value)
      }
    /**
     * <pre>
     * Part of the MLS Listing Data - the status of the listing while it is processed by the MLS system.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value mls_status_id = 36 [deprecated = true];</code>
     */
    public fun clearMlsStatusId() {
      _builder.clearMlsStatusId()
    }
    /**
     * <pre>
     * Part of the MLS Listing Data - the status of the listing while it is processed by the MLS system.
     * </pre>
     *
     * <code>.google.protobuf.Int64Value mls_status_id = 36 [deprecated = true];</code>
     * @return Whether the mlsStatusId field is set.
     */
    public fun hasMlsStatusId(): kotlin.Boolean {
      return _builder.hasMlsStatusId()
    }

    /**
     * <pre>
     * Part of the MLS Listing Data - "Designed to allow our data systems to create more
     * complex relationships between our services (i.e. cobroke, search,
     * autoalerts, stingray) and markets in order to apply different logic to data
     * feeds based on market and other external factors (i.e. do not allow x to
     * access y)."
     * </pre>
     *
     * <code>.google.protobuf.Int64Value service_policy_id = 46 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field servicePolicyId is deprecated",
    )
    public var servicePolicyId: com.google.protobuf.Int64Value
      @JvmName("getServicePolicyId")
      get() = _builder.getServicePolicyId()
      @JvmName("setServicePolicyId")
      set(value) {
        _builder.setServicePolicyId(value)
      }
    /**
     * <pre>
     * Part of the MLS Listing Data - "Designed to allow our data systems to create more
     * complex relationships between our services (i.e. cobroke, search,
     * autoalerts, stingray) and markets in order to apply different logic to data
     * feeds based on market and other external factors (i.e. do not allow x to
     * access y)."
     * </pre>
     *
     * <code>.google.protobuf.Int64Value service_policy_id = 46 [deprecated = true];</code>
     */
    public fun clearServicePolicyId() {
      _builder.clearServicePolicyId()
    }
    /**
     * <pre>
     * Part of the MLS Listing Data - "Designed to allow our data systems to create more
     * complex relationships between our services (i.e. cobroke, search,
     * autoalerts, stingray) and markets in order to apply different logic to data
     * feeds based on market and other external factors (i.e. do not allow x to
     * access y)."
     * </pre>
     *
     * <code>.google.protobuf.Int64Value service_policy_id = 46 [deprecated = true];</code>
     * @return Whether the servicePolicyId field is set.
     */
    public fun hasServicePolicyId(): kotlin.Boolean {
      return _builder.hasServicePolicyId()
    }

    /**
     * <pre>
     * contains all the listing metadata based on the data source
     * </pre>
     *
     * <code>.redfin.search.protos.ListingMetadata listing_metadata = 210;</code>
     */
    public var listingMetadata: redfin.search.protos.ListingMetadata
      /**
       * Never returns null; when unset it returns the default ListingMetadata instance. The
       * returned message is immutable, so to change one nested field, build a modified copy and
       * assign it back.
       */
      @JvmName("getListingMetadata")
      get() = _builder.getListingMetadata()
      @JvmName("setListingMetadata")
      set(value) {
        // Replaces the whole nested message. Fields of the previous listingMetadata are not merged
        // into the new one.
        _builder.setListingMetadata(value)
      }
    /**
     * <pre>
     * contains all the listing metadata based on the data source
     * </pre>
     *
     * <code>.redfin.search.protos.ListingMetadata listing_metadata = 210;</code>
     */
    public fun clearListingMetadata() {
      _builder.clearListingMetadata()
    }
    /**
     * <pre>
     * contains all the listing metadata based on the data source
     * </pre>
     *
     * <code>.redfin.search.protos.ListingMetadata listing_metadata = 210;</code>
     * @return Whether the listingMetadata field is set.
     */
    public fun hasListingMetadata(): kotlin.Boolean {
      // Prefer this check over comparing listingMetadata with a default instance. An explicitly
      // assigned empty message still reports true here.
      return _builder.hasListingMetadata()
    }

    /**
     * <code>.redfin.search.protos.PropertyType property_type = 3;</code>
     */
    public var propertyType: redfin.search.protos.PropertyType
      /**
       * As with listingDisplayLevel, there is no has method. Code that reads propertyType cannot
       * tell "not set" from the default type.
       */
      @JvmName("getPropertyType")
      get() = _builder.getPropertyType()
      @JvmName("setPropertyType")
      set(value) {
        _builder.setPropertyType(value)
      }
    /**
     * <code>.redfin.search.protos.PropertyType property_type = 3;</code>
     */
    public fun clearPropertyType() {
      _builder.clearPropertyType()
    }

    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value beds = 49 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field beds is deprecated",
    )
    public var beds: com.google.protobuf.Int32Value
      @JvmName("getBeds")
      get() = _builder.getBeds()
      @JvmName("setBeds")
      set(value) {
        _builder.setBeds(value)
      }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value beds = 49 [deprecated = true];</code>
     */
    public fun clearBeds() {
      _builder.clearBeds()
    }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value beds = 49 [deprecated = true];</code>
     * @return Whether the beds field is set.
     */
    public fun hasBeds(): kotlin.Boolean {
      return _builder.hasBeds()
    }

    /**
     * <pre>
     * Part of the pub fact table. Deprecated in favor of `BathroomInfo`.
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue baths = 5 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field baths is deprecated",
    )
    /**
     * When unset, this reads as a DoubleValue holding 0.0. Only hasBaths() separates a missing
     * value from an explicit zero.
     */
    public var baths: com.google.protobuf.DoubleValue
      @JvmName("getBaths")
      get() = _builder.getBaths()
      @JvmName("setBaths")
      set(value) {
        _builder.setBaths(value)
      }
    /**
     * <pre>
     * Part of the pub fact table. Deprecated in favor of `BathroomInfo`.
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue baths = 5 [deprecated = true];</code>
     */
    public fun clearBaths() {
      _builder.clearBaths()
    }
    /**
     * <pre>
     * Part of the pub fact table. Deprecated in favor of `BathroomInfo`.
     * </pre>
     *
     * <code>.google.protobuf.DoubleValue baths = 5 [deprecated = true];</code>
     * @return Whether the baths field is set.
     */
    public fun hasBaths(): kotlin.Boolean {
      return _builder.hasBaths()
    }

    /**
     * <code>.redfin.search.protos.HomePrice price_info = 6 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field priceInfo is deprecated",
    )
    public var priceInfo: redfin.search.protos.HomePrice
      @JvmName("getPriceInfo")
      get() = _builder.getPriceInfo()
      @JvmName("setPriceInfo")
      set(value) {
        _builder.setPriceInfo(value)
      }
    /**
     * <code>.redfin.search.protos.HomePrice price_info = 6 [deprecated = true];</code>
     */
    public fun clearPriceInfo() {
      _builder.clearPriceInfo()
    }
    /**
     * <code>.redfin.search.protos.HomePrice price_info = 6 [deprecated = true];</code>
     * @return Whether the priceInfo field is set.
     */
    public fun hasPriceInfo(): kotlin.Boolean {
      return _builder.hasPriceInfo()
    }

    /**
     * <pre>
     * Part of the MLS Listing Data.
     * </pre>
     *
     * <code>.redfin.search.protos.HomeSqft sqft_info = 7 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field sqftInfo is deprecated",
    )
    public var sqftInfo: redfin.search.protos.HomeSqft
      @JvmName("getSqftInfo")
      get() = _builder.getSqftInfo()
      @JvmName("setSqftInfo")
      set(value) {
        _builder.setSqftInfo(value)
      }
    /**
     * <pre>
     * Part of the MLS Listing Data.
     * </pre>
     *
     * <code>.redfin.search.protos.HomeSqft sqft_info = 7 [deprecated = true];</code>
     */
    public fun clearSqftInfo() {
      _builder.clearSqftInfo()
    }
    /**
     * <pre>
     * Part of the MLS Listing Data.
     * </pre>
     *
     * <code>.redfin.search.protos.HomeSqft sqft_info = 7 [deprecated = true];</code>
     * @return Whether the sqftInfo field is set.
     */
    public fun hasSqftInfo(): kotlin.Boolean {
      return _builder.hasSqftInfo()
    }

    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.HomePhotos photos_info = 18;</code>
     */
    public var photosInfo: redfin.search.protos.HomePhotos
      @JvmName("getPhotosInfo")
      get() = _builder.getPhotosInfo()
      @JvmName("setPhotosInfo")
      set(value) {
        _builder.setPhotosInfo(value)
      }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.HomePhotos photos_info = 18;</code>
     */
    public fun clearPhotosInfo() {
      _builder.clearPhotosInfo()
    }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.HomePhotos photos_info = 18;</code>
     * @return Whether the photosInfo field is set.
     */
    public fun hasPhotosInfo(): kotlin.Boolean {
      return _builder.hasPhotosInfo()
    }

    /**
     * <pre>
     * Address used to show the home when viewing detailed information.
     * </pre>
     *
     * <code>.redfin.search.protos.HomeAddress address_info = 8 [deprecated = false];</code>
     */
    public var addressInfo: redfin.search.protos.HomeAddress
      @JvmName("getAddressInfo")
      get() = _builder.getAddressInfo()
      @JvmName("setAddressInfo")
      set(value) {
        _builder.setAddressInfo(value)
      }
    /**
     * <pre>
     * Address used to show the home when viewing detailed information.
     * </pre>
     *
     * <code>.redfin.search.protos.HomeAddress address_info = 8 [deprecated = false];</code>
     */
    public fun clearAddressInfo() {
      _builder.clearAddressInfo()
    }
    /**
     * <pre>
     * Address used to show the home when viewing detailed information.
     * </pre>
     *
     * <code>.redfin.search.protos.HomeAddress address_info = 8 [deprecated = false];</code>
     * @return Whether the addressInfo field is set.
     */
    public fun hasAddressInfo(): kotlin.Boolean {
      return _builder.hasAddressInfo()
    }

    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.DaysOnMarket days_on_market = 64 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field daysOnMarket is deprecated",
    )
    public var daysOnMarket: redfin.search.protos.DaysOnMarket
      @JvmName("getDaysOnMarket")
      get() = _builder.getDaysOnMarket()
      @JvmName("setDaysOnMarket")
      set(value) {
        _builder.setDaysOnMarket(value)
      }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.DaysOnMarket days_on_market = 64 [deprecated = true];</code>
     */
    public fun clearDaysOnMarket() {
      _builder.clearDaysOnMarket()
    }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.DaysOnMarket days_on_market = 64 [deprecated = true];</code>
     * @return Whether the daysOnMarket field is set.
     */
    public fun hasDaysOnMarket(): kotlin.Boolean {
      return _builder.hasDaysOnMarket()
    }

    /**
     * <pre>
     * TIMEZONE: represents the IANA time zone name for this home, ex: America/Los_Angeles
     * </pre>
     *
     * <code>string timezone = 161;</code>
     */
    public var timezone: kotlin.String
      /**
       * Any string is accepted and stored as given. Nothing here checks that it is a valid IANA
       * zone name, so bad values only surface wherever the zone is later parsed.
       */
      @JvmName("getTimezone")
      get() = _builder.getTimezone()
      @JvmName("setTimezone")
      set(value) {
        _builder.setTimezone(value)
      }
    /**
     * <pre>
     * TIMEZONE: represents the IANA time zone name for this home, ex: America/Los_Angeles
     * </pre>
     *
     * <code>string timezone = 161;</code>
     */
    public fun clearTimezone() {
      _builder.clearTimezone()
    }

    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.YearBuilt year_built = 17 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field yearBuilt is deprecated",
    )
    public var yearBuilt: redfin.search.protos.YearBuilt
      @JvmName("getYearBuilt")
      get() = _builder.getYearBuilt()
      @JvmName("setYearBuilt")
      set(value) {
        _builder.setYearBuilt(value)
      }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.YearBuilt year_built = 17 [deprecated = true];</code>
     */
    public fun clearYearBuilt() {
      _builder.clearYearBuilt()
    }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.YearBuilt year_built = 17 [deprecated = true];</code>
     * @return Whether the yearBuilt field is set.
     */
    public fun hasYearBuilt(): kotlin.Boolean {
      return _builder.hasYearBuilt()
    }

    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.LotSize lot_size = 19 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field lotSize is deprecated",
    )
    public var lotSize: redfin.search.protos.LotSize
      @JvmName("getLotSize")
      get() = _builder.getLotSize()
      @JvmName("setLotSize")
      set(value) {
        _builder.setLotSize(value)
      }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.LotSize lot_size = 19 [deprecated = true];</code>
     */
    public fun clearLotSize() {
      _builder.clearLotSize()
    }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.LotSize lot_size = 19 [deprecated = true];</code>
     * @return Whether the lotSize field is set.
     */
    public fun hasLotSize(): kotlin.Boolean {
      return _builder.hasLotSize()
    }

    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.HoaDues hoa_dues = 21 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field hoaDues is deprecated",
    )
    public var hoaDues: redfin.search.protos.HoaDues
      @JvmName("getHoaDues")
      get() = _builder.getHoaDues()
      @JvmName("setHoaDues")
      set(value) {
        _builder.setHoaDues(value)
      }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.HoaDues hoa_dues = 21 [deprecated = true];</code>
     */
    public fun clearHoaDues() {
      _builder.clearHoaDues()
    }
    /**
     * <pre>
     * Part of the pub fact table.
     * </pre>
     *
     * <code>.redfin.search.protos.HoaDues hoa_dues = 21 [deprecated = true];</code>
     * @return Whether the hoaDues field is set.
     */
    public fun hasHoaDues(): kotlin.Boolean {
      return _builder.hasHoaDues()
    }

    /**
     * <pre>
     * List of items which classify the open/accepting/etc. state of a property.
     * i.e. "Coming Soon"
     * </pre>
     *
     * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
     */
    public val sashes: com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>
      /**
       * Each read wraps the builder's current sashes list. Changes go through the extension
       * functions below, which write to the builder rather than to the wrapper. JvmSynthetic keeps
       * this property Kotlin-only.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSashesList()
      )
    /**
     * <pre>
     * List of items which classify the open/accepting/etc. state of a property.
     * i.e. "Coming Soon"
     * </pre>
     *
     * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
     * @param value The sashes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSashes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.add(value: redfin.search.protos.Sash) {
      // Appends after any existing sashes. Nothing here checks for duplicates, so adding the same
      // Sash twice stores it twice.
      _builder.addSashes(value)
    }
    /**
     * <pre>
     * List of items which classify the open/accepting/etc. state of a property.
     * i.e. "Coming Soon"
     * </pre>
     *
     * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
     * @param value The sashes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSashes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.plusAssign(value: redfin.search.protos.Sash) {
      // A plain forwarder to add, so sashes += sash and sashes.add(sash) do exactly the same
      // thing. It is inline with nothing worth inlining, hence the suppressed warning.
      add(value)
    }
    /**
     * <pre>
     * List of items which classify the open/accepting/etc. state of a property.
     * i.e. "Coming Soon"
     * </pre>
     *
     * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
     * @param values The sashes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSashes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.Sash>) {
      // Appends in iteration order after the existing elements; it does not replace the list. Call
      // clear() first to replace it. An empty iterable leaves the list unchanged.
      _builder.addAllSashes(values)
    }
    /**
     * <pre>
     * List of items which classify the open/accepting/etc. state of a property.
     * i.e. "Coming Soon"
     * </pre>
     *
     * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
     * @param values The sashes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSashes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.Sash>) {
      // Generics are erased, so the plusAssign(Iterable) extensions for sashes, openHouses and
      // filterKeys all compile to the same JVM signature: a DslList receiver plus an Iterable.
      // Only the distinct JvmName on each keeps them from clashing. The same holds for every
      // addAll and clear extension, so renaming or dropping any of these JvmName values stops the
      // class from compiling.
      addAll(values)
    }
    /**
     * <pre>
     * List of items which classify the open/accepting/etc. state of a property.
     * i.e. "Coming Soon"
     * </pre>
     *
     * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
     * @param index The index to set the value at.
     * @param value The sashes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSashes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.set(index: kotlin.Int, value: redfin.search.protos.Sash) {
      // This replaces an existing element and never grows the list. The index must be in 0 until
      // the current size. For example, on a list holding two sashes, set(2, x) fails with an
      // IndexOutOfBoundsException from the underlying list.
      _builder.setSashes(index, value)
    }
    /**
     * <pre>
     * List of items which classify the open/accepting/etc. state of a property.
     * i.e. "Coming Soon"
     * </pre>
     *
     * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSashes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.clear() {
      // Empties only the sashes list. Every other field on the builder is left untouched.
      _builder.clearSashes()
    }

    /**
     * <pre>
     * contains the hotness information for a listing
     * </pre>
     *
     * <code>.redfin.search.protos.HotnessData hotness_data = 37 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field hotnessData is deprecated",
    )
    public var hotnessData: redfin.search.protos.HotnessData
      @JvmName("getHotnessData")
      get() = _builder.getHotnessData()
      @JvmName("setHotnessData")
      set(value) {
        _builder.setHotnessData(value)
      }
    /**
     * <pre>
     * contains the hotness information for a listing
     * </pre>
     *
     * <code>.redfin.search.protos.HotnessData hotness_data = 37 [deprecated = true];</code>
     */
    public fun clearHotnessData() {
      _builder.clearHotnessData()
    }
    /**
     * <pre>
     * contains the hotness information for a listing
     * </pre>
     *
     * <code>.redfin.search.protos.HotnessData hotness_data = 37 [deprecated = true];</code>
     * @return Whether the hotnessData field is set.
     */
    public fun hasHotnessData(): kotlin.Boolean {
      return _builder.hasHotnessData()
    }

    /**
     * <pre>
     * Used for non-agent brokers only.
     * </pre>
     *
     * <code>.redfin.search.protos.HomeBrokers brokers = 38 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field brokers is deprecated",
    )
    public var brokers: redfin.search.protos.HomeBrokers
      @JvmName("getBrokers")
      get() = _builder.getBrokers()
      @JvmName("setBrokers")
      set(value) {
        _builder.setBrokers(value)
      }
    /**
     * <pre>
     * Used for non-agent brokers only.
     * </pre>
     *
     * <code>.redfin.search.protos.HomeBrokers brokers = 38 [deprecated = true];</code>
     */
    public fun clearBrokers() {
      _builder.clearBrokers()
    }
    /**
     * <pre>
     * Used for non-agent brokers only.
     * </pre>
     *
     * <code>.redfin.search.protos.HomeBrokers brokers = 38 [deprecated = true];</code>
     * @return Whether the brokers field is set.
     */
    public fun hasBrokers(): kotlin.Boolean {
      return _builder.hasBrokers()
    }

    /**
     * <code>.redfin.search.protos.LastSaleData last_sale_data = 50 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field lastSaleData is deprecated",
    )
    public var lastSaleData: redfin.search.protos.LastSaleData
      @JvmName("getLastSaleData")
      get() = _builder.getLastSaleData()
      @JvmName("setLastSaleData")
      set(value) {
        _builder.setLastSaleData(value)
      }
    /**
     * <code>.redfin.search.protos.LastSaleData last_sale_data = 50 [deprecated = true];</code>
     */
    public fun clearLastSaleData() {
      _builder.clearLastSaleData()
    }
    /**
     * <code>.redfin.search.protos.LastSaleData last_sale_data = 50 [deprecated = true];</code>
     * @return Whether the lastSaleData field is set.
     */
    public fun hasLastSaleData(): kotlin.Boolean {
      return _builder.hasLastSaleData()
    }

    /**
     * <pre>
     * Open House Info.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.OpenHouse open_houses = 39 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field openHouses is deprecated",
    )
    /**
     * Only this list property carries Deprecated; the add, set and clear extensions below do not.
     * Since they can only be reached through this property, using them still warns at the property
     * access.
     */
    public val openHouses: com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getOpenHousesList()
      )
    /**
     * <pre>
     * Open House Info.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.OpenHouse open_houses = 39 [deprecated = true];</code>
     * @param value The openHouses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addOpenHouses")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.add(value: redfin.search.protos.OpenHouse) {
      _builder.addOpenHouses(value)
    }
    /**
     * <pre>
     * Open House Info.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.OpenHouse open_houses = 39 [deprecated = true];</code>
     * @param value The openHouses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignOpenHouses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.plusAssign(value: redfin.search.protos.OpenHouse) {
      add(value)
    }
    /**
     * <pre>
     * Open House Info.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.OpenHouse open_houses = 39 [deprecated = true];</code>
     * @param values The openHouses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllOpenHouses")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.OpenHouse>) {
      // Appends after any existing open houses rather than replacing them. Clear first if the new
      // iterable should be the whole list.
      _builder.addAllOpenHouses(values)
    }
    /**
     * <pre>
     * Open House Info.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.OpenHouse open_houses = 39 [deprecated = true];</code>
     * @param values The openHouses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllOpenHouses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.OpenHouse>) {
      addAll(values)
    }
    /**
     * <pre>
     * Open House Info.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.OpenHouse open_houses = 39 [deprecated = true];</code>
     * @param index The index to set the value at.
     * @param value The openHouses to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setOpenHouses")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.set(index: kotlin.Int, value: redfin.search.protos.OpenHouse) {
      // Same rule as the sashes setter: this replaces an existing open house and never extends the
      // list, so the index must be below the current size.
      _builder.setOpenHouses(index, value)
    }
    /**
     * <pre>
     * Open House Info.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.OpenHouse open_houses = 39 [deprecated = true];</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearOpenHouses")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.clear() {
      _builder.clearOpenHouses()
    }

    /**
     * <pre>
     * User personalization.
     * </pre>
     *
     * <code>.redfin.search.protos.Personalization personalization = 43 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field personalization is deprecated",
    )
    public var personalization: redfin.search.protos.Personalization
      @JvmName("getPersonalization")
      get() = _builder.getPersonalization()
      @JvmName("setPersonalization")
      set(value) {
        _builder.setPersonalization(value)
      }
    /**
     * <pre>
     * User personalization.
     * </pre>
     *
     * <code>.redfin.search.protos.Personalization personalization = 43 [deprecated = true];</code>
     */
    public fun clearPersonalization() {
      _builder.clearPersonalization()
    }
    /**
     * <pre>
     * User personalization.
     * </pre>
     *
     * <code>.redfin.search.protos.Personalization personalization = 43 [deprecated = true];</code>
     * @return Whether the personalization field is set.
     */
    public fun hasPersonalization(): kotlin.Boolean {
      return _builder.hasPersonalization()
    }

    /**
     * <pre>
     * Insights
     * </pre>
     *
     * <code>.redfin.search.protos.TourInsight insights = 54 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field insights is deprecated",
    )
    public var insights: redfin.search.protos.TourInsight
      @JvmName("getInsights")
      get() = _builder.getInsights()
      @JvmName("setInsights")
      set(value) {
        _builder.setInsights(value)
      }
    /**
     * <pre>
     * Insights
     * </pre>
     *
     * <code>.redfin.search.protos.TourInsight insights = 54 [deprecated = true];</code>
     */
    public fun clearInsights() {
      _builder.clearInsights()
    }
    /**
     * <pre>
     * Insights
     * </pre>
     *
     * <code>.redfin.search.protos.TourInsight insights = 54 [deprecated = true];</code>
     * @return Whether the insights field is set.
     */
    public fun hasInsights(): kotlin.Boolean {
      return _builder.hasInsights()
    }

    /**
     * <pre>
     * Could be null if absent. If null, source default behavior for showing mlsid,
     * does not necessary mean true. same as service_policy's true_if_absent=true
     * true means original value vs true_if_absent means service policy's value
     * e.g. field: showMlsId = true and service_policy's true_if_absent = true
     * For a listing that doesn't have showMlsId > show mlsid by source default
     * For another listing that has showMLsId = true > show mlsid by source default
     * For another listing that has showMlsId = false > hide mlsid by source default
     * e.g. field: showMlsId = false and service_policy's true_if_absent = false
     * For a listing service policy that doesn't exist > hide mlsid by source default
     * For another listing has showMlsId = true > hide mlsid by source default
     * For another listing has showMlsId = false > hide mlsid by source default
     * None of the listing has showMlsId > hide mlsid by source default
     * </pre>
     *
     * <code>.google.protobuf.BoolValue show_mls_id = 45 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field showMlsId is deprecated",
    )
    /**
     * This field is also three-state. Reading showMlsId.value on an unset field yields false, but
     * the notes above say absence means "use the source default", not "hide". Check hasShowMlsId()
     * before looking at the value.
     */
    public var showMlsId: com.google.protobuf.BoolValue
      @JvmName("getShowMlsId")
      get() = _builder.getShowMlsId()
      @JvmName("setShowMlsId")
      set(value) {
        _builder.setShowMlsId(value)
      }
    /**
     * <pre>
     * Could be null if absent. If null, source default behavior for showing mlsid,
     * does not necessary mean true. same as service_policy's true_if_absent=true
     * true means original value vs true_if_absent means service policy's value
     * e.g. field: showMlsId = true and service_policy's true_if_absent = true
     * For a listing that doesn't have showMlsId > show mlsid by source default
     * For another listing that has showMLsId = true > show mlsid by source default
     * For another listing that has showMlsId = false > hide mlsid by source default
     * e.g. field: showMlsId = false and service_policy's true_if_absent = false
     * For a listing service policy that doesn't exist > hide mlsid by source default
     * For another listing has showMlsId = true > hide mlsid by source default
     * For another listing has showMlsId = false > hide mlsid by source default
     * None of the listing has showMlsId > hide mlsid by source default
     * </pre>
     *
     * <code>.google.protobuf.BoolValue show_mls_id = 45 [deprecated = true];</code>
     */
    public fun clearShowMlsId() {
      _builder.clearShowMlsId()
    }
    /**
     * <pre>
     * Could be null if absent. If null, source default behavior for showing mlsid,
     * does not necessary mean true. same as service_policy's true_if_absent=true
     * true means original value vs true_if_absent means service policy's value
     * e.g. field: showMlsId = true and service_policy's true_if_absent = true
     * For a listing that doesn't have showMlsId > show mlsid by source default
     * For another listing that has showMLsId = true > show mlsid by source default
     * For another listing that has showMlsId = false > hide mlsid by source default
     * e.g. field: showMlsId = false and service_policy's true_if_absent = false
     * For a listing service policy that doesn't exist > hide mlsid by source default
     * For another listing has showMlsId = true > hide mlsid by source default
     * For another listing has showMlsId = false > hide mlsid by source default
     * None of the listing has showMlsId > hide mlsid by source default
     * </pre>
     *
     * <code>.google.protobuf.BoolValue show_mls_id = 45 [deprecated = true];</code>
     * @return Whether the showMlsId field is set.
     */
    public fun hasShowMlsId(): kotlin.Boolean {
      // This is the only way to tell an absent flag, which falls back to the source default, from
      // an explicit false. Both read back as false through the getter.
      return _builder.hasShowMlsId()
    }

    /**
     * <pre>
     * Part of pub fact tables
     * </pre>
     *
     * <code>.google.protobuf.Int32Value supplementary_beds = 57 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field supplementaryBeds is deprecated",
    )
    public var supplementaryBeds: com.google.protobuf.Int32Value
      @JvmName("getSupplementaryBeds")
      get() = _builder.getSupplementaryBeds()
      @JvmName("setSupplementaryBeds")
      set(value) {
        _builder.setSupplementaryBeds(value)
      }
    /**
     * <pre>
     * Part of pub fact tables
     * </pre>
     *
     * <code>.google.protobuf.Int32Value supplementary_beds = 57 [deprecated = true];</code>
     */
    public fun clearSupplementaryBeds() {
      _builder.clearSupplementaryBeds()
    }
    /**
     * <pre>
     * Part of pub fact tables
     * </pre>
     *
     * <code>.google.protobuf.Int32Value supplementary_beds = 57 [deprecated = true];</code>
     * @return Whether the supplementaryBeds field is set.
     */
    public fun hasSupplementaryBeds(): kotlin.Boolean {
      return _builder.hasSupplementaryBeds()
    }

    /**
     * <pre>
     * Could be null if absent. If null, means the homes is non-direct-access
     * Non-null if the home is direct access (currently only for CHARM and Tour Sheet)
     * in such case, the home would be loaded into Pub Fact Table directly
     * </pre>
     *
     * <code>.redfin.search.protos.DirectAccessInfo direct_access_info = 59 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field directAccessInfo is deprecated",
    )
    /**
     * The getter never returns null, despite the wording above. An absent value reads back as the
     * default DirectAccessInfo instance, so test direct access with hasDirectAccessInfo() rather
     * than with a null check.
     */
    public var directAccessInfo: redfin.search.protos.DirectAccessInfo
      @JvmName("getDirectAccessInfo")
      get() = _builder.getDirectAccessInfo()
      @JvmName("setDirectAccessInfo")
      set(value) {
        _builder.setDirectAccessInfo(value)
      }
    /**
     * <pre>
     * Could be null if absent. If null, means the homes is non-direct-access
     * Non-null if the home is direct access (currently only for CHARM and Tour Sheet)
     * in such case, the home would be loaded into Pub Fact Table directly
     * </pre>
     *
     * <code>.redfin.search.protos.DirectAccessInfo direct_access_info = 59 [deprecated = true];</code>
     */
    public fun clearDirectAccessInfo() {
      _builder.clearDirectAccessInfo()
    }
    /**
     * <pre>
     * Could be null if absent. If null, means the homes is non-direct-access
     * Non-null if the home is direct access (currently only for CHARM and Tour Sheet)
     * in such case, the home would be loaded into Pub Fact Table directly
     * </pre>
     *
     * <code>.redfin.search.protos.DirectAccessInfo direct_access_info = 59 [deprecated = true];</code>
     * @return Whether the directAccessInfo field is set.
     */
    public fun hasDirectAccessInfo(): kotlin.Boolean {
      return _builder.hasDirectAccessInfo()
    }

    /**
     * <pre>
     * Part of pub fact tables; legacy numeric full_baths - use int.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value full_baths = 60 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field fullBaths is deprecated",
    )
    /**
     * The wrapper gives this count presence. An unset value reads as 0 through .value, and
     * hasFullBaths() tells the two cases apart.
     */
    public var fullBaths: com.google.protobuf.Int32Value
      @JvmName("getFullBaths")
      get() = _builder.getFullBaths()
      @JvmName("setFullBaths")
      set(value) {
        _builder.setFullBaths(value)
      }
    /**
     * <pre>
     * Part of pub fact tables; legacy numeric full_baths - use int.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value full_baths = 60 [deprecated = true];</code>
     */
    public fun clearFullBaths() {
      _builder.clearFullBaths()
    }
    /**
     * <pre>
     * Part of pub fact tables; legacy numeric full_baths - use int.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value full_baths = 60 [deprecated = true];</code>
     * @return Whether the fullBaths field is set.
     */
    public fun hasFullBaths(): kotlin.Boolean {
      return _builder.hasFullBaths()
    }

    /**
     * <pre>
     * Part of pub fact tables; legacy numeric partial_baths - use int.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value partial_baths = 61 [deprecated = true];</code>
     */
    @kotlin.Deprecated(
      message = "Field partialBaths is deprecated",
    )
    public var partialBaths: com.google.protobuf.Int32Value
      @JvmName("getPartialBaths")
      get() = _builder.getPartialBaths()
      @JvmName("setPartialBaths")
      set(value) {
        _builder.setPartialBaths(value)
      }
    /**
     * <pre>
     * Part of pub fact tables; legacy numeric partial_baths - use int.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value partial_baths = 61 [deprecated = true];</code>
     */
    public fun clearPartialBaths() {
      _builder.clearPartialBaths()
    }
    /**
     * <pre>
     * Part of pub fact tables; legacy numeric partial_baths - use int.
     * </pre>
     *
     * <code>.google.protobuf.Int32Value partial_baths = 61 [deprecated = true];</code>
     * @return Whether the partialBaths field is set.
     */
    public fun hasPartialBaths(): kotlin.Boolean {
      return _builder.hasPartialBaths()
    }

    /**
     * <pre>
     * More informative bath information. Come from pub fact.
     * </pre>
     *
     * <code>.redfin.search.protos.BathroomInfo bath_info = 63;</code>
     */
    public var bathInfo: redfin.search.protos.BathroomInfo
      /**
       * Never returns null; an unset value reads as the default BathroomInfo instance. Use
       * hasBathInfo() to check whether bath details were supplied.
       */
      @JvmName("getBathInfo")
      get() = _builder.getBathInfo()
      @JvmName("setBathInfo")
      set(value) {
        _builder.setBathInfo(value)
      }
    /**
     * <pre>
     * More informative bath information. Come from pub fact.
     * </pre>
     *
     * <code>.redfin.search.protos.BathroomInfo bath_info = 63;</code>
     */
    public fun clearBathInfo() {
      _builder.clearBathInfo()
    }
    /**
     * <pre>
     * More informative bath information. Come from pub fact.
     * </pre>
     *
     * <code>.redfin.search.protos.BathroomInfo bath_info = 63;</code>
     * @return Whether the bathInfo field is set.
     */
    public fun hasBathInfo(): kotlin.Boolean {
      return _builder.hasBathInfo()
    }

    /**
     * <pre>
     * Url to fetch the static map photo for the home.
     * </pre>
     *
     * <code>string static_map_url = 68;</code>
     */
    public var staticMapUrl: kotlin.String
      /**
       * Stored exactly as given. No URL format check happens here.
       */
      @JvmName("getStaticMapUrl")
      get() = _builder.getStaticMapUrl()
      @JvmName("setStaticMapUrl")
      set(value) {
        _builder.setStaticMapUrl(value)
      }
    /**
     * <pre>
     * Url to fetch the static map photo for the home.
     * </pre>
     *
     * <code>string static_map_url = 68;</code>
     */
    public fun clearStaticMapUrl() {
      _builder.clearStaticMapUrl()
    }

    /**
     * <pre>
     * Feed data.
     * </pre>
     *
     * <code>bool likely_under_contract_or_recently_sold = 75;</code>
     */
    public var likelyUnderContractOrRecentlySold: kotlin.Boolean
      /**
       * This is a plain bool with no presence. Unset and false are identical, and there is no has
       * method.
       */
      @JvmName("getLikelyUnderContractOrRecentlySold")
      get() = _builder.getLikelyUnderContractOrRecentlySold()
      @JvmName("setLikelyUnderContractOrRecentlySold")
      set(value) {
        _builder.setLikelyUnderContractOrRecentlySold(value)
      }
    /**
     * <pre>
     * Feed data.
     * </pre>
     *
     * <code>bool likely_under_contract_or_recently_sold = 75;</code>
     */
    public fun clearLikelyUnderContractOrRecentlySold() {
      // Same effect as assigning false; the field cannot be marked as unknown.
      _builder.clearLikelyUnderContractOrRecentlySold()
    }

    /**
     * <pre>
     * List of “filter keys” that describe the characteristics of this property (or listing?).
     * These get turned into filters on the iOS app and PlapiSearch backend.
     * </pre>
     *
     * <code>repeated string filter_keys = 76;</code>
     */
    public val filterKeys: com.google.protobuf.kotlin.DslList<kotlin.String, FilterKeysProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFilterKeysList()
      )
    /**
     * <pre>
     * List of “filter keys” that describe the characteristics of this property (or listing?).
     * These get turned into filters on the iOS app and PlapiSearch backend.
     * </pre>
     *
     * <code>repeated string filter_keys = 76;</code>
     * @param value The filterKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFilterKeys")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FilterKeysProxy>.add(value: kotlin.String) {
      // Appends the key as given. Duplicate or empty keys are kept, since nothing here filters
      // them.
      _builder.addFilterKeys(value)
    }
    /**
     * <pre>
     * List of “filter keys” that describe the characteristics of this property (or listing?).
     * These get turned into filters on the iOS app and PlapiSearch backend.
     * </pre>
     *
     * <code>repeated string filter_keys = 76;</code>
     * @param value The filterKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFilterKeys")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FilterKeysProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * <pre>
     * List of “filter keys” that describe the characteristics of this property (or listing?).
     * These get turned into filters on the iOS app and PlapiSearch backend.
     * </pre>
     *
     * <code>repeated string filter_keys = 76;</code>
     * @param values The filterKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFilterKeys")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FilterKeysProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends in iteration order after the existing keys. Duplicates already in the list stay,
      // and an empty iterable changes nothing.
      _builder.addAllFilterKeys(values)
    }
    /**
     * <pre>
     * List of “filter keys” that describe the characteristics of this property (or listing?).
     * These get turned into filters on the iOS app and PlapiSearch backend.
     * </pre>
     *
     * <code>repeated string filter_keys = 76;</code>
     * @param values The filterKeys to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFilterKeys")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FilterKeysProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * <pre>
     * List of “filter keys” that describe the characteristics of this property (or listing?).
     * These get turned into filters on the iOS app and PlapiSearch backend.
     * </pre>
     *
     * <code>repeated string filter_keys = 76;</code>
     * @param index The index to set the value at.
     * @param value The filterKeys to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFilterKeys")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FilterKeysProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // This replaces an existing key and never appends one. The index must be below the current
      // size, so an empty filterKeys list rejects every index, including 0.
      _builder.setFilterKeys(index, value)
    }
    /**
     * <pre>
     * List of “filter keys” that describe the characteristics of this property (or listing?).
     * These get turned into filters on the iOS app and PlapiSearch backend.
     * </pre>
     *
     * <code>repeated string filter_keys = 76;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFilterKeys")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FilterKeysProxy>.clear() {
      // Empties only filterKeys. The other repeated fields keep their elements.
      _builder.clearFilterKeys()
    }

    /**
     * <pre>
     * Whether the home has a fiber line installed by AT&T
     * If null means can't get AT&T data in pub fact
     * </pre>
     *
     * <code>.google.protobuf.BoolValue has_att_fiber = 77;</code>
     */
    public var hasAttFiber: com.google.protobuf.BoolValue
      /**
       * This field has three states: unset, true and false. The getter never returns null. When
       * the field is unset it returns the default BoolValue, whose value is false. So "no AT&T
       * data" and an explicit false look the same unless hasHasAttFiber() is checked first.
       */
      @JvmName("getHasAttFiber")
      get() = _builder.getHasAttFiber()
      @JvmName("setHasAttFiber")
      set(value) {
        _builder.setHasAttFiber(value)
      }
    /**
     * <pre>
     * Whether the home has a fiber line installed by AT&T
     * If null means can't get AT&T data in pub fact
     * </pre>
     *
     * <code>.google.protobuf.BoolValue has_att_fiber = 77;</code>
     */
    public fun clearHasAttFiber() {
      _builder.clearHasAttFiber()
    }
    /**
     * <pre>
     * Whether the home has a fiber line installed by AT&T
     * If null means can't get AT&T data in pub fact
     * </pre>
     *
     * <code>.google.protobuf.BoolValue has_att_fiber = 77;</code>
     * @return Whether the hasAttFiber field is set.
     */
    public fun hasHasAttFiber(): kotlin.Boolean {
      // The field is itself named has_att_fiber, so its presence check gets a doubled prefix. The
      // hasAttFiber property returns the wrapped value. hasHasAttFiber() is the call that says
      // whether the field was set at all.
      return _builder.hasHasAttFiber()
    }

    /**
     * These are marker types only, and the private constructors mean they are never instantiated.
     * Each one sits in its list's DslList type, so every add, set and clear extension binds to
     * exactly one repeated field. It cannot be called on another field's list, even one with a
     * matching element type.
     */
    public class SashesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class OpenHousesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <pre>
     * List of “filter keys” that describe the characteristics of this property (or listing?).
     * These get turned into filters on the iOS app and PlapiSearch backend.
     * </pre>
     */
    public class FilterKeysProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
