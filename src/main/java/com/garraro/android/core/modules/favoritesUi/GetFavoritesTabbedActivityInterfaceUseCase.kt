/*
 * Picks the Favorites tab's activity class. If ANDROID_FAVORITES_PAGE_REVAMP is on, it loads the
 * class named in FavoritesUiConstants; otherwise it returns TopLevelFavoritesActivity.
 */
package com.garraro.android.core.modules.favoritesUi

import com.garraro.android.core.activity.TabbedActivityInterface
import com.garraro.android.core.activity.TopLevelFavoritesActivity
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer

import javax.inject.Inject

class GetFavoritesTabbedActivityInterfaceUseCase @Inject constructor(private val bouncer: Bouncer) {
    operator fun invoke(): Class<out TabbedActivityInterface> {
        // forName throws ClassNotFoundException when the class is absent; asSubclass throws
        // ClassCastException when it is not a TabbedActivityInterface.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            // Only present when the Favorites UI feature has been installed
            return Class.forName(FavoritesUiConstants.FAVORITES_UI_FAVORITES_ACTIVITY_PATH)
                .asSubclass(TabbedActivityInterface::class.java)
        } else {
            return TopLevelFavoritesActivity::class.java
        }
    }
}
