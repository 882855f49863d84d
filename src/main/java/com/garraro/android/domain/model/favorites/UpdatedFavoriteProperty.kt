package com.garraro.android.domain.model.favorites

/**
 * @property previousType Property type prior to favorite action
 * @property currentType  Current Property Type after favoriting action
 * @property propertyId The ID of the favorited property
 * @property previousFavPropertyLists Shortlists/Backlists that the property was previously in
 * (excluding the favorites list)
 * @property isCurrentlyShortlisted If property was added to a shortlist alongside the favorite add
 *
 */

data class UpdatedFavoriteProperty(
    val previousType: Int,
    val currentType: Int,
    val propertyId: Long,
    val previousFavPropertyLists: List<Long> = emptyList(),
    val isCurrentlyShortlisted: Boolean = false,
) {
    /**
     * Derived from currentType at construction; being outside the constructor, equals() ignores it
     * and copy() recomputes it.
     */
    val favoriteType = FavoritePropertyType.fromId(currentType)
}
