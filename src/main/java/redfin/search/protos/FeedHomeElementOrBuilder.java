package redfin.search.protos;

/**
 * Read view shared by a FeedHomeElement message and its builder. An unset feedHomeCard or
 * homeInterstitial reads as a default instance, never null. Use the has methods to tell unset from
 * empty.
 */
public interface FeedHomeElementOrBuilder extends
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
    * @return The enum numeric value on the wire for feedCompositionId.
    */
   int getFeedCompositionIdValue();
   /**
    * @return The feedCompositionId.
    */
   FeedHomeElement.FeedHomeElementCompositeType getFeedCompositionId();

   /**
    * @return Whether the feedHomeCard field is set.
    */
   boolean hasFeedHomeCard();
   /**
    * @return The feedHomeCard.
    */
   FeedHomeCard getFeedHomeCard();
   FeedHomeCardOrBuilder getFeedHomeCardOrBuilder();

   /**
    * @return Whether the homeInterstitial field is set.
    */
   boolean hasHomeInterstitial();
   /**
    * @return The homeInterstitial.
    */
   HomeInterstitial getHomeInterstitial();
   HomeInterstitialOrBuilder getHomeInterstitialOrBuilder();
}
