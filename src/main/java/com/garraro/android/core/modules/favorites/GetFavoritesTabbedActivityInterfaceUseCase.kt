/*
 * Picks the activity class for the Favorites tab. If the bouncer reports
 * ANDROID_FAVORITES_PAGE_REVAMP on, it loads the class by name from FavoritesModuleConstants;
 * otherwise it returns TopLevelFavoritesActivity.
 */
package com.garraro.android.core.modules.favorites

import com.garraro.android.core.activity.TabbedActivityInterface
import com.garraro.android.core.activity.TopLevelFavoritesActivity
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer

import javax.inject.Inject

class GetFavoritesTabbedActivityInterfaceUseCase @Inject constructor(private val bouncer: Bouncer) {
    operator fun invoke(): Class<out TabbedActivityInterface> {
        // Class.forName throws ClassNotFoundException when the class is absent, and asSubclass
        // throws ClassCastException when it is not a TabbedActivityInterface.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            // Only present when the Favorites UI feature has been installed
            return Class.forName(FavoritesModuleConstants.FAVORITES_UI_FAVORITES_ACTIVITY_PATH)
                    .asSubclass(TabbedActivityInterface::class.java)
        } else {
            return TopLevelFavoritesActivity::class.java
        }
    }
}
