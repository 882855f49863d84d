package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * This read-only view is shared by HomeCentroid and its Builder. getCentroid never returns null;
 * hasCentroid tells whether a centroid was actually set.
 */
public interface HomeCentroidOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.HomeCentroid)
    MessageOrBuilder {

  /**
   * <code>.redfin.search.protos.Centroid centroid = 1;</code>
   */
  boolean hasCentroid();
  /**
   * <code>.redfin.search.protos.Centroid centroid = 1;</code>
   */
  Centroid getCentroid();
  /**
   * <code>.redfin.search.protos.Centroid centroid = 1;</code>
   */
  CentroidOrBuilder getCentroidOrBuilder();

  /**
   * <pre>
   * The reported centroid display level
   * </pre>
   *
   * <code>.redfin.search.protos.DisplayLevel display_level = 2;</code>
   */
  int getDisplayLevelValue();
  /**
   * <pre>
   * The reported centroid display level
   * </pre>
   *
   * <code>.redfin.search.protos.DisplayLevel display_level = 2;</code>
   */
  DisplayLevel getDisplayLevel();
}
