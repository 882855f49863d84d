package redfin.search.protos

/**
 * Opt-in is needed because DslList and DslProxy are reserved for generated proto code.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object ProtoPopularHomesFeedWrapperKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoPopularHomesFeedWrapper.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline protoPopularHomesFeedWrapper and copy functions call
       * this internal factory from callers' code. JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoPopularHomesFeedWrapper.Builder): Dsl = Dsl(builder)
    }

    /**
     * The message is built from whatever the block left in the builder. Sections keep the order in
     * which they were added.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoPopularHomesFeedWrapper = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PopularFeedResultProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated .redfin.search.protos.ProtoPopularHomesFeedSection popular_feed_result = 2;`
     */
     public val popularFeedResult: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedSection, PopularFeedResultProxy>
      /**
       * Each read wraps the builder's current list. The PopularFeedResultProxy type argument is
       * what binds the add, set and clear extensions below to popular_feed_result, so they cannot
       * reach another list of sections.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getPopularFeedResult")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPopularFeedResultList()
      )
    /**
     * `repeated .redfin.search.protos.ProtoPopularHomesFeedSection popular_feed_result = 2;`
     * @param value The popularFeedResult to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPopularFeedResult")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedSection, PopularFeedResultProxy>.add(value: redfin.search.protos.ProtoPopularHomesFeedSection) {
      _builder.addPopularFeedResult(value)
    }
    /**
     * `repeated .redfin.search.protos.ProtoPopularHomesFeedSection popular_feed_result = 2;`
     * @param value The popularFeedResult to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPopularFeedResult")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedSection, PopularFeedResultProxy>.plusAssign(value: redfin.search.protos.ProtoPopularHomesFeedSection) {
      add(value)
    }
    /**
     * `repeated .redfin.search.protos.ProtoPopularHomesFeedSection popular_feed_result = 2;`
     * @param values The popularFeedResult to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPopularFeedResult")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedSection, PopularFeedResultProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoPopularHomesFeedSection>) {
      _builder.addAllPopularFeedResult(values)
    }
    /**
     * `repeated .redfin.search.protos.ProtoPopularHomesFeedSection popular_feed_result = 2;`
     * @param values The popularFeedResult to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPopularFeedResult")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedSection, PopularFeedResultProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoPopularHomesFeedSection>) {
      // `popularFeedResult += listOf(a, b)` appends a and then b after any sections already
      // present.
      addAll(values)
    }
    /**
     * `repeated .redfin.search.protos.ProtoPopularHomesFeedSection popular_feed_result = 2;`
     * @param index The index to set the value at.
     * @param value The popularFeedResult to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPopularFeedResult")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedSection, PopularFeedResultProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoPopularHomesFeedSection) {
      // Replaces an element that already exists and never grows the list. The index must be below
      // the current size.
      _builder.setPopularFeedResult(index, value)
    }
    /**
     * `repeated .redfin.search.protos.ProtoPopularHomesFeedSection popular_feed_result = 2;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPopularFeedResult")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedSection, PopularFeedResultProxy>.clear() {
      // Empties only popular_feed_result. The built message then holds an empty list, not null.
      _builder.clearPopularFeedResult()
    }
  }
}
/**
 * A DSL for building [redfin.search.protos.ProtoPopularHomesFeedWrapper] instances.
 *
 * ```
 * val protoPopularHomesFeedWrapper = protoPopularHomesFeedWrapper {
 *   // ...
 * }
 * ```
 *
 */
@kotlin.jvm.JvmName("_initializeprotoPopularHomesFeedWrapper")
public inline fun protoPopularHomesFeedWrapper(block: ProtoPopularHomesFeedWrapperKt.Dsl.() -> kotlin.Unit):
    ProtoPopularHomesFeedWrapper =
      ProtoPopularHomesFeedWrapperKt.Dsl._create(ProtoPopularHomesFeedWrapper.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [redfin.search.protos.ProtoPopularHomesFeedWrapper] instance
 * with modifications made in the specified `block`.
 *
 * @param block Function for building the new [redfin.search.protos.ProtoPopularHomesFeedWrapper]. The receiver
 *   of the function is a [ProtoPopularHomesFeedWrapperKt.Dsl] and hence all its
 *   setter functions are available in the context of `block`.
 *
 * ```
 * val protoPopularHomesFeedWrapper = protoPopularHomesFeedWrapper {
 *     // ...
 * }
 *
 * val modifiedProtoPopularHomesFeedWrapper = protoPopularHomesFeedWrapper.copy {
 *     // ...
 * }
 * ```
 *
 */
public inline fun redfin.search.protos.ProtoPopularHomesFeedWrapper.copy(block: redfin.search.protos.ProtoPopularHomesFeedWrapperKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoPopularHomesFeedWrapper =
  redfin.search.protos.ProtoPopularHomesFeedWrapperKt.Dsl._create(this.toBuilder()).apply { block() }._build()
