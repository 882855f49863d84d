package redfin.search.protos

@Suppress("NAME_SHADOWING")
object PropertyIsRentalKt {
  /**
   * Wraps one builder and keeps no state of its own. ProtoDslMarker blocks implicit calls to outer
   * receivers in nested blocks.
   */
  @Suppress("DEPRECATION")
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.PropertyIsRental.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PropertyIsRental.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PropertyIsRental = _builder.build()

    /**
     * <pre>
     * Property_id
     * </pre>
     */
    var propertyId: com.google.protobuf.Int64Value
      /**
       * An unset id reads as 0. Use hasPropertyId to tell it from a real 0.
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
     * Whether the property is a rental
     * </pre>
     */
    var isRental: com.google.protobuf.BoolValue
      /**
       * Without this, Kotlin names the getter of a property starting with "is" isRental(). This
       * keeps it as getIsRental().
       */
      @JvmName("getIsRental")
      get() = _builder.getIsRental()
      /**
       * Without this, the setter would be setRental(), dropping the "Is".
       */
      @JvmName("setIsRental")
      set(value) {
        _builder.setIsRental(value)
      }
    /**
     * <pre>
     * Whether the property is a rental
     * </pre>
     */
    fun clearIsRental() {
      _builder.clearIsRental()
    }
    /**
     * <pre>
     * Whether the property is a rental
     * </pre>
     *
     * @return Whether the isRental field is set.
     */
    fun hasIsRental(): kotlin.Boolean {
      return _builder.hasIsRental()
    }
  }
}
