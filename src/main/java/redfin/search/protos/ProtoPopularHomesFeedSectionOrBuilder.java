/*
 * Read access shared by a named section of popular homes and its builder, holding a section name
 * string and a repeated list of entries.
 */
package redfin.search.protos;

public interface ProtoPopularHomesFeedSectionOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getSectionName();
  com.google.protobuf.ByteString
      getSectionNameBytes();

  java.util.List<ProtoPopularHomesFeedHome> 
      getPopularHomeList();
  ProtoPopularHomesFeedHome getPopularHome(int index);
  int getPopularHomeCount();
  java.util.List<? extends ProtoPopularHomesFeedHomeOrBuilder> 
      getPopularHomeOrBuilderList();
  ProtoPopularHomesFeedHomeOrBuilder getPopularHomeOrBuilder(
      int index);
}
