package redfin.search.protos;

/**
 * Read view shared by a FeedElement message and its builder. Unset message fields return default
 * instances rather than null, so use the has methods to tell absent from empty.
 */
public interface FeedElementOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

   /**
    * @return Whether the homeSection field is set.
    */
   boolean hasHomeSection();
   /**
    * @return The homeSection.
    */
   FeedHomeSection getHomeSection();
   FeedHomeSectionOrBuilder getHomeSectionOrBuilder();

   /**
    * @return Whether the sectionInterstitial field is set.
    */
   boolean hasSectionInterstitial();
   /**
    * @return The sectionInterstitial.
    */
   FeedSectionInterstitial getSectionInterstitial();
   FeedSectionInterstitialOrBuilder getSectionInterstitialOrBuilder();

   /**
    * @return The enum numeric value on the wire for feedCompositionId.
    */
   int getFeedCompositionIdValue();
   /**
    * @return The feedCompositionId.
    */
   FeedElement.FeedElementCompositeType getFeedCompositionId();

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
    * @return Whether the widgetInfo field is set.
    */
   boolean hasWidgetInfo();
   /**
    * @return The widgetInfo.
    */
   WidgetInfo getWidgetInfo();
   WidgetInfoOrBuilder getWidgetInfoOrBuilder();

   /**
    * Counts distinct keys. When a key repeats on the wire, only its last value is kept.
    */
   int getRiftExperimentsCount();
   boolean containsRiftExperiments(
           String key);
   /**
    * Use {@link #getRiftExperimentsMap()} instead.
    */
   @Deprecated
   java.util.Map<String, RiftExperimentInfo>
   getRiftExperiments();
   java.util.Map<String, RiftExperimentInfo>
   getRiftExperimentsMap();
   /* nullable */
   RiftExperimentInfo getRiftExperimentsOrDefault(
           String key,
           /* nullable */
           RiftExperimentInfo defaultValue);
   /**
    * Throws IllegalArgumentException when the key is absent. getRiftExperimentsOrDefault returns
    * the given fallback instead, which may be null.
    */
   RiftExperimentInfo getRiftExperimentsOrThrow(
           String key);

   /**
    * @return Whether the pluggableContentSection field is set.
    */
   boolean hasPluggableContentSection();
   /**
    * @return The pluggableContentSection.
    */
   PluggableContentSection getPluggableContentSection();
   PluggableContentSectionOrBuilder getPluggableContentSectionOrBuilder();
}
