/*
 * Gives Kotlin code a builder-style way to create and change BrokerageExtension messages.
 * brokerageExtension and copy each wrap a builder in a Dsl, run the caller's block against it, and
 * then build an immutable message from it. Every property, clear, has and list function of Dsl
 * forwards straight to that one private builder, so assignments made in the block build up there
 * and are checked only as far as the builder checks them. The OrNull extensions at the end read a
 * message or a builder and return null for an unset message field instead of its default instance.
 */
package redfin.search.protos

/**
 * Holds only the Dsl type, so the DSL's names stay grouped under one name beside the generated
 * message classes.
 */
public object BrokerageExtensionKt {
  /**
   * Owns exactly one builder for its whole life; the private constructor means the only way to get
   * a Dsl is through _create. build() is called on that builder right after the block returns, so
   * changes made later through a Dsl reference kept past the block do not reach the message
   * already returned.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.BrokerageExtension.Builder
  ) {
    public companion object {
      /**
       * Marked PublishedApi so the public inline functions brokerageExtension and copy can call
       * this internal factory, and JvmSynthetic so Java callers do not see it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.BrokerageExtension.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called exactly once per DSL use, after the caller's block has run, to turn everything
     * gathered in the builder into the finished message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.BrokerageExtension = _builder.build()

    /**
     * .google.protobuf.Int64Value listing_id
     */
    public var listingId: com.google.protobuf.Int64Value
      /**
       * listing_id is a wrapper message, so reading it when it is unset gives the Int64Value
       * default instance, whose value is 0. Use hasListingId or listingIdOrNull to tell an unset
       * id apart from an id that was explicitly set to 0.
       */
      @JvmName("getListingId")
      get() = _builder.getListingId()
      @JvmName("setListingId")
      set(value) {
        // Assigning replaces the whole wrapper and marks the field present, so hasListingId
        // returns true afterwards even if the wrapped number is 0.
        _builder.setListingId(value)
      }
    /**
     * .google.protobuf.Int64Value listing_id
     */
    public fun clearListingId() {
      // After this, hasListingId returns false and the getter goes back to the default instance.
      _builder.clearListingId()
    }
    /**
     * .google.protobuf.Int64Value listing_id
     */
    public fun hasListingId(): kotlin.Boolean {
      return _builder.hasListingId()
    }

    /**
     * DisplayLevel listing_display_level
     */
    public var listingDisplayLevel: redfin.search.protos.DisplayLevel
      /**
       * No has function exists for this enum field, so a read cannot tell a level that was never
       * set from one that was set to its default.
       */
      @JvmName("getListingDisplayLevel")
      get() = _builder.getListingDisplayLevel()
      @JvmName("setListingDisplayLevel")
      set(value) {
        // The declared Kotlin type is non-null, so Kotlin callers cannot pass null here; only a
        // DisplayLevel value can be stored.
        _builder.setListingDisplayLevel(value)
      }
    /**
     * DisplayLevel listing_display_level
     */
    public fun clearListingDisplayLevel() {
      _builder.clearListingDisplayLevel()
    }

    /**
     * string mls_id
     */
    public var mlsId: kotlin.String
      /**
       * Plain string with no presence check, so clearing it and setting it to its default value
       * look the same to any reader.
       */
      @JvmName("getMlsId")
      get() = _builder.getMlsId()
      @JvmName("setMlsId")
      set(value) {
        _builder.setMlsId(value)
      }
    /**
     * string mls_id
     */
    public fun clearMlsId() {
      _builder.clearMlsId()
    }

    /**
     * .google.protobuf.Int64Value market_id
     */
    public var marketId: com.google.protobuf.Int64Value
      /**
       * Works like listingId: an unset market_id reads as a default Int64Value, so check
       * hasMarketId before relying on the wrapped number.
       */
      @JvmName("getMarketId")
      get() = _builder.getMarketId()
      @JvmName("setMarketId")
      set(value) {
        _builder.setMarketId(value)
      }
    /**
     * .google.protobuf.Int64Value market_id
     */
    public fun clearMarketId() {
      // Resets market_id to unset without touching any other field in the builder.
      _builder.clearMarketId()
    }
    /**
     * .google.protobuf.Int64Value market_id
     */
    public fun hasMarketId(): kotlin.Boolean {
      return _builder.hasMarketId()
    }

    /**
     * .google.protobuf.Int64Value mls_status_id
     */
    public var mlsStatusId: com.google.protobuf.Int64Value
      /**
       * mls_status_id uses the same wrapper pattern, with presence kept apart from the wrapped
       * value.
       */
      @JvmName("getMlsStatusId")
      get() = _builder.getMlsStatusId()
      @JvmName("setMlsStatusId")
      set(value) {
        _builder.setMlsStatusId(value)
      }
    /**
     * .google.protobuf.Int64Value mls_status_id
     */
    public fun clearMlsStatusId() {
      _builder.clearMlsStatusId()
    }
    /**
     * .google.protobuf.Int64Value mls_status_id
     */
    public fun hasMlsStatusId(): kotlin.Boolean {
      return _builder.hasMlsStatusId()
    }

    /**
     * .google.protobuf.Int64Value service_policy_id
     */
    public var servicePolicyId: com.google.protobuf.Int64Value
      /**
       * service_policy_id follows the same rule; servicePolicyIdOrNull gives the null-aware read.
       */
      @JvmName("getServicePolicyId")
      get() = _builder.getServicePolicyId()
      @JvmName("setServicePolicyId")
      set(value) {
        _builder.setServicePolicyId(value)
      }
    /**
     * .google.protobuf.Int64Value service_policy_id
     */
    public fun clearServicePolicyId() {
      _builder.clearServicePolicyId()
    }
    /**
     * .google.protobuf.Int64Value service_policy_id
     */
    public fun hasServicePolicyId(): kotlin.Boolean {
      return _builder.hasServicePolicyId()
    }

    /**
     * .google.protobuf.Int32Value beds
     */
    public var beds: com.google.protobuf.Int32Value
      /**
       * beds is an Int32Value wrapper, so 0 beds set on purpose and beds never set differ only in
       * hasBeds.
       */
      @JvmName("getBeds")
      get() = _builder.getBeds()
      @JvmName("setBeds")
      set(value) {
        _builder.setBeds(value)
      }
    /**
     * .google.protobuf.Int32Value beds
     */
    public fun clearBeds() {
      _builder.clearBeds()
    }
    /**
     * .google.protobuf.Int32Value beds
     */
    public fun hasBeds(): kotlin.Boolean {
      return _builder.hasBeds()
    }

    /**
     * .google.protobuf.DoubleValue baths
     */
    public var baths: com.google.protobuf.DoubleValue
      /**
       * baths is held as a DoubleValue, so it can carry fractions such as 2.5; its presence is
       * tracked the same way as the integer wrappers.
       */
      @JvmName("getBaths")
      get() = _builder.getBaths()
      @JvmName("setBaths")
      set(value) {
        _builder.setBaths(value)
      }
    /**
     * .google.protobuf.DoubleValue baths
     */
    public fun clearBaths() {
      _builder.clearBaths()
    }
    /**
     * .google.protobuf.DoubleValue baths
     */
    public fun hasBaths(): kotlin.Boolean {
      return _builder.hasBaths()
    }

    /**
     * HomePrice price_info
     */
    public var priceInfo: redfin.search.protos.HomePrice
      /**
       * Nested HomePrice message. Reading it when unset gives HomePrice's default instance rather
       * than null, so chained reads never fail but may show empty values.
       */
      @JvmName("getPriceInfo")
      get() = _builder.getPriceInfo()
      @JvmName("setPriceInfo")
      set(value) {
        _builder.setPriceInfo(value)
      }
    /**
     * HomePrice price_info
     */
    public fun clearPriceInfo() {
      _builder.clearPriceInfo()
    }
    /**
     * HomePrice price_info
     */
    public fun hasPriceInfo(): kotlin.Boolean {
      return _builder.hasPriceInfo()
    }

    /**
     * HomeSqft sqft_info
     */
    public var sqftInfo: redfin.search.protos.HomeSqft
      @JvmName("getSqftInfo")
      get() = _builder.getSqftInfo()
      @JvmName("setSqftInfo")
      set(value) {
        // Replaces the entire nested HomeSqft; to change a single inner field, read sqftInfo,
        // change a copy of it, and assign the result back.
        _builder.setSqftInfo(value)
      }
    /**
     * HomeSqft sqft_info
     */
    public fun clearSqftInfo() {
      _builder.clearSqftInfo()
    }
    /**
     * HomeSqft sqft_info
     */
    public fun hasSqftInfo(): kotlin.Boolean {
      return _builder.hasSqftInfo()
    }

    /**
     * DaysOnMarket days_on_market
     */
    public var daysOnMarket: redfin.search.protos.DaysOnMarket
      @JvmName("getDaysOnMarket")
      get() = _builder.getDaysOnMarket()
      @JvmName("setDaysOnMarket")
      set(value) {
        // Like every message setter here, this stores the given DaysOnMarket as the field's whole
        // new value; no merging with an earlier value happens.
        _builder.setDaysOnMarket(value)
      }
    /**
     * DaysOnMarket days_on_market
     */
    public fun clearDaysOnMarket() {
      _builder.clearDaysOnMarket()
    }
    /**
     * DaysOnMarket days_on_market
     */
    public fun hasDaysOnMarket(): kotlin.Boolean {
      return _builder.hasDaysOnMarket()
    }

    /**
     * YearBuilt year_built
     */
    public var yearBuilt: redfin.search.protos.YearBuilt
      @JvmName("getYearBuilt")
      get() = _builder.getYearBuilt()
      @JvmName("setYearBuilt")
      set(value) {
        // year_built is a nested message rather than a plain number, so its presence is checked
        // with hasYearBuilt.
        _builder.setYearBuilt(value)
      }
    /**
     * YearBuilt year_built
     */
    public fun clearYearBuilt() {
      _builder.clearYearBuilt()
    }
    /**
     * YearBuilt year_built
     */
    public fun hasYearBuilt(): kotlin.Boolean {
      return _builder.hasYearBuilt()
    }

    /**
     * LotSize lot_size
     */
    public var lotSize: redfin.search.protos.LotSize
      @JvmName("getLotSize")
      get() = _builder.getLotSize()
      @JvmName("setLotSize")
      set(value) {
        _builder.setLotSize(value)
      }
    /**
     * LotSize lot_size
     */
    public fun clearLotSize() {
      _builder.clearLotSize()
    }
    /**
     * LotSize lot_size
     */
    public fun hasLotSize(): kotlin.Boolean {
      return _builder.hasLotSize()
    }

    /**
     * HoaDues hoa_dues
     */
    public var hoaDues: redfin.search.protos.HoaDues
      @JvmName("getHoaDues")
      get() = _builder.getHoaDues()
      @JvmName("setHoaDues")
      set(value) {
        // hoa_dues follows the same replace-on-set rule as the other nested messages.
        _builder.setHoaDues(value)
      }
    /**
     * HoaDues hoa_dues
     */
    public fun clearHoaDues() {
      _builder.clearHoaDues()
    }
    /**
     * HoaDues hoa_dues
     */
    public fun hasHoaDues(): kotlin.Boolean {
      return _builder.hasHoaDues()
    }

    /**
     * HotnessData hotness_data
     */
    public var hotnessData: redfin.search.protos.HotnessData
      @JvmName("getHotnessData")
      get() = _builder.getHotnessData()
      @JvmName("setHotnessData")
      set(value) {
        // hotness_data is stored whole; clearHotnessData removes it, and hotnessDataOrNull then
        // returns null.
        _builder.setHotnessData(value)
      }
    /**
     * HotnessData hotness_data
     */
    public fun clearHotnessData() {
      _builder.clearHotnessData()
    }
    /**
     * HotnessData hotness_data
     */
    public fun hasHotnessData(): kotlin.Boolean {
      return _builder.hasHotnessData()
    }

    /**
     * HomeBrokers brokers
     */
    public var brokers: redfin.search.protos.HomeBrokers
      @JvmName("getBrokers")
      get() = _builder.getBrokers()
      @JvmName("setBrokers")
      set(value) {
        // brokers holds one HomeBrokers message, not a repeated field, so assigning it overwrites
        // any brokers set earlier in the block.
        _builder.setBrokers(value)
      }
    /**
     * HomeBrokers brokers
     */
    public fun clearBrokers() {
      _builder.clearBrokers()
    }
    /**
     * HomeBrokers brokers
     */
    public fun hasBrokers(): kotlin.Boolean {
      return _builder.hasBrokers()
    }

    /**
     * LastSaleData last_sale_data
     */
    public var lastSaleData: redfin.search.protos.LastSaleData
      @JvmName("getLastSaleData")
      get() = _builder.getLastSaleData()
      @JvmName("setLastSaleData")
      set(value) {
        // last_sale_data is replaced whole on each assignment.
        _builder.setLastSaleData(value)
      }
    /**
     * LastSaleData last_sale_data
     */
    public fun clearLastSaleData() {
      _builder.clearLastSaleData()
    }
    /**
     * LastSaleData last_sale_data
     */
    public fun hasLastSaleData(): kotlin.Boolean {
      return _builder.hasLastSaleData()
    }

    /**
     * repeated OpenHouse open_houses
     */
     public val openHouses: com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>
      /**
       * Each read wraps the builder's current open_houses list in a DslList view. Changes go
       * through the add, addAll, set and clear extensions below, which call the builder directly.
       * The OpenHousesProxy type argument ties those extensions to this one field, so they do not
       * apply to other DslList values.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getOpenHousesList()
      )
    /**
     * repeated OpenHouse open_houses
     * @param value The open_houses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addOpenHouses")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.add(value: redfin.search.protos.OpenHouse) {
      // Appends at the end, so the order of add calls in the block is the order of the repeated
      // field. For example, two add calls give indexes 0 and 1.
      _builder.addOpenHouses(value)
    }
    /**
     * repeated OpenHouse open_houses
     * @param value The open_houses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignOpenHouses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.plusAssign(value: redfin.search.protos.OpenHouse) {
      // Lets the block write openHouses += house; being inline, it turns into the add call above
      // at the call site.
      add(value)
    }
    /**
     * repeated OpenHouse open_houses
     * @param values The open_houses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllOpenHouses")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.OpenHouse>) {
      // Appends all values in iteration order after any existing entries; an empty iterable leaves
      // the list unchanged.
      _builder.addAllOpenHouses(values)
    }
    /**
     * repeated OpenHouse open_houses
     * @param values The open_houses to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllOpenHouses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.OpenHouse>) {
      // Lets a whole collection be added with +=, using addAll.
      addAll(values)
    }
    /**
     * repeated OpenHouse open_houses
     * @param index The index to set the value at.
     * @param value The open_houses to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setOpenHouses")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.set(index: kotlin.Int, value: redfin.search.protos.OpenHouse) {
      // Overwrites an existing entry and cannot grow the list: index must be between 0 and size
      // minus 1. With two open houses, index 2 is out of range, so use add instead.
      _builder.setOpenHouses(index, value)
    }
    /**
     * repeated OpenHouse open_houses
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearOpenHouses")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.OpenHouse, OpenHousesProxy>.clear() {
      // Empties only open_houses; every other field of the builder keeps its value.
      _builder.clearOpenHouses()
    }


    /**
     * Personalization personalization
     */
    public var personalization: redfin.search.protos.Personalization
      /**
       * personalization is a nested message with the same presence rules as the fields above.
       */
      @JvmName("getPersonalization")
      get() = _builder.getPersonalization()
      @JvmName("setPersonalization")
      set(value) {
        _builder.setPersonalization(value)
      }
    /**
     * Personalization personalization
     */
    public fun clearPersonalization() {
      _builder.clearPersonalization()
    }
    /**
     * Personalization personalization
     */
    public fun hasPersonalization(): kotlin.Boolean {
      return _builder.hasPersonalization()
    }

    /**
     * TourInsight insights
     */
    public var insights: redfin.search.protos.TourInsight
      /**
       * insights holds one TourInsight message, with its presence checked through hasInsights.
       */
      @JvmName("getInsights")
      get() = _builder.getInsights()
      @JvmName("setInsights")
      set(value) {
        _builder.setInsights(value)
      }
    /**
     * TourInsight insights
     */
    public fun clearInsights() {
      _builder.clearInsights()
    }
    /**
     * TourInsight insights
     */
    public fun hasInsights(): kotlin.Boolean {
      return _builder.hasInsights()
    }

    /**
     * .google.protobuf.BoolValue show_mls_id
     */
    public var showMlsId: com.google.protobuf.BoolValue
      /**
       * show_mls_id is a BoolValue wrapper, so it has three states: unset, true and false. A plain
       * false cannot be told from unset without hasShowMlsId.
       */
      @JvmName("getShowMlsId")
      get() = _builder.getShowMlsId()
      @JvmName("setShowMlsId")
      set(value) {
        _builder.setShowMlsId(value)
      }
    /**
     * .google.protobuf.BoolValue show_mls_id
     */
    public fun clearShowMlsId() {
      _builder.clearShowMlsId()
    }
    /**
     * .google.protobuf.BoolValue show_mls_id
     */
    public fun hasShowMlsId(): kotlin.Boolean {
      return _builder.hasShowMlsId()
    }

    /**
     * .google.protobuf.Int32Value supplementary_beds
     */
    public var supplementaryBeds: com.google.protobuf.Int32Value
      /**
       * supplementary_beds is kept apart from beds; setting one has no effect on the other.
       */
      @JvmName("getSupplementaryBeds")
      get() = _builder.getSupplementaryBeds()
      @JvmName("setSupplementaryBeds")
      set(value) {
        _builder.setSupplementaryBeds(value)
      }
    /**
     * .google.protobuf.Int32Value supplementary_beds
     */
    public fun clearSupplementaryBeds() {
      _builder.clearSupplementaryBeds()
    }
    /**
     * .google.protobuf.Int32Value supplementary_beds
     */
    public fun hasSupplementaryBeds(): kotlin.Boolean {
      return _builder.hasSupplementaryBeds()
    }

    /**
     * DirectAccessInfo direct_access_info
     */
    public var directAccessInfo: redfin.search.protos.DirectAccessInfo
      @JvmName("getDirectAccessInfo")
      get() = _builder.getDirectAccessInfo()
      @JvmName("setDirectAccessInfo")
      set(value) {
        // direct_access_info is replaced whole on assignment, like the other nested messages.
        _builder.setDirectAccessInfo(value)
      }
    /**
     * DirectAccessInfo direct_access_info
     */
    public fun clearDirectAccessInfo() {
      _builder.clearDirectAccessInfo()
    }
    /**
     * DirectAccessInfo direct_access_info
     */
    public fun hasDirectAccessInfo(): kotlin.Boolean {
      return _builder.hasDirectAccessInfo()
    }

    /**
     * .google.protobuf.Int32Value full_baths
     */
    public var fullBaths: com.google.protobuf.Int32Value
      /**
       * full_baths and partial_baths are separate Int32Value fields; nothing here keeps them in
       * line with baths.
       */
      @JvmName("getFullBaths")
      get() = _builder.getFullBaths()
      @JvmName("setFullBaths")
      set(value) {
        _builder.setFullBaths(value)
      }
    /**
     * .google.protobuf.Int32Value full_baths
     */
    public fun clearFullBaths() {
      _builder.clearFullBaths()
    }
    /**
     * .google.protobuf.Int32Value full_baths
     */
    public fun hasFullBaths(): kotlin.Boolean {
      return _builder.hasFullBaths()
    }

    /**
     * .google.protobuf.Int32Value partial_baths
     */
    public var partialBaths: com.google.protobuf.Int32Value
      /**
       * Presence of partial_baths is tracked on its own, so a home can have full_baths set while
       * this stays unset.
       */
      @JvmName("getPartialBaths")
      get() = _builder.getPartialBaths()
      @JvmName("setPartialBaths")
      set(value) {
        _builder.setPartialBaths(value)
      }
    /**
     * .google.protobuf.Int32Value partial_baths
     */
    public fun clearPartialBaths() {
      _builder.clearPartialBaths()
    }
    /**
     * .google.protobuf.Int32Value partial_baths
     */
    public fun hasPartialBaths(): kotlin.Boolean {
      return _builder.hasPartialBaths()
    }
    /**
     * Never created, since its constructor is private; it exists only as a type marker for the
     * openHouses extensions.
     */
    public class OpenHousesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Kotlin DSL for [BrokerageExtension].
 */
@kotlin.jvm.JvmName("_initializebrokerageExtension")
inline 
/**
 * Starts from an empty builder, so any field the block does not set stays unset. For example,
 * brokerageExtension { beds = Int32Value.of(3) } gives a message where hasBeds is true and
 * hasBaths is false.
 */
fun brokerageExtension(block: BrokerageExtensionKt.Dsl.() -> kotlin.Unit): BrokerageExtension = BrokerageExtensionKt.Dsl._create(BrokerageExtension.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder of the receiver, so every field the block leaves alone keeps the
 * receiver's value. The receiver itself is not changed, because messages are immutable and only
 * the new builder is modified.
 */
public inline fun BrokerageExtension.copy(block: BrokerageExtensionKt.Dsl.() -> kotlin.Unit): BrokerageExtension = BrokerageExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both built messages and builders, because both implement BrokerageExtensionOrBuilder.
 * It returns null exactly when hasListingId is false.
 */
val BrokerageExtensionOrBuilder.listingIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasListingId()) getListingId() else null
val BrokerageExtensionOrBuilder.marketIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasMarketId()) getMarketId() else null
val BrokerageExtensionOrBuilder.mlsStatusIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasMlsStatusId()) getMlsStatusId() else null
val BrokerageExtensionOrBuilder.servicePolicyIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasServicePolicyId()) getServicePolicyId() else null
val BrokerageExtensionOrBuilder.bedsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasBeds()) getBeds() else null
/**
 * Returns null only when baths is unset; a baths value explicitly set to 0.0 comes back as a
 * non-null wrapper.
 */
val BrokerageExtensionOrBuilder.bathsOrNull: com.google.protobuf.DoubleValue?
  get() = if (hasBaths()) getBaths() else null
/**
 * Lets callers write priceInfoOrNull?.let instead of checking hasPriceInfo and then reading the
 * default instance.
 */
val BrokerageExtensionOrBuilder.priceInfoOrNull: redfin.search.protos.HomePrice?
  get() = if (hasPriceInfo()) getPriceInfo() else null
val BrokerageExtensionOrBuilder.sqftInfoOrNull: redfin.search.protos.HomeSqft?
  get() = if (hasSqftInfo()) getSqftInfo() else null
val BrokerageExtensionOrBuilder.daysOnMarketOrNull: redfin.search.protos.DaysOnMarket?
  get() = if (hasDaysOnMarket()) getDaysOnMarket() else null
val BrokerageExtensionOrBuilder.yearBuiltOrNull: redfin.search.protos.YearBuilt?
  get() = if (hasYearBuilt()) getYearBuilt() else null
val BrokerageExtensionOrBuilder.lotSizeOrNull: redfin.search.protos.LotSize?
  get() = if (hasLotSize()) getLotSize() else null
val BrokerageExtensionOrBuilder.hoaDuesOrNull: redfin.search.protos.HoaDues?
  get() = if (hasHoaDues()) getHoaDues() else null
val BrokerageExtensionOrBuilder.hotnessDataOrNull: redfin.search.protos.HotnessData?
  get() = if (hasHotnessData()) getHotnessData() else null
/**
 * Returns null for unset brokers rather than an empty HomeBrokers.
 */
val BrokerageExtensionOrBuilder.brokersOrNull: redfin.search.protos.HomeBrokers?
  get() = if (hasBrokers()) getBrokers() else null
val BrokerageExtensionOrBuilder.lastSaleDataOrNull: redfin.search.protos.LastSaleData?
  get() = if (hasLastSaleData()) getLastSaleData() else null
val BrokerageExtensionOrBuilder.personalizationOrNull: redfin.search.protos.Personalization?
  get() = if (hasPersonalization()) getPersonalization() else null
val BrokerageExtensionOrBuilder.insightsOrNull: redfin.search.protos.TourInsight?
  get() = if (hasInsights()) getInsights() else null
/**
 * Returns null when unset, so callers can tell an absent flag from a false one.
 */
val BrokerageExtensionOrBuilder.showMlsIdOrNull: com.google.protobuf.BoolValue?
  get() = if (hasShowMlsId()) getShowMlsId() else null
val BrokerageExtensionOrBuilder.supplementaryBedsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSupplementaryBeds()) getSupplementaryBeds() else null
val BrokerageExtensionOrBuilder.directAccessInfoOrNull: redfin.search.protos.DirectAccessInfo?
  get() = if (hasDirectAccessInfo()) getDirectAccessInfo() else null
val BrokerageExtensionOrBuilder.fullBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasFullBaths()) getFullBaths() else null
/**
 * Last of the null-aware reads; each one pairs with a has function of the same field, so a new
 * wrapper or message field needs its own has check here too.
 */
val BrokerageExtensionOrBuilder.partialBathsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasPartialBaths()) getPartialBaths() else null
