package redfin.search.protos

/**
 * Opt-in allows the generated-code-only protobuf DSL types to be used here.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object CloseMatchInfoExtensionKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.CloseMatchInfoExtension.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.CloseMatchInfoExtension.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.CloseMatchInfoExtension = _builder.build()

    /**
     * <pre>
     * The way in which the home was included in the search results.
     * </pre>
     */
    public var homeMatchType: redfin.search.protos.HomeMatchType
      /**
       * Reads the enum from the builder; if the field was never set, this returns the enum's
       * default value.
       */
      @JvmName("getHomeMatchType")
      get() = _builder.getHomeMatchType()
      @JvmName("setHomeMatchType")
      set(value) {
        // The two match types are stored independently; setting one never changes the other.
        _builder.setHomeMatchType(value)
      }
    /**
     * <pre>
     * The way in which the home was included in the search results.
     * </pre>
     */
    public fun clearHomeMatchType() {
      // Resets to the enum's default value, not to the previously assigned one.
      _builder.clearHomeMatchType()
    }

    /**
     * <pre>
     * This is the way in which the home is an escape hatch / close match.
     * </pre>
     */
    public var closeMatchType: redfin.search.protos.CloseMatchType
      @JvmName("getCloseMatchType")
      get() = _builder.getCloseMatchType()
      @JvmName("setCloseMatchType")
      set(value) {
        _builder.setCloseMatchType(value)
      }
    /**
     * <pre>
     * This is the way in which the home is an escape hatch / close match.
     * </pre>
     */
    public fun clearCloseMatchType() {
      // Clearing the close-match type leaves homeMatchType unchanged.
      _builder.clearCloseMatchType()
    }
  }
}
/**
 * Initializes a [CloseMatchInfoExtension].
 * @param block A lambda to configure the [CloseMatchInfoExtension]
 * @return a new instance of [CloseMatchInfoExtension]
 */
@kotlin.jvm.JvmName("-initializecloseMatchInfoExtension")
public inline fun closeMatchInfoExtension(block: CloseMatchInfoExtensionKt.Dsl.() -> kotlin.Unit): CloseMatchInfoExtension =
  CloseMatchInfoExtensionKt.Dsl._create(CloseMatchInfoExtension.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's builder, so the receiver stays unchanged and fields the block leaves
 * alone keep their current values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun CloseMatchInfoExtension.copy(block: CloseMatchInfoExtensionKt.Dsl.() -> kotlin.Unit): CloseMatchInfoExtension =
  CloseMatchInfoExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
