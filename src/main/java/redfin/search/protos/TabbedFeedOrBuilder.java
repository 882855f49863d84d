/*
 * Read-only view shared by a tabbed feed message and its builder: an indexed list of tabs plus a
 * map from string keys to feed content. The list offers whole, indexed and count access. The map
 * offers a lookup that returns a fallback value and a lookup that throws when the key is absent.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

public interface TabbedFeedOrBuilder extends
        MessageOrBuilder {

    java.util.List<ServerDrivenProtoTab>
    getTabListList();

    ServerDrivenProtoTab getTabList(int index);

    int getTabListCount();

    java.util.List<? extends ServerDrivenProtoTabOrBuilder>
    getTabListOrBuilderList();

    ServerDrivenProtoTabOrBuilder getTabListOrBuilder(
            int index);

    int getTabbedFeedElementsCount();

    boolean containsTabbedFeedElements(
             String key);
    /**
     * Use {@link #getTabbedFeedElementsMap()} instead.
     */
    @Deprecated
    java.util.Map<java.lang.String, FeedContent>
    getTabbedFeedElements();

    java.util.Map<java.lang.String, FeedContent>
    getTabbedFeedElementsMap();

    FeedContent getTabbedFeedElementsOrDefault(
            String key,
            FeedContent defaultValue);

    FeedContent getTabbedFeedElementsOrThrow(
            String key);
}
