/*
 * Wraps a Centroid.Builder in a DSL so latitude and longitude read and write as properties.
 * Instances come only from _create, which the centroid and copy functions call, and _build ends
 * the block.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object CentroidKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Centroid.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl, and PublishedApi lets
     * the inline builder functions call it.
     */
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Centroid.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Centroid = _builder.build()

    public var latitude: kotlin.Double
      @JvmName("getLatitude")
      get() = _builder.getLatitude()
      @JvmName("setLatitude")
      set(value) {
        _builder.setLatitude(value)
      }
    public fun clearLatitude() {
      _builder.clearLatitude()
    }

    public var longitude: kotlin.Double
      @JvmName("getLongitude")
      get() = _builder.getLongitude()
      @JvmName("setLongitude")
      set(value) {
        _builder.setLongitude(value)
      }
    public fun clearLongitude() {
      _builder.clearLongitude()
    }
  }
}
