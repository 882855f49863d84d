package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of one RentalsGISCluster. centroid, min and max are LatLong messages with has
 * methods. When unset they return a default LatLong rather than null, so check has first. min and
 * max are the corners of the cluster's bounding box. boundary_points keeps its order.
 * num_units_on_price_ranges holds one bucket per requested price filter, in request order. With
 * three filters there are three buckets, and bucket 0 belongs to the first filter. With no price
 * filter there is a single bucket. The List getter boxes every value into a Long, while the
 * indexed getter returns a plain long. avg_price is a double because an average can be fractional.
 * min_price and max_price are whole int64 values. All scalar fields read 0 when unset, so a
 * min_price of 0 cannot be told apart from a missing one. num_condo counts what its own comment
 * calls multi-family units.
 */
public interface RentalsGISClusterOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RentalsGISCluster)
    MessageOrBuilder {

  /**
   * <pre>
   * Cluster identifier
   * </pre>
   *
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  long getId();

  /**
   * <pre>
   * Centroid in lat/long
   * </pre>
   *
   * <code>.redfin.search.protos.LatLong centroid = 2;</code>
   * @return Whether the centroid field is set.
   */
  boolean hasCentroid();
  /**
   * <pre>
   * Centroid in lat/long
   * </pre>
   *
   * <code>.redfin.search.protos.LatLong centroid = 2;</code>
   * @return The centroid.
   */
  LatLong getCentroid();
  /**
   * <pre>
   * Centroid in lat/long
   * </pre>
   *
   * <code>.redfin.search.protos.LatLong centroid = 2;</code>
   */
  LatLongOrBuilder getCentroidOrBuilder();

  /**
   * <pre>
   * Number of total units. 1 unit being the smallest unit of each cluster.
   * </pre>
   *
   * <code>int64 num_units = 3;</code>
   * @return The numUnits.
   */
  long getNumUnits();

  /**
   * <pre>
   * Average price of properties in this cluster.
   * </pre>
   *
   * <code>double avg_price = 4;</code>
   * @return The avgPrice.
   */
  double getAvgPrice();

  /**
   * <pre>
   * Minimum price within this cluster
   * </pre>
   *
   * <code>int64 min_price = 5;</code>
   * @return The minPrice.
   */
  long getMinPrice();

  /**
   * <pre>
   * Maximum price within this cluster
   * </pre>
   *
   * <code>int64 max_price = 6;</code>
   * @return The maxPrice.
   */
  long getMaxPrice();

  /**
   * <pre>
   * min lat long bound for this cluster key.
   * </pre>
   *
   * <code>.redfin.search.protos.LatLong min = 7;</code>
   * @return Whether the min field is set.
   */
  boolean hasMin();
  /**
   * <pre>
   * min lat long bound for this cluster key.
   * </pre>
   *
   * <code>.redfin.search.protos.LatLong min = 7;</code>
   * @return The min.
   */
  LatLong getMin();
  /**
   * <pre>
   * min lat long bound for this cluster key.
   * </pre>
   *
   * <code>.redfin.search.protos.LatLong min = 7;</code>
   */
  LatLongOrBuilder getMinOrBuilder();

  /**
   * <pre>
   * max lat long bound for this cluster key.
   * </pre>
   *
   * <code>.redfin.search.protos.LatLong max = 8;</code>
   * @return Whether the max field is set.
   */
  boolean hasMax();
  /**
   * <pre>
   * max lat long bound for this cluster key.
   * </pre>
   *
   * <code>.redfin.search.protos.LatLong max = 8;</code>
   * @return The max.
   */
  LatLong getMax();
  /**
   * <pre>
   * max lat long bound for this cluster key.
   * </pre>
   *
   * <code>.redfin.search.protos.LatLong max = 8;</code>
   */
  LatLongOrBuilder getMaxOrBuilder();

  /**
   * <pre>
   * repeated boundary points for this cluster key.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.LatLong boundary_points = 9;</code>
   */
  java.util.List<LatLong>
      getBoundaryPointsList();
  /**
   * <pre>
   * repeated boundary points for this cluster key.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.LatLong boundary_points = 9;</code>
   */
  LatLong getBoundaryPoints(int index);
  /**
   * <pre>
   * repeated boundary points for this cluster key.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.LatLong boundary_points = 9;</code>
   */
  int getBoundaryPointsCount();
  /**
   * <pre>
   * repeated boundary points for this cluster key.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.LatLong boundary_points = 9;</code>
   */
  java.util.List<? extends LatLongOrBuilder>
      getBoundaryPointsOrBuilderList();
  /**
   * <pre>
   * repeated boundary points for this cluster key.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.LatLong boundary_points = 9;</code>
   */
  LatLongOrBuilder getBoundaryPointsOrBuilder(
      int index);

  /**
   * <pre>
   * units on each price ranges of an filter. The order of the bucket
   * corresponds to the order of the filter. If 3 filters are requested,
   * there will be three buckets. If there is no price filter is
   * requested, there will be 1 bucket.
   * </pre>
   *
   * <code>repeated int64 num_units_on_price_ranges = 10;</code>
   * @return A list containing the numUnitsOnPriceRanges.
   */
  java.util.List<java.lang.Long> getNumUnitsOnPriceRangesList();
  /**
   * <pre>
   * units on each price ranges of an filter. The order of the bucket
   * corresponds to the order of the filter. If 3 filters are requested,
   * there will be three buckets. If there is no price filter is
   * requested, there will be 1 bucket.
   * </pre>
   *
   * <code>repeated int64 num_units_on_price_ranges = 10;</code>
   * @return The count of numUnitsOnPriceRanges.
   */
  int getNumUnitsOnPriceRangesCount();
  /**
   * <pre>
   * units on each price ranges of an filter. The order of the bucket
   * corresponds to the order of the filter. If 3 filters are requested,
   * there will be three buckets. If there is no price filter is
   * requested, there will be 1 bucket.
   * </pre>
   *
   * <code>repeated int64 num_units_on_price_ranges = 10;</code>
   * @param index The index of the element to return.
   * @return The numUnitsOnPriceRanges at the given index.
   */
  long getNumUnitsOnPriceRanges(int index);

  /**
   * <pre>
   * Number of multi-family units in this cluster.
   * </pre>
   *
   * <code>int64 num_condo = 11;</code>
   * @return The numCondo.
   */
  long getNumCondo();

  /**
   * <pre>
   * Number of single-family-residences in this cluster.
   * </pre>
   *
   * <code>int64 num_sfr = 12;</code>
   * @return The numSfr.
   */
  long getNumSfr();

  /**
   * <pre>
   * Number of other properties in this cluster.
   * </pre>
   *
   * <code>int64 num_other = 13;</code>
   * @return The numOther.
   */
  long getNumOther();
}
