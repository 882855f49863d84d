package redfin.search.protos

public object KeyFactKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.KeyFact.Builder
  ) {
    /**
     * Internal but PublishedApi, so the public inline keyFact and copy functions can call it from
     * callers' code.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.KeyFact.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.KeyFact = _builder.build()

    /**
     * <pre>
     * The description of this fact.
     * </pre>
     */
    public var description: com.google.protobuf.StringValue
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * <pre>
     * The description of this fact.
     * </pre>
     */
    public fun clearDescription() {
      _builder.clearDescription()
    }
    /**
     * <pre>
     * The description of this fact.
     * </pre>
     * @return Whether the description field is set.
     */
    public fun hasDescription(): kotlin.Boolean {
      return _builder.hasDescription()
    }

    /**
     * <pre>
     * A integer used to sort the facts by importance.
     * </pre>
     */
    public var rank: com.google.protobuf.Int32Value
      @JvmName("getRank")
      get() = _builder.getRank()
      @JvmName("setRank")
      set(value) {
        // rank is an Int32Value, so a fact with no rank is distinguishable from one ranked 0.
        _builder.setRank(value)
      }
    /**
     * <pre>
     * A integer used to sort the facts by importance.
     * </pre>
     */
    public fun clearRank() {
      // Afterwards hasRank is false and getRank returns the default instance.
      _builder.clearRank()
    }
    /**
     * <pre>
     * A integer used to sort the facts by importance.
     * </pre>
     * @return Whether the rank field is set.
     */
    public fun hasRank(): kotlin.Boolean {
      return _builder.hasRank()
    }
  }
}
