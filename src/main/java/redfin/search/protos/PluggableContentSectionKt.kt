/*
 * Builds and edits PluggableContentSection messages through a Kotlin builder block. The top-level
 * pluggableContentSection function makes a fresh message builder, wraps it in Dsl through _create,
 * runs the caller's block against that Dsl, and then calls _build to produce the immutable
 * message. Every Dsl property and list operation forwards straight to the one wrapped builder, so
 * assignments take effect in the order the block runs them, and a later assignment to the same
 * field replaces an earlier one.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("PluggableContentSectionKtKt")

package redfin.search.protos

/**
 * Starts from an empty builder, so any field the block leaves alone keeps its protobuf default;
 * for example, a block that only adds two elements yields a message with two elements, default
 * rendering and no pluggableContentInfo.
 */
@kotlin.jvm.JvmName("_initializepluggableContentSection")
@kotlin.jvm.JvmSynthetic
inline fun pluggableContentSection(block: redfin.search.protos.PluggableContentSectionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PluggableContentSection =
  redfin.search.protos.PluggableContentSectionKt.Dsl._create(redfin.search.protos.PluggableContentSection.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `redfin.search.protos.PluggableContentSection`
 */
object PluggableContentSectionKt {
  // Receiver of the builder block; the DSL marker stops an outer Dsl's members from being reached
  // implicitly inside a nested builder block, and the private constructor means instances come
  // only from _create.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.PluggableContentSection.Builder
  ) {
    companion object {
      /**
       * Published so the public inline builder and copy functions can still call it once their
       * bodies are inlined at call sites.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.PluggableContentSection.Builder): Dsl = Dsl(builder)
    }

    /**
     * Turns the builder's current state into the message; it runs after the block, so every
     * assignment made in the block is included.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.PluggableContentSection = _builder.build()

    /**
     * `.redfin.search.protos.PluggableContentSection.RenderingType rendering`
     */
    var rendering: redfin.search.protos.PluggableContentSection.RenderingType
      /**
       * Reads straight from the builder, so inside a block it reflects earlier assignments; there
       * is no has method, so an unset value simply reads as the enum's default.
       */
      @JvmName("getRendering")
      get() = _builder.getRendering()
      @JvmName("setRendering")
      set(value) {
        _builder.setRendering(value)
      }
    /**
     * `.redfin.search.protos.PluggableContentSection.RenderingType rendering`
     */
    fun clearRendering() {
      // Returns the field to its default, which the getter then reports.
      _builder.clearRendering()
    }

    /**
     * `.redfin.search.protos.PluggableContentInfo pluggable_content_info`
     */
    var pluggableContentInfo: redfin.search.protos.PluggableContentInfo
      /**
       * When unset, the getter returns the default PluggableContentInfo instance rather than null,
       * so use hasPluggableContentInfo to tell absent from default.
       */
      @JvmName("getPluggableContentInfo")
      get() = _builder.getPluggableContentInfo()
      @JvmName("setPluggableContentInfo")
      set(value) {
        // Replaces the whole nested message; to change one inner field, read it, build a changed
        // copy and assign that back.
        _builder.setPluggableContentInfo(value)
      }
    /**
     * `.redfin.search.protos.PluggableContentInfo pluggable_content_info`
     */
    fun clearPluggableContentInfo() {
      _builder.clearPluggableContentInfo()
    }
    /**
     * `.redfin.search.protos.PluggableContentInfo pluggable_content_info`
     * @return Whether the pluggableContentInfo field is set.
     */
    fun hasPluggableContentInfo(): kotlin.Boolean {
      return _builder.hasPluggableContentInfo()
    }

    /**
     * `repeated .redfin.search.protos.PluggableContentElement elements`
     */
     val elements: com.google.protobuf.kotlin.DslList<redfin.search.protos.PluggableContentElement, ElementsProxy>
      /**
       * Each read wraps the builder's current element list in a DslList whose proxy type ties it
       * to the extension members below, so edits go through those members and reach the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getElementsList()
      )
    /**
     * `repeated .redfin.search.protos.PluggableContentElement elements`
     * @param value The elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addElements")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PluggableContentElement, ElementsProxy>.add(value: redfin.search.protos.PluggableContentElement) {
      // Appends at the end, growing the list by one, e.g. from size 2 to 3.
      _builder.addElements(value)
    }
    /**
     * `repeated .redfin.search.protos.PluggableContentElement elements`
     * @param value The elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignElements")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PluggableContentElement, ElementsProxy>.plusAssign(value: redfin.search.protos.PluggableContentElement) {
      add(value)
    }
    /**
     * `repeated .redfin.search.protos.PluggableContentElement elements`
     * @param values The elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllElements")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PluggableContentElement, ElementsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.PluggableContentElement>) {
      // Appends every value in iteration order after the existing ones; an empty iterable leaves
      // the list unchanged.
      _builder.addAllElements(values)
    }
    /**
     * `repeated .redfin.search.protos.PluggableContentElement elements`
     * @param values The elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllElements")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PluggableContentElement, ElementsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.PluggableContentElement>) {
      // `elements += listOf(a, b)` resolves here rather than to the single-value overload because
      // the argument is an Iterable.
      addAll(values)
    }
    /**
     * `repeated .redfin.search.protos.PluggableContentElement elements`
     * @param index The index to set the value at.
     * @param value The elements to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setElements")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PluggableContentElement, ElementsProxy>.set(index: kotlin.Int, value: redfin.search.protos.PluggableContentElement) {
      // Replaces an element at an existing index, so it cannot grow the list; with two elements
      // only indexes 0 and 1 are valid.
      _builder.setElements(index, value)
    }
    /**
     * `repeated .redfin.search.protos.PluggableContentElement elements`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearElements")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.PluggableContentElement, ElementsProxy>.clear() {
      // Empties only the elements field; rendering and pluggableContentInfo keep their values.
      _builder.clearElements()
    }
    /**
     * Never instantiated; it exists only as the DslList type argument, so these extension members
     * do not apply to lists of other repeated fields.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ElementsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
