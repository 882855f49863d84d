/*
 * Defines the two kinds of pill: a clickable More action and a text label.
 */
package com.garraro.android.listingdetails.viewmodel

sealed interface AmenityPillType {
    @JvmInline
    value class More(val action: () -> Unit) : AmenityPillType
    @JvmInline
    value class Text(val text: String) : AmenityPillType
}
