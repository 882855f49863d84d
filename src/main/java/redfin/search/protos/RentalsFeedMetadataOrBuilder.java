package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by RentalsFeedMetadata and its builder. The int32 counts read 0 when
 * unset, so an absent count looks the same as a real zero. rift_data maps string to string.
 * getRiftDataOrDefault returns the given default for a missing key. getRiftDataOrThrow throws for
 * a missing key instead.
 */
public interface RentalsFeedMetadataOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RentalsFeedMetadata)
    MessageOrBuilder {

  /**
   * <pre>
   *common properties
   * </pre>
   *
   * <code>int32 num_new_updates = 1;</code>
   * @return The numNewUpdates.
   */
  int getNumNewUpdates();

  /**
   * <code>int32 num_previous_updates = 2;</code>
   * @return The numPreviousUpdates.
   */
  int getNumPreviousUpdates();

  /**
   * <code>int32 rental_badge_count = 3;</code>
   * @return The rentalBadgeCount.
   */
  int getRentalBadgeCount();

  /**
   * <pre>
   * rift tracking parameters.
   * </pre>
   *
   * <code>map&lt;string, string&gt; rift_data = 4;</code>
   */
  int getRiftDataCount();
  /**
   * <pre>
   * rift tracking parameters.
   * </pre>
   *
   * <code>map&lt;string, string&gt; rift_data = 4;</code>
   */
  boolean containsRiftData(
      java.lang.String key);
  /**
   * Use {@link #getRiftDataMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getRiftData();
  /**
   * <pre>
   * rift tracking parameters.
   * </pre>
   *
   * <code>map&lt;string, string&gt; rift_data = 4;</code>
   */
  java.util.Map<java.lang.String, java.lang.String>
  getRiftDataMap();
  /**
   * <pre>
   * rift tracking parameters.
   * </pre>
   *
   * <code>map&lt;string, string&gt; rift_data = 4;</code>
   */

  java.lang.String getRiftDataOrDefault(
      java.lang.String key,
      java.lang.String defaultValue);
  /**
   * <pre>
   * rift tracking parameters.
   * </pre>
   *
   * <code>map&lt;string, string&gt; rift_data = 4;</code>
   */

  java.lang.String getRiftDataOrThrow(
      java.lang.String key);
}
