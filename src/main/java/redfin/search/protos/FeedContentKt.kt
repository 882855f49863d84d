/*
 * Gives Kotlin a builder-style DSL for FeedContent messages. Each Dsl wraps one
 * FeedContent.Builder, and every property, clear, has and list extension forwards straight to that
 * builder, so the builder is the only state. A Dsl is made only through _create, since the
 * constructor is private. The caller runs its changes on it and then calls _build. The
 * feedElementList view is re-read from the builder and is changed only through the extensions
 * scoped by FeedElementListProxy.
 */
package redfin.search.protos

import com.google.protobuf.kotlin.DslProxy

object FeedContentKt {
  /**
   * OptIn permits DslList, DslMap and DslProxy, which are marked for generated code only.
   * ProtoDslMarker stops a nested message DSL block from implicitly calling this outer Dsl's
   * members.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedContent.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets public inline functions call this internal factory, and JvmSynthetic
       * hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedContent.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from the builder's current state; changes made through this Dsl
     * afterwards go to the builder, not to the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedContent = _builder.build()

    var feedCompositionId: redfin.search.protos.FeedContent.FeedContentCompositeType
      @JvmName("getFeedCompositionId")
      get() = _builder.getFeedCompositionId()
      @JvmName("setFeedCompositionId")
      set(value) {
        _builder.setFeedCompositionId(value)
      }
    /**
     * Resets the enum field to its default value.
     */
    fun clearFeedCompositionId() {
      _builder.clearFeedCompositionId()
    }

     /**
      * Wraps the builder's current list on each read. The wrapper is a read-only List, so elements
      * change only through the extensions below, which write to the builder.
      */
     val feedElementList: com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedElement, FeedElementListProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFeedElementListList()
      )
    /**
     * @param value The feedElementList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFeedElementList")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedElement, FeedElementListProxy>.add(value: redfin.search.protos.FeedElement) {
      _builder.addFeedElementList(value)
    }
    /**
     * @param value The feedElementList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFeedElementList")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedElement, FeedElementListProxy>.plusAssign(value: redfin.search.protos.FeedElement) {
      add(value)
    }
    /**
     * @param values The feedElementList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFeedElementList")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedElement, FeedElementListProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.FeedElement>) {
      _builder.addAllFeedElementList(values)
    }
    /**
     * @param values The feedElementList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFeedElementList")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedElement, FeedElementListProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.FeedElement>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The feedElementList to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFeedElementList")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedElement, FeedElementListProxy>.set(index: kotlin.Int, value: redfin.search.protos.FeedElement) {
      // Overwrites an existing position only; the index must fall inside the current list and
      // cannot grow it.
      _builder.setFeedElementList(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFeedElementList")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedElement, FeedElementListProxy>.clear() {
      _builder.clearFeedElementList()
    }


    var ghostTown: redfin.search.protos.FeedGhostTown
      @JvmName("getGhostTown")
      get() = _builder.getGhostTown()
      @JvmName("setGhostTown")
      set(value) {
        _builder.setGhostTown(value)
      }
    /**
     * Unsets the message field, so hasGhostTown then reports false and the getter returns the
     * default instance.
     */
    fun clearGhostTown() {
      _builder.clearGhostTown()
    }
    /**
     * @return Whether the ghostTown field is set.
     */
    fun hasGhostTown(): kotlin.Boolean {
      return _builder.hasGhostTown()
    }

    var surveyId: kotlin.String
      @JvmName("getSurveyId")
      get() = _builder.getSurveyId()
      @JvmName("setSurveyId")
      set(value) {
        _builder.setSurveyId(value)
      }
    fun clearSurveyId() {
      _builder.clearSurveyId()
    }

    var showUpdateTypePills: kotlin.Boolean
      @JvmName("getShowUpdateTypePills")
      get() = _builder.getShowUpdateTypePills()
      @JvmName("setShowUpdateTypePills")
      set(value) {
        _builder.setShowUpdateTypePills(value)
      }
    fun clearShowUpdateTypePills() {
      _builder.clearShowUpdateTypePills()
    }

    // Marker type that ties the DslList extensions above to feedElementList.
    class FeedElementListProxy private constructor() : DslProxy()
  }
}
