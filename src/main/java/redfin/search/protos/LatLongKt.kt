package redfin.search.protos

/**
 * <pre>
 * Latitude/longitude pair
 * </pre>
 */
public object LatLongKt {
  /**
   * Unlike the other builders here, both fields are plain doubles with no has methods, so an unset
   * coordinate reads as 0.0.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.LatLong.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.LatLong.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.LatLong = _builder.build()

    /**
     * <pre>
     * Latitude: Values range between -90 to 90, which are the North and South Pole
     *           respectively. Negative numbers represent points south of the equator 
     *           i.e., -34.113 would represent some point in Chile. Positive numbers 
     *           represent points north of the equator.
     * </pre>
     */
    public var latitude: kotlin.Double
      @JvmName("getLatitude")
      get() = _builder.getLatitude()
      @JvmName("setLatitude")
      set(value) {
        // The -90 to 90 range is not checked here. Callers must keep values inside it.
        _builder.setLatitude(value)
      }
    /**
     * <pre>
     * Latitude: Values range between -90 to 90, which are the North and South Pole
     *           respectively. Negative numbers represent points south of the equator 
     *           i.e., -34.113 would represent some point in Chile. Positive numbers 
     *           represent points north of the equator.
     * </pre>
     */
    public fun clearLatitude() {
      // Resets latitude to 0.0, the same value as an explicit point on the equator.
      _builder.clearLatitude()
    }

    /**
     * <pre>
     * Longitude: Values range between -180 and 180, which is a horizontal measure 
     *           of location in relation to the Prime Meridian, known in this case as 0 
     *           degrees longitude. Negative values are west of the Prime Meridian 
     *           and positive values are east.
     *           </pre>
     */
    public var longitude: kotlin.Double
      @JvmName("getLongitude")
      get() = _builder.getLongitude()
      @JvmName("setLongitude")
      set(value) {
        // Not range-checked. Values outside -180 to 180 are stored as given.
        _builder.setLongitude(value)
      }
    /**
     * <pre>
     * Longitude: Values range between -180 and 180, which is a horizontal measure 
     *           of location in relation to the Prime Meridian, known in this case as 0 
     *           degrees longitude. Negative values are west of the Prime Meridian 
     *           and positive values are east.
     *           </pre>
     */
    public fun clearLongitude() {
      // Resets to 0.0, indistinguishable from a point on the Prime Meridian.
      _builder.clearLongitude()
    }
  }
}
