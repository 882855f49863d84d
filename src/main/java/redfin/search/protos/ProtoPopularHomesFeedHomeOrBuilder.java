/*
 * Read access shared by a popular-homes entry and its builder: an optional home, checked with
 * hasHome, and a string-to-string metadata map.
 */
package redfin.search.protos;

public interface ProtoPopularHomesFeedHomeOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasHome();
  ProtoHome getHome();
  ProtoHomeOrBuilder getHomeOrBuilder();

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
  /**
   * Returns defaultValue when the key is absent instead of throwing.
   */
  String getRiftMetadataOrDefault(
      String key,
      String defaultValue);
  String getRiftMetadataOrThrow(
      String key);
}
