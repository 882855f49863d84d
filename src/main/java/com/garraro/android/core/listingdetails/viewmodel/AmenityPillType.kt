package com.garraro.android.core.listingdetails.viewmodel

/**
 * Wrapper for all amenity pill types.
 */
sealed interface AmenityPillType {

    @JvmInline
    value class Text(val text: String) : AmenityPillType

    /**
     * Unlike Text, More holds only an action and no label.
     */
    @JvmInline
    value class More(val action: () -> Unit) : AmenityPillType
}
