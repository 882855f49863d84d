/*
 * Wraps a DisplayLevelValue.Builder in a Kotlin DSL, so a message can be built with property
 * syntax inside a lambda. A Dsl is made only through _create. The caller's block then sets or
 * clears fields on the wrapped builder, and _build turns that builder into the immutable message;
 * the Dsl holds nothing but the builder. The message pairs a displayLevel with at most one typed
 * value from a oneof, so the five typed properties share one slot and valueCase reports which of
 * them is filled.
 */
package redfin.search.protos

object DisplayLevelValueKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: redfin.search.protos.DisplayLevelValue.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.DisplayLevelValue.Builder): Dsl = Dsl(builder)
        }

        /**
         * Calls build on the wrapped builder; a later change through this Dsl would alter the
         * builder, not the message already returned.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.DisplayLevelValue = _builder.build()

        /**
         * displayLevel has no has method, so clearing it resets it to its default value rather
         * than marking it absent.
         */
        public var displayLevel: redfin.search.protos.DisplayLevel
            @JvmName("getDisplayLevel")
            get() = _builder.getDisplayLevel()
            @JvmName("setDisplayLevel")
            set(value) {
                _builder.setDisplayLevel(value)
            }
        public fun clearDisplayLevel() {
            _builder.clearDisplayLevel()
        }

        /**
         * Setting int64Value puts the oneof in the int64 case and drops whichever typed value was
         * set before; for example, setting int32Value = 5 and then int64Value = 7 leaves
         * hasInt32Value false and valueCase on the int64 case.
         */
        public var int64Value: kotlin.Long
            @JvmName("getInt64Value")
            get() = _builder.getInt64Value()
            @JvmName("setInt64Value")
            set(value) {
                _builder.setInt64Value(value)
            }
        public fun clearInt64Value() {
            _builder.clearInt64Value()
        }
        /**
         * @return Whether the int64Value field is set.
         */
        public fun hasInt64Value(): kotlin.Boolean {
            return _builder.hasInt64Value()
        }

        public var int32Value: kotlin.Int
            @JvmName("getInt32Value")
            get() = _builder.getInt32Value()
            @JvmName("setInt32Value")
            set(value) {
                _builder.setInt32Value(value)
            }
        public fun clearInt32Value() {
            _builder.clearInt32Value()
        }
        /**
         * @return Whether the int32Value field is set.
         */
        public fun hasInt32Value(): kotlin.Boolean {
            return _builder.hasInt32Value()
        }

        public var doubleValue: kotlin.Double
            @JvmName("getDoubleValue")
            get() = _builder.getDoubleValue()
            @JvmName("setDoubleValue")
            set(value) {
                _builder.setDoubleValue(value)
            }
        public fun clearDoubleValue() {
            _builder.clearDoubleValue()
        }
        /**
         * @return Whether the doubleValue field is set.
         */
        public fun hasDoubleValue(): kotlin.Boolean {
            return _builder.hasDoubleValue()
        }

        public var floatValue: kotlin.Float
            @JvmName("getFloatValue")
            get() = _builder.getFloatValue()
            @JvmName("setFloatValue")
            set(value) {
                _builder.setFloatValue(value)
            }
        public fun clearFloatValue() {
            _builder.clearFloatValue()
        }
        /**
         * @return Whether the floatValue field is set.
         */
        public fun hasFloatValue(): kotlin.Boolean {
            return _builder.hasFloatValue()
        }

        public var stringValue: kotlin.String
            @JvmName("getStringValue")
            get() = _builder.getStringValue()
            @JvmName("setStringValue")
            set(value) {
                _builder.setStringValue(value)
            }
        public fun clearStringValue() {
            _builder.clearStringValue()
        }
        /**
         * @return Whether the stringValue field is set.
         */
        public fun hasStringValue(): kotlin.Boolean {
            return _builder.hasStringValue()
        }

        // The typed value fields share one oneof; valueCase tells which of them is set.
        public val valueCase: redfin.search.protos.DisplayLevelValue.ValueCase
            @JvmName("getValueCase")
            get() = _builder.getValueCase()

        /**
         * Clears whichever typed value is set and leaves valueCase at the not-set case, while
         * displayLevel keeps its value.
         */
        public fun clearValue() {
            _builder.clearValue()
        }
    }
}
