package redfin.search.protos;

/**
 * Read access shared by RegionListingCountResult and its builder. When nothing was added, the
 * repeated field reads as an empty list with count zero. Index-based getters throw for indices
 * outside zero to count minus one.
 */
public interface RegionListingCountResultOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .redfin.search.protos.RegionListingCount region_listing_counts = 1;</code>
   */
  java.util.List<RegionListingCount>
      getRegionListingCountsList();
  /**
   * <code>repeated .redfin.search.protos.RegionListingCount region_listing_counts = 1;</code>
   */
  RegionListingCount getRegionListingCounts(int index);
  /**
   * <code>repeated .redfin.search.protos.RegionListingCount region_listing_counts = 1;</code>
   */
  int getRegionListingCountsCount();
  /**
   * <code>repeated .redfin.search.protos.RegionListingCount region_listing_counts = 1;</code>
   */
  java.util.List<? extends RegionListingCountOrBuilder>
      getRegionListingCountsOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.RegionListingCount region_listing_counts = 1;</code>
   */
  RegionListingCountOrBuilder getRegionListingCountsOrBuilder(
      int index);
}
