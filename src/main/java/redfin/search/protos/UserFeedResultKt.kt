/*
 * Provides a Kotlin DSL for UserFeedResult messages, whose three fields view, pageDetails and
 * nextCallDetails are each a single message. A Dsl wraps one UserFeedResult.Builder, and the block
 * given to userFeedResult or copy sets fields through it before _build returns the finished
 * message. Each field has a property plus clear and has functions, all forwarding straight to the
 * builder.
 */
package redfin.search.protos

@com.google.protobuf.kotlin.ProtoDslMarker
public object UserFeedResultKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.UserFeedResult.Builder
  ) {
    public companion object {
      /**
       * Offers the only entry into the private constructor, and PublishedApi makes it callable
       * from the public inline userFeedResult and copy.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.UserFeedResult.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds a message from the builder's fields as they stand when called.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.UserFeedResult = _builder.build()

    /**
     * ```
     * UserFeedView view
     * ```
     */
    public var view: redfin.search.protos.UserFeedView
      /**
       * Reading an unset view gives the default UserFeedView instance, not null.
       */
      @JvmName("getView")
      get() = _builder.getView()
      @JvmName("setView")
      set(value) {
        _builder.setView(value)
      }
    /**
     * ```
     * UserFeedView view
     * ```
     */
    public fun clearView() {
      // After this, hasView returns false and the other two fields are untouched.
      _builder.clearView()
    }
    /**
     * ```
     * UserFeedView view
     * ```
     *
     * @return Whether the view field is set.
     */
    public fun hasView(): kotlin.Boolean {
      return _builder.hasView()
    }

    /**
     * ```
     * FeedPageDetails pageDetails
     * ```
     */
    public var pageDetails: redfin.search.protos.FeedPageDetails
      /**
       * Assigning replaces the whole FeedPageDetails value held by the builder.
       */
      @JvmName("getPageDetails")
      get() = _builder.getPageDetails()
      @JvmName("setPageDetails")
      set(value) {
        _builder.setPageDetails(value)
      }
    /**
     * ```
     * FeedPageDetails pageDetails
     * ```
     */
    public fun clearPageDetails() {
      _builder.clearPageDetails()
    }
    /**
     * ```
     * FeedPageDetails pageDetails
     * ```
     *
     * @return Whether the pageDetails field is set.
     */
    public fun hasPageDetails(): kotlin.Boolean {
      return _builder.hasPageDetails()
    }

    /**
     * ```
     * FeedNextCallDetails nextCallDetails
     * ```
     */
    public var nextCallDetails: redfin.search.protos.FeedNextCallDetails
      /**
       * Setting replaces the whole message, so to change one inner field, copy the existing value
       * and assign the result.
       */
      @JvmName("getNextCallDetails")
      get() = _builder.getNextCallDetails()
      @JvmName("setNextCallDetails")
      set(value) {
        _builder.setNextCallDetails(value)
      }
    /**
     * ```
     * FeedNextCallDetails nextCallDetails
     * ```
     */
    public fun clearNextCallDetails() {
      _builder.clearNextCallDetails()
    }
    /**
     * ```
     * FeedNextCallDetails nextCallDetails
     * ```
     *
     * @return Whether the nextCallDetails field is set.
     */
    public fun hasNextCallDetails(): kotlin.Boolean {
      return _builder.hasNextCallDetails()
    }
  }
}
