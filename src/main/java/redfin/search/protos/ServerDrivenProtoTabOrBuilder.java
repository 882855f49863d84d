package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the ServerDrivenProtoTab message and its builder. Getters never return
 * null: an unset string reads as the empty string and an unset boolean as false.
 */
public interface ServerDrivenProtoTabOrBuilder extends
        MessageOrBuilder {

    /**
     * @return The title.
     */
    java.lang.String getTitle();

    /**
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
    getTitleBytes();

    /**
     * @return The count.
     */
    java.lang.String getCount();

    /**
     * @return The bytes for count.
     */
    com.google.protobuf.ByteString
            getCountBytes();

    /**
     * @return The tabKey.
     */
    java.lang.String getTabKey();

    /**
     * @return The bytes for tabKey.
     */
    com.google.protobuf.ByteString
            getTabKeyBytes();

    java.util.List<Widget>
    getWidgetListList();

    /**
     * Valid indexes run from 0 to getWidgetListCount() - 1. Any other index throws
     * IndexOutOfBoundsException.
     */
    Widget getWidgetList(int index);

    int getWidgetListCount();

    /**
     * On a builder these entries can be live nested builders, so read them rather than keep them.
     */
    java.util.List<? extends WidgetOrBuilder>
    getWidgetListOrBuilderList();

    WidgetOrBuilder getWidgetListOrBuilder(
            int index);

    java.util.List<FilterValue>
    getFiltersList();

    FilterValue getFilters(int index);

    int getFiltersCount();

    java.util.List<? extends FilterValueOrBuilder>
    getFiltersOrBuilderList();

    FilterValueOrBuilder getFiltersOrBuilder(
            int index);

    /**
     * @return The loadingCount.
     */
    boolean getLoadingCount();

    int getRiftMetadataCount();

    boolean containsRiftMetadata(
            String key);
    /**
     * Use {@link #getRiftMetadataMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getRiftMetadata();

    java.util.Map<String, String>
    getRiftMetadataMap();

     /**
      * Returns defaultValue, which may be null, when the key is absent.
      */
     String getRiftMetadataOrDefault(String key,
                                                String defaultValue);

     /**
      * Throws IllegalArgumentException when the key is absent, so check containsRiftMetadata first
      * if absence is normal.
      */
     String getRiftMetadataOrThrow(
             String key);

    /**
     * @return Whether the savedSearchDetails field is set.
     */
    boolean hasSavedSearchDetails();
    /**
     * @return The savedSearchDetails.
     */
    SavedSearchDetails getSavedSearchDetails();

    /**
     * Returns the default instance rather than null when unset. Use hasSavedSearchDetails to tell
     * an unset value from an empty one.
     */
    SavedSearchDetailsOrBuilder getSavedSearchDetailsOrBuilder();
}
