/*
 * Kotlin DSL over an AndroidAppUpdateConfig.Builder with two string fields and two repeated string
 * fields, where every read and write goes straight to the wrapped builder. Each repeated field is
 * exposed as a DslList tagged with its own proxy type. The add, addAll, set, clear and plusAssign
 * extensions are declared on that tagged type, so the compiler sends each call to the matching
 * builder method. Dsl objects come only from _create and end with _build, and the top-level
 * androidAppUpdateConfig and copy functions call them in that order.
 */
package redfin.search.protos.mobileconfig

public object AndroidAppUpdateConfigKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.AndroidAppUpdateConfig.Builder
  ) {
    /**
     * The constructor is private, so this factory is the only way to build a Dsl. The inline
     * top-level functions can still call it because of PublishedApi, and JvmSynthetic keeps it out
     * of Java's view.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.AndroidAppUpdateConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the current builder state. The message returned is immutable, so later writes to
     * the builder do not alter it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.AndroidAppUpdateConfig = _builder.build()

    var forceUpdateVersionsBelow: kotlin.String
      @JvmName("getForceUpdateVersionsBelow")
      get() = _builder.getForceUpdateVersionsBelow()
      @JvmName("setForceUpdateVersionsBelow")
      set(value) {
        _builder.setForceUpdateVersionsBelow(value)
      }
    fun clearForceUpdateVersionsBelow() {
      _builder.clearForceUpdateVersionsBelow()
    }

    /**
     * ```
     * Force update individual versions.
     * ```
     */
     val forceUpdateSpecificVersions: com.google.protobuf.kotlin.DslList<kotlin.String, ForceUpdateSpecificVersionsProxy>
      /**
       * Each read wraps the builder's current list in a new DslList. The extensions below do not
       * use that wrapper's contents; they write straight to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getForceUpdateSpecificVersionsList()
      )
    /**
     * ```
     * Force update individual versions.
     * ```
     *
     * @param value The forceUpdateSpecificVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addForceUpdateSpecificVersions")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ForceUpdateSpecificVersionsProxy>.add(value: kotlin.String) {
      // The receiver only selects this overload through its proxy type, and the value is appended
      // to the end of the builder's list. JvmName gives each list's extension a distinct JVM name,
      // because both DslList types erase to the same signature.
      _builder.addForceUpdateSpecificVersions(value)
    }
    /**
     * ```
     * Force update individual versions.
     * ```
     *
     * @param value The forceUpdateSpecificVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignForceUpdateSpecificVersions")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ForceUpdateSpecificVersionsProxy>.plusAssign(value: kotlin.String) {
      // Enables list += v for a single String v. A String argument resolves to this overload and
      // not the Iterable one, because in Kotlin a String is not an Iterable<String>.
      add(value)
    }
    /**
     * ```
     * Force update individual versions.
     * ```
     *
     * @param values The forceUpdateSpecificVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllForceUpdateSpecificVersions")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ForceUpdateSpecificVersionsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends every element in iteration order; an empty Iterable leaves the list unchanged.
      _builder.addAllForceUpdateSpecificVersions(values)
    }
    /**
     * ```
     * Force update individual versions.
     * ```
     *
     * @param values The forceUpdateSpecificVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllForceUpdateSpecificVersions")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ForceUpdateSpecificVersionsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * ```
     * Force update individual versions.
     * ```
     *
     * @param index The index to set the value at.
     * @param value The forceUpdateSpecificVersions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setForceUpdateSpecificVersions")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ForceUpdateSpecificVersionsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces the element at index, which must lie in 0 until the list size. With two elements,
      // index 1 replaces the second, while index 2 throws IndexOutOfBoundsException rather than
      // appending.
      _builder.setForceUpdateSpecificVersions(index, value)
    }    /**
     * ```
     * Force update individual versions.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearForceUpdateSpecificVersions")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, ForceUpdateSpecificVersionsProxy>.clear() {
      // Removes all elements of this list only; every other field keeps its value.
      _builder.clearForceUpdateSpecificVersions()
    }


    /**
     * A plain string field like forceUpdateVersionsBelow: set writes through, clear restores the
     * default, and there is no has method.
     */
    var optionalUpdateVersionsBelow: kotlin.String
      @JvmName("getOptionalUpdateVersionsBelow")
      get() = _builder.getOptionalUpdateVersionsBelow()
      @JvmName("setOptionalUpdateVersionsBelow")
      set(value) {
        _builder.setOptionalUpdateVersionsBelow(value)
      }
    fun clearOptionalUpdateVersionsBelow() {
      _builder.clearOptionalUpdateVersionsBelow()
    }

    /**
     * ```
     * Optionally update individual versions.
     * ```
     */
     val optionalUpdateSpecificVersions: com.google.protobuf.kotlin.DslList<kotlin.String, OptionalUpdateSpecificVersionsProxy>
      /**
       * Same pattern as the first list, but tagged with OptionalUpdateSpecificVersionsProxy.
       * Although both lists hold strings, the extensions below can act only on this one.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getOptionalUpdateSpecificVersionsList()
      )
    /**
     * ```
     * Optionally update individual versions.
     * ```
     *
     * @param value The optionalUpdateSpecificVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addOptionalUpdateSpecificVersions")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, OptionalUpdateSpecificVersionsProxy>.add(value: kotlin.String) {
      _builder.addOptionalUpdateSpecificVersions(value)
    }
    /**
     * ```
     * Optionally update individual versions.
     * ```
     *
     * @param value The optionalUpdateSpecificVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignOptionalUpdateSpecificVersions")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OptionalUpdateSpecificVersionsProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * ```
     * Optionally update individual versions.
     * ```
     *
     * @param values The optionalUpdateSpecificVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllOptionalUpdateSpecificVersions")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, OptionalUpdateSpecificVersionsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllOptionalUpdateSpecificVersions(values)
    }
    /**
     * ```
     * Optionally update individual versions.
     * ```
     *
     * @param values The optionalUpdateSpecificVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllOptionalUpdateSpecificVersions")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OptionalUpdateSpecificVersionsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * ```
     * Optionally update individual versions.
     * ```
     *
     * @param index The index to set the value at.
     * @param value The optionalUpdateSpecificVersions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setOptionalUpdateSpecificVersions")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, OptionalUpdateSpecificVersionsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Same index rule as the other list's set: only existing positions can be replaced.
      _builder.setOptionalUpdateSpecificVersions(index, value)
    }    /**
     * ```
     * Optionally update individual versions.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearOptionalUpdateSpecificVersions")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, OptionalUpdateSpecificVersionsProxy>.clear() {
      _builder.clearOptionalUpdateSpecificVersions()
    }

    /**
     * The private constructor means no instance can be made outside this class. The class serves
     * only as a type argument that ties a DslList to one field's extension functions.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class ForceUpdateSpecificVersionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    @com.google.protobuf.kotlin.ProtoDslMarker
    class OptionalUpdateSpecificVersionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
