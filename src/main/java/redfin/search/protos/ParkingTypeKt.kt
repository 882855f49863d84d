/*
 * Provides a builder DSL for ParkingType messages, whose six fields all use wrapper types
 * (StringValue, Int32Value, BoolValue), so each tracks presence. The Dsl holds only the
 * ParkingType.Builder passed to _create. Each getter, setter, clear and has call forwards to that
 * builder, and _build turns its current state into an immutable message. Callers normally reach
 * this through parkingType or copy rather than calling _create and _build themselves.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object ParkingTypeKt {
  /**
   * Two Dsl instances share state only if they are handed the same builder. ProtoDslMarker blocks
   * implicit calls to an outer DSL receiver from nested blocks.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ParkingType.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline parkingType and copy functions call this internal
       * factory, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ParkingType.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a snapshot, so writes made through this Dsl afterwards do not alter it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ParkingType = _builder.build()

    /**
     * <code>.google.protobuf.StringValue parking_type_name;</code>
     */
    public var parkingTypeName: com.google.protobuf.StringValue
      /**
       * Unset reads as the default StringValue instance. Rely on hasParkingTypeName, not the
       * returned value, to learn whether a name was given.
       */
      @JvmName("getParkingTypeName")
      get() = _builder.getParkingTypeName()
      @JvmName("setParkingTypeName")
      set(value) {
        // Any StringValue marks the field present, including the default instance.
        _builder.setParkingTypeName(value)
      }
    /**
     * <code>.google.protobuf.StringValue parking_type_name;</code>
     */
    public fun clearParkingTypeName() {
      _builder.clearParkingTypeName()
    }
    /**
     * <code>.google.protobuf.StringValue parking_type_name;</code>
     * @return Whether the parkingTypeName field is set.
     */
    public fun hasParkingTypeName(): kotlin.Boolean {
      return _builder.hasParkingTypeName()
    }

    /**
     * <code>.google.protobuf.Int32Value parking_spaces;</code>
     */
    public var parkingSpaces: com.google.protobuf.Int32Value
      /**
       * An unset parking_spaces reads as an Int32Value with value 0, just like an explicit 0
       * spaces. Only hasParkingSpaces separates the two.
       */
      @JvmName("getParkingSpaces")
      get() = _builder.getParkingSpaces()
      @JvmName("setParkingSpaces")
      set(value) {
        _builder.setParkingSpaces(value)
      }
    /**
     * <code>.google.protobuf.Int32Value parking_spaces;</code>
     */
    public fun clearParkingSpaces() {
      _builder.clearParkingSpaces()
    }
    /**
     * <code>.google.protobuf.Int32Value parking_spaces;</code>
     * @return Whether the parkingSpaces field is set.
     */
    public fun hasParkingSpaces(): kotlin.Boolean {
      return _builder.hasParkingSpaces()
    }

    /**
     * <code>.google.protobuf.Int32Value parking_fee;</code>
     */
    public var parkingFee: com.google.protobuf.Int32Value
      /**
       * A fee of 0 set explicitly makes hasParkingFee true. An unset fee also reads 0, but
       * hasParkingFee returns false.
       */
      @JvmName("getParkingFee")
      get() = _builder.getParkingFee()
      @JvmName("setParkingFee")
      set(value) {
        _builder.setParkingFee(value)
      }
    /**
     * <code>.google.protobuf.Int32Value parking_fee;</code>
     */
    public fun clearParkingFee() {
      _builder.clearParkingFee()
    }
    /**
     * <code>.google.protobuf.Int32Value parking_fee;</code>
     * @return Whether the parkingFee field is set.
     */
    public fun hasParkingFee(): kotlin.Boolean {
      return _builder.hasParkingFee()
    }

    /**
     * <code>.google.protobuf.StringValue parking_fee_currency;</code>
     */
    public var parkingFeeCurrency: com.google.protobuf.StringValue
      /**
       * Stored separately from parking_fee, so setting or clearing one does not touch the other.
       */
      @JvmName("getParkingFeeCurrency")
      get() = _builder.getParkingFeeCurrency()
      @JvmName("setParkingFeeCurrency")
      set(value) {
        _builder.setParkingFeeCurrency(value)
      }
    /**
     * <code>.google.protobuf.StringValue parking_fee_currency;</code>
     */
    public fun clearParkingFeeCurrency() {
      _builder.clearParkingFeeCurrency()
    }
    /**
     * <code>.google.protobuf.StringValue parking_fee_currency;</code>
     * @return Whether the parkingFeeCurrency field is set.
     */
    public fun hasParkingFeeCurrency(): kotlin.Boolean {
      return _builder.hasParkingFeeCurrency()
    }

    /**
     * <code>.google.protobuf.BoolValue is_assigned;</code>
     */
    public var isAssigned: com.google.protobuf.BoolValue
      /**
       * An unset flag and an explicit false both read value false. hasIsAssigned separates them.
       */
      @JvmName("getIsAssigned")
      get() = _builder.getIsAssigned()
      @JvmName("setIsAssigned")
      set(value) {
        _builder.setIsAssigned(value)
      }
    /**
     * <code>.google.protobuf.BoolValue is_assigned;</code>
     */
    public fun clearIsAssigned() {
      _builder.clearIsAssigned()
    }
    /**
     * <code>.google.protobuf.BoolValue is_assigned;</code>
     * @return Whether the isAssigned field is set.
     */
    public fun hasIsAssigned(): kotlin.Boolean {
      return _builder.hasIsAssigned()
    }

    /**
     * <code>.google.protobuf.StringValue parking_comment;</code>
     */
    public var parkingComment: com.google.protobuf.StringValue
      @JvmName("getParkingComment")
      get() = _builder.getParkingComment()
      @JvmName("setParkingComment")
      set(value) {
        _builder.setParkingComment(value)
      }
    /**
     * <code>.google.protobuf.StringValue parking_comment;</code>
     */
    public fun clearParkingComment() {
      // Clears only parking_comment, and the other five fields keep their values.
      _builder.clearParkingComment()
    }
    /**
     * <code>.google.protobuf.StringValue parking_comment;</code>
     * @return Whether the parkingComment field is set.
     */
    public fun hasParkingComment(): kotlin.Boolean {
      return _builder.hasParkingComment()
    }
  }
}
