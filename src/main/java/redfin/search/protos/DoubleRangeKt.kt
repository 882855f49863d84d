/*
 * A Kotlin DSL over DoubleRange.Builder whose min and max bounds are DoubleValue wrappers, so a
 * bound can be absent and not just zero. _create wraps the builder, the caller's block edits it
 * and _build freezes it into the message.
 */
package redfin.search.protos

/**
 * DSL for a range with optional min and max bounds.
 */
object DoubleRangeKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: redfin.search.protos.DoubleRange.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.DoubleRange.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.DoubleRange = _builder.build()

        /**
         * With the wrapper, a min of 0.0 and no min are different: setting a DoubleValue of 0.0
         * makes hasMin true, while a min that was never set reads as the default wrapper, whose
         * value is also 0.0, and hasMin stays false.
         */
        public var min: com.google.protobuf.DoubleValue
            @JvmName("getMin")
            get() = _builder.getMin()
            @JvmName("setMin")
            set(value) {
                _builder.setMin(value)
            }
        public fun clearMin() {
            _builder.clearMin()
        }
        /**
         * @return Whether the min field is set.
         */
        public fun hasMin(): kotlin.Boolean {
            return _builder.hasMin()
        }

        public var max: com.google.protobuf.DoubleValue
            @JvmName("getMax")
            get() = _builder.getMax()
            @JvmName("setMax")
            set(value) {
                _builder.setMax(value)
            }
        public fun clearMax() {
            _builder.clearMax()
        }
        /**
         * @return Whether the max field is set.
         */
        public fun hasMax(): kotlin.Boolean {
            return _builder.hasMax()
        }
    }
}
