package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object ButtonKt {
  /**
   * The marker keeps nested builder blocks from reaching this Dsl's members implicitly.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Button.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Button.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a message built from the builder's current state, including all three fields.
     */
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Button = _builder.build()

    /**
     * <pre>
     * e.g. &#34;Get info&#34;, &#34;See these 4 homes&#34;
     * </pre>
     */
    public var buttonText: kotlin.String
      @JvmName("getButtonText")
      get() = _builder.getButtonText()
      @JvmName("setButtonText")
      set(value) {
        // Each field is set independently; setting the text does not touch the style or the url.
        _builder.setButtonText(value)
      }
    /**
     * <pre>
     * e.g. &#34;Get info&#34;, &#34;See these 4 homes&#34;
     * </pre>
     */
    public fun clearButtonText() {
      _builder.clearButtonText()
    }

    /**
     * <pre>
     * e.g. &#34;button&#34;, &#34;cancel&#34;
     * </pre>
     */
    public var buttonStyle: kotlin.String
      @JvmName("getButtonStyle")
      get() = _builder.getButtonStyle()
      @JvmName("setButtonStyle")
      set(value) {
        _builder.setButtonStyle(value)
      }
    /**
     * <pre>
     * e.g. &#34;button&#34;, &#34;cancel&#34;
     * </pre>
     */
    public fun clearButtonStyle() {
      _builder.clearButtonStyle()
    }

    /**
     * <pre>
     * the url to use in case the button is clicked
     * </pre>
     */
    public var buttonUrl: kotlin.String
      @JvmName("getButtonUrl")
      get() = _builder.getButtonUrl()
      @JvmName("setButtonUrl")
      set(value) {
        // The value is stored as given. Nothing here checks that it is a well-formed URL.
        _builder.setButtonUrl(value)
      }
    /**
     * <pre>
     * the url to use in case the button is clicked
     * </pre>
     */
    public fun clearButtonUrl() {
      // Resets only the url; the text and style set earlier are kept.
      _builder.clearButtonUrl()
    }
  }
}
