/*
 * Supplies the favorites page tracker to the Dagger graph, wrapping a tracking controller built by
 * the injected factory for this page.
 */
package com.garraro.feature.favorites.ui.di

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker

import dagger.Module
import dagger.Provides

/**
 * A Dagger module providing the page tracker for the favorites feature.
 */
@Module
object FavoritesModule {

    /**
     * The controller is created with FA sending on and a fixed page name of "favorites".
     */
    @Provides
    fun provideFavoritesPageTracker(
        trackingControllerFactory: TrackingController.Factory,
    ): FavoritesPageTracker = FavoritesPageTracker(
        trackingControllerFactory.create(
            shouldSendToFA = true,
            pageNameProvider = { "favorites" },
        ),
    )
}
