/*
 * Kotlin builder DSL for FeedHomeCard messages, shaped like the other message DSLs: a Dsl holds
 * one FeedHomeCard.Builder and forwards every read and write to it. A caller gets one through
 * _create, runs its changes, then calls _build to get the immutable message. The tags list is
 * exposed as a read-only view re-read from the builder on each access. It is edited through
 * extensions scoped by TagsProxy, so they apply only to that list.
 */
package redfin.search.protos

import com.google.protobuf.kotlin.DslProxy

object FeedHomeCardKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedHomeCard.Builder
  ) {
    /**
     * The constructor is private, so this factory is the one way to wrap a builder.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedHomeCard.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedHomeCard = _builder.build()

    var userFeedHomeKey: kotlin.String
      @JvmName("getUserFeedHomeKey")
      get() = _builder.getUserFeedHomeKey()
      @JvmName("setUserFeedHomeKey")
      set(value) {
        _builder.setUserFeedHomeKey(value)
      }
    fun clearUserFeedHomeKey() {
      _builder.clearUserFeedHomeKey()
    }

     val tags: com.google.protobuf.kotlin.DslList<redfin.search.protos.HomeCardTag, TagsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTagsList()
      )
    /**
     * @param value The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTags")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomeCardTag, TagsProxy>.add(value: redfin.search.protos.HomeCardTag) {
      // Appends to the end of the builder's tags, growing the list by one.
      _builder.addTags(value)
    }
    /**
     * @param value The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTags")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomeCardTag, TagsProxy>.plusAssign(value: redfin.search.protos.HomeCardTag) {
      // Lets callers write tags += tag; it forwards to add.
      add(value)
    }
    /**
     * @param values The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTags")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomeCardTag, TagsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.HomeCardTag>) {
      _builder.addAllTags(values)
    }
    /**
     * @param values The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTags")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomeCardTag, TagsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.HomeCardTag>) {
      // Lets callers write tags += someTags; the elements are appended in iteration order via
      // addAll.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tags to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTags")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomeCardTag, TagsProxy>.set(index: kotlin.Int, value: redfin.search.protos.HomeCardTag) {
      // Overwrites an existing position only; the index must lie within the current tags.
      _builder.setTags(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTags")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomeCardTag, TagsProxy>.clear() {
      // Removes every tag from the builder.
      _builder.clearTags()
    }


    var matchReasonDialog: redfin.search.protos.MatchReasonDialog
      @JvmName("getMatchReasonDialog")
      get() = _builder.getMatchReasonDialog()
      @JvmName("setMatchReasonDialog")
      set(value) {
        _builder.setMatchReasonDialog(value)
      }
    /**
     * Unsets the dialog; afterwards hasMatchReasonDialog is false and the getter yields the
     * default instance.
     */
    fun clearMatchReasonDialog() {
      _builder.clearMatchReasonDialog()
    }
    /**
     * @return Whether the matchReasonDialog field is set.
     */
    fun hasMatchReasonDialog(): kotlin.Boolean {
      // Tells an unset dialog apart from one set to default contents, which the getter alone
      // cannot do.
      return _builder.hasMatchReasonDialog()
    }

    var matchType: redfin.search.protos.FeedHomeCard.MatchType
      @JvmName("getMatchType")
      get() = _builder.getMatchType()
      @JvmName("setMatchType")
      set(value) {
        _builder.setMatchType(value)
      }
    /**
     * Resets matchType to the enum's default value.
     */
    fun clearMatchType() {
      _builder.clearMatchType()
    }

    // Marker type that ties the DslList extensions above to tags.
    class TagsProxy private constructor() : DslProxy()
  }
}
