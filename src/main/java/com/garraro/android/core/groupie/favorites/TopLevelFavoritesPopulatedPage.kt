/*
 * Renders the logged-in favorites content as a section that observes the view model's state itself
 * and rebuilds its children on each LoggedIn emission. A Shortlist state shows only a favorites
 * list built from the shortlist. Other LoggedIn states lay out six slots in order: shortlist
 * header, shortlist carousel, favorites header, filter/sort bar, favorites list and tab-bar
 * padding. Card lambdas turn homes into items and route clicks either to the list fragment reached
 * through a weakly held provider or to the view model, while the tracker logs impressions and
 * clicks.
 */
package com.garraro.android.core.groupie.favorites

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.core.R
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.databinding.ItemHorizontalCarouselBinding
import com.garraro.android.core.fragment.AbstractResultListFragment
import com.garraro.android.core.fragment.HomeListFragment
import com.garraro.android.core.groupie.HorizontalCarouselItem
import com.garraro.android.core.groupie.TabBarPaddingItem
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.SearchResultDisplayFragmentProvider
import com.garraro.android.core.viewmodel.favorites.TopLevelFavoritesViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.lang.ref.WeakReference

/**
 * Slot count for the full layout. The last two slots are derived from it (4 for the favorites
 * list, 5 for padding), and half of it, 3, caps the shortlist size in the favorites section.
 */
private const val NUM_TOP_LEVEL_FAVORITES_POPULATED_PAGE_ELEMENTS = 6

class TopLevelFavoritesPopulatedPage(
    private val lifecycleOwner: LifecycleOwner,
    private val resources: Resources,
    private val vm: TopLevelFavoritesViewModel,
    private val homeCardListenerProvider: WeakReference<SearchResultDisplayFragmentProvider>,
    private val favoritesTracker: FavoritesPageTracker,
    private val mobileConfigV2: MobileConfigV2
) : Section() {

    /**
     * Wraps a carousel adapter in a horizontal carousel that shows three cards at a time, with the
     * same margin on both sides. It is handed to ShortlistSection as its carousel factory.
     */
    private val carouselCreator = { carouselAdapter: GroupAdapter<GroupieViewHolder<ItemHorizontalCarouselBinding>> ->
        HorizontalCarouselItem(
            carouselAdapter = carouselAdapter,
            numCardsVisible = 3,
            aspectRatio = 0.6542056074766355,
            startMargin = R.dimen.top_level_favorite_carousel_horizontal_margin,
            endMargin = R.dimen.top_level_favorite_carousel_horizontal_margin
        )
    }
    /**
     * Turns a shortlisted home and its position into a card. The thumbnail URL is null when the
     * view model returns no thumbnail. A tap tracks the click, then opens the home through the
     * list fragment with that position. A long press opens the more-options flow for the home.
     */
    private val populatedCardTransformer: (IHome, HomeListFragment, Int) -> TopLevelFavoritesPopulatedShortlistItem = { home, homeCardListener, pos ->
        val imageUrl: String? =
            vm.getShortListThumbnail(
                home, mobileConfigV2
            )?.valueIfAccessible

        val price: String = vm.getPrice(home)

        TopLevelFavoritesPopulatedShortlistItem(
            photoUrl = imageUrl,
            priceText = price,
            cardClickAction = {
                val rentalsId: String = home.rentalsInfo?.rentalsId ?: ""
                favoritesTracker.trackTopLevelFavoritesShortlistThumbnailClick(home.propertyId, rentalsId)
                homeCardListener.onHomeCardClicked(home.propertyId, null, pos)
            },
            cardLongClickAction = {
                vm.onMoreOptionsPressed(home.propertyId)
            }
        )
    }
    /**
     * Builds a placeholder shortlist card whose tap calls the view model's shortlist info handler.
     */
    private val emptyCardTransformer: () -> TopLevelFavoritesEmptyShortlistItem = {
        TopLevelFavoritesEmptyShortlistItem(
            resources = resources,
            cardClick = {
                vm.shortlistInfoClick()
            }
        )
    }

    /**
     * Fires on every state emission while the lifecycle is active. Each LoggedIn emission bumps
     * the view counter, logs the list-type impression and then the My Shortlist impression with
     * the shortlist size, and only then rebuilds the children. Other states are ignored here
     * because the parent page replaces this section for them.
     */
    private var stateObserver = Observer<TopLevelFavoritesViewModel.State> {
        when (it) {
            is TopLevelFavoritesViewModel.State.LoggedIn -> {
                vm.favoritePageViews++
                trackedPageImpression(it)
                favoritesTracker.trackTopLevelFavoritesMyShortlistImpression(it.shortlist.size)
                if (it is TopLevelFavoritesViewModel.State.LoggedIn.Shortlist) {
                    populateExpandedShortlist(it.shortlist)
                } else {
                    populateFavorites(it.shortlist, it.favorites, TopLevelFavoritesGhostTown())
                }
            }
            is TopLevelFavoritesViewModel.State.LoggedOut,
            TopLevelFavoritesViewModel.State.NoFavorites,
            TopLevelFavoritesViewModel.State.Loading -> {
                // no-op
            }
        }
    }

    /**
     * Registering in init means LiveData hands this observer the current state once the owner is
     * at least started. A page created on a LoggedIn state therefore fills itself without waiting
     * for another emission.
     */
    init {
        vm.state.observe(lifecycleOwner, stateObserver)
    }

    /**
     * Passes a mutable copy of the shortlist, so the section does not hold the state's own list.
     */
    private fun shortlistCarouselSection(homeCardListener: HomeListFragment, shortlist: List<GISHome>): Section {
        return ShortlistSection(
            populatedCardTransformer = populatedCardTransformer,
            emptyCardTransformer = emptyCardTransformer,
            carouselCreator = carouselCreator,
            shortlist = shortlist.toMutableList(),
            homeCardListener = homeCardListener,
            shortlistEvents = vm.shortlistEvents,
            lifecycleOwner = lifecycleOwner
        )
    }

    private fun favoritesSection(
        homeCardListener: HomeListFragment,
        favorites: List<IHome>,
        ghostTownItem: TopLevelFavoritesGhostTown?,
    ): Section {
        // Favorites list without its own shortlist sections, capped at three shortlist entries.
        // Card taps go to the list fragment, and the more-options action goes to the view model.
        return FavoritesPage(
            lifecycleOwner = lifecycleOwner,
            tracker = favoritesTracker,
            resources = resources,
            homes = favorites,
            iHomeToHomeCardData = { home ->
                vm.createHomeCardData(
                    home, mobileConfigV2
                )
            },
            config = FavoritesPageConfig(
                shouldShowShortlistSections = false,
                maxShortlistSize = NUM_TOP_LEVEL_FAVORITES_POPULATED_PAGE_ELEMENTS / 2,
                ghostTownItem = ghostTownItem,
                shouldShowFlyout = vm::shouldShowShortlistFlyout
            ),
            cardListener = FavoritesHomeCardClickListener(
                homeCardListener,
                vm::onMoreOptionsPressed
            ),
            favoritesListEvents = vm.favoritesListEvents,
        )
    }

    /**
     * Expanded shortlist view: the shortlist is shown through the favorites list layout with no
     * ghost-town item, followed by tab-bar padding. If the provider is gone or its list fragment
     * is not a HomeListFragment, the current children stay as they are.
     */
    private fun populateExpandedShortlist(shortlist: List<GISHome>) {
        val homeCardListener: HomeListFragment? = homeCardListenerProvider.get()?.getListFragment<AbstractResultListFragment>() as? HomeListFragment
        if (homeCardListener != null) {
            clear()
            update(
                listOf(
                    favoritesSection(homeCardListener, shortlist, ghostTownItem = null),
                    TabBarPaddingItem()
                )
            )
        }
    }

    /**
     * Maps a slot index to its group. With the constant at 6, the favorites list lands at 4 and
     * padding at 5. Any index with no slot yields null, so the caller adds nothing for it.
     */
    private fun constructGroupAt(
        index: Int,
        shortlist: List<GISHome>,
        favorites: List<GISHome>,
        ghostTownItem: TopLevelFavoritesGhostTown?,
        listener: HomeListFragment,
    ): Group? {
        return when (index) {
            0 -> ShortlistHeaderItem(
                lifecycleOwner = lifecycleOwner,
                headerText = resources.getString(R.string.top_level_shortlist_header),
                icon = resources.getDrawable(R.drawable.ic_info),
                ctaText = resources.getString(R.string.top_level_shortlist_cta),
                vm = vm,
                favoritesTracker = favoritesTracker
            )
            1 -> shortlistCarouselSection(listener, shortlist)
            2 -> FavoritesHeaderItem(
                lifecycleOwner = lifecycleOwner,
                vm = vm,
                resources = resources,
                dropDownIcon = resources.getDrawable(R.drawable.favorites_header_icon),
                headerClickAction = {
                    favoritesTracker.trackTopLevelFavoritesListDropdownClick()
                    vm.favoritesHeaderClick()
                }
            )
            3 -> FavoritesFilterSortItem(
                lifecycleOwner = lifecycleOwner,
                vm = vm,
                resources = resources,
                favoritesTracker = favoritesTracker,
            )
            NUM_TOP_LEVEL_FAVORITES_POPULATED_PAGE_ELEMENTS - 2 -> {
                favoritesSection(
                    homeCardListener = listener,
                    favorites,
                    ghostTownItem
                )
            }
            NUM_TOP_LEVEL_FAVORITES_POPULATED_PAGE_ELEMENTS - 1 -> {
                TabBarPaddingItem()
            }
            else -> null
        }
    }

    private fun populateFavorites(
        shortlist: List<GISHome>,
        favorites: List<GISHome>,
        ghostTownItem: TopLevelFavoritesGhostTown
    ) {
        val homeCardListener = homeCardListenerProvider.get()?.getListFragment<AbstractResultListFragment>() as? HomeListFragment
        if (homeCardListener != null) {
            clear()

            // The range is inclusive, so the loop visits indices 0 through 6. Index 6 maps to null
            // and is skipped, leaving six groups added in slot order.
            for (i in 0..NUM_TOP_LEVEL_FAVORITES_POPULATED_PAGE_ELEMENTS) {
                constructGroupAt(
                    index = i,
                    shortlist = shortlist,
                    favorites = favorites,
                    ghostTownItem = ghostTownItem,
                    listener = homeCardListener
                )?.let { component ->
                    if (component is FavoritesPage) {
                        // Records the child position of the favorites list on the view model,
                        // which is 4 in this layout.
                        vm.favoritesRootIndex = i
                    }
                    add(component)
                }
            }
        }
    }

    /**
     * Logs the impression that matches the LoggedIn subtype. The expanded shortlist variant also
     * carries the shortlist size.
     */
    private fun trackedPageImpression(state: TopLevelFavoritesViewModel.State.LoggedIn) {
        when(state) {
            is TopLevelFavoritesViewModel.State.LoggedIn.MyFavorites -> {
                favoritesTracker.trackTopLevelFavoritesMyListImpression()
            }
            is TopLevelFavoritesViewModel.State.LoggedIn.SharedFavorites -> {
                favoritesTracker.trackTopLevelFavoritesSharedListImpression()
            }
            is TopLevelFavoritesViewModel.State.LoggedIn.HomesWithComments -> {
                favoritesTracker.trackTopLevelFavoritesCommentsListImpression()
            }
            is TopLevelFavoritesViewModel.State.LoggedIn.Shortlist -> {
                favoritesTracker.trackTopLevelFavoritesExpandedShortlistImpression(state.shortlist.size)
            }
        }
    }
}
