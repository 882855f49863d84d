/*
 * Turns a view model's SavedStateHandle into injectable values: the home being shown, several Safe
 * Args argument classes, and the sign-in reason. Only the nested ProvidesModule carries @Module;
 * the outer object just holds the navigation key constants. Nothing is scoped, so every injection
 * reads the handle again.
 */
package com.garraro.android.dagger

import androidx.lifecycle.SavedStateHandle
import com.garraro.android.analytics.SignInReason
import com.garraro.android.feature.fastforms.debugmenu.fragments.FFDataKeysFragmentArgs
import com.garraro.android.feature.fastforms.debugmenu.fragments.FFEditFragmentArgs
import com.garraro.android.feature.fastforms.fragments.FastFormsFragmentArgs
import com.garraro.android.feature.sellerDashboard.fragment.SellerDashboardActivityFeedFragmentArgs
import com.garraro.android.fragment.AddHomesFragmentArgs
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.SharedStorage
import dagger.Module
import dagger.Provides

internal object ViewModelModule {
    private const val NAV_GRAPH_HOME_KEY = "home"
    private const val NAV_GRAPH_HOME_ID_KEY = "homeId"

    @Module
    object ProvidesModule {
        @Provides
        fun provideHome(handle: SavedStateHandle, sharedStorage: SharedStorage): IHome {
            // Keys are tried in order and the first non-null wins: the saved-home key, then
            // "homeData", then the nav-graph "home" argument.
            var home: IHome? = handle.get("com.garraro.android.savedHomeKey")
            if (home == null) {
                home = handle.get("homeData")
                if (home == null) {
                    home = handle.get(NAV_GRAPH_HOME_KEY)
                }
            }

            // An absent id becomes -1 so the storage lookup below still gets a Long.
            val homeId = handle.get<Long?>(NAV_GRAPH_HOME_ID_KEY) ?: -1L
            // Example: the handle holds only homeId 42 and storage has 42, so the stored object is
            // cast to IHome and returned; with no home and no stored id, injection fails with
            // IllegalStateException.
            return if (home != null)
                home
            else if (sharedStorage.hasId(homeId))
                sharedStorage.getById(homeId) as IHome
            else
                throw IllegalStateException("Can't get saved home from handle")
        }

        @Provides
        fun providesAddHomesFragmentArgs(savedStateHandle: SavedStateHandle): AddHomesFragmentArgs {
            // Safe Args parsing; a required argument missing from the handle makes it throw.
            return AddHomesFragmentArgs.fromSavedStateHandle(savedStateHandle)
        }

        @Provides
        fun provideActivityFeedSafeArgs(savedStateHandle: SavedStateHandle): SellerDashboardActivityFeedFragmentArgs {
            return SellerDashboardActivityFeedFragmentArgs.fromSavedStateHandle(savedStateHandle)
        }

        @Provides
        fun provideSignInReason(savedStateHandle: SavedStateHandle) : SignInReason {
            // Falls back to HOME_SIGN_IN when the key is absent or holds null.
            return savedStateHandle.get<SignInReason>("SIGNIN_REASON_KEY") ?: SignInReason.HOME_SIGN_IN
        }

        @Provides
        fun provideFastFormsFragmentArgs(savedStateHandle: SavedStateHandle): FastFormsFragmentArgs {
            return FastFormsFragmentArgs.fromSavedStateHandle(savedStateHandle)
        }

        @Provides
        fun provideFFDataKeysFragmentArgs(savedStateHandle: SavedStateHandle): FFDataKeysFragmentArgs {
            return FFDataKeysFragmentArgs.fromSavedStateHandle(savedStateHandle)
        }

        @Provides
        fun provideFFEditFragmentArgs(savedStateHandle: SavedStateHandle): FFEditFragmentArgs {
            return FFEditFragmentArgs.fromSavedStateHandle(savedStateHandle)
        }
    }
}
