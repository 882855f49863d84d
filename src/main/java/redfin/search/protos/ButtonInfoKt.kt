package redfin.search.protos

/**
 * Opt-in is needed because the DSL uses protobuf types reserved for generated code.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object ButtonInfoKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ButtonInfo.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ButtonInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from whatever state the builder holds after the block has run. Assignments made later
     * do not reach the returned message.
     */
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ButtonInfo = _builder.build()

    /**
     * <pre>
     * e.g. &#34;Get info&#34; or &#34;See these 4 homes&#34; or
     * &#34;Request school info&#34; or similar.
     * </pre>
     */
    public var buttonText: kotlin.String
      @JvmName("getButtonText")
      get() = _builder.getButtonText()
      @JvmName("setButtonText")
      set(value) {
        // The property type is non-null String, so a null value can never reach the builder from
        // Kotlin.
        _builder.setButtonText(value)
      }
    /**
     * <pre>
     * e.g. &#34;Get info&#34; or &#34;See these 4 homes&#34; or
     * &#34;Request school info&#34; or similar.
     * </pre>
     */
    public fun clearButtonText() {
      // Resets the field to its default, so later reads return that default and not the last
      // assigned text.
      _builder.clearButtonText()
    }

    /**
     * <pre>
     * e.g. &#34;button&#34; or &#34;exit&#34; or any other style that can be applied
     * to a button.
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
     * e.g. &#34;button&#34; or &#34;exit&#34; or any other style that can be applied
     * to a button.
     * </pre>
     */
    public fun clearButtonStyle() {
      // Clearing only the style leaves buttonText as it was.
      _builder.clearButtonStyle()
    }
  }
}
