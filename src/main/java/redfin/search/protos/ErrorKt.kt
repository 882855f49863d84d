/*
 * A Kotlin DSL over Error.Builder that carries a suggested message, an exception message and an
 * ApiResultCode. None of the three fields has a has method, so each reads back as its default when
 * unset, and clearing it resets it to that default rather than marking it missing. _create makes
 * the Dsl, the caller's block edits it and _build completes it.
 */
package redfin.search.protos

object ErrorKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: redfin.search.protos.Error.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.Error.Builder): Dsl = Dsl(builder)
        }

        /**
         * Each call builds a new immutable Error from the fields the builder holds at that moment.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.Error = _builder.build()

        public var suggestedMessage: kotlin.String
            @JvmName("getSuggestedMessage")
            get() = _builder.getSuggestedMessage()
            @JvmName("setSuggestedMessage")
            set(value) {
                _builder.setSuggestedMessage(value)
            }
        public fun clearSuggestedMessage() {
            _builder.clearSuggestedMessage()
        }

        public var exceptionMessage: kotlin.String
            @JvmName("getExceptionMessage")
            get() = _builder.getExceptionMessage()
            @JvmName("setExceptionMessage")
            set(value) {
                _builder.setExceptionMessage(value)
            }
        public fun clearExceptionMessage() {
            _builder.clearExceptionMessage()
        }

        public var apiResultCode: redfin.search.protos.ApiResultCode
            @JvmName("getApiResultCode")
            get() = _builder.getApiResultCode()
            @JvmName("setApiResultCode")
            set(value) {
                _builder.setApiResultCode(value)
            }
        public fun clearApiResultCode() {
            _builder.clearApiResultCode()
        }
    }
}
