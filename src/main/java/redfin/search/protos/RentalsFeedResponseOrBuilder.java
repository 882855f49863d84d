package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of RentalsFeedResponse. feed_home_data_store is keyed by home id string, with one
 * ProtoHome per key. Use getFeedHomeDataStoreOrDefault when the key may be missing, since the
 * OrThrow form throws. widgets keeps its order, and getWidgets throws for an index outside 0 to
 * getWidgetsCount() - 1. metadata is a message field, so check hasMetadata first. An unset
 * metadata returns the default instance, whose counts all read 0, not null.
 */
public interface RentalsFeedResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RentalsFeedResponse)
    MessageOrBuilder {

  /**
   * <pre>
   * homeId -&gt; ProtoHome.
   * </pre>
   *
   * <code>map&lt;string, .redfin.search.protos.ProtoHome&gt; feed_home_data_store = 1;</code>
   */
  int getFeedHomeDataStoreCount();
  /**
   * <pre>
   * homeId -&gt; ProtoHome.
   * </pre>
   *
   * <code>map&lt;string, .redfin.search.protos.ProtoHome&gt; feed_home_data_store = 1;</code>
   */
  boolean containsFeedHomeDataStore(
      java.lang.String key);
  /**
   * Use {@link #getFeedHomeDataStoreMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, ProtoHome>
  getFeedHomeDataStore();
  /**
   * <pre>
   * homeId -&gt; ProtoHome.
   * </pre>
   *
   * <code>map&lt;string, .redfin.search.protos.ProtoHome&gt; feed_home_data_store = 1;</code>
   */
  java.util.Map<java.lang.String, ProtoHome>
  getFeedHomeDataStoreMap();
  /**
   * <pre>
   * homeId -&gt; ProtoHome.
   * </pre>
   *
   * <code>map&lt;string, .redfin.search.protos.ProtoHome&gt; feed_home_data_store = 1;</code>
   */

  ProtoHome getFeedHomeDataStoreOrDefault(
      java.lang.String key,
      ProtoHome defaultValue);
  /**
   * <pre>
   * homeId -&gt; ProtoHome.
   * </pre>
   *
   * <code>map&lt;string, .redfin.search.protos.ProtoHome&gt; feed_home_data_store = 1;</code>
   */

  ProtoHome getFeedHomeDataStoreOrThrow(
      java.lang.String key);

  /**
   * <code>repeated .redfin.search.protos.FeedWidget widgets = 2;</code>
   */
  java.util.List<FeedWidget>
      getWidgetsList();
  /**
   * <code>repeated .redfin.search.protos.FeedWidget widgets = 2;</code>
   */
  FeedWidget getWidgets(int index);
  /**
   * <code>repeated .redfin.search.protos.FeedWidget widgets = 2;</code>
   */
  int getWidgetsCount();
  /**
   * <code>repeated .redfin.search.protos.FeedWidget widgets = 2;</code>
   */
  java.util.List<? extends FeedWidgetOrBuilder>
      getWidgetsOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.FeedWidget widgets = 2;</code>
   */
  FeedWidgetOrBuilder getWidgetsOrBuilder(
      int index);

  /**
   * <code>.redfin.search.protos.RentalsFeedMetadata metadata = 3;</code>
   * @return Whether the metadata field is set.
   */
  boolean hasMetadata();
  /**
   * <code>.redfin.search.protos.RentalsFeedMetadata metadata = 3;</code>
   * @return The metadata.
   */
  RentalsFeedMetadata getMetadata();
  /**
   * <code>.redfin.search.protos.RentalsFeedMetadata metadata = 3;</code>
   */
  RentalsFeedMetadataOrBuilder getMetadataOrBuilder();
}
