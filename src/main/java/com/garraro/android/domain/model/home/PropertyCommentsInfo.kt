/*
 * Holds a property's conversation plus co-buyer, logged-in ids and last-viewed date; only the
 * favorite flag is non-null.
 */
package com.garraro.android.domain.model.home

import java.util.Date

data class PropertyCommentsInfo(
    val propertyConversation: PropertyConversation? = null,
    val loginGroupId: Long? = null,
    val cobuyerName: String? = null,
    val cobuyerFavorite: Boolean = false,
    val loggedInUserId: Long? = null,
    val lastViewedDate: Date? = null
)
