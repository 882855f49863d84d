/*
 * A Kotlin DSL over DoubleValueWrapper.Builder with a single DoubleValue field, so a double can be
 * carried together with whether it is present. _create wraps the builder, the block edits it and
 * _build returns the finished message.
 */
package redfin.search.protos

/**
 * DSL for a wrapper message containing only a nullable DoubleValue field.
 */
object DoubleValueWrapperKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: redfin.search.protos.DoubleValueWrapper.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.DoubleValueWrapper.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.DoubleValueWrapper = _builder.build()

        /**
         * A nullable double
         */
        public var value: com.google.protobuf.DoubleValue
            /**
             * Returns the default DoubleValue when the field is unset; only hasValue tells that
             * case apart from an explicit 0.0.
             */
            @JvmName("getValue")
            get() = _builder.getValue()
            @JvmName("setValue")
            set(value) {
                _builder.setValue(value)
            }
        /**
         * After this, hasValue is false and the getter falls back to the default wrapper.
         */
        public fun clearValue() {
            _builder.clearValue()
        }
        /**
         * @return Whether the value field is set.
         */
        public fun hasValue(): kotlin.Boolean {
            return _builder.hasValue()
        }
    }
}
