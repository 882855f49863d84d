/*
 * Supplies Dagger bindings to view models, mostly by reading navigation arguments from a
 * SavedStateHandle. The home provider tries two stored home objects first. It then tries a stored
 * property id, resolved through HomeUseCase's cache and then a blocking fetch, and throws if every
 * route fails. The argument classes are built directly from the handle, the sign-in reason falls
 * back to HOME_SIGN_IN, and the favorites tracker wraps a controller made by an injected factory.
 */
package com.garraro.android.core.dagger

import androidx.lifecycle.SavedStateHandle
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.favorites.FavoritesTracker
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.feature.fastforms.debugmenu.fragments.FFDataKeysFragmentArgs
import com.garraro.android.core.feature.fastforms.debugmenu.fragments.FFEditFragmentArgs
import com.garraro.android.core.feature.fastforms.fragments.FastFormsFragmentArgs
import com.garraro.android.core.feature.sellerDashboard.fragment.SellerDashboardActivityFeedFragmentArgs
import com.garraro.android.core.fragment.AddHomesFragmentArgs
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.logging.Logger
import dagger.Module
import dagger.Provides

object ViewModelModule {

    private const val LOG_TAG = "ViewModelModule"
    private const val NAV_GRAPH_HOME_KEY = "home"

    @Module
    object ProvidesModule {

        @Provides
        fun provideHome(handle: SavedStateHandle, homeUseCase: HomeUseCase): IHome {
            // Keys are checked in order, so when both "homeData" and "home" are present the
            // "homeData" value wins.
            handle.get<IHome>("homeData")?.let { return it }

            handle.get<IHome>(NAV_GRAPH_HOME_KEY)?.let { return it }

            val propertyId = handle.get<Long>("iHomePropertyIdTag")
            // Ids of zero or below skip both lookups and reach the final throw, the same as a
            // missing id.
            if (propertyId != null && propertyId > 0L) {
                // A cache hit returns without touching the network.
                homeUseCase.getCachedHome(propertyId)?.let { return it }

                return try {
                    // blockingGet holds the calling thread until the Single finishes; any failure
                    // is logged and rethrown as IllegalStateException with the original cause
                    // attached.
                    homeUseCase.getHome(propertyId).blockingGet()
                } catch (exception: Exception) {
                    Logger.exception(LOG_TAG, "provideHome: failed to load IHome for propertyId=$propertyId", exception)
                    throw IllegalStateException("Can't get saved home from handle", exception)
                }
            }

            // Reached when neither key holds a home and the property id is missing or not
            // positive.
            throw IllegalStateException("Can't get saved home from handle")
        }

        @Provides
        fun providesAddHomesFragmentArgs(savedStateHandle: SavedStateHandle): AddHomesFragmentArgs =
        AddHomesFragmentArgs.fromSavedStateHandle(savedStateHandle)

        @Provides
        fun provideActivityFeedSafeArgs(savedStateHandle: SavedStateHandle): SellerDashboardActivityFeedFragmentArgs =
            SellerDashboardActivityFeedFragmentArgs.fromSavedStateHandle(savedStateHandle)

        @Provides
        fun provideFastFormsFragmentArgs(savedStateHandle: SavedStateHandle): FastFormsFragmentArgs =
            FastFormsFragmentArgs.fromSavedStateHandle(savedStateHandle)

        @Provides
        fun provideFFDataKeysFragmentArgs(savedStateHandle: SavedStateHandle): FFDataKeysFragmentArgs =
            FFDataKeysFragmentArgs.fromSavedStateHandle(savedStateHandle)

        @Provides
        fun provideFFEditFragmentArgs(savedStateHandle: SavedStateHandle): FFEditFragmentArgs =
            FFEditFragmentArgs.fromSavedStateHandle(savedStateHandle)

        @Provides
        fun provideSignInReason(savedStateHandle: SavedStateHandle): SignInReason =
            savedStateHandle.get<SignInReason>("SIGNIN_REASON_KEY") ?: SignInReason.HOME_SIGN_IN

        @Provides
        fun provideFavoritesTracker(trackingControllerFactory: TrackingController.Factory): FavoritesTracker {
            // The provider has no scope annotation, so each injection builds a new controller and
            // tracker.
            val trackingController = trackingControllerFactory.create(true) { "favorites" }
            return FavoritesTracker(trackingController)
        }
    }
}
