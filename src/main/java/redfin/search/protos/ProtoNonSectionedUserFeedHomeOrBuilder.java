/*
 * Read access shared by a user-feed entry message and its builder: an optional home, an int update
 * type, a repeated list of int update sources and a string metadata map.
 */
package redfin.search.protos;

public interface ProtoNonSectionedUserFeedHomeOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasHome();
  ProtoHome getHome();
  ProtoHomeOrBuilder getHomeOrBuilder();

  int getUpdateType();

  java.util.List<Integer> getUpdateSourcesList();
  int getUpdateSourcesCount();
  /**
   * Throws for an index outside 0 to getUpdateSourcesCount() minus one.
   */
  int getUpdateSources(int index);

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
  String getRiftMetadataOrThrow(
      String key);
}
