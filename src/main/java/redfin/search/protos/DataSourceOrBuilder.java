package redfin.search.protos;

public interface DataSourceOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.DataSource)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.google.protobuf.Int64Value id = 1;</code>
   * @return Whether the id field is set.
   */
  boolean hasId();
  /**
   * <code>.google.protobuf.Int64Value id = 1;</code>
   * @return The id.
   */
  com.google.protobuf.Int64Value getId();
  /**
   * <code>.google.protobuf.Int64Value id = 1;</code>
   */
  com.google.protobuf.Int64ValueOrBuilder getIdOrBuilder();

  /**
   * <code>.google.protobuf.StringValue name = 2;</code>
   * @return Whether the name field is set.
   */
  boolean hasName();
  /**
   * <code>.google.protobuf.StringValue name = 2;</code>
   * @return The name.
   */
  com.google.protobuf.StringValue getName();
  /**
   * <code>.google.protobuf.StringValue name = 2;</code>
   */
  com.google.protobuf.StringValueOrBuilder getNameOrBuilder();

  /**
   * <code>.google.protobuf.StringValue display_name = 3;</code>
   * @return Whether the displayName field is set.
   */
  boolean hasDisplayName();
  /**
   * <code>.google.protobuf.StringValue display_name = 3;</code>
   * @return The displayName.
   */
  com.google.protobuf.StringValue getDisplayName();
  /**
   * <code>.google.protobuf.StringValue display_name = 3;</code>
   */
  com.google.protobuf.StringValueOrBuilder getDisplayNameOrBuilder();

  /**
   * <code>.google.protobuf.StringValue description = 4;</code>
   * @return Whether the description field is set.
   */
  boolean hasDescription();
  /**
   * <code>.google.protobuf.StringValue description = 4;</code>
   * @return The description.
   */
  com.google.protobuf.StringValue getDescription();
  /**
   * <code>.google.protobuf.StringValue description = 4;</code>
   */
  com.google.protobuf.StringValueOrBuilder getDescriptionOrBuilder();

  /**
   * <code>.google.protobuf.Int64Value data_source_type_id = 5;</code>
   * @return Whether the dataSourceTypeId field is set.
   */
  boolean hasDataSourceTypeId();
  /**
   * <code>.google.protobuf.Int64Value data_source_type_id = 5;</code>
   * @return The dataSourceTypeId.
   */
  com.google.protobuf.Int64Value getDataSourceTypeId();
  /**
   * <code>.google.protobuf.Int64Value data_source_type_id = 5;</code>
   */
  com.google.protobuf.Int64ValueOrBuilder getDataSourceTypeIdOrBuilder();

  /**
   * <code>.google.protobuf.StringValue logo_image_filename = 6;</code>
   * @return Whether the logoImageFilename field is set.
   */
  boolean hasLogoImageFilename();
  /**
   * <code>.google.protobuf.StringValue logo_image_filename = 6;</code>
   * @return The logoImageFilename.
   */
  com.google.protobuf.StringValue getLogoImageFilename();
  /**
   * <code>.google.protobuf.StringValue logo_image_filename = 6;</code>
   */
  com.google.protobuf.StringValueOrBuilder getLogoImageFilenameOrBuilder();

  /**
   * <code>.google.protobuf.StringValue large_logo_image_filename = 7;</code>
   * @return Whether the largeLogoImageFilename field is set.
   */
  boolean hasLargeLogoImageFilename();
  /**
   * <code>.google.protobuf.StringValue large_logo_image_filename = 7;</code>
   * @return The largeLogoImageFilename.
   */
  com.google.protobuf.StringValue getLargeLogoImageFilename();
  /**
   * <code>.google.protobuf.StringValue large_logo_image_filename = 7;</code>
   */
  com.google.protobuf.StringValueOrBuilder getLargeLogoImageFilenameOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value logo_access_level = 8;</code>
   * @return Whether the logoAccessLevel field is set.
   */
  boolean hasLogoAccessLevel();
  /**
   * <code>.google.protobuf.Int32Value logo_access_level = 8;</code>
   * @return The logoAccessLevel.
   */
  com.google.protobuf.Int32Value getLogoAccessLevel();
  /**
   * <code>.google.protobuf.Int32Value logo_access_level = 8;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getLogoAccessLevelOrBuilder();

  /**
   * <code>.google.protobuf.StringValue mls_disclaimer = 9;</code>
   * @return Whether the mlsDisclaimer field is set.
   */
  boolean hasMlsDisclaimer();
  /**
   * <code>.google.protobuf.StringValue mls_disclaimer = 9;</code>
   * @return The mlsDisclaimer.
   */
  com.google.protobuf.StringValue getMlsDisclaimer();
  /**
   * <code>.google.protobuf.StringValue mls_disclaimer = 9;</code>
   */
  com.google.protobuf.StringValueOrBuilder getMlsDisclaimerOrBuilder();

  /**
   * <code>.google.protobuf.StringValue mls_disclaimer_plaintext = 10;</code>
   * @return Whether the mlsDisclaimerPlaintext field is set.
   */
  boolean hasMlsDisclaimerPlaintext();
  /**
   * <code>.google.protobuf.StringValue mls_disclaimer_plaintext = 10;</code>
   * @return The mlsDisclaimerPlaintext.
   */
  com.google.protobuf.StringValue getMlsDisclaimerPlaintext();
  /**
   * <code>.google.protobuf.StringValue mls_disclaimer_plaintext = 10;</code>
   */
  com.google.protobuf.StringValueOrBuilder getMlsDisclaimerPlaintextOrBuilder();

  /**
   * <code>.google.protobuf.BoolValue show_disclaimer_with_mls_info = 11;</code>
   * @return Whether the showDisclaimerWithMlsInfo field is set.
   */
  boolean hasShowDisclaimerWithMlsInfo();
  /**
   * <code>.google.protobuf.BoolValue show_disclaimer_with_mls_info = 11;</code>
   * @return The showDisclaimerWithMlsInfo.
   */
  com.google.protobuf.BoolValue getShowDisclaimerWithMlsInfo();
  /**
   * <code>.google.protobuf.BoolValue show_disclaimer_with_mls_info = 11;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getShowDisclaimerWithMlsInfoOrBuilder();

  /**
   * <code>.google.protobuf.BoolValue show_disclaimer_in_footer = 12;</code>
   * @return Whether the showDisclaimerInFooter field is set.
   */
  boolean hasShowDisclaimerInFooter();
  /**
   * <code>.google.protobuf.BoolValue show_disclaimer_in_footer = 12;</code>
   * @return The showDisclaimerInFooter.
   */
  com.google.protobuf.BoolValue getShowDisclaimerInFooter();
  /**
   * <code>.google.protobuf.BoolValue show_disclaimer_in_footer = 12;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getShowDisclaimerInFooterOrBuilder();

  /**
   * <code>.google.protobuf.Int64Value default_market_id = 13;</code>
   * @return Whether the defaultMarketId field is set.
   */
  boolean hasDefaultMarketId();
  /**
   * <code>.google.protobuf.Int64Value default_market_id = 13;</code>
   * @return The defaultMarketId.
   */
  com.google.protobuf.Int64Value getDefaultMarketId();
  /**
   * <code>.google.protobuf.Int64Value default_market_id = 13;</code>
   */
  com.google.protobuf.Int64ValueOrBuilder getDefaultMarketIdOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value mls_id_access_level = 14;</code>
   * @return Whether the mlsIdAccessLevel field is set.
   */
  boolean hasMlsIdAccessLevel();
  /**
   * <code>.google.protobuf.Int32Value mls_id_access_level = 14;</code>
   * @return The mlsIdAccessLevel.
   */
  com.google.protobuf.Int32Value getMlsIdAccessLevel();
  /**
   * <code>.google.protobuf.Int32Value mls_id_access_level = 14;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getMlsIdAccessLevelOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value agent_name_access_level = 15;</code>
   * @return Whether the agentNameAccessLevel field is set.
   */
  boolean hasAgentNameAccessLevel();
  /**
   * <code>.google.protobuf.Int32Value agent_name_access_level = 15;</code>
   * @return The agentNameAccessLevel.
   */
  com.google.protobuf.Int32Value getAgentNameAccessLevel();
  /**
   * <code>.google.protobuf.Int32Value agent_name_access_level = 15;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getAgentNameAccessLevelOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value agent_number_access_level = 16;</code>
   * @return Whether the agentNumberAccessLevel field is set.
   */
  boolean hasAgentNumberAccessLevel();
  /**
   * <code>.google.protobuf.Int32Value agent_number_access_level = 16;</code>
   * @return The agentNumberAccessLevel.
   */
  com.google.protobuf.Int32Value getAgentNumberAccessLevel();
  /**
   * <code>.google.protobuf.Int32Value agent_number_access_level = 16;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getAgentNumberAccessLevelOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value photo_sashes_access_level = 17;</code>
   * @return Whether the photoSashesAccessLevel field is set.
   */
  boolean hasPhotoSashesAccessLevel();
  /**
   * <code>.google.protobuf.Int32Value photo_sashes_access_level = 17;</code>
   * @return The photoSashesAccessLevel.
   */
  com.google.protobuf.Int32Value getPhotoSashesAccessLevel();
  /**
   * <code>.google.protobuf.Int32Value photo_sashes_access_level = 17;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getPhotoSashesAccessLevelOrBuilder();
}
