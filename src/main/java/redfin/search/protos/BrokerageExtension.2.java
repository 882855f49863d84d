package redfin.search.protos;

/**
 * Immutable message with fields 1 to 25. An unset singular message field is held as null, and its
 * getter returns the type's default instance instead, so getters never return null. Use the
 * has-method to tell "unset" from "set to default".
 */
public final class BrokerageExtension extends com.google.protobuf.GeneratedMessageV3
    implements
    BrokerageExtensionOrBuilder {

  private com.google.protobuf.Int64Value listingId_;

  /**
   * Kept as the raw enum number rather than the enum constant, so a number this build does not
   * recognise is still written back and compared unchanged.
   */
  private int listingDisplayLevel_;

  /**
   * Holds either a String or a ByteString. The serializers below pass it straight to helpers that
   * accept either form, so no conversion is forced just to write it.
   */
  private volatile java.lang.Object mlsId_;

  private com.google.protobuf.Int64Value marketId_;

  private com.google.protobuf.Int64Value mlsStatusId_;

  private com.google.protobuf.Int64Value servicePolicyId_;

  private com.google.protobuf.Int32Value beds_;

  private com.google.protobuf.DoubleValue baths_;
  @java.lang.Override
  public com.google.protobuf.DoubleValue getBaths() {
    // Returns the default instance when unset. Callers comparing against the default cannot detect
    // absence this way.
    return baths_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
  }
  @java.lang.Override
  public com.google.protobuf.DoubleValueOrBuilder getBathsOrBuilder() {
    return getBaths();
  }

  private redfin.search.protos.HomePrice priceInfo_;
  @java.lang.Override
  public boolean hasPriceInfo() {
    return priceInfo_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.HomePrice getPriceInfo() {
    return priceInfo_ == null ? redfin.search.protos.HomePrice.getDefaultInstance() : priceInfo_;
  }
  @java.lang.Override
  public redfin.search.protos.HomePriceOrBuilder getPriceInfoOrBuilder() {
    return getPriceInfo();
  }

  private redfin.search.protos.HomeSqft sqftInfo_;
  @java.lang.Override
  public boolean hasSqftInfo() {
    return sqftInfo_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.HomeSqft getSqftInfo() {
    return sqftInfo_ == null ? redfin.search.protos.HomeSqft.getDefaultInstance() : sqftInfo_;
  }
  @java.lang.Override
  public redfin.search.protos.HomeSqftOrBuilder getSqftInfoOrBuilder() {
    return getSqftInfo();
  }

  private redfin.search.protos.DaysOnMarket daysOnMarket_;
  @java.lang.Override
  public boolean hasDaysOnMarket() {
    return daysOnMarket_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.DaysOnMarket getDaysOnMarket() {
    return daysOnMarket_ == null ? redfin.search.protos.DaysOnMarket.getDefaultInstance() : daysOnMarket_;
  }
  @java.lang.Override
  public redfin.search.protos.DaysOnMarketOrBuilder getDaysOnMarketOrBuilder() {
    return getDaysOnMarket();
  }

  private redfin.search.protos.YearBuilt yearBuilt_;
  @java.lang.Override
  public boolean hasYearBuilt() {
    return yearBuilt_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.YearBuilt getYearBuilt() {
    return yearBuilt_ == null ? redfin.search.protos.YearBuilt.getDefaultInstance() : yearBuilt_;
  }
  @java.lang.Override
  public redfin.search.protos.YearBuiltOrBuilder getYearBuiltOrBuilder() {
    return getYearBuilt();
  }

  private redfin.search.protos.LotSize lotSize_;
  @java.lang.Override
  public boolean hasLotSize() {
    return lotSize_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.LotSize getLotSize() {
    return lotSize_ == null ? redfin.search.protos.LotSize.getDefaultInstance() : lotSize_;
  }
  @java.lang.Override
  public redfin.search.protos.LotSizeOrBuilder getLotSizeOrBuilder() {
    return getLotSize();
  }

  private redfin.search.protos.HoaDues hoaDues_;
  @java.lang.Override
  public boolean hasHoaDues() {
    return hoaDues_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.HoaDues getHoaDues() {
    return hoaDues_ == null ? redfin.search.protos.HoaDues.getDefaultInstance() : hoaDues_;
  }
  @java.lang.Override
  public redfin.search.protos.HoaDuesOrBuilder getHoaDuesOrBuilder() {
    return getHoaDues();
  }

  private redfin.search.protos.HotnessData hotnessData_;
  @java.lang.Override
  public boolean hasHotnessData() {
    return hotnessData_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.HotnessData getHotnessData() {
    return hotnessData_ == null ? redfin.search.protos.HotnessData.getDefaultInstance() : hotnessData_;
  }
  @java.lang.Override
  public redfin.search.protos.HotnessDataOrBuilder getHotnessDataOrBuilder() {
    return getHotnessData();
  }

  private redfin.search.protos.HomeBrokers brokers_;
  @java.lang.Override
  public boolean hasBrokers() {
    return brokers_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.HomeBrokers getBrokers() {
    return brokers_ == null ? redfin.search.protos.HomeBrokers.getDefaultInstance() : brokers_;
  }
  @java.lang.Override
  public redfin.search.protos.HomeBrokersOrBuilder getBrokersOrBuilder() {
    return getBrokers();
  }

  private redfin.search.protos.LastSaleData lastSaleData_;
  @java.lang.Override
  public boolean hasLastSaleData() {
    return lastSaleData_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.LastSaleData getLastSaleData() {
    return lastSaleData_ == null ? redfin.search.protos.LastSaleData.getDefaultInstance() : lastSaleData_;
  }
  @java.lang.Override
  public redfin.search.protos.LastSaleDataOrBuilder getLastSaleDataOrBuilder() {
    return getLastSaleData();
  }

  /**
   * The getters below return this list itself, without copying.
   */
  private java.util.List<redfin.search.protos.OpenHouse> openHouses_;
  @java.lang.Override
  public java.util.List<redfin.search.protos.OpenHouse> getOpenHousesList() {
    return openHouses_;
  }
  @java.lang.Override
  public java.util.List<? extends redfin.search.protos.OpenHouseOrBuilder> 
      getOpenHousesOrBuilderList() {
    return openHouses_;
  }
  @java.lang.Override
  public int getOpenHousesCount() {
    return openHouses_.size();
  }
  @java.lang.Override
  public redfin.search.protos.OpenHouse getOpenHouses(int index) {
    // Follows java.util.List.get, so an index outside 0 to count-1 throws
    // IndexOutOfBoundsException.
    return openHouses_.get(index);
  }
  @java.lang.Override
  public redfin.search.protos.OpenHouseOrBuilder getOpenHousesOrBuilder(
      int index) {
    return openHouses_.get(index);
  }

  private redfin.search.protos.Personalization personalization_;
  @java.lang.Override
  public boolean hasPersonalization() {
    return personalization_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.Personalization getPersonalization() {
    return personalization_ == null ? redfin.search.protos.Personalization.getDefaultInstance() : personalization_;
  }
  @java.lang.Override
  public redfin.search.protos.PersonalizationOrBuilder getPersonalizationOrBuilder() {
    return getPersonalization();
  }

  private redfin.search.protos.TourInsight insights_;
  @java.lang.Override
  public boolean hasInsights() {
    return insights_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.TourInsight getInsights() {
    return insights_ == null ? redfin.search.protos.TourInsight.getDefaultInstance() : insights_;
  }
  @java.lang.Override
  public redfin.search.protos.TourInsightOrBuilder getInsightsOrBuilder() {
    return getInsights();
  }

  private com.google.protobuf.BoolValue showMlsId_;
  @java.lang.Override
  public boolean hasShowMlsId() {
    return showMlsId_ != null;
  }
  @java.lang.Override
  public com.google.protobuf.BoolValue getShowMlsId() {
    return showMlsId_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : showMlsId_;
  }
  @java.lang.Override
  public com.google.protobuf.BoolValueOrBuilder getShowMlsIdOrBuilder() {
    return getShowMlsId();
  }

  private com.google.protobuf.Int32Value supplementaryBeds_;
  @java.lang.Override
  public boolean hasSupplementaryBeds() {
    return supplementaryBeds_ != null;
  }
  @java.lang.Override
  public com.google.protobuf.Int32Value getSupplementaryBeds() {
    return supplementaryBeds_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : supplementaryBeds_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getSupplementaryBedsOrBuilder() {
    return getSupplementaryBeds();
  }

  private redfin.search.protos.DirectAccessInfo directAccessInfo_;
  @java.lang.Override
  public boolean hasDirectAccessInfo() {
    return directAccessInfo_ != null;
  }
  @java.lang.Override
  public redfin.search.protos.DirectAccessInfo getDirectAccessInfo() {
    return directAccessInfo_ == null ? redfin.search.protos.DirectAccessInfo.getDefaultInstance() : directAccessInfo_;
  }
  @java.lang.Override
  public redfin.search.protos.DirectAccessInfoOrBuilder getDirectAccessInfoOrBuilder() {
    return getDirectAccessInfo();
  }

  private com.google.protobuf.Int32Value fullBaths_;
  @java.lang.Override
  public boolean hasFullBaths() {
    return fullBaths_ != null;
  }
  @java.lang.Override
  public com.google.protobuf.Int32Value getFullBaths() {
    return fullBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : fullBaths_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getFullBathsOrBuilder() {
    return getFullBaths();
  }

  private com.google.protobuf.Int32Value partialBaths_;
  @java.lang.Override
  public boolean hasPartialBaths() {
    return partialBaths_ != null;
  }
  @java.lang.Override
  public com.google.protobuf.Int32Value getPartialBaths() {
    return partialBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : partialBaths_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getPartialBathsOrBuilder() {
    return getPartialBaths();
  }

  // -1 = not yet computed, 0 = false, 1 = true
  private byte memoizedIsInitialized = -1;
  /**
   * The result is memoized in memoizedIsInitialized: -1 means not yet checked, 0 means false, 1
   * means true.
   */
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is checked for initialization, so the first call always records and returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order. A wrapper field is written whenever it
    // is non-null, even if its inner value is zero, so "set to zero" survives a round trip as
    // distinct from "unset".
    if (listingId_ != null) {
      output.writeMessage(1, getListingId());
    }
    // The enum is omitted when it equals UNKNOWN_DISPLAY_LEVEL, so parsing the output yields the
    // same value through the default.
    if (listingDisplayLevel_ != redfin.search.protos.DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      output.writeEnum(2, listingDisplayLevel_);
    }
    // An empty mlsId is omitted and reads back as the empty default, so empty and unset cannot be
    // told apart.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(mlsId_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, mlsId_);
    }
    if (marketId_ != null) {
      output.writeMessage(4, getMarketId());
    }
    if (mlsStatusId_ != null) {
      output.writeMessage(5, getMlsStatusId());
    }
    if (servicePolicyId_ != null) {
      output.writeMessage(6, getServicePolicyId());
    }
    if (beds_ != null) {
      output.writeMessage(7, getBeds());
    }
    if (baths_ != null) {
      output.writeMessage(8, getBaths());
    }
    if (priceInfo_ != null) {
      output.writeMessage(9, getPriceInfo());
    }
    if (sqftInfo_ != null) {
      output.writeMessage(10, getSqftInfo());
    }
    if (daysOnMarket_ != null) {
      output.writeMessage(11, getDaysOnMarket());
    }
    if (yearBuilt_ != null) {
      output.writeMessage(12, getYearBuilt());
    }
    if (lotSize_ != null) {
      output.writeMessage(13, getLotSize());
    }
    if (hoaDues_ != null) {
      output.writeMessage(14, getHoaDues());
    }
    if (hotnessData_ != null) {
      output.writeMessage(15, getHotnessData());
    }
    if (brokers_ != null) {
      output.writeMessage(16, getBrokers());
    }
    if (lastSaleData_ != null) {
      output.writeMessage(17, getLastSaleData());
    }
    // Each element becomes its own field-18 record, in list order. An empty list writes nothing.
    // The list itself must be non-null, since size() is called unconditionally.
    for (int i = 0; i < openHouses_.size(); i++) {
      output.writeMessage(18, openHouses_.get(i));
    }
    if (personalization_ != null) {
      output.writeMessage(19, getPersonalization());
    }
    if (insights_ != null) {
      output.writeMessage(20, getInsights());
    }
    if (showMlsId_ != null) {
      output.writeMessage(21, getShowMlsId());
    }
    if (supplementaryBeds_ != null) {
      output.writeMessage(22, getSupplementaryBeds());
    }
    if (directAccessInfo_ != null) {
      output.writeMessage(23, getDirectAccessInfo());
    }
    if (fullBaths_ != null) {
      output.writeMessage(24, getFullBaths());
    }
    if (partialBaths_ != null) {
      output.writeMessage(25, getPartialBaths());
    }
    // Unknown fields go last, so fields parsed from a newer schema are re-emitted rather than
    // dropped.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call, then the cached total. Caching relies on the
    // message being immutable. Every condition here must match writeTo exactly, because enclosing
    // messages use this size as the length prefix of the bytes writeTo emits.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (listingId_ != null) {
      // A message field costs tag + length varint + body. For example, listingId wrapping value 5
      // has a body of 2 bytes (inner tag 1, varint 1), so it costs 1 + 1 + 2 = 4 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getListingId());
    }
    if (listingDisplayLevel_ != redfin.search.protos.DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, listingDisplayLevel_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(mlsId_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, mlsId_);
    }
    if (marketId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getMarketId());
    }
    if (mlsStatusId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getMlsStatusId());
    }
    if (servicePolicyId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getServicePolicyId());
    }
    if (beds_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getBeds());
    }
    if (baths_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getBaths());
    }
    if (priceInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getPriceInfo());
    }
    if (sqftInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, getSqftInfo());
    }
    if (daysOnMarket_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(11, getDaysOnMarket());
    }
    if (yearBuilt_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, getYearBuilt());
    }
    if (lotSize_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, getLotSize());
    }
    if (hoaDues_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(14, getHoaDues());
    }
    if (hotnessData_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(15, getHotnessData());
    }
    if (brokers_ != null) {
      // From field 16 onward the tag needs two bytes (16 << 3 | 2 = 130 exceeds the one-byte
      // varint limit of 127), so fields 16 to 25 cost one byte more than fields 1 to 15.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(16, getBrokers());
    }
    if (lastSaleData_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(17, getLastSaleData());
    }
    for (int i = 0; i < openHouses_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(18, openHouses_.get(i));
    }
    if (personalization_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(19, getPersonalization());
    }
    if (insights_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(20, getInsights());
    }
    if (showMlsId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(21, getShowMlsId());
    }
    if (supplementaryBeds_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(22, getSupplementaryBeds());
    }
    if (directAccessInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(23, getDirectAccessInfo());
    }
    if (fullBaths_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(24, getFullBaths());
    }
    if (partialBaths_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(25, getPartialBaths());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Two messages are equal only if they have the same presence for every optional message field,
   * the same values, the same open houses in the same order, and identical unknown fields.
   */
  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof redfin.search.protos.BrokerageExtension)) {
      // Any object that is not a BrokerageExtension is handed to the superclass comparison.
      return super.equals(obj);
    }
    redfin.search.protos.BrokerageExtension other = (redfin.search.protos.BrokerageExtension) obj;

    // Presence is compared before value. A wrapper set to its default is therefore not equal to an
    // unset one, matching what writeTo emits.
    if (hasListingId() != other.hasListingId()) return false;
    if (hasListingId()) {
      if (!getListingId()
          .equals(other.getListingId())) return false;
    }
    // Raw numbers are compared, so two different unrecognised enum numbers are unequal.
    if (listingDisplayLevel_ != other.listingDisplayLevel_) return false;
    // mlsId has no presence, so empty and unset compare equal.
    if (!getMlsId()
        .equals(other.getMlsId())) return false;
    if (hasMarketId() != other.hasMarketId()) return false;
    if (hasMarketId()) {
      if (!getMarketId()
          .equals(other.getMarketId())) return false;
    }
    if (hasMlsStatusId() != other.hasMlsStatusId()) return false;
    if (hasMlsStatusId()) {
      if (!getMlsStatusId()
          .equals(other.getMlsStatusId())) return false;
    }
    if (hasServicePolicyId() != other.hasServicePolicyId()) return false;
    if (hasServicePolicyId()) {
      if (!getServicePolicyId()
          .equals(other.getServicePolicyId())) return false;
    }
    if (hasBeds() != other.hasBeds()) return false;
    if (hasBeds()) {
      if (!getBeds()
          .equals(other.getBeds())) return false;
    }
    if (hasBaths() != other.hasBaths()) return false;
    if (hasBaths()) {
      if (!getBaths()
          .equals(other.getBaths())) return false;
    }
    if (hasPriceInfo() != other.hasPriceInfo()) return false;
    if (hasPriceInfo()) {
      if (!getPriceInfo()
          .equals(other.getPriceInfo())) return false;
    }
    if (hasSqftInfo() != other.hasSqftInfo()) return false;
    if (hasSqftInfo()) {
      if (!getSqftInfo()
          .equals(other.getSqftInfo())) return false;
    }
    if (hasDaysOnMarket() != other.hasDaysOnMarket()) return false;
    if (hasDaysOnMarket()) {
      if (!getDaysOnMarket()
          .equals(other.getDaysOnMarket())) return false;
    }
    if (hasYearBuilt() != other.hasYearBuilt()) return false;
    if (hasYearBuilt()) {
      if (!getYearBuilt()
          .equals(other.getYearBuilt())) return false;
    }
    if (hasLotSize() != other.hasLotSize()) return false;
    if (hasLotSize()) {
      if (!getLotSize()
          .equals(other.getLotSize())) return false;
    }
    if (hasHoaDues() != other.hasHoaDues()) return false;
    if (hasHoaDues()) {
      if (!getHoaDues()
          .equals(other.getHoaDues())) return false;
    }
    if (hasHotnessData() != other.hasHotnessData()) return false;
    if (hasHotnessData()) {
      if (!getHotnessData()
          .equals(other.getHotnessData())) return false;
    }
    if (hasBrokers() != other.hasBrokers()) return false;
    if (hasBrokers()) {
      if (!getBrokers()
          .equals(other.getBrokers())) return false;
    }
    if (hasLastSaleData() != other.hasLastSaleData()) return false;
    if (hasLastSaleData()) {
      if (!getLastSaleData()
          .equals(other.getLastSaleData())) return false;
    }
    // List equality is order-sensitive: the same open houses in a different order make the
    // messages unequal.
    if (!getOpenHousesList()
        .equals(other.getOpenHousesList())) return false;
    if (hasPersonalization() != other.hasPersonalization()) return false;
    if (hasPersonalization()) {
      if (!getPersonalization()
          .equals(other.getPersonalization())) return false;
    }
    if (hasInsights() != other.hasInsights()) return false;
    if (hasInsights()) {
      if (!getInsights()
          .equals(other.getInsights())) return false;
    }
    if (hasShowMlsId() != other.hasShowMlsId()) return false;
    if (hasShowMlsId()) {
      if (!getShowMlsId()
          .equals(other.getShowMlsId())) return false;
    }
    if (hasSupplementaryBeds() != other.hasSupplementaryBeds()) return false;
    if (hasSupplementaryBeds()) {
      if (!getSupplementaryBeds()
          .equals(other.getSupplementaryBeds())) return false;
    }
    if (hasDirectAccessInfo() != other.hasDirectAccessInfo()) return false;
    if (hasDirectAccessInfo()) {
      if (!getDirectAccessInfo()
          .equals(other.getDirectAccessInfo())) return false;
    }
    if (hasFullBaths() != other.hasFullBaths()) return false;
    if (hasFullBaths()) {
      if (!getFullBaths()
          .equals(other.getFullBaths())) return false;
    }
    if (hasPartialBaths() != other.hasPartialBaths()) return false;
    if (hasPartialBaths()) {
      if (!getPartialBaths()
          .equals(other.getPartialBaths())) return false;
    }
    // Unknown fields take part in equality, so two messages with the same known fields can still
    // differ.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

}
