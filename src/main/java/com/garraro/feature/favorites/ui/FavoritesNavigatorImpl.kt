/*
 * Builds the Intent for the favorites screen, choosing between the revamped FavoritesActivity and
 * the older TopLevelFavoritesActivity according to a feature flag variant.
 */
package com.garraro.feature.favorites.ui

import android.content.Context
import android.content.Intent
import com.garraro.android.core.activity.TopLevelFavoritesActivity
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.modules.favoritesUi.FavoritesNavigator
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class FavoritesNavigatorImpl @Inject constructor(
    private val bouncer: Bouncer,
) : FavoritesNavigator {

    override fun newIntent(context: Context): Intent {
        // The flag is checked on every call, so a changed variant affects the next Intent built.
        return if (bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)) {
            Intent(context, FavoritesActivity::class.java)
        } else {
            TopLevelFavoritesActivity.Factory.newIntent(context)
        }
    }
}
