/*
 * Builds MobileHomeSearchResultWrapper messages through a Kotlin DSL. The top-level function and
 * copy each wrap a protobuf builder in Dsl, run the caller's block against it, then call _build
 * once to produce an immutable message. Dsl forwards every property read and write straight to
 * that one builder. The OrNull extensions turn the has-checks on the two optional message fields
 * into nullable values.
 */
package redfin.search.protos

/**
 * Starts from an empty builder, so any field the block leaves alone keeps its protobuf default.
 */
@kotlin.jvm.JvmName("_initializemobileHomeSearchResultWrapper")
@Suppress("NOTHING_TO_INLINE")
inline fun mobileHomeSearchResultWrapper(block: MobileHomeSearchResultWrapperKt.Dsl.() -> kotlin.Unit): MobileHomeSearchResultWrapper =
  MobileHomeSearchResultWrapperKt.Dsl._create(MobileHomeSearchResultWrapper.newBuilder()).apply { block() }._build()
object MobileHomeSearchResultWrapperKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.MobileHomeSearchResultWrapper.Builder
  ) {
    /**
     * _create and _build are internal but PublishedApi, so the public inline functions can still
     * reach the private constructor after inlining.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.MobileHomeSearchResultWrapper.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.MobileHomeSearchResultWrapper = _builder.build()

    /**
     * <code>optional .HomeSearchResult search_result = 1;</code>
     */
    var searchResult: redfin.search.protos.HomeSearchResult
      /**
       * Reading an unset field returns the message type's default instance, not null; use
       * hasSearchResult to tell the two apart.
       */
      @JvmName("getSearchResult")
      get() = _builder.getSearchResult()
      @JvmName("setSearchResult")
      set(value) {
        _builder.setSearchResult(value)
      }
    /**
     * <code>optional .HomeSearchResult search_result = 1;</code>
     */
    fun clearSearchResult() {
      _builder.clearSearchResult()
    }
    /**
     * <code>optional .HomeSearchResult search_result = 1;</code>
     * @return Whether the searchResult field is set.
     */
    fun hasSearchResult(): kotlin.Boolean {
      // True once searchResult has been set, even to an empty message, and false again after
      // clearSearchResult.
      return _builder.hasSearchResult()
    }

    /**
     * <code>optional .mobileconfig.MobileConfig mobile_config = 2;</code>
     */
    var mobileConfig: redfin.search.protos.mobileconfig.MobileConfig
      @JvmName("getMobileConfig")
      get() = _builder.getMobileConfig()
      @JvmName("setMobileConfig")
      set(value) {
        _builder.setMobileConfig(value)
      }
    /**
     * <code>optional .mobileconfig.MobileConfig mobile_config = 2;</code>
     */
    fun clearMobileConfig() {
      _builder.clearMobileConfig()
    }
    /**
     * <code>optional .mobileconfig.MobileConfig mobile_config = 2;</code>
     * @return Whether the mobileConfig field is set.
     */
    fun hasMobileConfig(): kotlin.Boolean {
      return _builder.hasMobileConfig()
    }
  }
}
/**
 * Starts from toBuilder, so all existing fields are kept and the block only overrides what it
 * sets.
 */
@kotlin.jvm.JvmSynthetic
inline fun MobileHomeSearchResultWrapper.copy(block: MobileHomeSearchResultWrapperKt.Dsl.() -> kotlin.Unit): MobileHomeSearchResultWrapper =
  MobileHomeSearchResultWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Yields null rather than a default instance. For example, a wrapper built with only mobileConfig
 * set gives null here.
 */
val MobileHomeSearchResultWrapperOrBuilder.searchResultOrNull: redfin.search.protos.HomeSearchResult?
  get() = if (hasSearchResult()) getSearchResult() else null

val MobileHomeSearchResultWrapperOrBuilder.mobileConfigOrNull: redfin.search.protos.mobileconfig.MobileConfig?
  get() = if (hasMobileConfig()) getMobileConfig() else null
