package redfin.search.protos

/**
 * Each Dsl wraps one ProtoPopularHomesFeedSection builder. Every edit below goes straight into it.
 */
public object ProtoPopularHomesFeedSectionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoPopularHomesFeedSection.Builder
  ) {
    public companion object {
      /**
       * This is PublishedApi internal so the public inline builder functions can call it. It stays
       * hidden from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoPopularHomesFeedSection.Builder): Dsl = Dsl(builder)
    }

    /**
     * This returns a snapshot that later builder edits do not change.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoPopularHomesFeedSection = _builder.build()

    /**
     * <code>string section_name = 1;</code>
     */
    public var sectionName: kotlin.String
      /**
       * A string field without presence tracking. Reading it never returns null, and unset looks
       * the same as the default.
       */
      @JvmName("getSectionName")
      get() = _builder.getSectionName()
      @JvmName("setSectionName")
      set(value) {
        _builder.setSectionName(value)
      }
    /**
     * <code>string section_name = 1;</code>
     */
    public fun clearSectionName() {
      // This resets sectionName to its default value.
      _builder.clearSectionName()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class PopularHomeProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * This is a read-only wrapper over the builder's list. PopularHomeProxy keeps the add, set and
     * clear extensions below bound to this field.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public val popularHome: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedHome, PopularHomeProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPopularHomeList()
      )
    /**
     * <pre>
     * List of popular homes in the section.
     * </pre>
     *
     * <code>repeated .protos.ProtoPopularHomesFeedHome popular_home = 2;</code>
     * @param value The popularHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPopularHome")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedHome, PopularHomeProxy>.add(value: redfin.search.protos.ProtoPopularHomesFeedHome) {
      /**
       * This appends one home at the end. Order and duplicates are kept.
       */
      _builder.addPopularHome(value)
    }
    /**
     * <pre>
     * List of popular homes in the section.
     * </pre>
     *
     * <code>repeated .protos.ProtoPopularHomesFeedHome popular_home = 2;</code>
     * @param value The popularHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPopularHome")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedHome, PopularHomeProxy>.plusAssign(value: redfin.search.protos.ProtoPopularHomesFeedHome) {
      // `popularHome += item` is the same call as add.
      add(value)
    }
    /**
     * <pre>
     * List of popular homes in the section.
     * </pre>
     *
     * <code>repeated .protos.ProtoPopularHomesFeedHome popular_home = 2;</code>
     * @param values The popularHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPopularHome")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedHome, PopularHomeProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoPopularHomesFeedHome>) {
      // This appends all elements in iteration order after the current ones.
      _builder.addAllPopularHome(values)
    }
    /**
     * <pre>
     * List of popular homes in the section.
     * </pre>
     *
     * <code>repeated .protos.ProtoPopularHomesFeedHome popular_home = 2;</code>
     * @param values The popularHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPopularHome")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedHome, PopularHomeProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoPopularHomesFeedHome>) {
      addAll(values)
    }
    /**
     * <pre>
     * List of popular homes in the section.
     * </pre>
     *
     * <code>repeated .protos.ProtoPopularHomesFeedHome popular_home = 2;</code>
     * @param index The index to set the value at.
     * @param value The popularHome to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPopularHome")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedHome, PopularHomeProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoPopularHomesFeedHome) {
      // The index must be below the current size, else IndexOutOfBoundsException is thrown. This
      // never appends.
      _builder.setPopularHome(index, value)
    }
    /**
     * <pre>
     * List of popular homes in the section.
     * </pre>
     *
     * <code>repeated .protos.ProtoPopularHomesFeedHome popular_home = 2;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPopularHome")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoPopularHomesFeedHome, PopularHomeProxy>.clear() {
      // This removes every home from the section.
      _builder.clearPopularHome()
    }

  }
}
/**
 * A DSL for building [redfin.search.protos.ProtoPopularHomesFeedSection] instances.
 *
 * ```
 * val protoPopularHomesFeedSection = protoPopularHomesFeedSection {
 *   // ...
 * }
 * ```
 *
 */
@kotlin.jvm.JvmName("_initializeprotoPopularHomesFeedSection")
public inline fun protoPopularHomesFeedSection(block: ProtoPopularHomesFeedSectionKt.Dsl.() -> kotlin.Unit):
    ProtoPopularHomesFeedSection =
      ProtoPopularHomesFeedSectionKt.Dsl._create(ProtoPopularHomesFeedSection.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this [redfin.search.protos.ProtoPopularHomesFeedSection] instance
 * with modifications made in the specified `block`.
 *
 * @param block Function for building the new [redfin.search.protos.ProtoPopularHomesFeedSection]. The receiver
 *   of the function is a [ProtoPopularHomesFeedSectionKt.Dsl] and hence all its
 *   setter functions are available in the context of `block`.
 *
 * ```
 * val protoPopularHomesFeedSection = protoPopularHomesFeedSection {
 *     // ...
 * }
 *
 * val modifiedProtoPopularHomesFeedSection = protoPopularHomesFeedSection.copy {
 *     // ...
 * }
 * ```
 *
 */
public inline fun ProtoPopularHomesFeedSection.copy(block: ProtoPopularHomesFeedSectionKt.Dsl.() -> kotlin.Unit):
    ProtoPopularHomesFeedSection =
      ProtoPopularHomesFeedSectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
