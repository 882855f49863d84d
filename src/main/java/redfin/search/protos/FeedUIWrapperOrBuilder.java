package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors for the three feed element messages and the composition id. The has-methods tell
 * an unset message field from one set to its default. The composition id is read either as its raw
 * wire number or as a FeedUIWrapperCompositeType constant.
 */
public interface FeedUIWrapperOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the tabbedFeedElements field is set.
   */
  boolean hasTabbedFeedElements();
  /**
   * @return The tabbedFeedElements.
   */
  TabbedFeed getTabbedFeedElements();

  TabbedFeedOrBuilder getTabbedFeedElementsOrBuilder();

  /**
   * @return Whether the nontabbedFeedElements field is set.
   */
  boolean hasNontabbedFeedElements();
  /**
   * @return The nontabbedFeedElements.
   */
  FeedContent getNontabbedFeedElements();

  FeedContentOrBuilder getNontabbedFeedElementsOrBuilder();

  /**
   * @return Whether the savedSearchTabbedFeedElements field is set.
   */
  boolean hasSavedSearchTabbedFeedElements();
  /**
   * @return The savedSearchTabbedFeedElements.
   */
  SavedSearchTabbedFeed getSavedSearchTabbedFeedElements();

  SavedSearchTabbedFeedOrBuilder getSavedSearchTabbedFeedElementsOrBuilder();

  /**
   * @return The enum numeric value on the wire for feedCompositionId.
   */
  int getFeedCompositionIdValue();
  /**
   * @return The feedCompositionId.
   */
  FeedUIWrapper.FeedUIWrapperCompositeType getFeedCompositionId();
}
