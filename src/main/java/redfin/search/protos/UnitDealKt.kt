package redfin.search.protos

/**
 * DSL for building [UnitDeal] messages.
 */
public object UnitDealKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.UnitDeal.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.UnitDeal.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.UnitDeal = _builder.build()

    /**
     * Message-typed fields have presence: the getter returns a default StringValue when unset,
     * never null, so check hasCategory or use categoryOrNull to tell unset from empty.
     */
    public var category: com.google.protobuf.StringValue
      @JvmName("getCategory")
      get() = _builder.getCategory()
      @JvmName("setCategory")
      set(value) {
        // Protobuf messages are immutable, so later use of value cannot alter this field.
        _builder.setCategory(value)
      }
    /**
     * Clears the value of the 'category' field
     */
    public fun clearCategory() {
      // After clearing, hasCategory returns false.
      _builder.clearCategory()
    }
    /**
     * Returns whether the `category` field is set.
     */
    public fun hasCategory(): kotlin.Boolean {
      return _builder.hasCategory()
    }

    /**
     * Same presence rule as category: test hasText before trusting getText.
     */
    public var text: com.google.protobuf.StringValue
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    /**
     * Clears the value of the 'text' field
     */
    public fun clearText() {
      _builder.clearText()
    }
    /**
     * Returns whether the `text` field is set.
     */
    public fun hasText(): kotlin.Boolean {
      return _builder.hasText()
    }

    /**
     * Timestamp fields follow the same rule; an unset startDate reads as the default Timestamp,
     * not null.
     */
    public var startDate: com.google.protobuf.Timestamp
      @JvmName("getStartDate")
      get() = _builder.getStartDate()
      @JvmName("setStartDate")
      set(value) {
        _builder.setStartDate(value)
      }
    /**
     * Clears the value of the 'start_date' field
     */
    public fun clearStartDate() {
      _builder.clearStartDate()
    }
    /**
     * Returns whether the `start_date` field is set.
     */
    public fun hasStartDate(): kotlin.Boolean {
      return _builder.hasStartDate()
    }

    public var endDate: com.google.protobuf.Timestamp
      @JvmName("getEndDate")
      get() = _builder.getEndDate()
      @JvmName("setEndDate")
      set(value) {
        _builder.setEndDate(value)
      }
    /**
     * Clears the value of the 'end_date' field
     */
    public fun clearEndDate() {
      _builder.clearEndDate()
    }
    /**
     * Returns whether the `end_date` field is set.
     */
    public fun hasEndDate(): kotlin.Boolean {
      return _builder.hasEndDate()
    }
  }
}
