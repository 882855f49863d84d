package redfin.search.protos

/**
 * The only field is the repeated keyFacts list, so this message has no has or clear methods of its
 * own.
 */
public object KeyFactsExtensionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.KeyFactsExtension.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.KeyFactsExtension.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.KeyFactsExtension = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class KeyFactsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <pre>
     * Key facts of the place.
     * </pre>
     */
     public val keyFacts: com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>
      /**
       * A read view of the builder's list. Mutate it through add, addAll, set, clear and +=, which
       * act on the builder. KeyFactsProxy ties these extensions to this field only.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getKeyFactsList()
      )
    /**
     * <pre>
     * Key facts of the place.
     * </pre>
     * @param value The keyFacts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addKeyFacts")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.add(value: redfin.search.protos.KeyFact) {
      // Appends at the end. Duplicates are kept, since nothing here checks uniqueness.
      _builder.addKeyFacts(value)
    }
    /**
     * <pre>
     * Key facts of the place.
     * </pre>
     * @param value The keyFacts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignKeyFacts")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.plusAssign(value: redfin.search.protos.KeyFact) {
      add(value)
    }
    /**
     * <pre>
     * Key facts of the place.
     * </pre>
     * @param values The keyFacts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllKeyFacts")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.KeyFact>) {
      // Appends each element in iteration order after any existing facts.
      _builder.addAllKeyFacts(values)
    }
    /**
     * <pre>
     * Key facts of the place.
     * </pre>
     * @param values The keyFacts to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllKeyFacts")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.KeyFact>) {
      // Same as addAll, so keyFacts += list appends rather than replacing.
      addAll(values)
    }
    /**
     * <pre>
     * Key facts of the place.
     * </pre>
     * @param index The index to set the value at.
     * @param value The keyFacts to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setKeyFacts")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.set(index: kotlin.Int, value: redfin.search.protos.KeyFact) {
      // Replaces the fact at index, which must be within the current size. It cannot grow the
      // list.
      _builder.setKeyFacts(index, value)
    }
    /**
     * <pre>
     * Key facts of the place.
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearKeyFacts")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.KeyFact, KeyFactsProxy>.clear() {
      // Empties the list entirely.
      _builder.clearKeyFacts()
    }

  }
}
