/*
 * Read access shared by a feedback-item message and its builder: plain string and int fields, an
 * optional wrapped region id, and a string-to-string metadata map.
 */
package redfin.search.protos;

public interface ProtoFeedbackItemOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getCountryId();
  com.google.protobuf.ByteString
      getCountryIdBytes();

  boolean hasRegionId();
  com.google.protobuf.Int64Value getRegionId();
  com.google.protobuf.Int64ValueOrBuilder getRegionIdOrBuilder();

  String getType();
  com.google.protobuf.ByteString
      getTypeBytes();

  String getTemplate();
  com.google.protobuf.ByteString
      getTemplateBytes();

  /**
   * This is a plain int with no has-method, so an unset value reads as 0.
   */
  int getRegionTypeId();

  int getRiftMetadataCount();
  boolean containsRiftMetadata(
      String key);
  /**
   * Use <code>getRiftMetadataMap()</code> instead.
   */
  @Deprecated
  java.util.Map<String, String>
  getRiftMetadata();
  java.util.Map<String, String>
  getRiftMetadataMap();
  String getRiftMetadataOrDefault(
      String key,
      String defaultValue);
  /**
   * Unlike the OrDefault form, this throws IllegalArgumentException when the key is absent.
   */
  String getRiftMetadataOrThrow(
      String key);
}
