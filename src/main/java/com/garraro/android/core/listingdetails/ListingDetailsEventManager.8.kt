package com.garraro.android.core.listingdetails

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents
import javax.inject.Singleton

/**
 * Scoped as one instance per injector. XOutPropertyToggled carries the setXOut and onFavoriteEvent
 * callbacks, so whoever handles it reports results through them rather than by returning values.
 */
@Singleton
class ListingDetailsEventManager {

    /**
     * Represents an input event from elsewhere in the
     * app that should trigger some action on the Listing Details screen.
     */
    sealed class Event {
        /**
         * Triggers the x-out property toggle request flow, or allows undoing of an x-out.
         */
        data class XOutPropertyToggled(
            val home: IHome,
            val isCurrentlyXout: Boolean,
            val setXOut: (Boolean) -> Unit,
            val onFavoriteEvent: (FavoritesEvents.FavoriteEvent) -> Unit
        ) : Event()

        /**
         * Triggers the privacy policy view.
         */
        data object ViewPrivacyPolicy : Event()
    }
}
