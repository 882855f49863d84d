/*
 * Supplies a Kotlin builder DSL for the protobuf Selectors message, whose only field is a repeated
 * list of UnitSelector values. Both selectors and Selectors.copy wrap a builder in a Dsl, apply
 * the caller's block and build the result. Inside the block the units property returns a DslList
 * view of the builder's list. All changes go through extension functions on that view, each of
 * which calls the matching builder method, so the view itself is only read.
 */
package redfin.search.protos

/**
 * Begins with an empty units list; for example, a block that does units += a and then units += b
 * builds a message with two units in that order.
 */
@kotlin.jvm.JvmName("_initializeselectors")
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@Suppress("NOTHING_TO_INLINE")
inline fun selectors(block: redfin.search.protos.SelectorsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Selectors =
  redfin.search.protos.SelectorsKt.Dsl._create(redfin.search.protos.Selectors.newBuilder())
    .apply { block() }
    ._build()



@com.google.protobuf.kotlin.ProtoDslMarker
object SelectorsKt {
  // Its extension functions are members of Dsl, so they resolve only inside a selectors or copy
  // block, where they can reach the private builder.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.Selectors.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Selectors.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Selectors = _builder.build()

    /**
     * `repeated .redfin.search.protos.UnitSelector units`
     */
     val units: com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitSelector, UnitsProxy>
      /**
       * A fresh wrapper is made on each read over the builder's current list, so code should read
       * units again after changing it instead of keeping an earlier view.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUnitsList()
      )
    /**
     * `repeated .redfin.search.protos.UnitSelector units`
     * @param value The units to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUnits")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitSelector, UnitsProxy>.add(value: redfin.search.protos.UnitSelector) {
      // Appends to the end of the list; duplicates are kept, so adding the same UnitSelector twice
      // yields two entries.
      _builder.addUnits(value)
    }
    /**
     * `repeated .redfin.search.protos.UnitSelector units`
     * @param value The units to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUnits")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitSelector, UnitsProxy>.plusAssign(value: redfin.search.protos.UnitSelector) {
      add(value)
    }
    /**
     * `repeated .redfin.search.protos.UnitSelector units`
     * @param values The units to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUnits")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitSelector, UnitsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.UnitSelector>) {
      // Appends in iteration order; for example, a list of 2 plus an Iterable of 3 leaves 5 units,
      // with the new ones at positions 2, 3 and 4.
      _builder.addAllUnits(values)
    }
    /**
     * `repeated .redfin.search.protos.UnitSelector units`
     * @param values The units to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUnits")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitSelector, UnitsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.UnitSelector>) {
      addAll(values)
    }
    /**
     * `repeated .redfin.search.protos.UnitSelector units`
     * @param index The index to set the value at.
     * @param value The units to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUnits")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitSelector, UnitsProxy>.set(index: kotlin.Int, value: redfin.search.protos.UnitSelector) {
      // Replaces the element at an existing position and does not grow the list, so an index equal
      // to the current size is not a way to append.
      _builder.setUnits(index, value)
    }
    /**
     * `repeated .redfin.search.protos.UnitSelector units`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUnits")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitSelector, UnitsProxy>.clear() {
      _builder.clearUnits()
    }

    /**
     * Tags the DslList type so that these units extensions apply only to this field's list; the
     * private constructor means it is never instantiated.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    class UnitsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * The original message is unchanged; for example, copy { units.clear() } returns an empty-list
 * copy while the source keeps its units.
 */
@kotlin.jvm.JvmSynthetic
inline fun redfin.search.protos.Selectors.copy(block: redfin.search.protos.SelectorsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Selectors =
  redfin.search.protos.SelectorsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
