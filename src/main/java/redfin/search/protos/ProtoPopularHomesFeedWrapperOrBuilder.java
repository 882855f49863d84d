/*
 * Read access shared by a popular-homes wrapper and its builder, exposing a repeated list of
 * sections as messages, by index, by count, or as OrBuilder views.
 */
package redfin.search.protos;

public interface ProtoPopularHomesFeedWrapperOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<ProtoPopularHomesFeedSection> 
      getPopularFeedResultList();
  ProtoPopularHomesFeedSection getPopularFeedResult(int index);
  int getPopularFeedResultCount();
  java.util.List<? extends ProtoPopularHomesFeedSectionOrBuilder> 
      getPopularFeedResultOrBuilderList();
  ProtoPopularHomesFeedSectionOrBuilder getPopularFeedResultOrBuilder(
      int index);
}
