package redfin.search.protos

/**
 * Builder DSL for VideoInfo. Each property reads and writes the wrapped builder directly.
 */
public object VideoInfoKt {
  /**
   * Protobuf type `redfin.search.protos.VideoInfo`
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.VideoInfo.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.VideoInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.VideoInfo = _builder.build()

    /**
     * ```
     * URL to link to the video
     * ```
     */
    public var videoUrl: com.google.protobuf.StringValue
      /**
       * The StringValue wrapper gives presence, so hasVideoUrl tells an unset URL from one set
       * explicitly, even when set to the default.
       */
      @JvmName("getVideoUrl")
      get() = _builder.getVideoUrl()
      @JvmName("setVideoUrl")
      set(value) {
        _builder.setVideoUrl(value)
      }
    /**
     * ```
     * URL to link to the video
     * ```
     */
    public fun clearVideoUrl() {
      _builder.clearVideoUrl()
    }
    /**
     * ```
     * URL to link to the video
     * ```
     * @return Whether the videoUrl field is set.
     */
    public fun hasVideoUrl(): kotlin.Boolean {
      return _builder.hasVideoUrl()
    }

    /**
     * ```
     * set of photos to show, like a .gif
     * ```
     */
    public var posterFrames: redfin.search.protos.PhotoUrls
      /**
       * Reading an unset posterFrames gives the default PhotoUrls instance. Check hasPosterFrames
       * or use posterFramesOrNull.
       */
      @JvmName("getPosterFrames")
      get() = _builder.getPosterFrames()
      @JvmName("setPosterFrames")
      set(value) {
        _builder.setPosterFrames(value)
      }
    /**
     * ```
     * set of photos to show, like a .gif
     * ```
     */
    public fun clearPosterFrames() {
      _builder.clearPosterFrames()
    }
    /**
     * ```
     * set of photos to show, like a .gif
     * ```
     * @return Whether the posterFrames field is set.
     */
    public fun hasPosterFrames(): kotlin.Boolean {
      return _builder.hasPosterFrames()
    }

    /**
     * Set separately from videoUrl and videoHost; nothing here checks that they agree.
     */
    public var externalVideoId: com.google.protobuf.StringValue
      @JvmName("getExternalVideoId")
      get() = _builder.getExternalVideoId()
      @JvmName("setExternalVideoId")
      set(value) {
        _builder.setExternalVideoId(value)
      }
    public fun clearExternalVideoId() {
      _builder.clearExternalVideoId()
    }
    /**
     * @return Whether the externalVideoId field is set.
     */
    public fun hasExternalVideoId(): kotlin.Boolean {
      return _builder.hasExternalVideoId()
    }

    /**
     * This enum has no has method. An unset host reads as the enum's zero-numbered value, and
     * clearVideoHost returns it there.
     */
    public var videoHost: redfin.search.protos.VideoInfo.VideoHost
      @JvmName("getVideoHost")
      get() = _builder.getVideoHost()
      @JvmName("setVideoHost")
      set(value) {
        _builder.setVideoHost(value)
      }
    public fun clearVideoHost() {
      _builder.clearVideoHost()
    }

    /**
     * ```
     * A representation of the time it take to play the video
     * ```
     */
    public var videoDuration: redfin.search.protos.VideoDuration
      /**
       * A nested VideoDuration, which can be built with the videoDuration DSL. Unset reads as a
       * default instance with all three parts missing.
       */
      @JvmName("getVideoDuration")
      get() = _builder.getVideoDuration()
      @JvmName("setVideoDuration")
      set(value) {
        _builder.setVideoDuration(value)
      }
    /**
     * ```
     * A representation of the time it take to play the video
     * ```
     */
    public fun clearVideoDuration() {
      _builder.clearVideoDuration()
    }
    /**
     * ```
     * A representation of the time it take to play the video
     * ```
     * @return Whether the videoDuration field is set.
     */
    public fun hasVideoDuration(): kotlin.Boolean {
      return _builder.hasVideoDuration()
    }
  }
}
