package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * One tab with its own title, ghost-town message and rift metadata map.
 */
public interface ProtoTabsOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The title.
   */
  String getTitle();
  /**
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString
      getTitleBytes();

  /**
   * @return The messageForGhostTown.
   */
  String getMessageForGhostTown();
  /**
   * @return The bytes for messageForGhostTown.
   */
  com.google.protobuf.ByteString
      getMessageForGhostTownBytes();

  /**
   * Same map rules as on the feed home: unique keys, and getRiftMetadataOrThrow throws
   * IllegalArgumentException for a missing key.
   */
  int getRiftMetadataCount();
  boolean containsRiftMetadata(
      String key);
  /**
   * Use {@link #getRiftMetadataMap()} instead.
   */
  @Deprecated
  java.util.Map<String, String>
  getRiftMetadata();
  java.util.Map<String, String>
  getRiftMetadataMap();

  String getRiftMetadataOrDefault(
      String key,
      String defaultValue);

  String getRiftMetadataOrThrow(
      String key);
}
