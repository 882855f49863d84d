package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of MlsDisclaimer, shared by the message and its builder. All fields are proto3
 * scalars without presence. There are no hasX methods, so an unset field cannot be told from one
 * set to its default; an unset bool reads false. Each string field also has a Bytes getter
 * returning its UTF-8 encoding. The .proto field names are already camel case, which is why the
 * accessors keep them as written.
 */
public interface MlsDisclaimerOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.MlsDisclaimer)
    MessageOrBuilder {

  /**
   * <code>bool showDisclaimerWithMlsInfo = 1;</code>
   * @return The showDisclaimerWithMlsInfo.
   */
  public boolean getShowDisclaimerWithMlsInfo();

  /**
   * <code>bool showDisclaimerInFooter = 2;</code>
   * @return The showDisclaimerInFooter.
   */
  public boolean getShowDisclaimerInFooter();

  /**
   * <code>string listingBrokerName = 3;</code>
   * @return The listingBrokerName.
   */
  public String getListingBrokerName();
  /**
   * <code>string listingBrokerName = 3;</code>
   * @return The bytes for listingBrokerName.
   */
  public com.google.protobuf.ByteString
      getListingBrokerNameBytes();

  /**
   * <code>string mlsDisclaimer = 4;</code>
   * @return The mlsDisclaimer.
   */
  public String getMlsDisclaimer();
  /**
   * <code>string mlsDisclaimer = 4;</code>
   * @return The bytes for mlsDisclaimer.
   */
  public com.google.protobuf.ByteString
      getMlsDisclaimerBytes();

  /**
   * <code>string mlsDisclaimerPlainText = 5;</code>
   * @return The mlsDisclaimerPlainText.
   */
  public String getMlsDisclaimerPlainText();
  /**
   * <code>string mlsDisclaimerPlainText = 5;</code>
   * @return The bytes for mlsDisclaimerPlainText.
   */
  public com.google.protobuf.ByteString
      getMlsDisclaimerPlainTextBytes();

  /**
   * <code>string lastUpdatedString = 6;</code>
   * @return The lastUpdatedString.
   */
  public String getLastUpdatedString();
  /**
   * <code>string lastUpdatedString = 6;</code>
   * @return The bytes for lastUpdatedString.
   */
  public com.google.protobuf.ByteString
      getLastUpdatedStringBytes();

  /**
   * <code>string logoImageFileName = 7;</code>
   * @return The logoImageFileName.
   */
  public String getLogoImageFileName();
  /**
   * <code>string logoImageFileName = 7;</code>
   * @return The bytes for logoImageFileName.
   */
  public com.google.protobuf.ByteString
      getLogoImageFileNameBytes();

  /**
   * <code>string listingBrokerNumber = 8;</code>
   * @return The listingBrokerNumber.
   */
  public String getListingBrokerNumber();
  /**
   * <code>string listingBrokerNumber = 8;</code>
   * @return The bytes for listingBrokerNumber.
   */
  public com.google.protobuf.ByteString
      getListingBrokerNumberBytes();

  /**
   * <code>string listingAgentName = 9;</code>
   * @return The listingAgentName.
   */
  public String getListingAgentName();
  /**
   * <code>string listingAgentName = 9;</code>
   * @return The bytes for listingAgentName.
   */
  public com.google.protobuf.ByteString
      getListingAgentNameBytes();

  /**
   * <code>string listingAgentNumber = 10;</code>
   * @return The listingAgentNumber.
   */
  public String getListingAgentNumber();
  /**
   * <code>string listingAgentNumber = 10;</code>
   * @return The bytes for listingAgentNumber.
   */
  public com.google.protobuf.ByteString
      getListingAgentNumberBytes();
}
