/*
 * Bundles a channel and listing-update category with optional update and shared-favorite type
 * settings into one serializable value; either settings field may be null.
 */
package com.garraro.android.core.model.notifications

import com.garraro.android.core.model.AlertsChannelType
import com.garraro.android.core.model.SharedFavoriteTypeSettings
import com.garraro.android.core.model.UpdateTypeSettings
import com.garraro.android.core.notifications.ListingUpdateCategory

import java.io.Serializable

data class NotificationTypeSettingsData(
    val channelType: AlertsChannelType,
    val category: ListingUpdateCategory,
    val updateTypeSettings: UpdateTypeSettings?,
    val sharedFavTypeSettings: SharedFavoriteTypeSettings?

) : Serializable
