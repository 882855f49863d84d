/*
 * Wraps a DismissOptions.Builder in a DSL class that exposes one Int field, key, whose get, set
 * and clear each forward to the builder.
 */
package redfin.search.protos

public object DismissOptionsKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: redfin.search.protos.DismissOptions.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.DismissOptions.Builder): Dsl = Dsl(builder)
        }

        /**
         * Called after the caller's block runs; it returns the immutable message built from the
         * wrapped builder.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.DismissOptions = _builder.build()

        /**
         * <pre>
         * unique key identifying the option user dismissed
         * </pre>
         */
        public var key: kotlin.Int
          @JvmName("getKey")
          get() = _builder.getKey()
          @JvmName("setKey")
          set(value) {
            _builder.setKey(value)
          }
        /**
         * <pre>
         * unique key identifying the option user dismissed
         * </pre>
         */
        public fun clearKey() {
          // Resets key to 0; with no has-method, a cleared key and a key set to 0 look the same.
          _builder.clearKey()
        }
    }
}
