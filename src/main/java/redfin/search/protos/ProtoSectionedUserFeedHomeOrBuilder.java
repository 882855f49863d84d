package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder, so code that only reads can accept either.
 */
public interface ProtoSectionedUserFeedHomeOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the home field is set.
   */
  boolean hasHome();
  /**
   * @return The home.
   */
  ProtoHome getHome();
  /**
   * On a builder this returns the live nested builder, so reading it does not force a build.
   */
  ProtoHomeOrBuilder getHomeOrBuilder();

  /**
   * Repeated fields never return null; an unset list reads as empty.
   */
  java.util.List<ProtoFeedbackItem> 
      getFeedbackItemsList();
  /**
   * Index must be from 0 to getFeedbackItemsCount() minus one, or IndexOutOfBoundsException is
   * thrown.
   */
  ProtoFeedbackItem getFeedbackItems(int index);
  int getFeedbackItemsCount();
  java.util.List<? extends ProtoFeedbackItemOrBuilder> 
      getFeedbackItemsOrBuilderList();
  ProtoFeedbackItemOrBuilder getFeedbackItemsOrBuilder(
      int index);

  /**
   * @return A list containing the updateTypes.
   */
  java.util.List<Integer> getUpdateTypesList();
  /**
   * @return The count of updateTypes.
   */
  int getUpdateTypesCount();
  /**
   * @param index The index of the element to return.
   * @return The updateTypes at the given index.
   */
  int getUpdateTypes(int index);

  /**
   * @return A list containing the updateSources.
   */
  java.util.List<Integer> getUpdateSourcesList();
  /**
   * @return The count of updateSources.
   */
  int getUpdateSourcesCount();
  /**
   * @param index The index of the element to return.
   * @return The updateSources at the given index.
   */
  int getUpdateSources(int index);

  /**
   * @return A list containing the widgetIndexes.
   */
  java.util.List<Integer> getWidgetIndexesList();
  /**
   * @return The count of widgetIndexes.
   */
  int getWidgetIndexesCount();
  /**
   * @param index The index of the element to return.
   * @return The widgetIndexes at the given index.
   */
  int getWidgetIndexes(int index);

  /**
   * @return A list containing the tabIndexes.
   */
  java.util.List<Integer> getTabIndexesList();
  /**
   * @return The count of tabIndexes.
   */
  int getTabIndexesCount();
  /**
   * @param index The index of the element to return.
   * @return The tabIndexes at the given index.
   */
  int getTabIndexes(int index);

  /**
   * @return The favorite.
   */
  boolean getFavorite();

  /**
   * @return Whether the staticMapUrl field is set.
   */
  boolean hasStaticMapUrl();
  /**
   * @return The staticMapUrl.
   */
  com.google.protobuf.StringValue getStaticMapUrl();
  /**
   * Wrapper message: the getter returns a default instance when unset, so check hasStaticMapUrl()
   * for presence.
   */
  com.google.protobuf.StringValueOrBuilder getStaticMapUrlOrBuilder();

  /**
   * @return Whether the oldListingPrice field is set.
   */
  boolean hasOldListingPrice();
  /**
   * @return The oldListingPrice.
   */
  com.google.protobuf.Int64Value getOldListingPrice();
  /**
   * An unset wrapper reads as 0, so check hasOldListingPrice() before treating the value as a real
   * price.
   */
  com.google.protobuf.Int64ValueOrBuilder getOldListingPriceOrBuilder();

  /**
   * @return Whether the tourInsightMetadata field is set.
   */
  boolean hasTourInsightMetadata();
  /**
   * @return The tourInsightMetadata.
   */
  ProtoTourInsightMetadata getTourInsightMetadata();
  ProtoTourInsightMetadataOrBuilder getTourInsightMetadataOrBuilder();

  /**
   * Map keys are unique; an empty map has a count of 0.
   */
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
   * Returns defaultValue for a missing key, while getRiftMetadataOrThrow throws
   * IllegalArgumentException.
   */
  String getRiftMetadataOrDefault(
      String key,
      String defaultValue);

  String getRiftMetadataOrThrow(
      String key);
}
