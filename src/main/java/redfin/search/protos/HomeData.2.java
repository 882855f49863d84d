package redfin.search.protos;

/**
 * Field numbers run 1 to 40, then 87 for addressInfo, and writeTo never writes a field 18. Message
 * fields that are unset are held as null and read back as default instances. Use the matching has
 * method to tell unset from an empty value.
 */
public final class HomeData extends
    com.google.protobuf.GeneratedMessageV3 implements
    HomeDataOrBuilder {
  /**
   * A plain scalar: 0 is the same as unset and is not serialized.
   */
  private long propertyId_;
  /**
   * A wrapper message rather than a plain long. Null means absent, so a real 0 can be told apart
   * from no value.
   */
  private com.google.protobuf.Int64Value listingId_;
  private int listingDisplayLevel_;
  /**
   * String fields hold either a String or a ByteString and switch between the two lazily. They are
   * volatile so another thread sees the cached form. Both forms hold the same text, so a race
   * between two readers only repeats a conversion.
   */
  private volatile java.lang.Object mlsId_;
  private volatile java.lang.Object url_;
  private com.google.protobuf.Int64Value dataSourceId_;

  private com.google.protobuf.Int64Value marketId_;
  /**
   * <code>.google.protobuf.Int64Value marketId = 7 [deprecated = true];</code>
   * @return The marketId.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64Value getMarketId() {
    // Never returns null. When unset, this returns the Int64Value default instance, whose value is
    // 0, the same as an explicit 0, so check presence separately when it matters.
    return marketId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : marketId_;
  }
  /**
   * <code>.google.protobuf.Int64Value marketId = 7 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64ValueOrBuilder getMarketIdOrBuilder() {
    // Returns the same object as the plain getter, because a built message is read-only through
    // this interface.
    return getMarketId();
  }

  private com.google.protobuf.Int64Value businessMarketId_;
  /**
   * <code>.google.protobuf.Int64Value businessMarketId = 8;</code>
   * @return Whether the businessMarketId field is set.
   */
  @java.lang.Override
  public boolean hasBusinessMarketId() {
    // Presence is tracked only by the field being non-null.
    return businessMarketId_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value businessMarketId = 8;</code>
   * @return The businessMarketId.
   */
  @java.lang.Override
  public com.google.protobuf.Int64Value getBusinessMarketId() {
    // Returns a default instance whose value reads as 0 when unset. hasBusinessMarketId tells that
    // apart from an explicit 0.
    return businessMarketId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : businessMarketId_;
  }
  /**
   * <code>.google.protobuf.Int64Value businessMarketId = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int64ValueOrBuilder getBusinessMarketIdOrBuilder() {
    return getBusinessMarketId();
  }

  private com.google.protobuf.Int64Value mlsStatusId_;
  /**
   * <code>.google.protobuf.Int64Value mlsStatusId = 9 [deprecated = true];</code>
   * @return Whether the mlsStatusId field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasMlsStatusId() {
    return mlsStatusId_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value mlsStatusId = 9 [deprecated = true];</code>
   * @return The mlsStatusId.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64Value getMlsStatusId() {
    return mlsStatusId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : mlsStatusId_;
  }
  /**
   * <code>.google.protobuf.Int64Value mlsStatusId = 9 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64ValueOrBuilder getMlsStatusIdOrBuilder() {
    return getMlsStatusId();
  }

  private com.google.protobuf.Int64Value servicePolicyId_;
  /**
   * <code>.google.protobuf.Int64Value servicePolicyId = 10 [deprecated = true];</code>
   * @return Whether the servicePolicyId field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasServicePolicyId() {
    return servicePolicyId_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value servicePolicyId = 10 [deprecated = true];</code>
   * @return The servicePolicyId.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64Value getServicePolicyId() {
    return servicePolicyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : servicePolicyId_;
  }
  /**
   * <code>.google.protobuf.Int64Value servicePolicyId = 10 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64ValueOrBuilder getServicePolicyIdOrBuilder() {
    return getServicePolicyId();
  }

  private ListingMetadata listingMetadata_;
  @java.lang.Override
  public boolean hasListingMetadata() {
    return listingMetadata_ != null;
  }
  @java.lang.Override
  public ListingMetadata getListingMetadata() {
    // When unset this returns the ListingMetadata default instance, never null, so chained getters
    // are safe without a has check.
    return listingMetadata_ == null ? ListingMetadata.getDefaultInstance() : listingMetadata_;
  }
  @java.lang.Override
  public ListingMetadataOrBuilder getListingMetadataOrBuilder() {
    return getListingMetadata();
  }

  private int propertyType_;
  /**
   * <code>.redfin.search.protos.PropertyType propertyType = 12;</code>
   * @return The enum numeric value on the wire for propertyType.
   */
  @java.lang.Override public int getPropertyTypeValue() {
    // Returns the stored number even when no PropertyType constant matches it, so a value from a
    // newer schema is not lost.
    return propertyType_;
  }
  /**
   * <code>.redfin.search.protos.PropertyType propertyType = 12;</code>
   * @return The propertyType.
   */
  @java.lang.Override public redfin.search.protos.PropertyType getPropertyType() {
    @SuppressWarnings("deprecation")
    redfin.search.protos.PropertyType result = redfin.search.protos.PropertyType.valueOf(propertyType_);
    // An unmatched number maps to UNRECOGNIZED, so callers never get null. The raw number is still
    // there through getPropertyTypeValue.
    return result == null ? redfin.search.protos.PropertyType.UNRECOGNIZED : result;
  }

  private com.google.protobuf.Int32Value beds_;
  /**
   * <code>.google.protobuf.Int32Value beds = 13 [deprecated = true];</code>
   * @return Whether the beds field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasBeds() {
    return beds_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value beds = 13 [deprecated = true];</code>
   * @return The beds.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32Value getBeds() {
    // When unset this returns a default Int32Value whose value reads as 0, the same as an explicit
    // 0 beds. hasBeds tells the two apart.
    return beds_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : beds_;
  }
  /**
   * <code>.google.protobuf.Int32Value beds = 13 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32ValueOrBuilder getBedsOrBuilder() {
    return getBeds();
  }

  private com.google.protobuf.DoubleValue baths_;
  /**
   * <code>.google.protobuf.DoubleValue baths = 14 [deprecated = true];</code>
   * @return Whether the baths field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasBaths() {
    return baths_ != null;
  }
  /**
   * <code>.google.protobuf.DoubleValue baths = 14 [deprecated = true];</code>
   * @return The baths.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.DoubleValue getBaths() {
    // When unset this returns a default DoubleValue whose value reads as 0.0. hasBaths tells unset
    // apart from an explicit 0.0.
    return baths_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
  }
  /**
   * <code>.google.protobuf.DoubleValue baths = 14 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.DoubleValueOrBuilder getBathsOrBuilder() {
    return getBaths();
  }

  private HomePrice priceInfo_;
  /**
   * <code>.redfin.search.protos.HomePrice priceInfo = 15 [deprecated = true];</code>
   * @return Whether the priceInfo field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasPriceInfo() {
    return priceInfo_ != null;
  }
  /**
   * <code>.redfin.search.protos.HomePrice priceInfo = 15 [deprecated = true];</code>
   * @return The priceInfo.
   */
  @java.lang.Override
  @java.lang.Deprecated public HomePrice getPriceInfo() {
    return priceInfo_ == null ? HomePrice.getDefaultInstance() : priceInfo_;
  }
  /**
   * <code>.redfin.search.protos.HomePrice priceInfo = 15 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public HomePriceOrBuilder getPriceInfoOrBuilder() {
    return getPriceInfo();
  }

  private HomeSqft sqftInfo_;
  /**
   * <code>.redfin.search.protos.HomeSqft sqftInfo = 16 [deprecated = true];</code>
   * @return Whether the sqftInfo field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasSqftInfo() {
    return sqftInfo_ != null;
  }
  /**
   * <code>.redfin.search.protos.HomeSqft sqftInfo = 16 [deprecated = true];</code>
   * @return The sqftInfo.
   */
  @java.lang.Override
  @java.lang.Deprecated public HomeSqft getSqftInfo() {
    return sqftInfo_ == null ? HomeSqft.getDefaultInstance() : sqftInfo_;
  }
  /**
   * <code>.redfin.search.protos.HomeSqft sqftInfo = 16 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public HomeSqftOrBuilder getSqftInfoOrBuilder() {
    return getSqftInfo();
  }

  private HomePhotos photosInfo_;
  @java.lang.Override
  public boolean hasPhotosInfo() {
    return photosInfo_ != null;
  }
  @java.lang.Override
  public HomePhotos getPhotosInfo() {
    // When unset this returns the HomePhotos default instance, never null. Only hasPhotosInfo
    // shows whether it was sent.
    return photosInfo_ == null ? HomePhotos.getDefaultInstance() : photosInfo_;
  }
  @java.lang.Override
  public HomePhotosOrBuilder getPhotosInfoOrBuilder() {
    return getPhotosInfo();
  }

  private HomeAddress addressInfo_;
  @java.lang.Override
  public boolean hasAddressInfo() {
    return addressInfo_ != null;
  }
  @java.lang.Override
  public HomeAddress getAddressInfo() {
    // When unset this returns the HomeAddress default instance, never null.
    return addressInfo_ == null ? HomeAddress.getDefaultInstance() : addressInfo_;
  }
  @java.lang.Override
  public HomeAddressOrBuilder getAddressInfoOrBuilder() {
    return getAddressInfo();
  }

  private DaysOnMarket daysOnMarket_;
  /**
   * <code>.redfin.search.protos.DaysOnMarket daysOnMarket = 19 [deprecated = true];</code>
   * @return Whether the daysOnMarket field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasDaysOnMarket() {
    return daysOnMarket_ != null;
  }
  /**
   * <code>.redfin.search.protos.DaysOnMarket daysOnMarket = 19 [deprecated = true];</code>
   * @return The daysOnMarket.
   */
  @java.lang.Override
  @java.lang.Deprecated public DaysOnMarket getDaysOnMarket() {
    return daysOnMarket_ == null ? DaysOnMarket.getDefaultInstance() : daysOnMarket_;
  }
  /**
   * <code>.redfin.search.protos.DaysOnMarket daysOnMarket = 19 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public DaysOnMarketOrBuilder getDaysOnMarketOrBuilder() {
    return getDaysOnMarket();
  }

  private volatile java.lang.Object timezone_;
  /**
   * <code>string timezone = 20;</code>
   * @return The timezone.
   */
  @java.lang.Override
  public java.lang.String getTimezone() {
    // The field is read once into a local so the type check and the cast see the same object even
    // if another thread replaces the field in between.
    java.lang.Object ref = timezone_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // Caching the decoded String means later calls skip UTF-8 decoding. getTimezoneBytes can
      // swap the field back to bytes, so neither form is permanent.
      timezone_ = s;
      return s;
    }
  }
  /**
   * <code>string timezone = 20;</code>
   * @return The bytes for timezone.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTimezoneBytes() {
    java.lang.Object ref = timezone_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      // Caching the encoded bytes lets the next serialization write them without encoding the
      // String again.
      timezone_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private YearBuilt yearBuilt_;
  /**
   * <code>.redfin.search.protos.YearBuilt yearBuilt = 21 [deprecated = true];</code>
   * @return Whether the yearBuilt field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasYearBuilt() {
    return yearBuilt_ != null;
  }
  /**
   * <code>.redfin.search.protos.YearBuilt yearBuilt = 21 [deprecated = true];</code>
   * @return The yearBuilt.
   */
  @java.lang.Override
  @java.lang.Deprecated public YearBuilt getYearBuilt() {
    return yearBuilt_ == null ? YearBuilt.getDefaultInstance() : yearBuilt_;
  }
  /**
   * <code>.redfin.search.protos.YearBuilt yearBuilt = 21 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public YearBuiltOrBuilder getYearBuiltOrBuilder() {
    return getYearBuilt();
  }

  private LotSize lotSize_;
  /**
   * <code>.redfin.search.protos.LotSize lotSize = 22 [deprecated = true];</code>
   * @return Whether the lotSize field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasLotSize() {
    return lotSize_ != null;
  }
  /**
   * <code>.redfin.search.protos.LotSize lotSize = 22 [deprecated = true];</code>
   * @return The lotSize.
   */
  @java.lang.Override
  @java.lang.Deprecated public LotSize getLotSize() {
    return lotSize_ == null ? LotSize.getDefaultInstance() : lotSize_;
  }
  /**
   * <code>.redfin.search.protos.LotSize lotSize = 22 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public LotSizeOrBuilder getLotSizeOrBuilder() {
    return getLotSize();
  }

  private HoaDues hoaDues_;
  /**
   * <code>.redfin.search.protos.HoaDues hoaDues = 23 [deprecated = true];</code>
   * @return Whether the hoaDues field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasHoaDues() {
    return hoaDues_ != null;
  }
  /**
   * <code>.redfin.search.protos.HoaDues hoaDues = 23 [deprecated = true];</code>
   * @return The hoaDues.
   */
  @java.lang.Override
  @java.lang.Deprecated public HoaDues getHoaDues() {
    return hoaDues_ == null ? HoaDues.getDefaultInstance() : hoaDues_;
  }
  /**
   * <code>.redfin.search.protos.HoaDues hoaDues = 23 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public HoaDuesOrBuilder getHoaDuesOrBuilder() {
    return getHoaDues();
  }

  private java.util.List<Sash> sashes_;
  /**
   * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
   */
  @java.lang.Override
  public java.util.List<Sash> getSashesList() {
    // Returns the list held by this message, not a copy.
    return sashes_;
  }
  /**
   * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
   */
  @java.lang.Override
  public java.util.List<? extends SashOrBuilder>
      getSashesOrBuilderList() {
    return sashes_;
  }
  /**
   * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
   */
  @java.lang.Override
  public int getSashesCount() {
    // sashes_ must never be null; this line and writeTo call size() on it without a check.
    return sashes_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
   */
  @java.lang.Override
  public Sash getSashes(int index) {
    // An index outside 0 to getSashesCount()-1 throws IndexOutOfBoundsException.
    return sashes_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
   */
  @java.lang.Override
  public SashOrBuilder getSashesOrBuilder(
      int index) {
    return sashes_.get(index);
  }

  private HotnessData hotnessData_;
  /**
   * <code>.redfin.search.protos.HotnessData hotnessData = 25 [deprecated = true];</code>
   * @return Whether the hotnessData field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasHotnessData() {
    return hotnessData_ != null;
  }
  /**
   * <code>.redfin.search.protos.HotnessData hotnessData = 25 [deprecated = true];</code>
   * @return The hotnessData.
   */
  @java.lang.Override
  @java.lang.Deprecated public HotnessData getHotnessData() {
    return hotnessData_ == null ? HotnessData.getDefaultInstance() : hotnessData_;
  }
  /**
   * <code>.redfin.search.protos.HotnessData hotnessData = 25 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public HotnessDataOrBuilder getHotnessDataOrBuilder() {
    return getHotnessData();
  }

  private HomeBrokers brokers_;
  /**
   * <code>.redfin.search.protos.HomeBrokers brokers = 26 [deprecated = true];</code>
   * @return Whether the brokers field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasBrokers() {
    return brokers_ != null;
  }
  /**
   * <code>.redfin.search.protos.HomeBrokers brokers = 26 [deprecated = true];</code>
   * @return The brokers.
   */
  @java.lang.Override
  @java.lang.Deprecated public HomeBrokers getBrokers() {
    return brokers_ == null ? HomeBrokers.getDefaultInstance() : brokers_;
  }
  /**
   * <code>.redfin.search.protos.HomeBrokers brokers = 26 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public HomeBrokersOrBuilder getBrokersOrBuilder() {
    return getBrokers();
  }

  private LastSaleData lastSaleData_;
  /**
   * <code>.redfin.search.protos.LastSaleData lastSaleData = 27 [deprecated = true];</code>
   * @return Whether the lastSaleData field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasLastSaleData() {
    return lastSaleData_ != null;
  }
  /**
   * <code>.redfin.search.protos.LastSaleData lastSaleData = 27 [deprecated = true];</code>
   * @return The lastSaleData.
   */
  @java.lang.Override
  @java.lang.Deprecated public LastSaleData getLastSaleData() {
    return lastSaleData_ == null ? LastSaleData.getDefaultInstance() : lastSaleData_;
  }
  /**
   * <code>.redfin.search.protos.LastSaleData lastSaleData = 27 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public LastSaleDataOrBuilder getLastSaleDataOrBuilder() {
    return getLastSaleData();
  }

  private java.util.List<OpenHouse> openHouses_;
  /**
   * <code>repeated .redfin.search.protos.OpenHouse openHouses = 28 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public java.util.List<OpenHouse> getOpenHousesList() {
    // Returns the list held by this message, not a copy. openHouses_ must be non-null for the same
    // reason as sashes_.
    return openHouses_;
  }
  /**
   * <code>repeated .redfin.search.protos.OpenHouse openHouses = 28 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public java.util.List<? extends OpenHouseOrBuilder>
      getOpenHousesOrBuilderList() {
    return openHouses_;
  }
  /**
   * <code>repeated .redfin.search.protos.OpenHouse openHouses = 28 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public int getOpenHousesCount() {
    return openHouses_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.OpenHouse openHouses = 28 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public OpenHouse getOpenHouses(int index) {
    // An index outside 0 to getOpenHousesCount()-1 throws IndexOutOfBoundsException.
    return openHouses_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.OpenHouse openHouses = 28 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public OpenHouseOrBuilder getOpenHousesOrBuilder(
      int index) {
    return openHouses_.get(index);
  }

  private Personalization personalization_;
  /**
   * <code>.redfin.search.protos.Personalization personalization = 29 [deprecated = true];</code>
   * @return Whether the personalization field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasPersonalization() {
    return personalization_ != null;
  }
  /**
   * <code>.redfin.search.protos.Personalization personalization = 29 [deprecated = true];</code>
   * @return The personalization.
   */
  @java.lang.Override
  @java.lang.Deprecated public Personalization getPersonalization() {
    return personalization_ == null ? Personalization.getDefaultInstance() : personalization_;
  }
  /**
   * <code>.redfin.search.protos.Personalization personalization = 29 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public PersonalizationOrBuilder getPersonalizationOrBuilder() {
    return getPersonalization();
  }

  private TourInsight insights_;
  /**
   * <code>.redfin.search.protos.TourInsight insights = 30 [deprecated = true];</code>
   * @return Whether the insights field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasInsights() {
    return insights_ != null;
  }
  /**
   * <code>.redfin.search.protos.TourInsight insights = 30 [deprecated = true];</code>
   * @return The insights.
   */
  @java.lang.Override
  @java.lang.Deprecated public TourInsight getInsights() {
    return insights_ == null ? TourInsight.getDefaultInstance() : insights_;
  }
  /**
   * <code>.redfin.search.protos.TourInsight insights = 30 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public TourInsightOrBuilder getInsightsOrBuilder() {
    return getInsights();
  }

  private com.google.protobuf.BoolValue showMlsId_;
  /**
   * <code>.google.protobuf.BoolValue showMlsId = 31 [deprecated = true];</code>
   * @return Whether the showMlsId field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasShowMlsId() {
    return showMlsId_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue showMlsId = 31 [deprecated = true];</code>
   * @return The showMlsId.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.BoolValue getShowMlsId() {
    // When unset this returns a default BoolValue that reads false. hasShowMlsId tells unset apart
    // from an explicit false.
    return showMlsId_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : showMlsId_;
  }
  /**
   * <code>.google.protobuf.BoolValue showMlsId = 31 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.BoolValueOrBuilder getShowMlsIdOrBuilder() {
    return getShowMlsId();
  }

  private com.google.protobuf.Int32Value supplementaryBeds_;
  /**
   * <code>.google.protobuf.Int32Value supplementaryBeds = 32 [deprecated = true];</code>
   * @return Whether the supplementaryBeds field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasSupplementaryBeds() {
    return supplementaryBeds_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value supplementaryBeds = 32 [deprecated = true];</code>
   * @return The supplementaryBeds.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32Value getSupplementaryBeds() {
    return supplementaryBeds_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : supplementaryBeds_;
  }
  /**
   * <code>.google.protobuf.Int32Value supplementaryBeds = 32 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32ValueOrBuilder getSupplementaryBedsOrBuilder() {
    return getSupplementaryBeds();
  }

  private DirectAccessInfo directAccessInfo_;
  /**
   * <code>.redfin.search.protos.DirectAccessInfo directAccessInfo = 33 [deprecated = true];</code>
   * @return Whether the directAccessInfo field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasDirectAccessInfo() {
    return directAccessInfo_ != null;
  }
  /**
   * <code>.redfin.search.protos.DirectAccessInfo directAccessInfo = 33 [deprecated = true];</code>
   * @return The directAccessInfo.
   */
  @java.lang.Override
  @java.lang.Deprecated public DirectAccessInfo getDirectAccessInfo() {
    return directAccessInfo_ == null ? DirectAccessInfo.getDefaultInstance() : directAccessInfo_;
  }
  /**
   * <code>.redfin.search.protos.DirectAccessInfo directAccessInfo = 33 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public DirectAccessInfoOrBuilder getDirectAccessInfoOrBuilder() {
    return getDirectAccessInfo();
  }

  private com.google.protobuf.Int32Value fullBaths_;
  /**
   * <code>.google.protobuf.Int32Value fullBaths = 34 [deprecated = true];</code>
   * @return Whether the fullBaths field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasFullBaths() {
    return fullBaths_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value fullBaths = 34 [deprecated = true];</code>
   * @return The fullBaths.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32Value getFullBaths() {
    return fullBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : fullBaths_;
  }
  /**
   * <code>.google.protobuf.Int32Value fullBaths = 34 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32ValueOrBuilder getFullBathsOrBuilder() {
    return getFullBaths();
  }

  private com.google.protobuf.Int32Value partialBaths_;
  /**
   * <code>.google.protobuf.Int32Value partialBaths = 35 [deprecated = true];</code>
   * @return Whether the partialBaths field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasPartialBaths() {
    return partialBaths_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value partialBaths = 35 [deprecated = true];</code>
   * @return The partialBaths.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32Value getPartialBaths() {
    return partialBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : partialBaths_;
  }
  /**
   * <code>.google.protobuf.Int32Value partialBaths = 35 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32ValueOrBuilder getPartialBathsOrBuilder() {
    return getPartialBaths();
  }

  private BathroomInfo bathInfo_;
  @java.lang.Override
  public boolean hasBathInfo() {
    return bathInfo_ != null;
  }
  @java.lang.Override
  public BathroomInfo getBathInfo() {
    // When unset this returns the BathroomInfo default instance, never null.
    return bathInfo_ == null ? BathroomInfo.getDefaultInstance() : bathInfo_;
  }
  @java.lang.Override
  public BathroomInfoOrBuilder getBathInfoOrBuilder() {
    return getBathInfo();
  }

  private volatile java.lang.Object staticMapUrl_;
  /**
   * <code>string staticMapUrl = 37;</code>
   * @return The staticMapUrl.
   */
  @java.lang.Override
  public java.lang.String getStaticMapUrl() {
    // The field is read once into a local so the type check and the cast see the same object.
    java.lang.Object ref = staticMapUrl_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // The decoded String is cached; getStaticMapUrlBytes may replace it with bytes again.
      staticMapUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string staticMapUrl = 37;</code>
   * @return The bytes for staticMapUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStaticMapUrlBytes() {
    java.lang.Object ref = staticMapUrl_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      // The encoded bytes are cached so writeTo can use them without encoding again.
      staticMapUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * A plain bool with no wrapper: false and unset cannot be told apart.
   */
  private boolean likelyUnderContractOrRecentlySold_;
  /**
   * <code>bool likelyUnderContractOrRecentlySold = 38;</code>
   * @return The likelyUnderContractOrRecentlySold.
   */
  @java.lang.Override
  public boolean getLikelyUnderContractOrRecentlySold() {
    return likelyUnderContractOrRecentlySold_;
  }

  /**
   * Each element is stored as a String or as bytes, and is converted only when read in a form it
   * does not yet have.
   */
  private com.google.protobuf.LazyStringList filterKeys_;
  /**
   * <code>repeated string filterKeys = 39;</code>
   * @return A list containing the filterKeys.
   */
  @java.lang.Override
  public com.google.protobuf.ProtocolStringList
      getFilterKeysList() {
    // Returns the list held by this message. Elements may still be stored as bytes until read as
    // Strings.
    return filterKeys_;
  }
  /**
   * <code>repeated string filterKeys = 39;</code>
   * @return The count of filterKeys.
   */
  @java.lang.Override
  public int getFilterKeysCount() {
    return filterKeys_.size();
  }
  /**
   * <code>repeated string filterKeys = 39;</code>
   * @param index The index of the element to return.
   * @return The filterKeys at the given index.
   */
  @java.lang.Override
  public java.lang.String getFilterKeys(int index) {
    // An index outside 0 to getFilterKeysCount()-1 throws IndexOutOfBoundsException.
    return filterKeys_.get(index);
  }
  /**
   * <code>repeated string filterKeys = 39;</code>
   * @param index The index of the value to return.
   * @return The bytes of the filterKeys at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFilterKeysBytes(int index) {
    // Returns the element's UTF-8 bytes, so the caller need not decode it to a String.
    return filterKeys_.getByteString(index);
  }

  private com.google.protobuf.BoolValue hasAttFiber_;
  /**
   * <code>.google.protobuf.BoolValue hasAttFiber = 40;</code>
   * @return Whether the hasAttFiber field is set.
   */
  @java.lang.Override
  public boolean hasHasAttFiber() {
    return hasAttFiber_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue hasAttFiber = 40;</code>
   * @return The hasAttFiber.
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getHasAttFiber() {
    // When unset this returns a default BoolValue that reads false, the same as an explicit false.
    // hasHasAttFiber tells the two apart.
    return hasAttFiber_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasAttFiber_;
  }
  /**
   * <code>.google.protobuf.BoolValue hasAttFiber = 40;</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValueOrBuilder getHasAttFiberOrBuilder() {
    return getHasAttFiber();
  }

  /**
   * -1 means not yet computed, 0 means not initialized, and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No required fields or nested checks come before this line, so the first call always records
    // 1 and every later call returns true straight away.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Proto3 scalars are written only when they differ from their zero value, and a reader treats
    // a missing field as zero. With propertyId 0 nothing is written; any other value goes out
    // under tag 1*8+0 = 8 as an unsigned varint.
    if (propertyId_ != 0L) {
      output.writeUInt64(1, propertyId_);
    }
    // Message fields are written whenever they are non-null, even when they equal their default
    // instance. An explicitly set empty wrapper therefore still reaches the reader as present.
    if (listingId_ != null) {
      output.writeMessage(2, getListingId());
    }
    // A field equal to the enum's zero-value constant is skipped like any other default. A reader
    // then gets UNKNOWN_DISPLAY_LEVEL back.
    if (listingDisplayLevel_ != redfin.search.protos.DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      output.writeEnum(3, listingDisplayLevel_);
    }
    // isStringEmpty takes either stored form, so the empty check never forces a decode or an
    // encode.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(mlsId_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 4, mlsId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(url_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 5, url_);
    }
    if (dataSourceId_ != null) {
      output.writeMessage(6, getDataSourceId());
    }
    if (marketId_ != null) {
      output.writeMessage(7, getMarketId());
    }
    if (businessMarketId_ != null) {
      output.writeMessage(8, getBusinessMarketId());
    }
    if (mlsStatusId_ != null) {
      output.writeMessage(9, getMlsStatusId());
    }
    if (servicePolicyId_ != null) {
      output.writeMessage(10, getServicePolicyId());
    }
    if (listingMetadata_ != null) {
      output.writeMessage(11, getListingMetadata());
    }
    // propertyType follows the same rule: the DEFUALT_UNKNOWN number is never written.
    if (propertyType_ != redfin.search.protos.PropertyType.DEFUALT_UNKNOWN.getNumber()) {
      output.writeEnum(12, propertyType_);
    }
    if (beds_ != null) {
      output.writeMessage(13, getBeds());
    }
    if (baths_ != null) {
      output.writeMessage(14, getBaths());
    }
    if (priceInfo_ != null) {
      output.writeMessage(15, getPriceInfo());
    }
    if (sqftInfo_ != null) {
      output.writeMessage(16, getSqftInfo());
    }
    if (photosInfo_ != null) {
      output.writeMessage(17, getPhotosInfo());
    }
    if (daysOnMarket_ != null) {
      output.writeMessage(19, getDaysOnMarket());
    }
    // The timezone is written only when non-empty; an empty string and unset look the same to a
    // reader.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(timezone_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 20, timezone_);
    }
    if (yearBuilt_ != null) {
      output.writeMessage(21, getYearBuilt());
    }
    if (lotSize_ != null) {
      output.writeMessage(22, getLotSize());
    }
    if (hoaDues_ != null) {
      output.writeMessage(23, getHoaDues());
    }
    // A repeated message writes one record per element under the same tag, in list order. An empty
    // list writes nothing.
    for (int i = 0; i < sashes_.size(); i++) {
      output.writeMessage(24, sashes_.get(i));
    }
    if (hotnessData_ != null) {
      output.writeMessage(25, getHotnessData());
    }
    if (brokers_ != null) {
      output.writeMessage(26, getBrokers());
    }
    if (lastSaleData_ != null) {
      output.writeMessage(27, getLastSaleData());
    }
    for (int i = 0; i < openHouses_.size(); i++) {
      output.writeMessage(28, openHouses_.get(i));
    }
    if (personalization_ != null) {
      output.writeMessage(29, getPersonalization());
    }
    if (insights_ != null) {
      output.writeMessage(30, getInsights());
    }
    if (showMlsId_ != null) {
      output.writeMessage(31, getShowMlsId());
    }
    if (supplementaryBeds_ != null) {
      output.writeMessage(32, getSupplementaryBeds());
    }
    if (directAccessInfo_ != null) {
      output.writeMessage(33, getDirectAccessInfo());
    }
    if (fullBaths_ != null) {
      output.writeMessage(34, getFullBaths());
    }
    if (partialBaths_ != null) {
      output.writeMessage(35, getPartialBaths());
    }
    if (bathInfo_ != null) {
      output.writeMessage(36, getBathInfo());
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(staticMapUrl_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 37, staticMapUrl_);
    }
    // false is the zero value for bool and is not written.
    if (likelyUnderContractOrRecentlySold_ != false) {
      output.writeBool(38, likelyUnderContractOrRecentlySold_);
    }
    for (int i = 0; i < filterKeys_.size(); i++) {
      // getRaw hands over each element in its stored form, so elements still held as bytes are not
      // decoded just to be written.
      com.google.protobuf.GeneratedMessageV3.writeString(output, 39, filterKeys_.getRaw(i));
    }
    // Field 40 needs a two-byte tag (40*8+2 = 322). Only field numbers 1 to 15 fit in one byte.
    if (hasAttFiber_ != null) {
      output.writeMessage(40, getHasAttFiber());
    }
    // addressInfo is written last because its field number, 87, is the highest; fields go out in
    // ascending field-number order. Its tag is 87*8+2 = 698, a two-byte varint (0xBA 0x05).
    if (addressInfo_ != null) {
      output.writeMessage(87, getAddressInfo());
    }
    // Fields kept from parsing that this schema does not know are written back out, so a
    // parse-then-write round trip keeps them.
    unknownFields.writeTo(output);
  }

}
