/*
 * Read-only view shared by a user feed message and its builder: a first-page flag, badge values,
 * optional settings, UI element and toast sub-messages, and a string-keyed map of sectioned feed
 * homes with lookup, fallback and throwing accessors.
 */
package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

public interface UserFeedViewOrBuilder extends MessageOrBuilder {
    boolean containsFeedHomeDataStore(String str);

    int getBadgeAppIconCount();

    String getBadgeDisplay();

    ByteString getBadgeDisplayBytes();

    @Deprecated
    Map<String, ProtoSectionedUserFeedHome> getFeedHomeDataStore();

    int getFeedHomeDataStoreCount();

    Map<String, ProtoSectionedUserFeedHome> getFeedHomeDataStoreMap();

    /**
     * Returns the given fallback when the key is absent from the feed home map.
     */
    ProtoSectionedUserFeedHome getFeedHomeDataStoreOrDefault(String str, ProtoSectionedUserFeedHome protoSectionedUserFeedHome);

    ProtoSectionedUserFeedHome getFeedHomeDataStoreOrThrow(String str);

    FeedSettings getFeedSettings();

    FeedSettingsOrBuilder getFeedSettingsOrBuilder();

    boolean getFirstPage();

    FeedUIWrapper getUiElements();

    FeedUIWrapperOrBuilder getUiElementsOrBuilder();

    PageModalUIWrapper getUiToast();

    PageModalUIWrapperOrBuilder getUiToastOrBuilder();

    /**
     * Tells an unset settings sub-message apart from one set to its defaults.
     */
    boolean hasFeedSettings();

    boolean hasUiElements();

    boolean hasUiToast();
}
