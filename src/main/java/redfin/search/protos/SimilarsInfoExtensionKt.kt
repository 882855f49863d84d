package redfin.search.protos

/**
 * Opts in to the protobuf Kotlin API reserved for generated code, which the DSL types below build
 * on.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object SimilarsInfoExtensionKt {
  /**
   * The DSL marker stops a nested builder block from implicitly reaching this receiver, so a field
   * set inside a nested message block cannot land on the outer message.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.SimilarsInfoExtension.Builder
  ) {
    public companion object {
      /**
       * The constructor stays private, so every Dsl wraps a builder handed over by the top-level
       * builder function or copy. PublishedApi lets those inline functions call this, and
       * JvmSynthetic hides it from Java.
       */
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.SimilarsInfoExtension.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new immutable message from the builder's current state, so later DSL
     * writes do not change a message already returned.
     */
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.SimilarsInfoExtension = _builder.build()

    /**
     * The distance from the similar home to the original home.
     *
     * `optional google.protobuf.DoubleValue distance_with_original = 1 [(.page_meta.chubby_field) = {...}`
     */
     public var distanceWithOriginal: com.google.protobuf.DoubleValue
      /**
       * An unset field reads as the default DoubleValue (value 0.0), not null. Only
       * hasDistanceWithOriginal tells it apart from a real distance of 0.0.
       */
      @JvmName("getDistanceWithOriginal")
      get() = _builder.getDistanceWithOriginal()

      @JvmName("setDistanceWithOriginal")
      set(value) {
        _builder.setDistanceWithOriginal(value)
      }
    /**
     *
     * The distance from the similar home to the original home.
     *
     * `optional google.protobuf.DoubleValue distance_with_original = 1 [(.page_meta.chubby_field) = {...}`
     */
    public fun clearDistanceWithOriginal() {
      // After this, has returns false and the getter returns the default instance again.
      _builder.clearDistanceWithOriginal()
    }
    /**
     * The distance from the similar home to the original home.
     *
     * `optional google.protobuf.DoubleValue distance_with_original = 1 [(.page_meta.chubby_field) = {...}`
     *
     * @return Whether the distanceWithOriginal field is set.
     */
    public fun hasDistanceWithOriginal(): kotlin.Boolean {
      return _builder.hasDistanceWithOriginal()
    }

    /**
     * The property id of the original home.
     *
     * `optional google.protobuf.Int64Value property_id_of_original = 2;`
     */
     public var propertyIdOfOriginal: com.google.protobuf.Int64Value
      /**
       * An unset field reads as an Int64Value of 0, the same as an id explicitly set to 0. Only
       * hasPropertyIdOfOriginal separates the two.
       */
      @JvmName("getPropertyIdOfOriginal")
      get() = _builder.getPropertyIdOfOriginal()

      @JvmName("setPropertyIdOfOriginal")
      set(value) {
        _builder.setPropertyIdOfOriginal(value)
      }
    /**
     *
     * The property id of the original home.
     *
     * `optional google.protobuf.Int64Value property_id_of_original = 2;`
     */
    public fun clearPropertyIdOfOriginal() {
      _builder.clearPropertyIdOfOriginal()
    }
    /**
     * The property id of the original home.
     *
     * `optional google.protobuf.Int64Value property_id_of_original = 2;`
     *
     * @return Whether the propertyIdOfOriginal field is set.
     */
    public fun hasPropertyIdOfOriginal(): kotlin.Boolean {
      return _builder.hasPropertyIdOfOriginal()
    }

    /**
     * `optional google.protobuf.Int64Value listing_id_of_original = 3;`
     */
     public var listingIdOfOriginal: com.google.protobuf.Int64Value
      @JvmName("getListingIdOfOriginal")
      get() = _builder.getListingIdOfOriginal()

      @JvmName("setListingIdOfOriginal")
      set(value) {
        _builder.setListingIdOfOriginal(value)
      }
    /**
     * `optional google.protobuf.Int64Value listing_id_of_original = 3;`
     */
    public fun clearListingIdOfOriginal() {
      _builder.clearListingIdOfOriginal()
    }
    /**
     * `optional google.protobuf.Int64Value listing_id_of_original = 3;`
     *
     * @return Whether the listingIdOfOriginal field is set.
     */
    public fun hasListingIdOfOriginal(): kotlin.Boolean {
      return _builder.hasListingIdOfOriginal()
    }

  }
}
