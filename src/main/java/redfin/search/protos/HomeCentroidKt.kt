/*
 * Wraps a HomeCentroid.Builder so a Kotlin block can set or clear the centroid and display level
 * with property syntax and then build the message. A Dsl is made only through _create, which keeps
 * the builder it is given rather than a copy. Every property and clear call writes to that builder
 * at once, and _build comes last to produce the message.
 */
package redfin.search.protos

public object HomeCentroidKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HomeCentroid.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HomeCentroid.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HomeCentroid = _builder.build()

    /**
     * `.redfin.search.protos.Centroid centroid;`
     */
     public var centroid: redfin.search.protos.Centroid
      /**
       * The builder's getter never returns null; when no centroid is set it returns the default
       * Centroid, so check hasCentroid to tell an unset field from a set one.
       */
      @JvmName("getCentroid")
      get() = _builder.getCentroid()
      @JvmName("setCentroid")
      set(value) {
        _builder.setCentroid(value)
      }
    /**
     * `.redfin.search.protos.Centroid centroid;`
     */
    public fun clearCentroid() {
      _builder.clearCentroid()
    }
    /**
     * `.redfin.search.protos.Centroid centroid;`
     * @return Whether the centroid field is set.
     */
    public fun hasCentroid(): kotlin.Boolean {
      return _builder.hasCentroid()
    }

    /**
     * `.redfin.search.protos.DisplayLevel display_level;`
     */
     public var displayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getDisplayLevel")
      get() = _builder.getDisplayLevel()
      @JvmName("setDisplayLevel")
      set(value) {
        _builder.setDisplayLevel(value)
      }
    /**
     * `.redfin.search.protos.DisplayLevel display_level;`
     */
    public fun clearDisplayLevel() {
      _builder.clearDisplayLevel()
    }

  }
}
