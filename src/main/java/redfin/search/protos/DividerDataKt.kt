/*
 * A Kotlin DSL over DividerData.Builder with two message fields, interstitialData and
 * riftMetaData, each of which tracks whether it is set. A Dsl comes only from _create and ends
 * with _build, and in between the caller's block sets, clears or tests fields on the one wrapped
 * builder.
 */
package redfin.search.protos

object DividerDataKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: redfin.search.protos.DividerData.Builder
    ) {
        companion object {
            /**
             * Internal but published, so the inline dividerData function can reach it from inlined
             * caller code; synthetic, so it stays out of Java.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.DividerData.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.DividerData = _builder.build()

        /**
         * Reading an unset interstitialData gives the default FeedElement, not null, so use
         * hasInterstitialData or interstitialDataOrNull to tell whether it is absent.
         */
        public var interstitialData: redfin.search.protos.FeedElement
            @JvmName("getInterstitialData")
            get() = _builder.getInterstitialData()
            @JvmName("setInterstitialData")
            set(value) {
                _builder.setInterstitialData(value)
            }
        public fun clearInterstitialData() {
            _builder.clearInterstitialData()
        }
        /**
         * @return Whether the interstitialData field is set.
         */
        public fun hasInterstitialData(): kotlin.Boolean {
            return _builder.hasInterstitialData()
        }

        public var riftMetaData: redfin.search.protos.RiftData
            @JvmName("getRiftMetaData")
            get() = _builder.getRiftMetaData()
            @JvmName("setRiftMetaData")
            set(value) {
                _builder.setRiftMetaData(value)
            }
        public fun clearRiftMetaData() {
            _builder.clearRiftMetaData()
        }
        /**
         * @return Whether the riftMetaData field is set.
         */
        public fun hasRiftMetaData(): kotlin.Boolean {
            return _builder.hasRiftMetaData()
        }
    }
}
