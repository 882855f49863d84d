package redfin.search.protos

/**
 * A container for UnitTypeDeal data
 */
public object UnitTypeDealKt {
  /**
   * Every property and method reads or writes the wrapped builder directly, so changes in a block
   * land on that builder in the order they run.
   */
  public class Dsl private constructor(
    private val _builder: UnitTypeDeal.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builders call this internal factory. JvmSynthetic
       * hides it from Java callers.
       */
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UnitTypeDeal.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces an immutable message, so writes made after this call never reach it.
     */
    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UnitTypeDeal = _builder.build()

    /**
     * The category of this deal.
     */
     public var category: com.google.protobuf.StringValue
      /**
       * When unset, this returns the default StringValue instance rather than null. Use
       * hasCategory to tell unset from an empty value.
       */
      @JvmName("getCategory")
      get() = _builder.getCategory()
      @JvmName("setCategory")
      set(value) {
        _builder.setCategory(value)
      }
    /**
     * Clears the category of this deal.
     */
    public fun clearCategory() {
      // After this, hasCategory is false and the getter returns the default instance.
      _builder.clearCategory()
    }
    /**
     * @return Whether the category field is set.
     */
    public fun hasCategory(): Boolean {
      return _builder.hasCategory()
    }

    /**
     * The text of this deal.
     */
     public var text: com.google.protobuf.StringValue
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    /**
     * Clears the text of this deal.
     */
    public fun clearText() {
      _builder.clearText()
    }
    /**
     * @return Whether the text field is set.
     */
    public fun hasText(): Boolean {
      return _builder.hasText()
    }

    /**
     * The start date of this deal.
     */
     public var startDate: com.google.protobuf.Timestamp
      /**
       * As with category, an unset start date reads as the default Timestamp, never null.
       */
      @JvmName("getStartDate")
      get() = _builder.getStartDate()
      @JvmName("setStartDate")
      set(value) {
        _builder.setStartDate(value)
      }
    /**
     * Clears the start date of this deal.
     */
    public fun clearStartDate() {
      _builder.clearStartDate()
    }
    /**
     * @return Whether the startDate field is set.
     */
    public fun hasStartDate(): Boolean {
      return _builder.hasStartDate()
    }

    /**
     * The end date of this deal.
     */
     public var endDate: com.google.protobuf.Timestamp
      @JvmName("getEndDate")
      get() = _builder.getEndDate()
      @JvmName("setEndDate")
      set(value) {
        _builder.setEndDate(value)
      }
    /**
     * Clears the end date of this deal.
     */
    public fun clearEndDate() {
      _builder.clearEndDate()
    }
    /**
     * @return Whether the endDate field is set.
     */
    public fun hasEndDate(): Boolean {
      return _builder.hasEndDate()
    }
  }
}
