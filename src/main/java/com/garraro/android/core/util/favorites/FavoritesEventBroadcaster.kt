/*
 * Turns a favorite-property update event into a local broadcast so receivers in the same process
 * learn which property changed. Only the property id travels in the intent, and the injected
 * Context is kept for the singleton's lifetime to reach LocalBroadcastManager.
 */
package com.garraro.android.core.util.favorites

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garraro.android.core.domain.favorites.FavoritesManager

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton wrapper class responsible for consistently broadcasting
 * favorites events globally that are induced locally.
 */
@Singleton
class FavoritesEventBroadcaster @Inject constructor(private val context: Context) {

    fun broadcast(event: FavoritesManager.FavoritePropertyUpdatedEvent) {
        // The Boolean returned by sendBroadcast is ignored here.
        broadcastAsIntent(event, context)
    }

    private fun broadcastAsIntent(event: FavoritesManager.FavoritePropertyUpdatedEvent, context: Context): Boolean =
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent(HOME_FAVORITED).putExtra(EXTRA_FAVORITED_HOME_ID, event.propertyId)
        )

    companion object {
        // Receivers read the property id under this extra key.
        const val EXTRA_FAVORITED_HOME_ID =
            "FavoritesEventBroadcaster.FAVORITED_HOME_ID"

        // Receivers must register for this action to get the event.
        const val HOME_FAVORITED = "HomeFavorited"
    }
}
