/*
 * Wraps a PhotoUrls builder in a Kotlin DSL so four StringValue message fields can be read,
 * assigned, cleared and checked for presence with property syntax. Every accessor forwards
 * straight to the one builder the Dsl holds, so all changes made in a DSL block pile up on that
 * builder. The builder is fed in through _create and the finished message is taken out through
 * _build; the top-level photoUrls and copy functions run that sequence around a caller's block.
 */
package redfin.search.protos

public object PhotoUrlsKt {
  /**
   * ProtoDslMarker is a DslMarker, so inside nested DSL blocks the members of an outer Dsl
   * receiver cannot be reached implicitly and must be named explicitly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.PhotoUrls.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline photoUrls and copy functions call this internal
       * factory, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PhotoUrls.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls build() on the wrapped builder, which yields an immutable PhotoUrls holding every
     * value set so far.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PhotoUrls = _builder.build()

    /**
     * StringValue is a message type, so presence is tracked: reading an unset field gives the
     * default instance, whose value is an empty string, and only
     * hasNonFullScreenPhotoUrlCompressed tells unset apart from set-to-empty.
     */
    public var nonFullScreenPhotoUrlCompressed: com.google.protobuf.StringValue
      @JvmName("getNonFullScreenPhotoUrlCompressed")
      get() = _builder.getNonFullScreenPhotoUrlCompressed()
      @JvmName("setNonFullScreenPhotoUrlCompressed")
      set(value) {
        _builder.setNonFullScreenPhotoUrlCompressed(value)
      }
    /**
     * After this call the has check returns false and the getter falls back to the default
     * instance.
     */
    public fun clearNonFullScreenPhotoUrlCompressed() {
      _builder.clearNonFullScreenPhotoUrlCompressed()
    }
    /**
     * @return Whether the nonFullScreenPhotoUrlCompressed field is set.
     */
    public fun hasNonFullScreenPhotoUrlCompressed(): kotlin.Boolean {
      return _builder.hasNonFullScreenPhotoUrlCompressed()
    }

    /**
     * Same pattern as above: assigning any StringValue, even one with an empty value, makes
     * hasNonFullScreenPhotoUrl return true.
     */
    public var nonFullScreenPhotoUrl: com.google.protobuf.StringValue
      @JvmName("getNonFullScreenPhotoUrl")
      get() = _builder.getNonFullScreenPhotoUrl()
      @JvmName("setNonFullScreenPhotoUrl")
      set(value) {
        _builder.setNonFullScreenPhotoUrl(value)
      }
    public fun clearNonFullScreenPhotoUrl() {
      _builder.clearNonFullScreenPhotoUrl()
    }
    /**
     * @return Whether the nonFullScreenPhotoUrl field is set.
     */
    public fun hasNonFullScreenPhotoUrl(): kotlin.Boolean {
      return _builder.hasNonFullScreenPhotoUrl()
    }

    public var fullScreenPhotoUrl: com.google.protobuf.StringValue
      @JvmName("getFullScreenPhotoUrl")
      get() = _builder.getFullScreenPhotoUrl()
      @JvmName("setFullScreenPhotoUrl")
      set(value) {
        _builder.setFullScreenPhotoUrl(value)
      }
    public fun clearFullScreenPhotoUrl() {
      _builder.clearFullScreenPhotoUrl()
    }
    /**
     * @return Whether the fullScreenPhotoUrl field is set.
     */
    public fun hasFullScreenPhotoUrl(): kotlin.Boolean {
      return _builder.hasFullScreenPhotoUrl()
    }

    /**
     * For example, after lightboxListUrl is set and then clearLightboxListUrl runs,
     * hasLightboxListUrl is false and lightboxListUrl.value is an empty string.
     */
    public var lightboxListUrl: com.google.protobuf.StringValue
      @JvmName("getLightboxListUrl")
      get() = _builder.getLightboxListUrl()
      @JvmName("setLightboxListUrl")
      set(value) {
        _builder.setLightboxListUrl(value)
      }
    public fun clearLightboxListUrl() {
      _builder.clearLightboxListUrl()
    }
    /**
     * @return Whether the lightboxListUrl field is set.
     */
    public fun hasLightboxListUrl(): kotlin.Boolean {
      return _builder.hasLightboxListUrl()
    }
  }
}
