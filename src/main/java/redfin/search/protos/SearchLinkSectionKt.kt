/*
 * Kotlin builder block for SearchLinkSection, a named group of SearchLink entries. Name is a
 * StringValue wrapper with has and clear functions, and links is a repeated field edited through
 * extension functions on a DslList that carries LinksProxy as a type tag. All reads and writes
 * forward to one SearchLinkSection.Builder, so edits apply in call order, and the message is
 * produced only when _build runs after the caller's block.
 */
package redfin.search.protos

public object SearchLinkSectionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.SearchLinkSection.Builder
  ) {
    /**
     * _create and _build are internal with PublishedApi so the public inline functions in
     * SearchLinkSectionKtKt can call them.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.SearchLinkSection.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.SearchLinkSection = _builder.build()

    public var name: com.google.protobuf.StringValue
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }
    /**
     * @return Whether the name field is set.
     */
    public fun hasName(): kotlin.Boolean {
      return _builder.hasName()
    }

    /**
     * Handle over the builder's current links. It exposes no mutators itself, so all changes go
     * through the LinksProxy extensions below.
     */
    public val links: com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLink, LinksProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLinksList()
      )
    /**
     * @param value The links to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLinks")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLink, LinksProxy>.add(value: redfin.search.protos.SearchLink) {
      // Appends one link at the end. Each extension has its own JvmName because the erased DslList
      // receivers would otherwise clash on the JVM.
      _builder.addLinks(value)
    }
    /**
     * @param value The links to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLinks")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLink, LinksProxy>.plusAssign(value: redfin.search.protos.SearchLink) {
      add(value)
    }
    /**
     * @param values The links to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLinks")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLink, LinksProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.SearchLink>) {
      // Appends all values in iteration order after the existing links.
      _builder.addAllLinks(values)
    }
    /**
     * @param values The links to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLinks")
    @Suppress("NOTHING_TO_INLINE")
    public inline fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLink, LinksProxy>.plusAssignAll(values: kotlin.collections.Iterable<redfin.search.protos.SearchLink>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The links to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLinks")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLink, LinksProxy>.set(index: kotlin.Int, value: redfin.search.protos.SearchLink) {
      // Overwrites an existing position only: with 3 links, indexes 0 to 2 are valid, and
      // appending needs add.
      _builder.setLinks(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLinks")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLink, LinksProxy>.clear() {
      _builder.clearLinks()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class LinksProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
