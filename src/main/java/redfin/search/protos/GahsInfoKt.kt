/*
 * Wraps a GahsInfo builder in a Kotlin DSL so a message can be filled in with property syntax. The
 * gahsInfo and copy functions create a Dsl over a fresh or copied builder through _create, run the
 * caller's block on it, then call _build. Each property and method reads or writes straight
 * through to that one builder, so the Dsl keeps no state of its own and a later read in the same
 * block sees earlier writes. The repeated hints field is exposed as a DslList, and its extension
 * operators change the builder rather than the list object.
 */
package redfin.search.protos

public object GahsInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.GahsInfo.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the inline gahsInfo and copy functions, which are compiled into their
       * callers, reach this internal factory even though the constructor is private; JvmSynthetic
       * hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.GahsInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * The returned message is separate from the builder, so setters called after _build do not
     * change it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.GahsInfo = _builder.build()

    /**
     * A plain Long field with no has-method: clearHomePropertyId resets it to 0, which reads back
     * the same as never setting it.
     */
    public var homePropertyId: kotlin.Long
      @kotlin.jvm.JvmName("getHomePropertyId")
      get() = _builder.getHomePropertyId()
      @kotlin.jvm.JvmName("setHomePropertyId")
      set(value) {
        _builder.setHomePropertyId(value)
      }
    public fun clearHomePropertyId() {
      _builder.clearHomePropertyId()
    }

    /**
     * This message field has presence: when unset, the getter returns a default Timestamp rather
     * than null, so use hasStartTime or startTimeOrNull to tell unset apart from a zero time.
     */
    public var startTime: com.google.protobuf.Timestamp
      @kotlin.jvm.JvmName("getStartTime")
      get() = _builder.getStartTime()
      @kotlin.jvm.JvmName("setStartTime")
      set(value) {
        _builder.setStartTime(value)
      }
    public fun clearStartTime() {
      _builder.clearStartTime()
    }
    /**
     * @return Whether the startTime field is set.
     */
    public fun hasStartTime(): kotlin.Boolean {
      return _builder.hasStartTime()
    }

    /**
     * Follows the same presence rules as startTime; nothing here checks that endTime is later than
     * startTime.
     */
    public var endTime: com.google.protobuf.Timestamp
      @kotlin.jvm.JvmName("getEndTime")
      get() = _builder.getEndTime()
      @kotlin.jvm.JvmName("setEndTime")
      set(value) {
        _builder.setEndTime(value)
      }
    public fun clearEndTime() {
      _builder.clearEndTime()
    }
    /**
     * @return Whether the endTime field is set.
     */
    public fun hasEndTime(): kotlin.Boolean {
      return _builder.hasEndTime()
    }

    /**
     * Each read wraps the builder's current hints list in a new DslList; changes go through the
     * extension functions below to the builder, not through this wrapper.
     */
    public val hints: com.google.protobuf.kotlin.DslList<redfin.search.protos.Hint, HintsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHintsList()
      )
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class HintsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * @param value The hints to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addHints")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Hint, HintsProxy>.add(value: redfin.search.protos.Hint) {
      // Appends to the builder's hints; the receiver only selects this overload through its
      // HintsProxy type, and the distinct JvmName keeps it from clashing with same-named
      // extensions for other lists.
      _builder.addHints(value)
    }
    /**
     * @param value The hints to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignHints")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Hint, HintsProxy>.plusAssign(value: redfin.search.protos.Hint) {
      // Lets callers write hints += hint; it is inlined and simply calls add.
      add(value)
    }
    /**
     * @param values The hints to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllHints")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Hint, HintsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.Hint>) {
      // Appends the values in iteration order; an empty iterable leaves the list unchanged.
      _builder.addAllHints(values)
    }
    /**
     * @param values The hints to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllHints")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Hint, HintsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.Hint>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The hints to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setHints")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Hint, HintsProxy>.set(index: kotlin.Int, value: redfin.search.protos.Hint) {
      // Replaces the existing element at index rather than appending, so index must be within the
      // current list size.
      _builder.setHints(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearHints")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Hint, HintsProxy>.clear() {
      // Empties the builder's whole hints list, whichever DslList value it is called on.
      _builder.clearHints()
    }
  }
}
