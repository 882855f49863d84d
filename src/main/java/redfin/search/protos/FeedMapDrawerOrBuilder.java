package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read view of FeedMapDrawer and its builder. An unset message field reads as its default
 * instance, so check the has methods first.
 */
public interface FeedMapDrawerOrBuilder extends
        MessageOrBuilder {

    /**
     * @return Whether the newUpdates field is set.
     */
    boolean hasNewUpdates();
    /**
     * @return The newUpdates.
     */
    FeedMapDrawerNewUpdates getNewUpdates();

    FeedMapDrawerNewUpdatesOrBuilder getNewUpdatesOrBuilder();

    /**
     * @return Whether the ghostTown field is set.
     */
    boolean hasGhostTown();
    /**
     * @return The ghostTown.
     */
    FeedMapDrawerGhostTown getGhostTown();

    FeedMapDrawerGhostTownOrBuilder getGhostTownOrBuilder();

    /**
     * @return The enum numeric value on the wire for feedMapDrawerType.
     */
    int getFeedMapDrawerTypeValue();
    /**
     * @return The feedMapDrawerType.
     */
    FeedMapDrawer.FeedMapDrawerType getFeedMapDrawerType();
}
