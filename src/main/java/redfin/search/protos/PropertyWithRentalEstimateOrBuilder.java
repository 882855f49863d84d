package redfin.search.protos;

/**
 * Read view of a property with a rent estimate. Beds, baths, sqft and the estimate are wrapper
 * messages: getBeds().getValue() is 0 both when unset and when set to 0, so check hasBeds first.
 * getAddressInfo returns a default HomeAddress when unset, never null. details_page_url is a plain
 * string with no has method, so unset cannot be told from empty. The Bytes form holds the same
 * value as UTF-8.
 */
public interface PropertyWithRentalEstimateOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.PropertyWithRentalEstimate)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string details_page_url = 1;</code>
   */
  String getDetailsPageUrl();
  /**
   * <code>string details_page_url = 1;</code>
   */
  com.google.protobuf.ByteString
      getDetailsPageUrlBytes();

  /**
   * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
   */
  boolean hasAddressInfo();
  /**
   * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
   */
  redfin.search.protos.HomeAddress getAddressInfo();
  /**
   * <code>.redfin.search.protos.HomeAddress address_info = 2;</code>
   */
  redfin.search.protos.HomeAddressOrBuilder getAddressInfoOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value beds = 3;</code>
   */
  boolean hasBeds();
  /**
   * <code>.google.protobuf.Int32Value beds = 3;</code>
   */
  com.google.protobuf.Int32Value getBeds();
  /**
   * <code>.google.protobuf.Int32Value beds = 3;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getBedsOrBuilder();

  /**
   * <code>.google.protobuf.DoubleValue baths = 4;</code>
   */
  boolean hasBaths();
  /**
   * <code>.google.protobuf.DoubleValue baths = 4;</code>
   */
  com.google.protobuf.DoubleValue getBaths();
  /**
   * <code>.google.protobuf.DoubleValue baths = 4;</code>
   */
  com.google.protobuf.DoubleValueOrBuilder getBathsOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value sqft = 5;</code>
   */
  boolean hasSqft();
  /**
   * <code>.google.protobuf.Int32Value sqft = 5;</code>
   */
  com.google.protobuf.Int32Value getSqft();
  /**
   * <code>.google.protobuf.Int32Value sqft = 5;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getSqftOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
   */
  boolean hasRentPriceEstimate();
  /**
   * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
   */
  com.google.protobuf.Int32Value getRentPriceEstimate();
  /**
   * <code>.google.protobuf.Int32Value rent_price_estimate = 6;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getRentPriceEstimateOrBuilder();
}
