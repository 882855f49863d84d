/*
 * Wraps a HomeInterstitial.Builder so a Kotlin block can set or clear the home interstitial type.
 * _create keeps the given builder, each property call writes to it at once, and _build then turns
 * it into the message.
 */
package redfin.search.protos

public object HomeInterstitialKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HomeInterstitial.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HomeInterstitial.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HomeInterstitial = _builder.build()

    /**
     * `.redfin.search.protos.HomeInterstitial.HomeInterstitialType home_interstitial_type;`
     */
     public var homeInterstitialType: redfin.search.protos.HomeInterstitial.HomeInterstitialType
      /**
       * For an enum number that matches no known constant, protobuf returns UNRECOGNIZED here.
       */
      @JvmName("getHomeInterstitialType")
      get() = _builder.getHomeInterstitialType()
      @JvmName("setHomeInterstitialType")
      set(value) {
        _builder.setHomeInterstitialType(value)
      }
    /**
     * `.redfin.search.protos.HomeInterstitial.HomeInterstitialType home_interstitial_type;`
     */
    public fun clearHomeInterstitialType() {
      // Resets the field to the enum's zero-numbered constant.
      _builder.clearHomeInterstitialType()
    }

  }
}
