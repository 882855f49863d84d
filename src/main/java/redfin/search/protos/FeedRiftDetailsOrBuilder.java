/*
 * Read access to a record of repeated fields, shared by the built message and its builder so
 * callers can read either one. Each message-typed field offers the same five views: the whole
 * list, one element by index, the count, and two read-only "OrBuilder" views that stay valid while
 * a builder is still being changed.
 */
package redfin.search.protos;

public interface FeedRiftDetailsOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<com.google.protobuf.DoubleValue> 
      getOBSOLETEScoresList();
  /**
   * The index must lie between zero and the count minus one.
   */
  com.google.protobuf.DoubleValue getOBSOLETEScores(int index);
  int getOBSOLETEScoresCount();
  java.util.List<? extends com.google.protobuf.DoubleValueOrBuilder> 
      getOBSOLETEScoresOrBuilderList();
  com.google.protobuf.DoubleValueOrBuilder getOBSOLETEScoresOrBuilder(
      int index);

  java.util.List<com.google.protobuf.Int32Value> 
      getPositionsList();
  com.google.protobuf.Int32Value getPositions(int index);
  int getPositionsCount();
  java.util.List<? extends com.google.protobuf.Int32ValueOrBuilder> 
      getPositionsOrBuilderList();
  com.google.protobuf.Int32ValueOrBuilder getPositionsOrBuilder(
      int index);

  java.util.List<com.google.protobuf.Int64Value> 
      getRelatedListingIdsList();
  com.google.protobuf.Int64Value getRelatedListingIds(int index);
  int getRelatedListingIdsCount();
  java.util.List<? extends com.google.protobuf.Int64ValueOrBuilder> 
      getRelatedListingIdsOrBuilderList();
  com.google.protobuf.Int64ValueOrBuilder getRelatedListingIdsOrBuilder(
      int index);

  java.util.List<com.google.protobuf.Int64Value> 
      getRelatedPropertyIdsList();
  com.google.protobuf.Int64Value getRelatedPropertyIds(int index);
  int getRelatedPropertyIdsCount();
  java.util.List<? extends com.google.protobuf.Int64ValueOrBuilder> 
      getRelatedPropertyIdsOrBuilderList();
  com.google.protobuf.Int64ValueOrBuilder getRelatedPropertyIdsOrBuilder(
      int index);

  /**
   * These scores hold DoubleValueWrapper items, while the OBSOLETE scores above hold plain
   * DoubleValue items.
   */
  java.util.List<redfin.search.protos.DoubleValueWrapper> 
      getScoresList();
  redfin.search.protos.DoubleValueWrapper getScores(int index);
  int getScoresCount();
  java.util.List<? extends redfin.search.protos.DoubleValueWrapperOrBuilder> 
      getScoresOrBuilderList();
  redfin.search.protos.DoubleValueWrapperOrBuilder getScoresOrBuilder(
      int index);

  /**
   * The event types are plain integers rather than messages, so this field has only a list, a
   * count and indexed access, with no OrBuilder views.
   */
  java.util.List<java.lang.Integer>
      getEventTypesList();
  int getEventTypesCount();
  int getEventTypes(int index);
}
