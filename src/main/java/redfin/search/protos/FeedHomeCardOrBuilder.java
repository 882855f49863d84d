package redfin.search.protos;

/**
 * Read view shared by a FeedHomeCard message and its builder. An unset matchReasonDialog reads as
 * a default instance, never null. Tag indexes run from 0 to getTagsCount() minus one.
 */
public interface FeedHomeCardOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

   /**
    * @return The userFeedHomeKey.
    */
   String getUserFeedHomeKey();
   /**
    * @return The bytes for userFeedHomeKey.
    */
   com.google.protobuf.ByteString
   getUserFeedHomeKeyBytes();

   /**
    * @return The enum numeric value on the wire for matchType.
    */
   int getMatchTypeValue();
   /**
    * @return The matchType.
    */
   FeedHomeCard.MatchType getMatchType();

   /**
    * @return Whether the matchReasonDialog field is set.
    */
   boolean hasMatchReasonDialog();
   /**
    * @return The matchReasonDialog.
    */
   MatchReasonDialog getMatchReasonDialog();
   MatchReasonDialogOrBuilder getMatchReasonDialogOrBuilder();

   java.util.List<HomeCardTag>
   getTagsList();
   HomeCardTag getTags(int index);
   int getTagsCount();
   java.util.List<? extends HomeCardTagOrBuilder>
   getTagsOrBuilderList();
   HomeCardTagOrBuilder getTagsOrBuilder(
           int index);
}
