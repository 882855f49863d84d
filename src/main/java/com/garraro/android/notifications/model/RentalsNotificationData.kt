/*
 * Parses a rentals push payload into typed fields that RentalsNotification reads. The property id
 * and image URL are read once, at construction. The update type is parsed each time it is read,
 * and the bitmap and home are kept out of serialization.
 */
package com.garraro.android.notifications.model

import android.graphics.Bitmap
import com.garraro.android.model.homes.IHome
import com.garraro.android.notifications.ListingUpdateCategory
import com.garraro.android.notifications.ListingUpdateType

open class RentalsNotificationData(

    params: Map<String, String>,
    largeIcon: Bitmap?

) : BasicNotificationData(params) {

    /**
     * Marked transient, like largeIcon, so serializing this data skips the home object and the
     * bitmap.
     */
    @Transient
    var home: IHome? = null

    private val updateTypeValue: String?
    private val updateCategoryValue: Int

    val propertyId: Long?
    val imageUrl: String?

    @Transient
    var largeIcon: Bitmap?

    init {
        // Always 0, so updateCategory resolves the same enum for every instance.
        updateCategoryValue = 0
        updateTypeValue = params[UPDATE_TYPE_KEY]
        // A non-numeric "pid" throws NumberFormatException, so construction fails; a missing key
        // gives null.
        propertyId = params[PROPERTY_ID_KEY]?.toLong()
        imageUrl = params[IMAGE_URL_KEY]

        this.largeIcon = largeIcon
    }

    /**
     * Integer.valueOf throws NumberFormatException when "ut" is absent or non-numeric, and it does
     * so on every read.
     */
    val updateType: ListingUpdateType
        get() = ListingUpdateType.getEnum(Integer.valueOf(updateTypeValue))

    val updateCategory: ListingUpdateCategory
        get() = ListingUpdateCategory.getEnum(updateCategoryValue)

    companion object {
        const val SAVED_SEARCH_ID_KEY = "ssid"
        const val PROPERTY_ID_KEY = "pid"
        const val NUM_RENTALS_KEY = "nr"
        const val IMAGE_URL_KEY = "propertyHeroShot"
        const val RENTAL_ID_KEY = "rid"
        const val UPDATE_TYPE_KEY = "ut"

        const val ALERT_TYPE_KEY = "an"
        const val ALERT_TYPE_VALUE_RENTALS_UPDATE = "rentals_update"
        const val ALERT_TYPE_VALUE_RENTAL_RECS_UPDATE = "rental_recs_updates"
    }
}
