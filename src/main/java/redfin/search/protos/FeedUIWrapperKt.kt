/*
 * Wraps a FeedUIWrapper builder in a Kotlin DSL that sets a composition type and three
 * feed-content message fields. A Dsl comes only from the companion's _create, which the top-level
 * feedUIWrapper and copy functions call. The block then edits that same builder, and _build
 * produces the message last. Each property reads and writes the wrapped builder directly, so there
 * is no separate state.
 */
package redfin.search.protos

object FeedUIWrapperKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedUIWrapper.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedUIWrapper.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedUIWrapper = _builder.build()

    /**
     * This enum field has no has method, so an unset value cannot be told apart from the default.
     */
    var feedCompositionId: redfin.search.protos.FeedUIWrapper.FeedUIWrapperCompositeType
      @JvmName("getFeedCompositionId")
      get() = _builder.getFeedCompositionId()
      @JvmName("setFeedCompositionId")
      set(value) {
        _builder.setFeedCompositionId(value)
      }
    public fun clearFeedCompositionId() {
      _builder.clearFeedCompositionId()
    }

    /**
     * When unset, the getter returns the field's default value; hasTabbedFeedElements tells the
     * two apart.
     */
    var tabbedFeedElements: redfin.search.protos.TabbedFeed
      @JvmName("getTabbedFeedElements")
      get() = _builder.getTabbedFeedElements()
      @JvmName("setTabbedFeedElements")
      set(value) {
        _builder.setTabbedFeedElements(value)
      }
    public fun clearTabbedFeedElements() {
      _builder.clearTabbedFeedElements()
    }
    /**
     * @return Whether the tabbedFeedElements field is set.
     */
    public fun hasTabbedFeedElements(): kotlin.Boolean {
      return _builder.hasTabbedFeedElements()
    }

    /**
     * Follows the same unset and default rules as tabbedFeedElements.
     */
    var nontabbedFeedElements: redfin.search.protos.FeedContent
      @JvmName("getNontabbedFeedElements")
      get() = _builder.getNontabbedFeedElements()
      @JvmName("setNontabbedFeedElements")
      set(value) {
        _builder.setNontabbedFeedElements(value)
      }
    public fun clearNontabbedFeedElements() {
      _builder.clearNontabbedFeedElements()
    }
    /**
     * @return Whether the nontabbedFeedElements field is set.
     */
    public fun hasNontabbedFeedElements(): kotlin.Boolean {
      return _builder.hasNontabbedFeedElements()
    }

    /**
     * Clearing this field makes hasSavedSearchTabbedFeedElements return false.
     */
    var savedSearchTabbedFeedElements: redfin.search.protos.SavedSearchTabbedFeed
      @JvmName("getSavedSearchTabbedFeedElements")
      get() = _builder.getSavedSearchTabbedFeedElements()
      @JvmName("setSavedSearchTabbedFeedElements")
      set(value) {
        _builder.setSavedSearchTabbedFeedElements(value)
      }
    public fun clearSavedSearchTabbedFeedElements() {
      _builder.clearSavedSearchTabbedFeedElements()
    }
    /**
     * @return Whether the savedSearchTabbedFeedElements field is set.
     */
    public fun hasSavedSearchTabbedFeedElements(): kotlin.Boolean {
      return _builder.hasSavedSearchTabbedFeedElements()
    }

  }
}
