package redfin.search.protos

/**
 * The opt-in is needed to build DslList views and subclass DslProxy, which the library marks for
 * this use only.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object DefaultExtensionKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: redfin.search.protos.DefaultExtension.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.DefaultExtension.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.DefaultExtension = _builder.build()

        /**
         * <pre>
         * list of claimed home ids
         * </pre>
         */
         public val claimedHomeIds: com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ClaimedHomeIdsProxy>
          /**
           * Each read wraps the builder's current list; changes go through the extension functions
           * below, which write to the builder.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getClaimedHomeIdsList()
          )
        /**
         * <pre>
         * list of claimed home ids
         * </pre>
         *
         * @param value The claimedHomeIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addClaimedHomeIds")
        public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ClaimedHomeIdsProxy>.add(value: com.google.protobuf.Int64Value) {
          // Appends at the end; duplicate ids are kept.
          _builder.addClaimedHomeIds(value)
        }
        /**
         * <pre>
         * list of claimed home ids
         * </pre>
         *
         * @param value The claimedHomeIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignClaimedHomeIds")
        @Suppress("NOTHING_TO_INLINE")
        public inline fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ClaimedHomeIdsProxy>.plusAssign(value: com.google.protobuf.Int64Value) {
          // += delegates to add, so both paths behave the same.
          add(value)
        }
        /**
         * <pre>
         * list of claimed home ids
         * </pre>
         *
         * @param values The claimedHomeIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllClaimedHomeIds")
        public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ClaimedHomeIdsProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
          // Appends in iteration order; an empty iterable changes nothing.
          _builder.addAllClaimedHomeIds(values)
        }
        /**
         * <pre>
         * list of claimed home ids
         * </pre>
         *
         * @param values The claimedHomeIds to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllClaimedHomeIds")
        @Suppress("NOTHING_TO_INLINE")
        public inline fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ClaimedHomeIdsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.Int64Value>) {
          // This Iterable overload makes list += otherList append every element rather than one.
          addAll(values)
        }
        /**
         * <pre>
         * list of claimed home ids
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The claimedHomeIds to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setClaimedHomeIds")
        public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ClaimedHomeIdsProxy>.set(index: kotlin.Int, value: com.google.protobuf.Int64Value) {
          // Replaces an existing element; index must be in 0 until size, otherwise the builder
          // throws IndexOutOfBoundsException.
          _builder.setClaimedHomeIds(index, value)
        }
        /**
         * <pre>
         * list of claimed home ids
         * </pre>
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearClaimedHomeIds")
        public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.Int64Value, ClaimedHomeIdsProxy>.clear() {
          // Empties the whole list; no single-element remove is exposed.
          _builder.clearClaimedHomeIds()
        }
        /**
         * A tag type only: it limits these extensions to claimedHomeIds, and its private
         * constructor means it is never created.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class ClaimedHomeIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}
