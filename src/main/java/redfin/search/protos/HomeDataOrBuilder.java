package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface HomeDataOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * The local numerical ID of the property.
   * </pre>
   */
  long getPropertyId();

  /**
   * <pre>
   * The subpage URL for this property.
   * </pre>
   */
  String getUrl();

  /**
   * <pre>
   * The subpage URL for this property.
   * </pre>
   */
  ByteString
      getUrlBytes();

  /**
   * <pre>
   * A URL to a static map image for the property.
   * </pre>
   */
  String getStaticMapUrl();

  /**
   * <pre>
   * A URL to a static map image for the property.
   * </pre>
   */
  ByteString
      getStaticMapUrlBytes();

  /**
   * <pre>
   * The marketId for this home.
   * </pre>
   *
   * @return Whether the marketId field is set.
   */
  @Deprecated boolean hasMarketId();
  /**
   * <pre>
   * The marketId for this home.
   * </pre>
   *
   * @return The marketId.
   */
  @Deprecated Int64Value getMarketId();
  /**
   * <pre>
   * The marketId for this home.
   * </pre>
   */
  @Deprecated
  Int64ValueOrBuilder getMarketIdOrBuilder();

  /**
   * <pre>
   * The service policy id of the home.
   * </pre>
   *
   * @return Whether the servicePolicyId field is set.
   */
  @Deprecated boolean hasServicePolicyId();
  /**
   * <pre>
   * The service policy id of the home.
   * </pre>
   *
   * @return The servicePolicyId.
   */
  @Deprecated Int64Value getServicePolicyId();
  /**
   * <pre>
   * The service policy id of the home.
   * </pre>
   */
  @Deprecated
  Int64ValueOrBuilder getServicePolicyIdOrBuilder();

  /**
   * <pre>
   * The timezone of the property.
   * </pre>
   */
  String getTimezone();
  /**
   * <pre>
   * The timezone of the property.
   * </pre>
   */
  ByteString
      getTimezoneBytes();

  /**
   * <pre>
   * Lists of this home's monetization and/or eligibility filters.
   * </pre>
   *
   * @return A list containing the filterKeys.
   */
  List<String>
      getFilterKeysList();
  /**
   * <pre>
   * Lists of this home's monetization and/or eligibility filters.
   * </pre>
   *
   * @return The count of filterKeys.
   */
  int getFilterKeysCount();
  /**
   * <pre>
   * Lists of this home's monetization and/or eligibility filters.
   * </pre>
   *
   * @param index The index of the element to return.
   * @return The filterKeys at the given index.
   */
  String getFilterKeys(int index);
  /**
   * <pre>
   * Lists of this home's monetization and/or eligibility filters.
   * </pre>
   *
   * @param index The index of the value to return.
   * @return The bytes of the filterKeys at the given index.
   */
  ByteString
      getFilterKeysBytes(int index);

  /**
   * @return Whether the dataSourceId field is set.
   */
  boolean hasDataSourceId();
  /**
   * @return The dataSourceId.
   */
  Int64Value getDataSourceId();
  /**
   * OrBuilder form of dataSourceId. On a builder this may return the nested builder that is still
   * being edited, so the result can change when the builder changes. On a message it gives the
   * same value as getDataSourceId.
   */
  Int64ValueOrBuilder getDataSourceIdOrBuilder();

  /**
   * @return Whether the businessMarketId field is set.
   */
  boolean hasBusinessMarketId();
  /**
   * @return The businessMarketId.
   */
  Int64Value getBusinessMarketId();
  /**
   * businessMarketId is a separate field from the deprecated marketId above. Both are Int64Value
   * and read as zero when unset, so check hasBusinessMarketId rather than comparing the value to
   * zero.
   */
  Int64ValueOrBuilder getBusinessMarketIdOrBuilder();

  /**
   * <pre>
   * Whether the home is likely under contract or recently sold.
   * </pre>
   *
   * @return The likelyUnderContractOrRecentlySold.
   */
  boolean getLikelyUnderContractOrRecentlySold();

  /**
   * <pre>
   * The ID used to look up the listing of this property.
   * </pre>
   *
   * @return Whether the listingId field is set.
   */
  @Deprecated boolean hasListingId();
  /**
   * <pre>
   * The ID used to look up the listing of this property.
   * </pre>
   *
   * @return The listingId.
   */
  @Deprecated Int64Value getListingId();
  /**
   * <pre>
   * The ID used to look up the listing of this property.
   * </pre>
   */
  @Deprecated
  Int64ValueOrBuilder getListingIdOrBuilder();

  /**
   * @return Whether the hasAttFiber field is set.
   */
  boolean hasHasAttFiber();
  /**
   * @return The hasAttFiber.
   */
  BoolValue getHasAttFiber();
  /**
   * hasHasAttFiber is the presence check for the field named hasAttFiber, and getHasAttFiber
   * returns its value. A false from the presence check means nothing was recorded. A set BoolValue
   * holding false means the value was recorded as false, so the two cases must not be merged.
   */
  BoolValueOrBuilder getHasAttFiberOrBuilder();

  /**
   * <pre>
   * Data related to the address of the home.
   * </pre>
   *
   * @return Whether the addressInfo field is set.
   */
  boolean hasAddressInfo();
  /**
   * <pre>
   * Data related to the address of the home.
   * </pre>
   *
   * @return The addressInfo.
   */
  HomeAddress getAddressInfo();
  /**
   * <pre>
   * Data related to the address of the home.
   * </pre>
   */
  HomeAddressOrBuilder getAddressInfoOrBuilder();

  /**
   * <pre>
   * Data related to the price of the home.
   * </pre>
   *
   * @return Whether the priceInfo field is set.
   */
  @Deprecated boolean hasPriceInfo();
  /**
   * <pre>
   * Data related to the price of the home.
   * </pre>
   *
   * @return The priceInfo.
   */
  @Deprecated HomePrice getPriceInfo();
  /**
   * <pre>
   * Data related to the price of the home.
   * </pre>
   */
  @Deprecated
  HomePriceOrBuilder getPriceInfoOrBuilder();

  /**
   * <pre>
   * Data related to the brokers of the home.
   * </pre>
   *
   * @return Whether the brokers field is set.
   */
  @Deprecated boolean hasBrokers();
  /**
   * <pre>
   * Data related to the brokers of the home.
   * </pre>
   *
   * @return The brokers.
   */
  @Deprecated HomeBrokers getBrokers();
  /**
   * <pre>
   * Data related to the brokers of the home.
   * </pre>
   */
  @Deprecated
  HomeBrokersOrBuilder getBrokersOrBuilder();

  /**
   * <pre>
   * Data related to the photos of the home.
   * </pre>
   *
   * @return Whether the photosInfo field is set.
   */
  boolean hasPhotosInfo();
  /**
   * <pre>
   * Data related to the photos of the home.
   * </pre>
   *
   * @return The photosInfo.
   */
  HomePhotos getPhotosInfo();
  /**
   * <pre>
   * Data related to the photos of the home.
   * </pre>
   */
  HomePhotosOrBuilder getPhotosInfoOrBuilder();

  /**
   * <pre>
   * Data related to the square footage of the home.
   * </pre>
   *
   * @return Whether the sqftInfo field is set.
   */
  @Deprecated boolean hasSqftInfo();
  /**
   * <pre>
   * Data related to the square footage of the home.
   * </pre>
   *
   * @return The sqftInfo.
   */
  @Deprecated HomeSqft getSqftInfo();
  /**
   * <pre>
   * Data related to the square footage of the home.
   * </pre>
   */
  @Deprecated
  HomeSqftOrBuilder getSqftInfoOrBuilder();

  /**
   * <pre>
   * Data related to the year built of the home.
   * </pre>
   *
   * @return Whether the yearBuilt field is set.
   */
  @Deprecated boolean hasYearBuilt();
  /**
   * <pre>
   * Data related to the year built of the home.
   * </pre>
   *
   * @return The yearBuilt.
   */
  @Deprecated YearBuilt getYearBuilt();
  /**
   * <pre>
   * Data related to the year built of the home.
   * </pre>
   */
  @Deprecated
  YearBuiltOrBuilder getYearBuiltOrBuilder();

  /**
   * <pre>
   * Data related to the lot size of the home.
   * </pre>
   *
   * @return Whether the lotSize field is set.
   */
  @Deprecated boolean hasLotSize();
  /**
   * <pre>
   * Data related to the lot size of the home.
   * </pre>
   *
   * @return The lotSize.
   */
  @Deprecated LotSize getLotSize();
  /**
   * <pre>
   * Data related to the lot size of the home.
   * </pre>
   */
  @Deprecated
  LotSizeOrBuilder getLotSizeOrBuilder();

  /**
   * <pre>
   * Data related to the last sale of the home.
   * </pre>
   *
   * @return Whether the lastSaleData field is set.
   */
  @Deprecated boolean hasLastSaleData();
  /**
   * <pre>
   * Data related to the last sale of the home.
   * </pre>
   *
   * @return The lastSaleData.
   */
  @Deprecated LastSaleData getLastSaleData();
  /**
   * <pre>
   * Data related to the last sale of the home.
   * </pre>
   */
  @Deprecated
  LastSaleDataOrBuilder getLastSaleDataOrBuilder();

  /**
   * <pre>
   * Data related to the tour insights of the home.
   * </pre>
   *
   * @return Whether the insights field is set.
   */
  @Deprecated boolean hasInsights();
  /**
   * <pre>
   * Data related to the tour insights of the home.
   * </pre>
   *
   * @return The insights.
   */
  @Deprecated TourInsight getInsights();
  /**
   * <pre>
   * Data related to the tour insights of the home.
   * </pre>
   */
  @Deprecated
  TourInsightOrBuilder getInsightsOrBuilder();

  /**
   * @return Whether the bathInfo field is set.
   */
  boolean hasBathInfo();
  /**
   * @return The bathInfo.
   */
  BathroomInfo getBathInfo();
  /**
   * bathInfo carries no deprecation mark, unlike baths, fullBaths and partialBaths below. Each of
   * those keeps its own presence flag, so a record may set bathInfo, the older fields, or both.
   * Readers should not assume one implies the other.
   */
  BathroomInfoOrBuilder getBathInfoOrBuilder();

  /**
   * <pre>
   * Data related to the number of bathrooms of the home.
   * </pre>
   *
   * @return Whether the baths field is set.
   */
  @Deprecated boolean hasBaths();
  /**
   * <pre>
   * Data related to the number of bathrooms of the home.
   * </pre>
   *
   * @return The baths.
   */
  @Deprecated DoubleValue getBaths();
  /**
   * <pre>
   * Data related to the number of bathrooms of the home.
   * </pre>
   */
  @Deprecated
  DoubleValueOrBuilder getBathsOrBuilder();

  /**
   * @return Whether the listingMetadata field is set.
   */
  boolean hasListingMetadata();
  /**
   * @return The listingMetadata.
   */
  ListingMetadata getListingMetadata();
  /**
   * listingMetadata is a nested message. When unset, getListingMetadata returns its default
   * instance, never null. Reading its fields without checking hasListingMetadata therefore yields
   * defaults rather than an exception.
   */
  ListingMetadataOrBuilder getListingMetadataOrBuilder();

  /**
   * <pre>
   * Data related to the Direct Access info of the home.
   * </pre>
   *
   * @return Whether the directAccessInfo field is set.
   */
  @Deprecated boolean hasDirectAccessInfo();
  /**
   * <pre>
   * Data related to the Direct Access info of the home.
   * </pre>
   *
   * @return The directAccessInfo.
   */
  @Deprecated DirectAccessInfo getDirectAccessInfo();
  /**
   * <pre>
   * Data related to the Direct Access info of the home.
   * </pre>
   */
  @Deprecated
  DirectAccessInfoOrBuilder getDirectAccessInfoOrBuilder();

  /**
   * <pre>
   * The display level of the listing.
   * </pre>
   *
   * @return The enum numeric value on the wire for listingDisplayLevel.
   */
  @Deprecated int getListingDisplayLevelValue();
  /**
   * <pre>
   * The display level of the listing.
   * </pre>
   *
   * @return The listingDisplayLevel.
   */
  @Deprecated DisplayLevel getListingDisplayLevel();

  /**
   * <pre>
   * Data related to the number of bedrooms of the home.
   * </pre>
   *
   * @return Whether the beds field is set.
   */
  @Deprecated boolean hasBeds();
  /**
   * <pre>
   * Data related to the number of bedrooms of the home.
   * </pre>
   *
   * @return The beds.
   */
  @Deprecated Int32Value getBeds();
  /**
   * <pre>
   * Data related to the number of bedrooms of the home.
   * </pre>
   */
  @Deprecated
  Int32ValueOrBuilder getBedsOrBuilder();

  /**
   * <pre>
   * Data related to the number of full bathrooms of the home.
   * </pre>
   *
   * @return Whether the fullBaths field is set.
   */
  @Deprecated boolean hasFullBaths();
  /**
   * <pre>
   * Data related to the number of full bathrooms of the home.
   * </pre>
   *
   * @return The fullBaths.
   */
  @Deprecated Int32Value getFullBaths();
  /**
   * <pre>
   * Data related to the number of full bathrooms of the home.
   * </pre>
   */
  @Deprecated
  Int32ValueOrBuilder getFullBathsOrBuilder();

  /**
   * <pre>
   * Data related to the number of partial bathrooms of the home.
   * </pre>
   *
   * @return Whether the partialBaths field is set.
   */
  @Deprecated boolean hasPartialBaths();
  /**
   * <pre>
   * Data related to the number of partial bathrooms of the home.
   * </pre>
   *
   * @return The partialBaths.
   */
  @Deprecated Int32Value getPartialBaths();
  /**
   * <pre>
   * Data related to the number of partial bathrooms of the home.
   * </pre>
   */
  @Deprecated
  Int32ValueOrBuilder getPartialBathsOrBuilder();

  /**
   * <pre>
   * Data related to the number of supplementary beds of the home.
   * </pre>
   *
   * @return Whether the supplementaryBeds field is set.
   */
  @Deprecated boolean hasSupplementaryBeds();
  /**
   * <pre>
   * Data related to the number of supplementary beds of the home.
   * </pre>
   *
   * @return The supplementaryBeds.
   */
  @Deprecated Int32Value getSupplementaryBeds();
  /**
   * <pre>
   * Data related to the number of supplementary beds of the home.
   * </pre>
   */
  @Deprecated
  Int32ValueOrBuilder getSupplementaryBedsOrBuilder();

  /**
   * @return Whether the mlsStatusId field is set.
   */
  @Deprecated boolean hasMlsStatusId();
  /**
   * @return The mlsStatusId.
   */
  @Deprecated Int64Value getMlsStatusId();
  /**
   * The annotation sits on the OrBuilder getter as well, matching hasMlsStatusId and
   * getMlsStatusId, so every accessor of this field carries the same mark. Keep them in step if
   * the field's status changes.
   */
  @Deprecated
  Int64ValueOrBuilder getMlsStatusIdOrBuilder();

  /**
   * <pre>
   * The MLS id of the home.
   * </pre>
   *
   * @return The mlsId.
   */
  @Deprecated String getMlsId();
  /**
   * <pre>
   * The MLS id of the home.
   * </pre>
   *
   * @return The bytes for mlsId.
   */
  @Deprecated ByteString
      getMlsIdBytes();

  /**
   * <pre>
   * Data related to the open houses of the home.
   * </pre>
   */
  @Deprecated
  List<OpenHouse>
      getOpenHousesList();
  /**
   * <pre>
   * Data related to the open houses of the home.
   * </pre>
   */
  @Deprecated
  OpenHouse getOpenHouses(int index);
  /**
   * <pre>
   * Data related to the open houses of the home.
   * </pre>
   */
  @Deprecated
  int getOpenHousesCount();
  /**
   * <pre>
   * Data related to the open houses of the home.
   * </pre>
   */
  @Deprecated
  List<? extends OpenHouseOrBuilder>
      getOpenHousesOrBuilderList();
  /**
   * <pre>
   * Data related to the open houses of the home.
   * </pre>
   */
  @Deprecated
  OpenHouseOrBuilder getOpenHousesOrBuilder(
      int index);

  /**
   * <pre>
   * Information about whether to show mls id or not.
   * </pre>
   *
   * @return Whether the showMlsId field is set.
   */
  @Deprecated boolean hasShowMlsId();
  /**
   * <pre>
   * Information about whether to show mls id or not.
   * </pre>
   *
   * @return The showMlsId.
   */
  @Deprecated BoolValue getShowMlsId();
  /**
   * <pre>
   * Information about whether to show mls id or not.
   * </pre>
   */
  @Deprecated
  BoolValueOrBuilder getShowMlsIdOrBuilder();

  /**
   * <pre>
   * Data related to the personalization data for the home.
   * </pre>
   *
   * @return Whether the personalization field is set.
   */
  @Deprecated boolean hasPersonalization();
  /**
   * <pre>
   * Data related to the personalization data for the home.
   * </pre>
   *
   * @return The personalization.
   */
  @Deprecated Personalization getPersonalization();
  /**
   * <pre>
   * Data related to the personalization data for the home.
   * </pre>
   */
  @Deprecated
  PersonalizationOrBuilder getPersonalizationOrBuilder();

  /**
   * <pre>
   * Data related to the HOA dues and frequency.
   * </pre>
   *
   * @return Whether the hoaDues field is set.
   */
  @Deprecated boolean hasHoaDues();
  /**
   * <pre>
   * Data related to the HOA dues and frequency.
   * </pre>
   *
   * @return The hoaDues.
   */
  @Deprecated HoaDues getHoaDues();
  /**
   * <pre>
   * Data related to the HOA dues and frequency.
   * </pre>
   */
  @Deprecated
  HoaDuesOrBuilder getHoaDuesOrBuilder();

  /**
   * <pre>
   * Sashes shown on the home.
   * </pre>
   *
   * @param index The index of the sash to get.
   * @return The sash.
   */
  Sash getSashes(int index);
  /**
   * <pre>
   * Sashes shown on the home.
   * </pre>
   *
   * @return The count of sashes.
   */
  int getSashesCount();
  /**
   * <pre>
   * Sashes shown on the home.
   * </pre>
   *
   * @return A list containing the sashes.
   */
  List<Sash>
      getSashesList();
  /**
   * <pre>
   * Sashes shown on the home.
   * </pre>
   *
   * @param index the index of the sash to get.
   * @return The sash.
   */
  SashOrBuilder getSashesOrBuilder(
      int index);
  /**
   * <pre>
   * Sashes shown on the home.
   * </pre>
   *
   * @return A list containing the sashes.
   */
  List<? extends SashOrBuilder>
      getSashesOrBuilderList();

  /**
   * <pre>
   * Data related to the days on market of the home.
   * </pre>
   *
   * @return Whether the daysOnMarket field is set.
   */
  @Deprecated boolean hasDaysOnMarket();
  /**
   * <pre>
   * Data related to the days on market of the home.
   * </pre>
   *
   * @return The daysOnMarket.
   */
  @Deprecated DaysOnMarket getDaysOnMarket();
  /**
   * <pre>
   * Data related to the days on market of the home.
   * </pre>
   */
  @Deprecated
  DaysOnMarketOrBuilder getDaysOnMarketOrBuilder();

  /**
   * <pre>
   * Data related to hotness of the home.
   * </pre>
   *
   * @return Whether the hotnessData field is set.
   */
  @Deprecated boolean hasHotnessData();
  /**
   * <pre>
   * Data related to hotness of the home.
   * </pre>
   *
   * @return The hotnessData.
   */
  @Deprecated HotnessData getHotnessData();
  /**
   * <pre>
   * Data related to hotness of the home.
   * </pre>
   */
  @Deprecated
  HotnessDataOrBuilder getHotnessDataOrBuilder();

  /**
   * @return The enum numeric value on the wire for propertyType.
   */
  int getPropertyTypeValue();
  /**
   * @return The propertyType.
   */
  PropertyType getPropertyType();
}
