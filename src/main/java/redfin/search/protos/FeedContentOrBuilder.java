package redfin.search.protos;

/**
 * Read view shared by a FeedContent message and its builder. An unset ghostTown reads as a default
 * instance, never null, so check hasGhostTown first. An out-of-range element index throws.
 */
public interface FeedContentOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

   /**
    * @return The enum numeric value on the wire for feedCompositionId.
    */
   int getFeedCompositionIdValue();
   /**
    * @return The feedCompositionId.
    */
   FeedContent.FeedContentCompositeType getFeedCompositionId();

   java.util.List<FeedElement>
   getFeedElementListList();
   FeedElement getFeedElementList(int index);
   int getFeedElementListCount();
   java.util.List<? extends FeedElementOrBuilder>
   getFeedElementListOrBuilderList();
   FeedElementOrBuilder getFeedElementListOrBuilder(
           int index);

   /**
    * @return The surveyId.
    */
   String getSurveyId();
   /**
    * @return The bytes for surveyId.
    */
   com.google.protobuf.ByteString
   getSurveyIdBytes();

   /**
    * @return Whether the ghostTown field is set.
    */
   boolean hasGhostTown();
   /**
    * @return The ghostTown.
    */
   FeedGhostTown getGhostTown();
   FeedGhostTownOrBuilder getGhostTownOrBuilder();

   /**
    * @return The showUpdateTypePills.
    */
   boolean getShowUpdateTypePills();
}
