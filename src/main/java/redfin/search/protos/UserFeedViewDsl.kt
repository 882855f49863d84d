package redfin.search.protos

/**
 * Holds the builder DSL for UserFeedView. The object keeps no state of its own.
 */
public object UserFeedViewKt {
  /**
   * A container for a user's feed home.
   * ```
   * The configuration for the SDUI elements and the sections for the feed.
   * ```
   *
   * Protobuf type `redfin.search.protos.UserFeedView`
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.UserFeedView.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way in; userFeedView and copy both go
     * through it.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.UserFeedView.Builder): Dsl = Dsl(builder)
    }

    /**
     * PublishedApi lets the public inline builders call this internal function, and JvmSynthetic
     * hides it from Java. Each call builds a new message from the builder's current state.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.UserFeedView = _builder.build()

    /**
     * The configuration for the SDUI elements for the feed.
     */
    public var uiElements: redfin.search.protos.FeedUIWrapper
      /**
       * Reading an unset message field gives its default instance, not null. Use hasUiElements or
       * uiElementsOrNull to tell the two apart.
       */
      @JvmName("getUiElements")
      get() = _builder.getUiElements()
      @JvmName("setUiElements")
      set(value) {
        _builder.setUiElements(value)
      }
    /**
     * The configuration for the SDUI elements for the feed.
     */
    public fun clearUiElements() {
      _builder.clearUiElements()
    }
    /**
     * The configuration for the SDUI elements for the feed.
     * @return Whether the uiElements field is set.
     */
    public fun hasUiElements(): kotlin.Boolean {
      return _builder.hasUiElements()
    }

    /**
     * A map containing the cursor and the props for section that appear in the UserFeedHomes
     */
    public val feedHomeDataStore: com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      redfin.search.protos.ProtoSectionedUserFeedHome,
      UserFeedViewKt.Dsl.FeedHomeDataStoreProxy
    >
      /**
       * Each read wraps the builder's current map in a new DslMap. Writes go through the
       * extensions below, which change the builder directly.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getFeedHomeDataStoreMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getFeedHomeDataStoreMap()
      )
    /**
     * A map containing the cursor and the props for section that appear in the UserFeedHomes
     */
    @kotlin.jvm.JvmName("putFeedHomeDataStore")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      redfin.search.protos.ProtoSectionedUserFeedHome,
      UserFeedViewKt.Dsl.FeedHomeDataStoreProxy
    >.put(key: kotlin.String, value: redfin.search.protos.ProtoSectionedUserFeedHome) {
       // If the key is already present, its value is replaced, so the last write for a key wins.
       _builder.putFeedHomeDataStore(key, value)
     }
    /**
     * A map containing the cursor and the props for section that appear in the UserFeedHomes
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFeedHomeDataStore")
    public operator fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      redfin.search.protos.ProtoSectionedUserFeedHome,
      UserFeedViewKt.Dsl.FeedHomeDataStoreProxy
    >.set(key: kotlin.String, value: redfin.search.protos.ProtoSectionedUserFeedHome) {
       // Lets callers write feedHomeDataStore[key] = value, with the same effect as put.
       put(key, value)
     }
    /**
     * A map containing the cursor and the props for section that appear in the UserFeedHomes
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeFeedHomeDataStore")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      redfin.search.protos.ProtoSectionedUserFeedHome,
      UserFeedViewKt.Dsl.FeedHomeDataStoreProxy
    >.remove(key: kotlin.String) {
       _builder.removeFeedHomeDataStore(key)
     }
    /**
     * A map containing the cursor and the props for section that appear in the UserFeedHomes
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllFeedHomeDataStore")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      redfin.search.protos.ProtoSectionedUserFeedHome,
      UserFeedViewKt.Dsl.FeedHomeDataStoreProxy
    >.putAll(map: kotlin.collections.Map<kotlin.String, redfin.search.protos.ProtoSectionedUserFeedHome>) {
       // Entries in map overwrite entries with the same key; keys not in map are kept.
       _builder.putAllFeedHomeDataStore(map)
     }
    /**
     * A map containing the cursor and the props for section that appear in the UserFeedHomes
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFeedHomeDataStore")
    public fun com.google.protobuf.kotlin.DslMap<
      kotlin.String,
      redfin.search.protos.ProtoSectionedUserFeedHome,
      UserFeedViewKt.Dsl.FeedHomeDataStoreProxy
    >.clear() {
       _builder.clearFeedHomeDataStore()
     }

    /**
     * the string that shows up as text in the badge on the browser tab
     */
    public var badgeDisplay: kotlin.String
      /**
       * This proto3 string has no presence and no has method. Clearing it resets it to the
       * default.
       */
      @JvmName("getBadgeDisplay")
      get() = _builder.getBadgeDisplay()
      @JvmName("setBadgeDisplay")
      set(value) {
        _builder.setBadgeDisplay(value)
      }
    /**
     * the string that shows up as text in the badge on the browser tab
     */
    public fun clearBadgeDisplay() {
      _builder.clearBadgeDisplay()
    }

    /**
     * The configuration for the Toast elements that possible appear on the top of the feed
     */
    public var uiToast: redfin.search.protos.PageModalUIWrapper
      @JvmName("getUiToast")
      get() = _builder.getUiToast()
      @JvmName("setUiToast")
      set(value) {
        _builder.setUiToast(value)
      }
    /**
     * The configuration for the Toast elements that possible appear on the top of the feed
     */
    public fun clearUiToast() {
      _builder.clearUiToast()
    }
    /**
     * The configuration for the Toast elements that possible appear on the top of the feed
     * @return Whether the uiToast field is set.
     */
    public fun hasUiToast(): kotlin.Boolean {
      return _builder.hasUiToast()
    }

    /**
     * boolean, where the first page will be true
     */
    public var firstPage: kotlin.Boolean
      /**
       * This field has no presence, so false means either set to false or never set.
       */
      @JvmName("getFirstPage")
      get() = _builder.getFirstPage()
      @JvmName("setFirstPage")
      set(value) {
        _builder.setFirstPage(value)
      }
    /**
     * boolean, where the first page will be true
     */
    public fun clearFirstPage() {
      _builder.clearFirstPage()
    }

    /**
     * the count display on the iphone app icon
     */
    public var badgeAppIconCount: kotlin.Int
      /**
       * Unset and 0 read the same; clear puts the count back to 0.
       */
      @JvmName("getBadgeAppIconCount")
      get() = _builder.getBadgeAppIconCount()
      @JvmName("setBadgeAppIconCount")
      set(value) {
        _builder.setBadgeAppIconCount(value)
      }
    /**
     * the count display on the iphone app icon
     */
    public fun clearBadgeAppIconCount() {
      _builder.clearBadgeAppIconCount()
    }

    /**
     * The settings for the feed.
     */
    public var feedSettings: redfin.search.protos.FeedSettings
      @JvmName("getFeedSettings")
      get() = _builder.getFeedSettings()
      @JvmName("setFeedSettings")
      set(value) {
        _builder.setFeedSettings(value)
      }
    /**
     * The settings for the feed.
     */
    public fun clearFeedSettings() {
      _builder.clearFeedSettings()
    }
    /**
     * The settings for the feed.
     * @return Whether the feedSettings field is set.
     */
    public fun hasFeedSettings(): kotlin.Boolean {
      return _builder.hasFeedSettings()
    }
    /**
     * This is only a type marker, never created because its constructor is private. It keeps these
     * DslMap extensions off other maps with the same key and value types.
     */
    class FeedHomeDataStoreProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
