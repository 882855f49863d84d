/*
 * Holds the test tag string used to find the favorite button.
 */
package com.garraro.android.core.listingdetails.compose

object ActionItemsBarTestTags {
    const val FAVORITE_BUTTON = "actionItemsBarFavoriteButton"
}
