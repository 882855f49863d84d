/*
 * Builds FeedMapContent messages through a Kotlin DSL. feedMapContent starts from an empty builder
 * and copy from an existing message's builder; each runs the caller's block on a Dsl and then
 * builds. The Dsl forwards every change to its single builder, covering a repeated list of
 * FeedHomeElement values and a FeedMapDrawer message field. drawerOrNull turns an unset drawer
 * into null.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public object FeedMapContentKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedMapContent.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedMapContent.Builder): Dsl = Dsl(builder)
    }

    /**
     * feedMapContent and copy call _build only after the block has run, so the message reflects
     * every change made in it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedMapContent = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class HomeElementsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * This HomeElementsProxy is a separate type from the one in FeedHomeSectionKt, so these list
      * extensions only apply to a FeedMapContent list.
      */
     public val homeElements: com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHomeElementsList()
      )
    /**
     * @param value The home_elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addHomeElements")
     public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.add(value: redfin.search.protos.FeedHomeElement) {
      // Appends in call order, so two add calls give a list of size 2 with the first element at
      // index 0.
      _builder.addHomeElements(value)
    }
    /**
     * @param value The home_elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignHomeElements")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.plusAssign(value: redfin.search.protos.FeedHomeElement) {
      add(value)
    }
    /**
     * @param values The home_elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllHomeElements")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.FeedHomeElement>) {
      // Appends all of values after the current elements, keeping their iteration order.
      _builder.addAllHomeElements(values)
    }
    /**
     * @param values The home_elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllHomeElements")
    public inline fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.plusAssignAll(values: kotlin.collections.Iterable<redfin.search.protos.FeedHomeElement>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The home_elements to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setHomeElements")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.set(index: kotlin.Int, value: redfin.search.protos.FeedHomeElement) {
      // Overwrites an existing position only; with three elements the valid indexes are 0 to 2.
      _builder.setHomeElements(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearHomeElements")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.clear() {
      _builder.clearHomeElements()
    }


     /**
      * Reading drawer when unset returns the default FeedMapDrawer instance, not null; use
      * hasDrawer or drawerOrNull to tell the two apart.
      */
     public var drawer: redfin.search.protos.FeedMapDrawer
      @JvmName("getDrawer")
      get() = _builder.getDrawer()
      @JvmName("setDrawer")
      set(value) {
        _builder.setDrawer(value)
      }
    public fun clearDrawer() {
      _builder.clearDrawer()
    }
    /**
     * @return Whether the drawer field is set.
     */
    public fun hasDrawer(): kotlin.Boolean {
      return _builder.hasDrawer()
    }
  }
}
@kotlin.jvm.JvmName("-initializefeedMapContent")
public inline fun feedMapContent(block: redfin.search.protos.FeedMapContentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedMapContent =
  redfin.search.protos.FeedMapContentKt.Dsl._create(redfin.search.protos.FeedMapContent.newBuilder()).apply { block() }._build()
/**
 * copy leaves the receiver untouched and returns a new message carrying its fields plus the
 * block's changes.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.FeedMapContent.copy(block: redfin.search.protos.FeedMapContentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedMapContent =
  redfin.search.protos.FeedMapContentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
val redfin.search.protos.FeedMapContentOrBuilder.drawerOrNull: redfin.search.protos.FeedMapDrawer?
  get() = if (hasDrawer()) getDrawer() else null
