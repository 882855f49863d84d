/*
 * Lets Kotlin code fill the two repeated ProtoHome lists of a ShortlistHomeResults builder,
 * shortlistHomes and candidateHomes. Dsl keeps only the builder, and every list view and edit
 * forwards to it. Both lists share the element type ProtoHome, so each gets its own proxy class as
 * the second DslList type argument, and the add, set and clear extensions are declared once per
 * proxy. That way an add on shortlistHomes can only reach addShortlistHomes and never the
 * candidate list.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.ShortlistHomeResults`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object ShortlistHomeResultsKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: ShortlistHomeResults.Builder
    ) {
        companion object {
            /**
             * This is internal but PublishedApi, so the public inline shortlistHomeResults and
             * copy functions can call it.
             */
            @kotlin.jvm.JvmSynthetic
            @PublishedApi
            internal fun _create(builder: ShortlistHomeResults.Builder): Dsl {
                return Dsl(builder)
            }
        }

        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _build(): ShortlistHomeResults {
            return _builder.build()
        }

        /**
         * Reading this wraps the builder's current list; the ShortlistHomesProxy argument picks
         * which extension overloads apply.
         */
        val shortlistHomes: com.google.protobuf.kotlin.DslList<ProtoHome, ShortlistHomesProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getShortlistHomesList()
            )

        /**
         * @param value The shortlistHomes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addShortlistHomes")
        fun com.google.protobuf.kotlin.DslList<ProtoHome, ShortlistHomesProxy>.add(value: ProtoHome) {
            // Appends one home at the end of shortlistHomes. The JvmName keeps this apart from
            // addCandidateHomes, since both extensions erase to the same JVM parameter types.
            _builder.addShortlistHomes(value)
        }
        /**
         * @param value The shortlistHomes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignShortlistHomes")
        inline operator fun com.google.protobuf.kotlin.DslList<ProtoHome, ShortlistHomesProxy>.plusAssign(value: ProtoHome) {
            // Writing shortlistHomes += h resolves here and forwards to add.
            add(value)
        }
        /**
         * @param values The shortlistHomes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllShortlistHomes")
        fun com.google.protobuf.kotlin.DslList<ProtoHome, ShortlistHomesProxy>.addAll(values: Iterable<ProtoHome>) {
            // Appends the values in iteration order; an empty iterable changes nothing.
            _builder.addAllShortlistHomes(values)
        }
        /**
         * @param values The shortlistHomes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllShortlistHomes")
        inline fun com.google.protobuf.kotlin.DslList<ProtoHome, ShortlistHomesProxy>.plusAssignAll(values: Iterable<ProtoHome>) {
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The shortlistHomes to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setShortlistHomes")
        operator fun com.google.protobuf.kotlin.DslList<ProtoHome, ShortlistHomesProxy>.set(index: Int, value: ProtoHome) {
            // Replaces an existing slot; index must lie in 0 until the current size, since set
            // does not grow the list.
            _builder.setShortlistHomes(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearShortlistHomes")
        fun com.google.protobuf.kotlin.DslList<ProtoHome, ShortlistHomesProxy>.clear() {
            // Empties shortlistHomes only; candidateHomes is left as it is.
            _builder.clearShortlistHomes()
        }


        /**
         * This has the same element type as shortlistHomes; only CandidateHomesProxy keeps the two
         * fields' extension functions apart.
         */
        val candidateHomes: com.google.protobuf.kotlin.DslList<ProtoHome, CandidateHomesProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getCandidateHomesList()
            )

        /**
         * @param value The candidateHomes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addCandidateHomes")
        fun com.google.protobuf.kotlin.DslList<ProtoHome, CandidateHomesProxy>.add(value: ProtoHome) {
            // Appends to candidateHomes. For example, after add(a) then add(b) the list ends with
            // a, b in that order.
            _builder.addCandidateHomes(value)
        }
        /**
         * @param value The candidateHomes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignCandidateHomes")
        inline operator fun com.google.protobuf.kotlin.DslList<ProtoHome, CandidateHomesProxy>.plusAssign(value: ProtoHome) {
            add(value)
        }
        /**
         * @param values The candidateHomes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllCandidateHomes")
        fun com.google.protobuf.kotlin.DslList<ProtoHome, CandidateHomesProxy>.addAll(values: Iterable<ProtoHome>) {
            // Appends the values in iteration order to candidateHomes only.
            _builder.addAllCandidateHomes(values)
        }
        /**
         * @param values The candidateHomes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllCandidateHomes")
        inline fun com.google.protobuf.kotlin.DslList<ProtoHome, CandidateHomesProxy>.plusAssignAll(values: Iterable<ProtoHome>) {
            addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The candidateHomes to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setCandidateHomes")
        operator fun com.google.protobuf.kotlin.DslList<ProtoHome, CandidateHomesProxy>.set(index: Int, value: ProtoHome) {
            // Overwrites candidateHomes at index, which must already exist.
            _builder.setCandidateHomes(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearCandidateHomes")
        fun com.google.protobuf.kotlin.DslList<ProtoHome, CandidateHomesProxy>.clear() {
            // Clears candidateHomes and leaves shortlistHomes intact.
            _builder.clearCandidateHomes()
        }


        /**
         * The private constructor means no instance exists; the class is used only as a type
         * argument to separate shortlistHomes' extensions.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        class ShortlistHomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        /**
         * This serves the same purpose for candidateHomes, so its add, set and clear never match
         * the shortlist.
         */
        @com.google.protobuf.kotlin.ProtoDslMarker
        class CandidateHomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
}
