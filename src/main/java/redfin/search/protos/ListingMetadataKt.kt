/*
 * Exposes the builder of a ListingMetadata message as a Kotlin DSL in which each property reads or
 * writes the wrapped builder directly. listingMetadata() and copy() obtain the Dsl via _create,
 * run the caller's block, and then call _build. The block's changes therefore all land on one
 * builder, which build() turns into the message. Every field here is an enum or a Boolean with no
 * has method, so an unset field and one set to its default value read the same.
 */
package redfin.search.protos

object ListingMetadataKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: redfin.search.protos.ListingMetadata.Builder
    ) {
        /**
         * _create is internal but published, so the public inline functions listingMetadata() and
         * copy() can call it where they are inlined. The private constructor leaves this as the
         * only way to obtain a Dsl.
         */
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: redfin.search.protos.ListingMetadata.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): redfin.search.protos.ListingMetadata = _builder.build()

        var searchStatus: redfin.search.protos.SearchStatus
            @JvmName("getSearchStatus")
            get() = _builder.getSearchStatus()
            @JvmName("setSearchStatus")
            set(value) {
                _builder.setSearchStatus(value)
            }
        /**
         * Resets the field to the enum's value numbered zero, which is the same value a fresh
         * builder reports.
         */
        fun clearSearchStatus() {
            _builder.clearSearchStatus()
        }

        var listingType: redfin.search.protos.ListingType
            @JvmName("getListingType")
            get() = _builder.getListingType()
            @JvmName("setListingType")
            set(value) {
                _builder.setListingType(value)
            }
        fun clearListingType() {
            _builder.clearListingType()
        }

        var isRedfin: kotlin.Boolean
            @JvmName("getIsRedfin")
            get() = _builder.getIsRedfin()
            @JvmName("setIsRedfin")
            set(value) {
                _builder.setIsRedfin(value)
            }
        fun clearIsRedfin() {
            _builder.clearIsRedfin()
        }

        var isNewConstruction: kotlin.Boolean
            @JvmName("getIsNewConstruction")
            get() = _builder.getIsNewConstruction()
            @JvmName("setIsNewConstruction")
            set(value) {
                _builder.setIsNewConstruction(value)
            }
        fun clearIsNewConstruction() {
            _builder.clearIsNewConstruction()
        }

        /**
         * This property holds a stored Boolean, not a presence check; clearHasVirtualTour sets it
         * back to false.
         */
        var hasVirtualTour: kotlin.Boolean
            @JvmName("getHasVirtualTour")
            get() = _builder.getHasVirtualTour()
            @JvmName("setHasVirtualTour")
            set(value) {
                _builder.setHasVirtualTour(value)
            }
        fun clearHasVirtualTour() {
            _builder.clearHasVirtualTour()
        }

        var isActiveKeyListing: kotlin.Boolean
            @JvmName("getIsActiveKeyListing")
            get() = _builder.getIsActiveKeyListing()
            @JvmName("setIsActiveKeyListing")
            set(value) {
                _builder.setIsActiveKeyListing(value)
            }
        fun clearIsActiveKeyListing() {
            _builder.clearIsActiveKeyListing()
        }

        var hasKeyListingBoost: kotlin.Boolean
            @JvmName("getHasKeyListingBoost")
            get() = _builder.getHasKeyListingBoost()
            @JvmName("setHasKeyListingBoost")
            set(value) {
                _builder.setHasKeyListingBoost(value)
            }
        fun clearHasKeyListingBoost() {
            _builder.clearHasKeyListingBoost()
        }
    }
}
