/*
 * Lets Kotlin code build or edit a LocationScore message through a DSL whose properties forward
 * straight to a wrapped builder. locationScore() and copy() create the Dsl through _create, from a
 * new builder or from toBuilder() of an existing message. They then apply the caller's block and
 * call _build, so the assignments accumulate on one shared builder before build() produces the
 * message. Two Long identifiers, a coordinate pair and a run of Double scores carry no presence
 * tracking. The two Timestamp fields add has checks alongside get, set and clear.
 */
package redfin.search.protos

/**
 * Kotlin DSL for building [redfin.search.protos.LocationScore] messages.
 */
object LocationScoreKt {
    /**
     * A Dsl can only be made by _create because the constructor is private. The marker annotation
     * keeps a nested DSL block from implicitly using this class's properties.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: redfin.search.protos.LocationScore.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.LocationScore.Builder): Dsl = Dsl(builder)
        }

        /**
         * Internal but published so the inline builder functions can call it; it returns whatever
         * the builder holds at the moment of the call.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.LocationScore = _builder.build()

        var id: kotlin.Long
            @JvmName("getId")
            get() = _builder.getId()
            @JvmName("setId")
            set(value) {
                _builder.setId(value)
            }
        /**
         * Resets id to 0, which cannot be told apart from an id that was never set, since there is
         * no hasId.
         */
        fun clearId() {
            _builder.clearId()
        }

        var propertyId: kotlin.Long
            @JvmName("getPropertyId")
            get() = _builder.getPropertyId()
            @JvmName("setPropertyId")
            set(value) {
                _builder.setPropertyId(value)
            }
        fun clearPropertyId() {
            _builder.clearPropertyId()
        }

        /**
         * This setter does no range check; the value goes to the builder exactly as given.
         */
        var latitude: kotlin.Double
            @JvmName("getLatitude")
            get() = _builder.getLatitude()
            @JvmName("setLatitude")
            set(value) {
                _builder.setLatitude(value)
            }
        /**
         * After clearLatitude the getter returns 0.0, so a cleared coordinate reads as a point on
         * the equator rather than as missing.
         */
        fun clearLatitude() {
            _builder.clearLatitude()
        }

        var longitude: kotlin.Double
            @JvmName("getLongitude")
            get() = _builder.getLongitude()
            @JvmName("setLongitude")
            set(value) {
                _builder.setLongitude(value)
            }
        fun clearLongitude() {
            _builder.clearLongitude()
        }

        /**
         * Like every score below, this Double has no presence flag. A value of 0.0 thus serves
         * both as a real score and as the unset value, and this DSL offers no way to tell them
         * apart.
         */
        var pedestrianFriendlyScore: kotlin.Double
            @JvmName("getPedestrianFriendlyScore")
            get() = _builder.getPedestrianFriendlyScore()
            @JvmName("setPedestrianFriendlyScore")
            set(value) {
                _builder.setPedestrianFriendlyScore(value)
            }
        /**
         * Equivalent in effect to assigning 0.0, since a scalar field without presence reverts to
         * its default.
         */
        fun clearPedestrianFriendlyScore() {
            _builder.clearPedestrianFriendlyScore()
        }

        var cyclingFriendlyScore: kotlin.Double
            @JvmName("getCyclingFriendlyScore")
            get() = _builder.getCyclingFriendlyScore()
            @JvmName("setCyclingFriendlyScore")
            set(value) {
                _builder.setCyclingFriendlyScore(value)
            }
        fun clearCyclingFriendlyScore() {
            _builder.clearCyclingFriendlyScore()
        }

        var transitFriendlyScore: kotlin.Double
            @JvmName("getTransitFriendlyScore")
            get() = _builder.getTransitFriendlyScore()
            @JvmName("setTransitFriendlyScore")
            set(value) {
                _builder.setTransitFriendlyScore(value)
            }
        fun clearTransitFriendlyScore() {
            _builder.clearTransitFriendlyScore()
        }

        var carFriendlyScore: kotlin.Double
            @JvmName("getCarFriendlyScore")
            get() = _builder.getCarFriendlyScore()
            @JvmName("setCarFriendlyScore")
            set(value) {
                _builder.setCarFriendlyScore(value)
            }
        fun clearCarFriendlyScore() {
            _builder.clearCarFriendlyScore()
        }

        /**
         * Each assignment replaces the previous value on the shared builder; assigning 3.0 and
         * then 7.5 leaves 7.5 in the built message.
         */
        var parksScore: kotlin.Double
            @JvmName("getParksScore")
            get() = _builder.getParksScore()
            @JvmName("setParksScore")
            set(value) {
                _builder.setParksScore(value)
            }
        fun clearParksScore() {
            _builder.clearParksScore()
        }

        var groceriesScore: kotlin.Double
            @JvmName("getGroceriesScore")
            get() = _builder.getGroceriesScore()
            @JvmName("setGroceriesScore")
            set(value) {
                _builder.setGroceriesScore(value)
            }
        fun clearGroceriesScore() {
            _builder.clearGroceriesScore()
        }

        /**
         * Reads return what the shared builder holds right now, so after shoppingScore = 4.2
         * earlier in the block, reading shoppingScore gives 4.2.
         */
        var shoppingScore: kotlin.Double
            @JvmName("getShoppingScore")
            get() = _builder.getShoppingScore()
            @JvmName("setShoppingScore")
            set(value) {
                _builder.setShoppingScore(value)
            }
        fun clearShoppingScore() {
            _builder.clearShoppingScore()
        }

        var nightlifeScore: kotlin.Double
            @JvmName("getNightlifeScore")
            get() = _builder.getNightlifeScore()
            @JvmName("setNightlifeScore")
            set(value) {
                _builder.setNightlifeScore(value)
            }
        fun clearNightlifeScore() {
            _builder.clearNightlifeScore()
        }

        /**
         * Inside a copy() block this property starts at the source message's restaurantsScore
         * rather than 0.0, because the builder came from toBuilder().
         */
        var restaurantsScore: kotlin.Double
            @JvmName("getRestaurantsScore")
            get() = _builder.getRestaurantsScore()
            @JvmName("setRestaurantsScore")
            set(value) {
                _builder.setRestaurantsScore(value)
            }
        fun clearRestaurantsScore() {
            _builder.clearRestaurantsScore()
        }

        var cafesScore: kotlin.Double
            @JvmName("getCafesScore")
            get() = _builder.getCafesScore()
            @JvmName("setCafesScore")
            set(value) {
                _builder.setCafesScore(value)
            }
        fun clearCafesScore() {
            _builder.clearCafesScore()
        }

        var daycaresScore: kotlin.Double
            @JvmName("getDaycaresScore")
            get() = _builder.getDaycaresScore()
            @JvmName("setDaycaresScore")
            set(value) {
                _builder.setDaycaresScore(value)
            }
        fun clearDaycaresScore() {
            _builder.clearDaycaresScore()
        }

        var primarySchoolsScore: kotlin.Double
            @JvmName("getPrimarySchoolsScore")
            get() = _builder.getPrimarySchoolsScore()
            @JvmName("setPrimarySchoolsScore")
            set(value) {
                _builder.setPrimarySchoolsScore(value)
            }
        fun clearPrimarySchoolsScore() {
            _builder.clearPrimarySchoolsScore()
        }

        var highSchoolsScore: kotlin.Double
            @JvmName("getHighSchoolsScore")
            get() = _builder.getHighSchoolsScore()
            @JvmName("setHighSchoolsScore")
            set(value) {
                _builder.setHighSchoolsScore(value)
            }
        fun clearHighSchoolsScore() {
            _builder.clearHighSchoolsScore()
        }

        var quietScore: kotlin.Double
            @JvmName("getQuietScore")
            get() = _builder.getQuietScore()
            @JvmName("setQuietScore")
            set(value) {
                _builder.setQuietScore(value)
            }
        fun clearQuietScore() {
            _builder.clearQuietScore()
        }

        var greeneryScore: kotlin.Double
            @JvmName("getGreeneryScore")
            get() = _builder.getGreeneryScore()
            @JvmName("setGreeneryScore")
            set(value) {
                _builder.setGreeneryScore(value)
            }
        fun clearGreeneryScore() {
            _builder.clearGreeneryScore()
        }

        var historicScore: kotlin.Double
            @JvmName("getHistoricScore")
            get() = _builder.getHistoricScore()
            @JvmName("setHistoricScore")
            set(value) {
                _builder.setHistoricScore(value)
            }
        fun clearHistoricScore() {
            _builder.clearHistoricScore()
        }

        /**
         * Each score is a separate builder field, so setting vibrantScore never changes another
         * score.
         */
        var vibrantScore: kotlin.Double
            @JvmName("getVibrantScore")
            get() = _builder.getVibrantScore()
            @JvmName("setVibrantScore")
            set(value) {
                _builder.setVibrantScore(value)
            }
        fun clearVibrantScore() {
            _builder.clearVibrantScore()
        }

        var wellnessScore: kotlin.Double
            @JvmName("getWellnessScore")
            get() = _builder.getWellnessScore()
            @JvmName("setWellnessScore")
            set(value) {
                _builder.setWellnessScore(value)
            }
        fun clearWellnessScore() {
            _builder.clearWellnessScore()
        }

        /**
         * Unlike the scalar fields, this message-typed field tracks presence. The getter still
         * returns a Timestamp when the field is unset, namely the default instance with 0 seconds
         * and 0 nanos.
         */
        var createdDate: com.google.protobuf.Timestamp
            @JvmName("getCreatedDate")
            get() = _builder.getCreatedDate()
            @JvmName("setCreatedDate")
            set(value) {
                _builder.setCreatedDate(value)
            }
        /**
         * Clears presence as well as the value, so hasCreatedDate returns false afterwards.
         */
        fun clearCreatedDate() {
            _builder.clearCreatedDate()
        }
        /**
         * @return Whether the createdDate field is set.
         */
        fun hasCreatedDate(): kotlin.Boolean {
            // Check this before relying on createdDate, because an unset field and a Timestamp
            // explicitly set to the epoch read identically through the getter.
            return _builder.hasCreatedDate()
        }

        var lastUpdatedDate: com.google.protobuf.Timestamp
            @JvmName("getLastUpdatedDate")
            get() = _builder.getLastUpdatedDate()
            @JvmName("setLastUpdatedDate")
            set(value) {
                _builder.setLastUpdatedDate(value)
            }
        /**
         * Removing lastUpdatedDate leaves createdDate untouched, because each Timestamp is cleared
         * on its own.
         */
        fun clearLastUpdatedDate() {
            _builder.clearLastUpdatedDate()
        }
        /**
         * @return Whether the lastUpdatedDate field is set.
         */
        fun hasLastUpdatedDate(): kotlin.Boolean {
            // Reports presence on the shared builder, so in a copy() block it is true from the
            // start when the source message had lastUpdatedDate set.
            return _builder.hasLastUpdatedDate()
        }
    }
}
