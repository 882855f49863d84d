/*
 * Wraps a FeedHomeElement builder in a Kotlin DSL scope. feedHomeElement and copy create a Dsl
 * around a fresh or existing builder, run the caller's block against it, then call _build. Every
 * property and clear function reads or writes that one builder directly, so when a field is
 * assigned twice in a block the last write wins.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public object FeedHomeElementKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedHomeElement.Builder
  ) {
    public companion object {
      /**
       * _create and _build are internal but published, so the public inline feedHomeElement and
       * copy functions can still call them once inlined elsewhere; JvmSynthetic hides them from
       * Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedHomeElement.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedHomeElement = _builder.build()

     /**
      * An enum field that was never set reads as the enum's default value, not null.
      */
     public var feedCompositionId: redfin.search.protos.FeedHomeElement.FeedHomeElementCompositeType
      @JvmName("getFeedCompositionId")
      get() = _builder.getFeedCompositionId()
      @JvmName("setFeedCompositionId")
      set(value) {
        _builder.setFeedCompositionId(value)
      }
    public fun clearFeedCompositionId() {
      _builder.clearFeedCompositionId()
    }

     public var userFeedHomeKey: kotlin.String
      @JvmName("getUserFeedHomeKey")
      get() = _builder.getUserFeedHomeKey()
      @JvmName("setUserFeedHomeKey")
      set(value) {
        _builder.setUserFeedHomeKey(value)
      }
    public fun clearUserFeedHomeKey() {
      _builder.clearUserFeedHomeKey()
    }

     /**
      * Message fields read as their default instance when unset, so use hasHomeInterstitial to
      * tell an unset field from an empty one.
      */
     public var homeInterstitial: redfin.search.protos.HomeInterstitial
      @JvmName("getHomeInterstitial")
      get() = _builder.getHomeInterstitial()
      @JvmName("setHomeInterstitial")
      set(value) {
        _builder.setHomeInterstitial(value)
      }
    public fun clearHomeInterstitial() {
      _builder.clearHomeInterstitial()
    }
    /**
     * @return Whether the homeInterstitial field is set.
     */
    public fun hasHomeInterstitial(): kotlin.Boolean {
      return _builder.hasHomeInterstitial()
    }

     public var feedHomeCard: redfin.search.protos.FeedHomeCard
      @JvmName("getFeedHomeCard")
      get() = _builder.getFeedHomeCard()
      @JvmName("setFeedHomeCard")
      set(value) {
        _builder.setFeedHomeCard(value)
      }
    public fun clearFeedHomeCard() {
      _builder.clearFeedHomeCard()
    }
    /**
     * @return Whether the feedHomeCard field is set.
     */
    public fun hasFeedHomeCard(): kotlin.Boolean {
      return _builder.hasFeedHomeCard()
    }
  }
}
