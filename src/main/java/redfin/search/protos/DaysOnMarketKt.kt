package redfin.search.protos

/**
 * Every member forwards straight to the wrapped builder, so the builder holds all state and _build
 * sees each change made in the block.
 */
public object DaysOnMarketKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: redfin.search.protos.DaysOnMarket.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.DaysOnMarket.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.DaysOnMarket = _builder.build()

        /**
         * <pre>
         * Days on the market
         * </pre>
         */
        public var daysOnMarket: com.google.protobuf.Int64Value
          /**
           * When unset, this returns a default Int64Value, never null, so it reads as 0; use
           * hasDaysOnMarket or daysOnMarketOrNull to tell unset from a real 0.
           */
          @JvmName("getDaysOnMarket")
          get() = _builder.getDaysOnMarket()
          @JvmName("setDaysOnMarket")
          set(value) {
            _builder.setDaysOnMarket(value)
          }
        /**
         * <pre>
         * Days on the market
         * </pre>
         */
        public fun clearDaysOnMarket() {
          // After this, hasDaysOnMarket returns false again.
          _builder.clearDaysOnMarket()
        }
        /**
         * <pre>
         * Days on the market
         * </pre>
         *
         * @return Whether the daysOnMarket field is set.
         */
        public fun hasDaysOnMarket(): kotlin.Boolean {
          return _builder.hasDaysOnMarket()
        }

        /**
         * <pre>
         * Elapsed time since the home started to be visible on the site
         * </pre>
         */
        public var timeOnRedfin: com.google.protobuf.Duration
          /**
           * When unset, this reads as a zero Duration rather than null; check hasTimeOnRedfin
           * first.
           */
          @JvmName("getTimeOnRedfin")
          get() = _builder.getTimeOnRedfin()
          @JvmName("setTimeOnRedfin")
          set(value) {
            _builder.setTimeOnRedfin(value)
          }
        /**
         * <pre>
         * Elapsed time since the home started to be visible on the site
         * </pre>
         */
        public fun clearTimeOnRedfin() {
          _builder.clearTimeOnRedfin()
        }
        /**
         * <pre>
         * Elapsed time since the home started to be visible on the site
         * </pre>
         *
         * @return Whether the timeOnRedfin field is set.
         */
        public fun hasTimeOnRedfin(): kotlin.Boolean {
          return _builder.hasTimeOnRedfin()
        }

        /**
         * <pre>
         * The date the home listing was added to the MLS.
         * </pre>
         */
        public var listingAddedDate: com.google.protobuf.Timestamp
          /**
           * When unset, this reads as a Timestamp of 0 seconds, the Unix epoch, not null; check
           * hasListingAddedDate before treating it as a real date.
           */
          @JvmName("getListingAddedDate")
          get() = _builder.getListingAddedDate()
          @JvmName("setListingAddedDate")
          set(value) {
            _builder.setListingAddedDate(value)
          }
        /**
         * <pre>
         * The date the home listing was added to the MLS.
         * </pre>
         */
        public fun clearListingAddedDate() {
          _builder.clearListingAddedDate()
        }
        /**
         * <pre>
         * The date the home listing was added to the MLS.
         * </pre>
         *
         * @return Whether the listingAddedDate field is set.
         */
        public fun hasListingAddedDate(): kotlin.Boolean {
          return _builder.hasListingAddedDate()
        }

        /**
         * No hasDisplayLevel is exposed, so an unset value cannot be told apart from the enum's
         * default.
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
    }
}
