package com.garraro.android.core.model

import java.io.Serializable

/**
 * view count information intended in the form of metrics display relevant to a home
 *
 * @property propertyId the ID of the property for these metrics
 * @property favoriteCount the number of favorites for this home
 * @property totalViews the number of all views on this home
 * @property listingDate the date the home was listed
 */
data class HomeViewFactsDTO(
    val favoriteCount: Int? = null,
    val propertyId: Long? = null,
    val listingDate: String? = null,
    val totalViews: Int? = null
) : Serializable
