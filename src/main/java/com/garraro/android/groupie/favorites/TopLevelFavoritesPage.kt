/*
 * Holds the whole favorites page as one Groupie section whose single child is swapped to match the
 * view model's state. Construction starts observing vm.state, and each emitted state replaces the
 * section's content with a loading item, a signed-out page, an empty-favorites page or the
 * populated page. The state pages are created lazily and reused across state changes, so switching
 * back shows the same group instance.
 */
package com.garraro.android.groupie.favorites

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner

import com.garraro.android.analytics.favorites.FavoritesPageTracker
import com.garraro.android.groupie.LoadingItem
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.util.SearchResultDisplayFragmentProvider
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Section

import java.lang.ref.WeakReference

/**
 * Top level container for the entire Favorites page
 *
 * Shows loading, logged out, no favorites or populated content depending on the VM state
 */
class TopLevelFavoritesPage constructor(
    private val resources: Resources,
    private val lifecycleOwner: LifecycleOwner,
    private val vm: TopLevelFavoritesViewModel,
    homeCardListenerProvider: SearchResultDisplayFragmentProvider,
    private val favoritesTracker: FavoritesPageTracker
) : Section() {

    /**
     * This is built on the first LoggedIn state and kept afterwards. For example, a later LoggedIn
     * with a different mobileConfigV2 reuses the page built with the first config.
     */
    private var populatedPage: TopLevelFavoritesPopulatedPage? = null
    /**
     * Held weakly so that this section does not keep the provider alive.
     */
    private val homeCardListenerProviderRef = WeakReference(homeCardListenerProvider)

    private val loadingItem by lazy { LoadingItem }
    private val emptyPage by lazy { TopLevelFavoritesLoggedOutPage(vm) }
    private val loggedOutPage by lazy { TopLevelFavoritesEmptyFavoritesPage(vm) }

    /**
     * This runs after the property initializers above, so the fields are ready if observe delivers
     * a current value at once.
     */
    init {
        bindVm()
    }

    private fun getPopulatedPage(mobileConfig: MobileConfigV2): TopLevelFavoritesPopulatedPage {
        if (populatedPage == null) {
            populatedPage = TopLevelFavoritesPopulatedPage(
                lifecycleOwner = lifecycleOwner,
                resources = resources,
                vm = vm,
                listener = homeCardListenerProviderRef,
                favoritesTracker = favoritesTracker,
                mobileConfig = mobileConfig
            )
        }
        return populatedPage!!
    }


    private fun bindVm() {
        vm.state.observe(lifecycleOwner) {
            when (it) {
                is TopLevelFavoritesViewModel.State.LoggedOut -> update(listOf(emptyPage))
                is TopLevelFavoritesViewModel.State.NoFavorites -> update(listOf(loggedOutPage))
                is TopLevelFavoritesViewModel.State.Loading -> update(listOf(loadingItem))
                is TopLevelFavoritesViewModel.State.LoggedIn -> update(
                    listOf(
                        getPopulatedPage(it.mobileConfigV2)
                    )
                )
                else -> {}
            }
        }
    }
}
