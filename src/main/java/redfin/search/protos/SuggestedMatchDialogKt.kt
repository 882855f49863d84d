package redfin.search.protos

/**
 * Opts in to the protobuf Kotlin API reserved for generated code.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object SuggestedMatchDialogKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.SuggestedMatchDialog.Builder
  ) {
    public companion object {
      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.SuggestedMatchDialog.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a new immutable message from the builder's current state.
     */
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.SuggestedMatchDialog = _builder.build()

    /**
     * <pre>
     * Header text
     * </pre>
     *
     * `string header = 1;`
     */
     public var header: kotlin.String
      /**
       * This is a plain string without presence tracking. There is no hasHeader, and a never-set
       * header reads the same as one set to the default.
       */
      @JvmName("getHeader")
      get() = _builder.getHeader()

      @JvmName("setHeader")
      set(value) {
        _builder.setHeader(value)
      }
    /**
     * <pre>
     * Header text
     * </pre>
     *
     * `string header = 1;`
     */
    public fun clearHeader() {
      // Resets the field to its default. Readers cannot tell this from a header that was never
      // set.
      _builder.clearHeader()
    }

    /**
     * <pre>
     * Body text
     * </pre>
     *
     * `string body = 2;`
     */
     public var body: kotlin.String
      @JvmName("getBody")
      get() = _builder.getBody()

      @JvmName("setBody")
      set(value) {
        _builder.setBody(value)
      }
    /**
     * <pre>
     * Body text
     * </pre>
     *
     * `string body = 2;`
     */
    public fun clearBody() {
      _builder.clearBody()
    }

    /**
     * <pre>
     * Button text
     * </pre>
     *
     * `string button_text = 3;`
     */
     public var buttonText: kotlin.String
      @JvmName("getButtonText")
      get() = _builder.getButtonText()

      @JvmName("setButtonText")
      set(value) {
        _builder.setButtonText(value)
      }
    /**
     * <pre>
     * Button text
     * </pre>
     *
     * `string button_text = 3;`
     */
    public fun clearButtonText() {
      _builder.clearButtonText()
    }

    /**
     * <pre>
     * Button's savedSearchId or empty if it is not passed
     * </pre>
     *
     * `optional google.protobuf.Int64Value button_saved_search_id = 4;`
     */
     public var buttonSavedSearchId: com.google.protobuf.Int64Value
      /**
       * This field is message-typed, so presence is tracked. When no saved search id was passed,
       * hasButtonSavedSearchId is false and the getter returns an Int64Value of 0, not null.
       */
      @JvmName("getButtonSavedSearchId")
      get() = _builder.getButtonSavedSearchId()

      @JvmName("setButtonSavedSearchId")
      set(value) {
        _builder.setButtonSavedSearchId(value)
      }
    /**
     * <pre>
     * Button's savedSearchId or empty if it is not passed
     * </pre>
     *
     * `optional google.protobuf.Int64Value button_saved_search_id = 4;`
     */
    public fun clearButtonSavedSearchId() {
      // After clearing, has returns false, which marks the id as not passed.
      _builder.clearButtonSavedSearchId()
    }
    /**
     * <pre>
     * Button's savedSearchId or empty if it is not passed
     * </pre>
     *
     * `optional google.protobuf.Int64Value button_saved_search_id = 4;`
     *
     * @return Whether the buttonSavedSearchId field is set.
     */
    public fun hasButtonSavedSearchId(): kotlin.Boolean {
      return _builder.hasButtonSavedSearchId()
    }

  }
}
