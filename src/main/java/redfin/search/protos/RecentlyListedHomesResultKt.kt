/*
 * Builds RecentlyListedHomesResult messages through a Kotlin DSL whose only field is the repeated
 * homes list. Both the top-level function and copy wrap a protobuf builder in a Dsl, run the
 * caller's block against it, then call build. Every list operation in the block goes straight to
 * that one builder, so edits apply in the order the block makes them.
 */
package redfin.search.protos

/**
 * The JVM name starts with a hyphen, which is not a valid Java identifier, so Java code cannot
 * call this function.
 */
@kotlin.jvm.JvmName("-initializerecentlyListedHomesResult")
public inline fun recentlyListedHomesResult(block: redfin.search.protos.RecentlyListedHomesResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RecentlyListedHomesResult =
  redfin.search.protos.RecentlyListedHomesResultKt.Dsl._create(redfin.search.protos.RecentlyListedHomesResult.newBuilder()).apply { block() }._build()
public object RecentlyListedHomesResultKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RecentlyListedHomesResult.Builder
  ) {
    /**
     * Kotlin lets public inline functions reach internal members only when those members are
     * marked PublishedApi, and both entry points inline calls to _create and _build.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RecentlyListedHomesResult.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RecentlyListedHomesResult = _builder.build()

    /**
     * <code>repeated .redfin.search.proto.ProtoHome homes = 1;</code>
     */
     public val homes: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>
      /**
       * Each read wraps the builder's current list in a new DslList. Edits go through the
       * extension functions below, which never touch that receiver and call the builder directly.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHomesList()
      )
    /**
     * <code>repeated .redfin.search.proto.ProtoHome homes = 1;</code>
     * @param value The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.add(value: redfin.search.protos.ProtoHome) {
      _builder.addHomes(value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoHome homes = 1;</code>
     * @param value The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignHomes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      // Appends one home at the end, so homes += a behaves the same as homes.add(a).
      add(value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoHome homes = 1;</code>
     * @param values The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      _builder.addAllHomes(values)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoHome homes = 1;</code>
     * @param values The homes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllHomes")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // An Iterable argument selects this overload; on an empty list, homes += listOf(a, b) leaves
      // [a, b].
      addAll(values)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoHome homes = 1;</code>
     * @param index The index to set the value at.
     * @param value The homes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setHomes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // Replaces the element at an index that already exists instead of growing the list; with [a,
      // b], homes[0] = c gives [c, b].
      _builder.setHomes(index, value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoHome homes = 1;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.clear() {
      _builder.clearHomes()
    }
    /**
     * A type tag only: the private constructor means no instance is ever made, and the tag keeps
     * these extensions off DslLists of other fields.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class HomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Seeds the builder from the receiver through toBuilder, so the block starts from the existing
 * homes while the receiver itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.RecentlyListedHomesResult.copy(block: redfin.search.protos.RecentlyListedHomesResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RecentlyListedHomesResult =
  redfin.search.protos.RecentlyListedHomesResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
