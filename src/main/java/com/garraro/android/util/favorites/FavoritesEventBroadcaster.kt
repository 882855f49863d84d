/*
 * Turns a favorite-update event into an in-process broadcast: `broadcast` hands the event to
 * `broadcastAsIntent`, which sends an Intent with action HOME_FAVORITED through
 * LocalBroadcastManager. The Intent carries the property id under EXTRA_FAVORITED_HOME_ID.
 */
package com.garraro.android.util.favorites

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garraro.android.domain.favorites.FavoritesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoritesEventBroadcaster @Inject constructor(
    private val context: Context
) {

    companion object {
        const val HOME_FAVORITED = "HomeFavorited"
        const val EXTRA_FAVORITED_HOME_ID = "FavoritesEventBroadcaster.FAVORITED_HOME_ID"
    }

    /**
     * The Boolean from sendBroadcast, true when some receiver matched, is dropped here.
     */
    fun broadcast(event: FavoritesManager.FavoritePropertyUpdatedEvent) {
        broadcastAsIntent(event, context)
    }

    private fun broadcastAsIntent(event: FavoritesManager.FavoritePropertyUpdatedEvent, context: Context): Boolean {
        val intent = Intent(HOME_FAVORITED).putExtra(EXTRA_FAVORITED_HOME_ID, event.propertyId)
        return LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
