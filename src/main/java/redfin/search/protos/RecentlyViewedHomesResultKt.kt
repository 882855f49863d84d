/*
 * Builds RecentlyViewedHomesResult messages through a Kotlin DSL over a single repeated results
 * field. A call to recentlyViewedHomesResult starts from an empty builder, and a call to copy
 * starts from the receiver's builder. Either way the block mutates that builder through the Dsl,
 * and _build turns it into the returned message once the block has finished.
 */
package redfin.search.protos

/**
 * The hyphen in the JVM name makes the function unreachable from Java source, which builds these
 * messages with newBuilder instead.
 */
@kotlin.jvm.JvmName("-initializerecentlyViewedHomesResult")
public inline fun recentlyViewedHomesResult(block: redfin.search.protos.RecentlyViewedHomesResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RecentlyViewedHomesResult =
  redfin.search.protos.RecentlyViewedHomesResultKt.Dsl._create(redfin.search.protos.RecentlyViewedHomesResult.newBuilder()).apply { block() }._build()
public object RecentlyViewedHomesResultKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RecentlyViewedHomesResult.Builder
  ) {
    /**
     * The constructor is private, so this factory is the only way to get a Dsl. PublishedApi is
     * required because the public inline entry points call it.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RecentlyViewedHomesResult.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs after the caller's block, so the returned message holds every result the block added,
     * replaced or cleared.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RecentlyViewedHomesResult = _builder.build()

    /**
     * <code>repeated .redfin.search.proto.ProtoHome results = 1;</code>
     */
     public val results: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ResultsProxy>
      /**
       * The DslList is created again on every read from the builder's present list. It mainly
       * serves as the receiver that selects the results extensions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getResultsList()
      )
    /**
     * <code>repeated .redfin.search.proto.ProtoHome results = 1;</code>
     * @param value The results to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addResults")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ResultsProxy>.add(value: redfin.search.protos.ProtoHome) {
      _builder.addResults(value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoHome results = 1;</code>
     * @param value The results to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignResults")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ResultsProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      // With results [a], results += b calls add and gives [a, b].
      add(value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoHome results = 1;</code>
     * @param values The results to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllResults")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ResultsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      _builder.addAllResults(values)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoHome results = 1;</code>
     * @param values The results to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllResults")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ResultsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // Forwards a whole Iterable to addAll in one call. An empty Iterable leaves the list as it
      // was.
      addAll(values)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoHome results = 1;</code>
     * @param index The index to set the value at.
     * @param value The results to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setResults")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ResultsProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // Overwrites a position that already holds an element. To lengthen the list, use add or +=
      // instead.
      _builder.setResults(index, value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoHome results = 1;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearResults")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, ResultsProxy>.clear() {
      // Empties the results list; a message built afterwards has zero results unless the block
      // adds more.
      _builder.clearResults()
    }
    /**
     * Never instantiated. It only ties the results extensions to this field's DslList type, so a
     * list from another field cannot receive them.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class ResultsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * The block edits a builder copied from the receiver through toBuilder. The receiver keeps its
 * original results, and only the returned message carries the changes.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.RecentlyViewedHomesResult.copy(block: redfin.search.protos.RecentlyViewedHomesResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RecentlyViewedHomesResult =
  redfin.search.protos.RecentlyViewedHomesResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
