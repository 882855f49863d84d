/*
 * Read-only view of a saved-search results message. It holds a URL string, also available as raw
 * bytes, and a repeated list of Int64Value viewed property IDs with list, indexed, count and
 * OrBuilder accessors.
 */
package redfin.search.protos;

public interface AllSavedSearchResultsOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The url.
   */
  java.lang.String getUrl();
  /**
   * @return The bytes for url.
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  java.util.List<com.google.protobuf.Int64Value> 
      getViewedPropertyIdsList();
  /**
   * Valid indexes run from 0 to getViewedPropertyIdsCount() minus one.
   */
  com.google.protobuf.Int64Value getViewedPropertyIds(int index);
  int getViewedPropertyIdsCount();
  java.util.List<? extends com.google.protobuf.Int64ValueOrBuilder> 
      getViewedPropertyIdsOrBuilderList();
  com.google.protobuf.Int64ValueOrBuilder getViewedPropertyIdsOrBuilder(
      int index);
}
