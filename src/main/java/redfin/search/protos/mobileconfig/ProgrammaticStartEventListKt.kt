/*
 * Gives a Kotlin DSL over a ProgrammaticStartEventList builder, centred on its repeated events
 * field. The events property hands out a DslList view, and extension functions on that view type
 * (add, plusAssign, addAll, set, clear) forward to the builder's events methods. List-style syntax
 * inside a block therefore edits the message being built. The EventsProxy type parameter ties
 * these extensions to this one field.
 */
package redfin.search.protos.mobileconfig

object ProgrammaticStartEventListKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.ProgrammaticStartEventList.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.ProgrammaticStartEventList.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.ProgrammaticStartEventList = _builder.build()

     /**
      * Wraps the builder's current list again on each read; changes go through the extensions
      * below, not through this view.
      */
     val events: com.google.protobuf.kotlin.DslList<ProgrammaticStartEvent, EventsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEventsList()
      )
    /**
     * @param value The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEvents")
    fun com.google.protobuf.kotlin.DslList<ProgrammaticStartEvent, EventsProxy>.add(value: ProgrammaticStartEvent) {
      _builder.addEvents(value)
    }
    /**
     * @param value The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEvents")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<ProgrammaticStartEvent, EventsProxy>.plusAssign(value: ProgrammaticStartEvent) {
      // Routes += of one event to add, so both forms end in the same builder call.
      add(value)
    }
    /**
     * @param values The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEvents")
    fun com.google.protobuf.kotlin.DslList<ProgrammaticStartEvent, EventsProxy>.addAll(values: kotlin.collections.Iterable<ProgrammaticStartEvent>) {
      _builder.addAllEvents(values)
    }
    /**
     * @param values The events to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEvents")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<ProgrammaticStartEvent, EventsProxy>.plusAssign(values: kotlin.collections.Iterable<ProgrammaticStartEvent>) {
      // Chosen for Iterable arguments, so events += listOf(a, b) appends both elements in order
      // rather than the list as one item.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The events to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEvents")
    operator fun com.google.protobuf.kotlin.DslList<ProgrammaticStartEvent, EventsProxy>.set(index: kotlin.Int, value: ProgrammaticStartEvent) {
      // Replaces the event at an index that must already exist in the list; it does not grow the
      // list.
      _builder.setEvents(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEvents")
    fun com.google.protobuf.kotlin.DslList<ProgrammaticStartEvent, EventsProxy>.clear() {
      _builder.clearEvents()
    }
    /**
     * Private constructor: the type serves only as a marker that separates this list's extensions
     * from those of other lists.
     */
    class EventsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
