/*
 * Shows the favorites tab as a section with a single child that follows the view model's state.
 * One observer on vm.state swaps in a loading item, one of two static pages, or a populated page.
 * The populated page is built on the first LoggedIn state and reused afterwards.
 */
package com.garraro.android.core.groupie.favorites

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.groupie.LoadingItem
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Section
import java.lang.ref.WeakReference

class TopLevelFavoritesPage(
    private val resources: Resources,
    private val lifecycleOwner: LifecycleOwner,
    private val vm: TopLevelFavoritesViewModel,
    homeCardListenerProvider: SearchResultDisplayFragmentProvider,
    private val favoritesTracker: FavoritesPageTracker,
) : Section() {

    /**
     * Held weakly so this section does not keep the provider alive. It is passed on as the
     * reference itself, and get() returns null once the provider is collected.
     */
    private val homeCardListenerProviderRef = WeakReference(homeCardListenerProvider)

    private var populatedPage: TopLevelFavoritesPopulatedPage? = null

    private val loadingItem by lazy { LoadingItem }
    private val emptyPage by lazy { TopLevelFavoritesLoggedOutPage(vm) }
    private val loggedOutPage by lazy { TopLevelFavoritesEmptyFavoritesPage(vm) }
    /**
     * Builds the populated page on the first call and caches it, so later LoggedIn states reuse
     * the same instance and ignore the mobileConfig they carry. The page keeps the config it was
     * first built with.
     */
    private fun getPopulatedPage(mobileConfig: MobileConfigV2): TopLevelFavoritesPopulatedPage {
        return populatedPage ?: TopLevelFavoritesPopulatedPage(
            lifecycleOwner,
            resources,
            vm,
            homeCardListenerProviderRef,
            favoritesTracker,
            mobileConfig
        ).also { populatedPage = it }
    }

    // Bound after the lazy pages are set up, since observing may deliver the current state right away
    init {
        bindVm()
    }

    private fun bindVm() {
        vm.state.observe(lifecycleOwner) {
            // update replaces the single child on each emission. The populated page also observes
            // the same state to fill in its own content.
            when (it) {
                is TopLevelFavoritesViewModel.State.LoggedOut -> update(listOf(emptyPage))
                is TopLevelFavoritesViewModel.State.NoFavorites -> update(listOf(loggedOutPage))
                is TopLevelFavoritesViewModel.State.Loading -> update(listOf(loadingItem))
                is TopLevelFavoritesViewModel.State.LoggedIn -> update(
                    listOf(
                        getPopulatedPage(it.mobileConfigV2)
                    )
                )
            }
        }
    }
}
