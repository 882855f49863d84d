package redfin.search.protos

/**
 * Opts in to the protobuf Kotlin API reserved for generated code.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object StreetViewInfoKt {
  /**
   * The DSL marker keeps nested message blocks from implicitly writing to this outer builder.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.StreetViewInfo.Builder
  ) {
    public companion object {
      /**
       * Only the inline builder and copy functions reach the private constructor through this.
       * JvmSynthetic hides it from Java.
       */
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.StreetViewInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a new immutable message, so later writes to this Dsl do not affect it.
     */
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.StreetViewInfo = _builder.build()

    /**
     * An absolute URL to the static street view image.
     *
     * `optional google.protobuf.StringValue street_view_url = 1;`
     */
     public var streetViewUrl: com.google.protobuf.StringValue
      @JvmName("getStreetViewUrl")
      get() = _builder.getStreetViewUrl()

      @JvmName("setStreetViewUrl")
      set(value) {
        _builder.setStreetViewUrl(value)
      }
    /**
     * An absolute URL to the static street view image.
     *
     * `optional google.protobuf.StringValue street_view_url = 1;`
     */
    public fun clearStreetViewUrl() {
      _builder.clearStreetViewUrl()
    }
    /**
     * An absolute URL to the static street view image.
     *
     * `optional google.protobuf.StringValue street_view_url = 1;`
     *
     * @return Whether the streetViewUrl field is set.
     */
    public fun hasStreetViewUrl(): kotlin.Boolean {
      return _builder.hasStreetViewUrl()
    }

    /**
     * Is StreetView available for this property?
     *
     * `optional google.protobuf.BoolValue street_view_available = 2;`
     */
     public var streetViewAvailable: com.google.protobuf.BoolValue
      /**
       * For an unset field the getter returns a BoolValue holding false, which is identical to an
       * explicit "not available". Only hasStreetViewAvailable tells the two apart.
       */
      @JvmName("getStreetViewAvailable")
      get() = _builder.getStreetViewAvailable()

      @JvmName("setStreetViewAvailable")
      set(value) {
        _builder.setStreetViewAvailable(value)
      }
    /**
     * Is StreetView available for this property?
     *
     * `optional google.protobuf.BoolValue street_view_available = 2;`
     */
    public fun clearStreetViewAvailable() {
      _builder.clearStreetViewAvailable()
    }
    /**
     * Is StreetView available for this property?
     *
     * `optional google.protobuf.BoolValue street_view_available = 2;`
     *
     * @return Whether the streetViewAvailable field is set.
     */
    public fun hasStreetViewAvailable(): kotlin.Boolean {
      return _builder.hasStreetViewAvailable()
    }

    /**
     * An absolute URL to the static satellite view image. On the frontend, this URL is checked
     * to verify if satellite view is available for this property.
     *
     * `optional google.protobuf.StringValue static_satellite_url = 3;`
     */
     public var staticSatelliteUrl: com.google.protobuf.StringValue
      /**
       * An unset field reads as the default StringValue, not null. Presence of the satellite URL
       * is carried by hasStaticSatelliteUrl, not by the getter.
       */
      @JvmName("getStaticSatelliteUrl")
      get() = _builder.getStaticSatelliteUrl()

      @JvmName("setStaticSatelliteUrl")
      set(value) {
        _builder.setStaticSatelliteUrl(value)
      }
    /**
     * An absolute URL to the static satellite view image. On the frontend, this URL is checked
     * to verify if satellite view is available for this property.
     *
     * `optional google.protobuf.StringValue static_satellite_url = 3;`
     */
    public fun clearStaticSatelliteUrl() {
      // After clearing, has returns false and the getter returns the default instance.
      _builder.clearStaticSatelliteUrl()
    }
    /**
     * An absolute URL to the static satellite view image. On the frontend, this URL is checked
     * to verify if satellite view is available for this property.
     *
     * `optional google.protobuf.StringValue static_satellite_url = 3;`
     *
     * @return Whether the staticSatelliteUrl field is set.
     */
    public fun hasStaticSatelliteUrl(): kotlin.Boolean {
      return _builder.hasStaticSatelliteUrl()
    }

  }
}
