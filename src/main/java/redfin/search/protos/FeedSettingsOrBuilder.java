package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors shared by FeedSettings and its Builder, so callers can read either one without
 * building it. getFlyOut never returns null, and an unset fly_out reads as the default FlyOut.
 */
public interface FeedSettingsOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
   * @return Whether the flyOut field is set.
   */
  boolean hasFlyOut();
  /**
   * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
   * @return The flyOut.
   */
  FlyOut getFlyOut();
  /**
   * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
   */
  FlyOutOrBuilder getFlyOutOrBuilder();

  /**
   * <code>repeated int64 unique_region_ids = 2;</code>
   * @return A list containing the uniqueRegionIds.
   */
  List<Long> getUniqueRegionIdsList();
  /**
   * <code>repeated int64 unique_region_ids = 2;</code>
   * @return The count of uniqueRegionIds.
   */
  int getUniqueRegionIdsCount();
  /**
   * <code>repeated int64 unique_region_ids = 2;</code>
   * @param index The index of the element to return.
   * @return The uniqueRegionIds at the given index.
   */
  long getUniqueRegionIds(int index);
}
