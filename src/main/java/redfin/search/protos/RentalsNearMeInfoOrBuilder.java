package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of RentalsNearMeInfo. region_id and num_properties are doubles. Whole-number ids
 * and counts therefore arrive as floating point and must be cast before use as integers. Both read
 * 0.0 when unset. Each string field has a String getter and a ByteString getter over the same
 * value, and both read empty when unset. search_region_polygon is kept as text and is not parsed
 * here.
 */
public interface RentalsNearMeInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RentalsNearMeInfo)
    MessageOrBuilder {

  /**
   * <pre>
   * A lat-long boundary encoded in text format.
   * </pre>
   *
   * <code>string search_region_polygon = 1;</code>
   * @return The searchRegionPolygon.
   */
  java.lang.String getSearchRegionPolygon();
  /**
   * <pre>
   * A lat-long boundary encoded in text format.
   * </pre>
   *
   * <code>string search_region_polygon = 1;</code>
   * @return The bytes for searchRegionPolygon.
   */
  com.google.protobuf.ByteString
      getSearchRegionPolygonBytes();

  /**
   * <pre>
   * regionId, if present.
   * </pre>
   *
   * <code>double region_id = 2;</code>
   * @return The regionId.
   */
  double getRegionId();

  /**
   * <pre>
   * The number of properties in this region.
   * </pre>
   *
   * <code>double num_properties = 3;</code>
   * @return The numProperties.
   */
  double getNumProperties();

  /**
   * <code>repeated .redfin.search.protos.ProtoHome gis_homes = 4;</code>
   */
  java.util.List<ProtoHome>
      getGisHomesList();
  /**
   * <code>repeated .redfin.search.protos.ProtoHome gis_homes = 4;</code>
   */
  ProtoHome getGisHomes(int index);
  /**
   * <code>repeated .redfin.search.protos.ProtoHome gis_homes = 4;</code>
   */
  int getGisHomesCount();
  /**
   * <code>repeated .redfin.search.protos.ProtoHome gis_homes = 4;</code>
   */
  java.util.List<? extends ProtoHomeOrBuilder>
      getGisHomesOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.ProtoHome gis_homes = 4;</code>
   */
  ProtoHomeOrBuilder getGisHomesOrBuilder(
      int index);

  /**
   * <pre>
   * The url to the region
   * </pre>
   *
   * <code>string url = 5;</code>
   * @return The url.
   */
  java.lang.String getUrl();
  /**
   * <pre>
   * The url to the region
   * </pre>
   *
   * <code>string url = 5;</code>
   * @return The bytes for url.
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * <pre>
   * The display name for this region.
   * </pre>
   *
   * <code>string display_string = 6;</code>
   * @return The displayString.
   */
  java.lang.String getDisplayString();
  /**
   * <pre>
   * The display name for this region.
   * </pre>
   *
   * <code>string display_string = 6;</code>
   * @return The bytes for displayString.
   */
  com.google.protobuf.ByteString
      getDisplayStringBytes();
}
