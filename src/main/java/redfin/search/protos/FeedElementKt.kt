package redfin.search.protos

import com.google.protobuf.kotlin.DslProxy

object FeedElementKt {
  /**
   * Same opt-in and DSL marker as FeedContentKt.Dsl, for the DslMap constructor here.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedElement.Builder
  ) {
    /**
     * PublishedApi lets the public inline feedElement and copy reach these internal members.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedElement.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedElement = _builder.build()

    /**
     * Enum field without presence: clearing it and setting the default enum value give the same
     * result.
     */
    var feedCompositionId: redfin.search.protos.FeedElement.FeedElementCompositeType
      @JvmName("getFeedCompositionId")
      get() = _builder.getFeedCompositionId()
      @JvmName("setFeedCompositionId")
      set(value) {
        _builder.setFeedCompositionId(value)
      }
    fun clearFeedCompositionId() {
      _builder.clearFeedCompositionId()
    }

    /**
     * This and the following message fields read as a default instance when unset. Pair each read
     * with its has-method.
     */
    var homeSection: redfin.search.protos.FeedHomeSection
      @JvmName("getHomeSection")
      get() = _builder.getHomeSection()
      @JvmName("setHomeSection")
      set(value) {
        _builder.setHomeSection(value)
      }
    fun clearHomeSection() {
      _builder.clearHomeSection()
    }
    /**
     * @return Whether the homeSection field is set.
     */
    fun hasHomeSection(): kotlin.Boolean {
      return _builder.hasHomeSection()
    }

    var sectionInterstitial: redfin.search.protos.FeedSectionInterstitial
      @JvmName("getSectionInterstitial")
      get() = _builder.getSectionInterstitial()
      @JvmName("setSectionInterstitial")
      set(value) {
        _builder.setSectionInterstitial(value)
      }
    fun clearSectionInterstitial() {
      _builder.clearSectionInterstitial()
    }
    /**
     * @return Whether the sectionInterstitial field is set.
     */
    fun hasSectionInterstitial(): kotlin.Boolean {
      return _builder.hasSectionInterstitial()
    }

    var ghostTown: redfin.search.protos.FeedGhostTown
      @JvmName("getGhostTown")
      get() = _builder.getGhostTown()
      @JvmName("setGhostTown")
      set(value) {
        _builder.setGhostTown(value)
      }
    fun clearGhostTown() {
      _builder.clearGhostTown()
    }
    /**
     * @return Whether the ghostTown field is set.
     */
    fun hasGhostTown(): kotlin.Boolean {
      return _builder.hasGhostTown()
    }

    var pluggableContentSection: redfin.search.protos.PluggableContentSection
      @JvmName("getPluggableContentSection")
      get() = _builder.getPluggableContentSection()
      @JvmName("setPluggableContentSection")
      set(value) {
        _builder.setPluggableContentSection(value)
      }
    fun clearPluggableContentSection() {
      _builder.clearPluggableContentSection()
    }
    /**
     * @return Whether the pluggableContentSection field is set.
     */
    fun hasPluggableContentSection(): kotlin.Boolean {
      return _builder.hasPluggableContentSection()
    }

    /**
     * A map of rift experiment id to rift experiment info objects .
     */
     val riftExperimentsMap: com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.RiftExperimentInfo, RiftExperimentsProxy>
      /**
       * Each read wraps the builder's current map. Write through put, set, remove, putAll or
       * clear, not through the returned wrapper.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRiftExperimentsMap()
      )
    /**
     * A map of rift experiment id to rift experiment info objects .
     *
     * @param key
     * @param value
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putRiftExperiments")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.RiftExperimentInfo, RiftExperimentsProxy>
      .put(
      key: kotlin.String,
      value: redfin.search.protos.RiftExperimentInfo
    ) {
       // Putting an existing key replaces its value, so each key holds at most one entry.
       _builder.putRiftExperiments(key, value)
       }
    /**
     * A map of rift experiment id to rift experiment info objects .
     *
     * @param key
     * @param value
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRiftExperiments")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.RiftExperimentInfo, RiftExperimentsProxy>
      .set(
      key: kotlin.String,
      value: redfin.search.protos.RiftExperimentInfo
    ) {
       // Enables riftExperimentsMap[key] = info, with the same replace-on-duplicate behaviour as
       // put.
       put(key, value)
       }
    /**
     * A map of rift experiment id to rift experiment info objects .
     *
     * @param key The key to remove
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeRiftExperiments")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.RiftExperimentInfo, RiftExperimentsProxy>
      .remove(key: kotlin.String) {
       // Removing a key that is not present leaves the map unchanged.
       _builder.removeRiftExperiments(key)
       }
    /**
     * A map of rift experiment id to rift experiment info objects .
     *
     * @param map The entries to put
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllRiftExperiments")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.RiftExperimentInfo, RiftExperimentsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, redfin.search.protos.RiftExperimentInfo>) {
       // Entries from map override existing ones with the same key; other existing keys are kept.
       _builder.putAllRiftExperiments(map)
       }
    /**
     * A map of rift experiment id to rift experiment info objects .
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRiftExperiments")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.RiftExperimentInfo, RiftExperimentsProxy>
      .clear() {
       _builder.clearRiftExperiments()
       }

    /**
     * Message field: check hasWidgetInfo before trusting the getter.
     */
    var widgetInfo: redfin.search.protos.WidgetInfo
      @JvmName("getWidgetInfo")
      get() = _builder.getWidgetInfo()
      @JvmName("setWidgetInfo")
      set(value) {
        _builder.setWidgetInfo(value)
      }
    fun clearWidgetInfo() {
      _builder.clearWidgetInfo()
    }
    /**
     * @return Whether the widgetInfo field is set.
     */
    fun hasWidgetInfo(): kotlin.Boolean {
      return _builder.hasWidgetInfo()
    }

    // Marker type that ties the DslMap extensions above to riftExperimentsMap.
    class RiftExperimentsProxy private constructor() : DslProxy()
  }
}
