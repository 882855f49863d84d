package redfin.search.protos

@Suppress("NAME_SHADOWING")
object PropertyInBuildingKt {
  /**
   * ProtoDslMarker stops outer DSL receivers from being used implicitly inside a nested block.
   */
  @Suppress("DEPRECATION")
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.PropertyInBuilding.Builder
  ) {
    /**
     * Published so the inline builders can reach the private constructor after inlining.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PropertyInBuilding.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PropertyInBuilding = _builder.build()

    /**
     * <pre>
     * Property_id
     * </pre>
     */
    var propertyId: com.google.protobuf.Int64Value
      /**
       * An unset id reads as the default Int64Value, whose value is 0. hasPropertyId separates
       * that from an explicit 0.
       */
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        _builder.setPropertyId(value)
      }
    /**
     * <pre>
     * Property_id
     * </pre>
     */
    fun clearPropertyId() {
      _builder.clearPropertyId()
    }
    /**
     * <pre>
     * Property_id
     * </pre>
     *
     * @return Whether the propertyId field is set.
     */
    fun hasPropertyId(): kotlin.Boolean {
      return _builder.hasPropertyId()
    }

    /**
     * <pre>
     * The rental ID.
     * </pre>
     */
    var rentalId: com.google.protobuf.StringValue
      /**
       * Returns the default instance when unset, never null.
       */
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      @JvmName("setRentalId")
      set(value) {
        _builder.setRentalId(value)
      }
    /**
     * <pre>
     * The rental ID.
     * </pre>
     */
    fun clearRentalId() {
      _builder.clearRentalId()
    }
    /**
     * <pre>
     * The rental ID.
     * </pre>
     *
     * @return Whether the rentalId field is set.
     */
    fun hasRentalId(): kotlin.Boolean {
      return _builder.hasRentalId()
    }

    /**
     * Follows the same presence rules as propertyId: an unset id reads as 0, so check hasListingId
     * first.
     */
    var listingId: com.google.protobuf.Int64Value
      @JvmName("getListingId")
      get() = _builder.getListingId()
      @JvmName("setListingId")
      set(value) {
        _builder.setListingId(value)
      }
    fun clearListingId() {
      _builder.clearListingId()
    }
    /**
     * @return Whether the listingId field is set.
     */
    fun hasListingId(): kotlin.Boolean {
      return _builder.hasListingId()
    }
  }
}
