/*
 * Reads a listing-update digest push payload, where short keys in the message map give the update
 * type and the counts of saved searches and homes. Those counts decide whether a tap should lead
 * to the feed or to LDP. The large icon and home are marked transient.
 */
package com.garraro.android.core.notifications.model

import android.graphics.Bitmap
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.notifications.ListingUpdateType

class ListingUpdateDigestNotificationData constructor(
    messageData: Map<String, String>,
    @Transient val largeIcon: Bitmap?
) : BasicNotificationData(messageData) {
    // Readable at any time, but may only be set to a non-null home
    @Transient
    var home: IHome? = null
        set(value) {
            // Assigning null throws NullPointerException through !!, so once set, the home cannot
            // be cleared.
            field = value!!
        }

    companion object {
        const val ALERT_TYPE_KEY = "an"
        const val LISTING_ID_KEY = "ld"
        const val UPDATE_TYPE_KEY = "ut"
        const val NUM_OF_SAVED_SEARCHES_KEY = "nss"
        const val NUM_OF_HOMES_KEY = "nh"
        const val SAVED_SEARCH_ID_KEY = "ssid"
        const val PROPERTY_ID_KEY = "pid"
        const val ALERT_TYPE_VALUE_LISTING_UPDATES_DIGEST = "listing_updates_digest"
    }

    /**
     * A missing key passes null to getEnum, but a present non-numeric value throws
     * NumberFormatException during construction.
     */
    private val updateTypeCode: Int? = messageData[UPDATE_TYPE_KEY]?.toInt()
    val updateType: ListingUpdateType
        get() = ListingUpdateType.getEnum(updateTypeCode)

    private val numSavedSearches = messageData[NUM_OF_SAVED_SEARCHES_KEY]?.toInt()
    private val numHomes = messageData[NUM_OF_HOMES_KEY]?.toInt()
    /**
     * Missing counts default to the feed; otherwise both must exceed one, e.g. 3 homes and 2
     * searches go to the feed, 1 and 1 go to LDP, and 2 homes with 1 search match neither.
     */
    fun shouldGoToFeed(): Boolean = if (numSavedSearches == null || numHomes == null) true else numHomes > 1 && numSavedSearches > 1
    fun shouldGoToLDP(): Boolean = if (numSavedSearches == null || numHomes == null) false else numHomes ==1 && numSavedSearches == 1
}
