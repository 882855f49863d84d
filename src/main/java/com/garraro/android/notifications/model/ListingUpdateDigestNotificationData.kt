package com.garraro.android.notifications.model

import android.graphics.Bitmap
import com.garraro.android.model.homes.IHome
import com.garraro.android.notifications.ListingUpdateType

/**
 * All notification data is stored in key-value pair format in messageData
 * The keys are listed in the companion object
 */
class ListingUpdateDigestNotificationData(
    params: Map<String, String>,
    @Transient val largeIcon: Bitmap?
) : BasicNotificationData(params) {

    @Transient
    var home: IHome? = null

    private val updateTypeCode: Int?

    private val numSavedSearches: Int?
    private val numHomes: Int?

    init {
        // A missing key leaves null; a non-numeric value throws NumberFormatException during
        // construction.
        updateTypeCode = params[UPDATE_TYPE_KEY]?.toInt()
        numSavedSearches = params[NUM_OF_SAVED_SEARCHES_KEY]?.toInt()
        numHomes = params[NUM_OF_HOMES_KEY]?.toInt()
    }

    /**
     * A missing "ut" passes null to getEnum.
     */
    val updateType: ListingUpdateType
        get() = ListingUpdateType.getEnum(updateTypeCode)

    /**
     * Logic for Listing Updates Digest notification
     * If 1 home && 1 matching saved search -> go to LDP
     * If >1 home && >1 matching saved search -> go to Feed
     * If nss or nh is missing -> go to Feed
     */
    fun shouldGoToFeed(): Boolean =
        if (numSavedSearches == null || numHomes == null) true else numHomes > 1 && numSavedSearches!! > 1

    /**
     * Not the inverse of shouldGoToFeed: nh=2 with nss=1, or nh=0, makes both false.
     */
    fun shouldGoToLDP(): Boolean =
        if (numSavedSearches == null || numHomes == null) false else numHomes == 1 && numSavedSearches == 1

    companion object {
        const val SAVED_SEARCH_ID_KEY = "ssid"
        const val LISTING_ID_KEY = "ld"
        const val PROPERTY_ID_KEY = "pid"
        const val UPDATE_TYPE_KEY = "ut"
        const val NUM_OF_SAVED_SEARCHES_KEY = "nss"
        const val NUM_OF_HOMES_KEY = "nh"

        const val ALERT_TYPE_KEY = "an"
        const val ALERT_TYPE_VALUE_LISTING_UPDATES_DIGEST = "listing_updates_digest"
    }
}
