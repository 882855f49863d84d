package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of ReportFraudRequest. All eight fields are StringValue wrappers, so hasX
 * separates an absent field from one set to an empty string. When unset, getX returns a default
 * instance whose value is empty, not null. proto3 has no required fields, so even fields 1 to 4
 * may be absent and callers must check hasX. The field __rf_secure is reached through hasRfSecure
 * and getRfSecure, with the leading underscores dropped from the accessor names. Its name in the
 * serialized form keeps the underscores, so the two spellings must not be mixed when matching
 * fields by name.
 */
public interface ReportFraudRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.ReportFraudRequest)
    MessageOrBuilder {

  /**
   * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
   * @return Whether the fraudRequestMessage field is set.
   */
  boolean hasFraudRequestMessage();
  /**
   * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
   * @return The fraudRequestMessage.
   */
  com.google.protobuf.StringValue getFraudRequestMessage();
  /**
   * <code>.google.protobuf.StringValue fraud_request_message = 1;</code>
   */
  com.google.protobuf.StringValueOrBuilder getFraudRequestMessageOrBuilder();

  /**
   * <code>.google.protobuf.StringValue user_email = 2;</code>
   * @return Whether the userEmail field is set.
   */
  boolean hasUserEmail();
  /**
   * <code>.google.protobuf.StringValue user_email = 2;</code>
   * @return The userEmail.
   */
  com.google.protobuf.StringValue getUserEmail();
  /**
   * <code>.google.protobuf.StringValue user_email = 2;</code>
   */
  com.google.protobuf.StringValueOrBuilder getUserEmailOrBuilder();

  /**
   * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
   * @return Whether the feedSourceInternalId field is set.
   */
  boolean hasFeedSourceInternalId();
  /**
   * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
   * @return The feedSourceInternalId.
   */
  com.google.protobuf.StringValue getFeedSourceInternalId();
  /**
   * <code>.google.protobuf.StringValue feed_source_internal_id = 3;</code>
   */
  com.google.protobuf.StringValueOrBuilder getFeedSourceInternalIdOrBuilder();

  /**
   * <code>.google.protobuf.StringValue street_line = 4;</code>
   * @return Whether the streetLine field is set.
   */
  boolean hasStreetLine();
  /**
   * <code>.google.protobuf.StringValue street_line = 4;</code>
   * @return The streetLine.
   */
  com.google.protobuf.StringValue getStreetLine();
  /**
   * <code>.google.protobuf.StringValue street_line = 4;</code>
   */
  com.google.protobuf.StringValueOrBuilder getStreetLineOrBuilder();

  /**
   * <pre>
   * Optional fields
   * </pre>
   *
   * <code>.google.protobuf.StringValue property_name = 5;</code>
   * @return Whether the propertyName field is set.
   */
  boolean hasPropertyName();
  /**
   * <pre>
   * Optional fields
   * </pre>
   *
   * <code>.google.protobuf.StringValue property_name = 5;</code>
   * @return The propertyName.
   */
  com.google.protobuf.StringValue getPropertyName();
  /**
   * <pre>
   * Optional fields
   * </pre>
   *
   * <code>.google.protobuf.StringValue property_name = 5;</code>
   */
  com.google.protobuf.StringValueOrBuilder getPropertyNameOrBuilder();

  /**
   * <code>.google.protobuf.StringValue property_address = 6;</code>
   * @return Whether the propertyAddress field is set.
   */
  boolean hasPropertyAddress();
  /**
   * <code>.google.protobuf.StringValue property_address = 6;</code>
   * @return The propertyAddress.
   */
  com.google.protobuf.StringValue getPropertyAddress();
  /**
   * <code>.google.protobuf.StringValue property_address = 6;</code>
   */
  com.google.protobuf.StringValueOrBuilder getPropertyAddressOrBuilder();

  /**
   * <code>.google.protobuf.StringValue listing_url = 7;</code>
   * @return Whether the listingUrl field is set.
   */
  boolean hasListingUrl();
  /**
   * <code>.google.protobuf.StringValue listing_url = 7;</code>
   * @return The listingUrl.
   */
  com.google.protobuf.StringValue getListingUrl();
  /**
   * <code>.google.protobuf.StringValue listing_url = 7;</code>
   */
  com.google.protobuf.StringValueOrBuilder getListingUrlOrBuilder();

  /**
   * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
   * @return Whether the rfSecure field is set.
   */
  boolean hasRfSecure();
  /**
   * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
   * @return The rfSecure.
   */
  com.google.protobuf.StringValue getRfSecure();
  /**
   * <code>.google.protobuf.StringValue __rf_secure = 8;</code>
   */
  com.google.protobuf.StringValueOrBuilder getRfSecureOrBuilder();
}
