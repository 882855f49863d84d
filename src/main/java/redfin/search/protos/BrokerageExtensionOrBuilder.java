package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;

/**
 * Read-only view shared by the message and its builder. Scalar fields such as beds, baths, market
 * id, listing id and service policy id use wrapper types (Int32Value, Int64Value, DoubleValue,
 * BoolValue). Their has methods tell an unset field apart from zero or false, so callers should
 * check has before reading the value. Message fields such as price, sqft and brokers follow the
 * same has rule, and their getters return a default instance rather than null when unset. MLS ID
 * is a plain string with no has method, so an unset id cannot be told apart from one set to the
 * default. For the display level, getListingDisplayLevelValue returns the raw number even when
 * this enum lacks a constant for it. getListingDisplayLevel returns UNRECOGNIZED in that case, so
 * prefer the raw value when passing it on unchanged. Open houses form a repeated field: the count
 * may be zero, and an index is only valid from zero up to one less than the count. The OrBuilder
 * variants read the same entries without building them.
 */
public interface BrokerageExtensionOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * sqft
   * </pre>
   */
  boolean hasSqftInfo();
  /**
   * <pre>
   * sqft
   * </pre>
   */
  HomeSqft getSqftInfo();
  /**
   * <pre>
   * sqft
   * </pre>
   */
  HomeSqftOrBuilder getSqftInfoOrBuilder();

  /**
   * <pre>
   * price
   * </pre>
   */
  boolean hasPriceInfo();
  /**
   * <pre>
   * price
   * </pre>
   */
  HomePrice getPriceInfo();
  /**
   * <pre>
   * price
   * </pre>
   */
  HomePriceOrBuilder getPriceInfoOrBuilder();

  /**
   * <pre>
   * lot size
   * </pre>
   */
  boolean hasLotSize();
  /**
   * <pre>
   * lot size
   * </pre>
   */
  LotSize getLotSize();
  /**
   * <pre>
   * lot size
   * </pre>
   */
  LotSizeOrBuilder getLotSizeOrBuilder();

  /**
   * <pre>
   * year built
   * </pre>
   */
  boolean hasYearBuilt();
  /**
   * <pre>
   * year built
   * </pre>
   */
  YearBuilt getYearBuilt();
  /**
   * <pre>
   * year built
   * </pre>
   */
  YearBuiltOrBuilder getYearBuiltOrBuilder();

  /**
   * <pre>
   * days on market
   * </pre>
   */
  boolean hasDaysOnMarket();
  /**
   * <pre>
   * days on market
   * </pre>
   */
  DaysOnMarket getDaysOnMarket();
  /**
   * <pre>
   * days on market
   * </pre>
   */
  DaysOnMarketOrBuilder getDaysOnMarketOrBuilder();

  /**
   * <pre>
   * whether to show the mls id
   * </pre>
   */
  boolean hasShowMlsId();
  /**
   * <pre>
   * whether to show the mls id
   * </pre>
   */
  BoolValue getShowMlsId();
  /**
   * <pre>
   * whether to show the mls id
   * </pre>
   */
  BoolValueOrBuilder getShowMlsIdOrBuilder();

  /**
   * <pre>
   * MLS Status Id
   * </pre>
   */
  boolean hasMlsStatusId();
  /**
   * <pre>
   * MLS Status Id
   * </pre>
   */
  com.google.protobuf.Int64Value getMlsStatusId();
  /**
   * <pre>
   * MLS Status Id
   * </pre>
   */
  com.google.protobuf.Int64ValueOrBuilder getMlsStatusIdOrBuilder();

  /**
   * <pre>
   * HOA dues
   * </pre>
   */
  boolean hasHoaDues();
  /**
   * <pre>
   * HOA dues
   * </pre>
   */
  HoaDues getHoaDues();
  /**
   * <pre>
   * HOA dues
   * </pre>
   */
  HoaDuesOrBuilder getHoaDuesOrBuilder();

  /**
   * <pre>
   * listing insights
   * </pre>
   */
  boolean hasInsights();
  /**
   * <pre>
   * listing insights
   * </pre>
   */
  TourInsight getInsights();
  /**
   * <pre>
   * listing insights
   * </pre>
   */
  TourInsightOrBuilder getInsightsOrBuilder();

  /**
   * <pre>
   * hotness data
   * </pre>
   */
  boolean hasHotnessData();
  /**
   * <pre>
   * hotness data
   * </pre>
   */
  HotnessData getHotnessData();
  /**
   * <pre>
   * hotness data
   * </pre>
   */
  HotnessDataOrBuilder getHotnessDataOrBuilder();

  /**
   * <pre>
   * open house data
   * </pre>
   */
  java.util.List<OpenHouse>
      getOpenHousesList();
  /**
   * <pre>
   * open house data
   * </pre>
   */
  OpenHouse getOpenHouses(int index);
  /**
   * <pre>
   * open house data
   * </pre>
   */
  int getOpenHousesCount();
  /**
   * <pre>
   * open house data
   * </pre>
   */
  java.util.List<? extends OpenHouseOrBuilder>
      getOpenHousesOrBuilderList();
  /**
   * <pre>
   * open house data
   * </pre>
   */
  OpenHouseOrBuilder getOpenHousesOrBuilder(
      int index);

  /**
   * <pre>
   * Beds
   * </pre>
   */
  boolean hasBeds();
  /**
   * <pre>
   * Beds
   * </pre>
   */
  com.google.protobuf.Int32Value getBeds();
  /**
   * <pre>
   * Beds
   * </pre>
   */
  com.google.protobuf.Int32ValueOrBuilder getBedsOrBuilder();

  /**
   * <pre>
   * Baths
   * </pre>
   */
  boolean hasBaths();
  /**
   * <pre>
   * Baths
   * </pre>
   */
  com.google.protobuf.DoubleValue getBaths();
  /**
   * <pre>
   * Baths
   * </pre>
   */
  com.google.protobuf.DoubleValueOrBuilder getBathsOrBuilder();

  /**
   * <pre>
   * Supplementary Beds
   * </pre>
   */
  boolean hasSupplementaryBeds();
  /**
   * <pre>
   * Supplementary Beds
   * </pre>
   */
  com.google.protobuf.Int32Value getSupplementaryBeds();
  /**
   * <pre>
   * Supplementary Beds
   * </pre>
   */
  com.google.protobuf.Int32ValueOrBuilder getSupplementaryBedsOrBuilder();

  /**
   * <pre>
   * Full Baths
   * </pre>
   */
  boolean hasFullBaths();
  /**
   * <pre>
   * Full Baths
   * </pre>
   */
  com.google.protobuf.Int32Value getFullBaths();
  /**
   * <pre>
   * Full Baths
   * </pre>
   */
  com.google.protobuf.Int32ValueOrBuilder getFullBathsOrBuilder();

  /**
   * <pre>
   * Partial Baths
   * </pre>
   */
  boolean hasPartialBaths();
  /**
   * <pre>
   * Partial Baths
   * </pre>
   */
  com.google.protobuf.Int32Value getPartialBaths();
  /**
   * <pre>
   * Partial Baths
   * </pre>
   */
  com.google.protobuf.Int32ValueOrBuilder getPartialBathsOrBuilder();

  /**
   * <pre>
   * personalization
   * </pre>
   */
  boolean hasPersonalization();
  /**
   * <pre>
   * personalization
   * </pre>
   */
  Personalization getPersonalization();
  /**
   * <pre>
   * personalization
   * </pre>
   */
  PersonalizationOrBuilder getPersonalizationOrBuilder();

  /**
   * <pre>
   * Market ID
   * </pre>
   */
  boolean hasMarketId();
  /**
   * <pre>
   * Market ID
   * </pre>
   */
  com.google.protobuf.Int64Value getMarketId();
  /**
   * <pre>
   * Market ID
   * </pre>
   */
  com.google.protobuf.Int64ValueOrBuilder getMarketIdOrBuilder();

  /**
   * <pre>
   * Direct access info
   * </pre>
   */
  boolean hasDirectAccessInfo();
  /**
   * <pre>
   * Direct access info
   * </pre>
   */
  DirectAccessInfo getDirectAccessInfo();
  /**
   * <pre>
   * Direct access info
   * </pre>
   */
  DirectAccessInfoOrBuilder getDirectAccessInfoOrBuilder();

  /**
   * <pre>
   * MLS ID
   * </pre>
   */
  String getMlsId();
  /**
   * <pre>
   * MLS ID
   * </pre>
   */
  com.google.protobuf.ByteString
      getMlsIdBytes();

  /**
   * <pre>
   * Listing ID
   * </pre>
   */
  boolean hasListingId();
  /**
   * <pre>
   * Listing ID
   * </pre>
   */
  com.google.protobuf.Int64Value getListingId();
  /**
   * <pre>
   * Listing ID
   * </pre>
   */
  com.google.protobuf.Int64ValueOrBuilder getListingIdOrBuilder();

  /**
   * <pre>
   * Listing Broker Info
   * </pre>
   */
  boolean hasBrokers();
  /**
   * <pre>
   * Listing Broker Info
   * </pre>
   */
  HomeBrokers getBrokers();
  /**
   * <pre>
   * Listing Broker Info
   * </pre>
   */
  HomeBrokersOrBuilder getBrokersOrBuilder();

  /**
   * <pre>
   * Last Sale Data
   * </pre>
   */
  boolean hasLastSaleData();
  /**
   * <pre>
   * Last Sale Data
   * </pre>
   */
  LastSaleData getLastSaleData();
  /**
   * <pre>
   * Last Sale Data
   * </pre>
   */
  LastSaleDataOrBuilder getLastSaleDataOrBuilder();

  /**
   * <pre>
   *listing display level data
   * </pre>
   */
  int getListingDisplayLevelValue();
  /**
   * <pre>
   *listing display level data
   * </pre>
   */
  DisplayLevel getListingDisplayLevel();

  /**
   * <pre>
   * Service policy Id
   * </pre>
   */
  boolean hasServicePolicyId();
  /**
   * <pre>
   * Service policy Id
   * </pre>
   */
  com.google.protobuf.Int64Value getServicePolicyId();
  /**
   * <pre>
   * Service policy Id
   * </pre>
   */
  com.google.protobuf.Int64ValueOrBuilder getServicePolicyIdOrBuilder();
}
