/*
 * Wraps a LeasingOfficeSchedule builder in a Kotlin DSL, so the message can be assembled through
 * property assignments. The leasingOfficeSchedule() and copy() functions get a Dsl from _create,
 * run the caller's block on it, and finish with _build. All assignments therefore act on one
 * shared builder and must happen before _build. Each of the four StringValue fields offers get,
 * set and clear, plus a has check.
 */
package redfin.search.protos

/**
 * Kotlin DSL for building [redfin.search.protos.LeasingOfficeSchedule] messages.
 */
object LeasingOfficeScheduleKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: redfin.search.protos.LeasingOfficeSchedule.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.LeasingOfficeSchedule.Builder): Dsl = Dsl(builder)
        }

        /**
         * Calls build() on the wrapped builder, so the resulting message reflects every assignment
         * made in the block before this call.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.LeasingOfficeSchedule = _builder.build()

        var day: com.google.protobuf.StringValue
            @JvmName("getDay")
            get() = _builder.getDay()
            @JvmName("setDay")
            set(value) {
                _builder.setDay(value)
            }
        /**
         * Clearing makes hasDay return false again, and reading day afterwards yields the default
         * StringValue instance rather than null.
         */
        fun clearDay() {
            _builder.clearDay()
        }
        /**
         * @return Whether the day field is set.
         */
        fun hasDay(): kotlin.Boolean {
            // Use this instead of inspecting day, because an unset field and an explicitly set
            // empty StringValue read the same through the getter.
            return _builder.hasDay()
        }

        var open: com.google.protobuf.StringValue
            @JvmName("getOpen")
            get() = _builder.getOpen()
            @JvmName("setOpen")
            set(value) {
                _builder.setOpen(value)
            }
        fun clearOpen() {
            _builder.clearOpen()
        }
        /**
         * @return Whether the open field is set.
         */
        fun hasOpen(): kotlin.Boolean {
            return _builder.hasOpen()
        }

        var close: com.google.protobuf.StringValue
            @JvmName("getClose")
            get() = _builder.getClose()
            @JvmName("setClose")
            set(value) {
                _builder.setClose(value)
            }
        fun clearClose() {
            _builder.clearClose()
        }
        /**
         * @return Whether the close field is set.
         */
        fun hasClose(): kotlin.Boolean {
            return _builder.hasClose()
        }

        var comments: com.google.protobuf.StringValue
            @JvmName("getComments")
            get() = _builder.getComments()
            @JvmName("setComments")
            set(value) {
                _builder.setComments(value)
            }
        fun clearComments() {
            _builder.clearComments()
        }
        /**
         * @return Whether the comments field is set.
         */
        fun hasComments(): kotlin.Boolean {
            return _builder.hasComments()
        }
    }
}
