/*
 * Read-only view of a message holding an ordered, repeated list of user feed sections, exposed
 * both as finished messages and as OrBuilder views.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

public interface ProtoSectionedUserFeedWrapperOrBuilder extends
    MessageOrBuilder {

  java.util.List<ProtoUserFeedSection> 
      getUserFeedResultList();
  ProtoUserFeedSection getUserFeedResult(int index);
  int getUserFeedResultCount();
  /**
   * The OrBuilder variants let callers read sections without requiring each to be built into a
   * message.
   */
  java.util.List<? extends ProtoUserFeedSectionOrBuilder> 
      getUserFeedResultOrBuilderList();
  ProtoUserFeedSectionOrBuilder getUserFeedResultOrBuilder(
      int index);
}
