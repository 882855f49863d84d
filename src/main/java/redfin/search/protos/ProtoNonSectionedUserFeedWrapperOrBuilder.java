/*
 * Read access shared by a feed wrapper and its builder, exposing one repeated list of user-feed
 * entries as messages, by index, by count, or as OrBuilder views.
 */
package redfin.search.protos;

public interface ProtoNonSectionedUserFeedWrapperOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<ProtoNonSectionedUserFeedHome> 
      getUserFeedHomeList();
  ProtoNonSectionedUserFeedHome getUserFeedHome(int index);
  int getUserFeedHomeCount();
  java.util.List<? extends ProtoNonSectionedUserFeedHomeOrBuilder> 
      getUserFeedHomeOrBuilderList();
  ProtoNonSectionedUserFeedHomeOrBuilder getUserFeedHomeOrBuilder(
      int index);
}
