/*
 * Holds rental alert push data read from the message map: the update type is parsed on every read,
 * while the property id and hero image URL are read once at construction. The transient large icon
 * and home are set by callers, and the class is open for subclasses.
 */
package com.garraro.android.core.notifications.model

import android.graphics.Bitmap
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.notifications.ListingUpdateCategory
import com.garraro.android.core.notifications.ListingUpdateType

open class RentalsNotificationData constructor(
    messageData: Map<String, String>,
    @Transient var largeIcon: Bitmap?
) : BasicNotificationData(messageData) {
    @Transient
    var home: IHome? = null

    private var updateTypeValue = messageData[UPDATE_TYPE_KEY]
    val updateType: ListingUpdateType
        get() = ListingUpdateType.getEnum(Integer.valueOf(updateTypeValue))

    /**
     * toLongOrNull yields null for a missing or malformed id instead of throwing.
     */
    val propertyId = messageData[PROPERTY_ID_KEY]?.toLongOrNull()
    val imageUrl = messageData[IMAGE_URL_KEY]

    /**
     * Starts at 0, and getUpdateCategory maps it through getEnum on each call.
     */
    private var updateCategory: Int = 0
    fun getUpdateCategory(): ListingUpdateCategory = ListingUpdateCategory.getEnum(updateCategory)

    companion object {
        const val ALERT_TYPE_KEY = "an"
        const val UPDATE_TYPE_KEY = "ut"
        const val NUM_RENTALS_KEY = "nr"
        const val SAVED_SEARCH_ID_KEY = "ssid"
        const val PROPERTY_ID_KEY = "pid"
        const val RENTAL_ID_KEY = "rid"
        const val IMAGE_URL_KEY = "propertyHeroShot"
        const val ALERT_TYPE_VALUE_RENTAL_RECS_UPDATE = "rental_recs_updates"
        const val ALERT_TYPE_VALUE_RENTALS_UPDATE = "rentals_update"
    }
}
