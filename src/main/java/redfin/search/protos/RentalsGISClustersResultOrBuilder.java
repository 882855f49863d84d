package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of RentalsGISClustersResult. getClusters throws for an index outside 0 to
 * getClustersCount() - 1. An empty result has a count of 0, not a null list. sample_level reads 0
 * when unset.
 */
public interface RentalsGISClustersResultOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RentalsGISClustersResult)
    MessageOrBuilder {

  /**
   * <code>repeated .redfin.search.protos.RentalsGISCluster clusters = 1;</code>
   */
  java.util.List<RentalsGISCluster>
      getClustersList();
  /**
   * <code>repeated .redfin.search.protos.RentalsGISCluster clusters = 1;</code>
   */
  RentalsGISCluster getClusters(int index);
  /**
   * <code>repeated .redfin.search.protos.RentalsGISCluster clusters = 1;</code>
   */
  int getClustersCount();
  /**
   * <code>repeated .redfin.search.protos.RentalsGISCluster clusters = 1;</code>
   */
  java.util.List<? extends RentalsGISClusterOrBuilder>
      getClustersOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.RentalsGISCluster clusters = 1;</code>
   */
  RentalsGISClusterOrBuilder getClustersOrBuilder(
      int index);

  /**
   * <code>int64 sample_level = 2;</code>
   * @return The sampleLevel.
   */
  long getSampleLevel();
}
