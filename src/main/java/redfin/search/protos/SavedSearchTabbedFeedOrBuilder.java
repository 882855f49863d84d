/*
 * Read-only accessor contract for a tabbed saved-search feed, shared by a protobuf message and its
 * builder through MessageOrBuilder. It exposes an ordered list of tab wrappers, a layout enum, and
 * two string-keyed maps: one of feed content and one of map content.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

public interface SavedSearchTabbedFeedOrBuilder extends
        MessageOrBuilder {

    java.util.List<SavedSearchTabWrapper>
    getTabListList();

    SavedSearchTabWrapper getTabList(int index);

    int getTabListCount();

    java.util.List<? extends SavedSearchTabWrapperOrBuilder>
    getTabListOrBuilderList();

    SavedSearchTabWrapperOrBuilder getTabListOrBuilder(
            int index);

    /**
     * Returns the raw enum number, which stays readable even when getLayout cannot match it to a
     * known FeedLayout constant.
     */
    int getLayoutValue();

    FeedLayout getLayout();

    int getTabbedFeedElementsCount();

    boolean containsTabbedFeedElements(
            String key);

    /**
     * Use {@link #getTabbedFeedElementsMap()} instead.
     */
    @Deprecated
    Map<String, FeedContent>
    getTabbedFeedElements();

    Map<String, FeedContent>
    getTabbedFeedElementsMap();

    FeedContent getTabbedFeedElementsOrDefault(
            String key,
            FeedContent defaultValue);

    /**
     * Throws instead of returning a default when the key is absent.
     */
    FeedContent getTabbedFeedElementsOrThrow(
            String key);

    int getTabbedFeedMapContentsCount();

    boolean containsTabbedFeedMapContents(
            String key);

    /**
     * Use {@link #getTabbedFeedMapContentsMap()} instead.
     */
    @Deprecated
    Map<String, FeedMapContent>
    getTabbedFeedMapContents();

    Map<String, FeedMapContent>
    getTabbedFeedMapContentsMap();

    FeedMapContent getTabbedFeedMapContentsOrDefault(
            String key,
            FeedMapContent defaultValue);

    /**
     * Follows the same lookup rule as the feed-content map: a missing key throws rather than
     * yielding a default.
     */
    FeedMapContent getTabbedFeedMapContentsOrThrow(
            String key);
}
