/*
 * Builds the populated Favorites tab as a Groupie Section whose children are rebuilt each time the
 * view model's state LiveData emits. The init block registers stateObserver. A LoggedIn state of
 * the Shortlist kind swaps the children for an expanded shortlist list. Any other LoggedIn state
 * rebuilds the full page by asking constructGroupAt for each index in turn. Both paths first get
 * the current HomeListFragment through a weak reference, and if there is none they return before
 * clear(), so the old children stay. Card taps and long presses reach the tracker, the fragment
 * and the view model through lambdas held as fields.
 */
package com.garraro.android.groupie.favorites

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.analytics.favorites.FavoritesPageTracker
import com.garraro.android.dagger.getDependency
import com.garraro.android.databinding.ItemHorizontalCarouselBinding
import com.garraro.android.fragment.HomeListFragment
import com.garraro.android.groupie.HorizontalCarouselItem
import com.garraro.android.groupie.TabBarPaddingItem
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.SearchResultDisplayFragmentProvider
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.Loading
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.LoggedIn
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.LoggedIn.HomesWithComments
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.LoggedIn.MyFavorites
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.LoggedIn.SharedFavorites
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.LoggedIn.Shortlist
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.LoggedOut
import com.garraro.android.viewmodel.favorites.TopLevelFavoritesViewModel.State.NoFavorites
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.lang.ref.WeakReference

/**
 * Count of page slots that populateFavorites walks; constructGroupAt defines content for indices 0
 * to 5.
 */
private const val NUM_TOP_LEVEL_FAVORITES_POPULATED_PAGE_ELEMENTS = 6

/**
 * Constructs and manages the content that appears on the Top-level Favorites page
 * in its Populated state, i.e. when there's something to show in the user's Shortlist
 * and/or their Favorites.
 */
class TopLevelFavoritesPopulatedPage(
    private val lifecycleOwner: LifecycleOwner,
    private val resources: Resources,
    internal val vm: TopLevelFavoritesViewModel,
    private val homeCardListenerProvider: WeakReference<SearchResultDisplayFragmentProvider>,
    internal val favoritesTracker: FavoritesPageTracker,
    private val mobileConfigV2: MobileConfigV2,
) : Section() {
    private val statsD: StatsDTiming by lazy {
        getDependency().statsDTiming
    }

    /**
     * Passed to ShortlistSection, which supplies the adapter; the carousel sizes cards so three
     * fit across the screen, with the same margin resource on both sides.
     */
    private val carouselCreator: (GroupAdapter<GroupieViewHolder<ItemHorizontalCarouselBinding>>) -> HorizontalCarouselItem = {
        HorizontalCarouselItem(
            it,
            numVisibleOnScreen = 3,
            aspectRatio = 0.6542056074766355,
            horizontalLeftPaddingId = R.dimen.top_level_favorite_carousel_horizontal_margin,
            horizontalRightPaddingId = R.dimen.top_level_favorite_carousel_horizontal_margin
        )
    }

    /**
     * Turns one shortlisted home into a carousel card; index is the card's position and is
     * forwarded on tap so the fragment knows which card was chosen.
     */
    private val populatedCardTransformer: (IHome, HomeListFragment, Int) -> TopLevelFavoritesPopulatedShortlistItem =
        { home, homeCardListener, index ->
            TopLevelFavoritesPopulatedShortlistItem(
                photoUrl = vm.getShortListThumbnail(home, mobileConfigV2)?.getValueIfAccessible(),
                priceText = vm.getPrice(home),
                cardClickAction = {
                    favoritesTracker.trackTopLevelFavoritesShortlistThumbnailClick(
                        home.propertyId,
                        home.rentalsInfo?.rentalsId.orEmpty()
                    )
                    homeCardListener.onHomeCardClicked(
                        home.propertyId,
                        null,
                        index
                    )
                },
                cardLongClickAction = {
                    vm.onMoreOptionsPressed(home.propertyId)
                }
            )
        }

    /**
     * Builds the placeholder card ShortlistSection can show; tapping it asks the view model for
     * the shortlist info.
     */
    private val emptyCardTransformer: () -> TopLevelFavoritesEmptyShortlistItem = {
        TopLevelFavoritesEmptyShortlistItem(
            resources,
        ) {
            vm.shortlistInfoClick()
        }
    }

    private fun shortlistCarouselSection(
        homeCardListener: HomeListFragment,
        shortlist: List<GISHome>
    ): Section {
        // The shortlist is copied into a new mutable list, so changes the section makes to its own
        // list do not touch the list held by the state.
        return ShortlistSection(
            populatedCardTransformer,
            emptyCardTransformer,
            carouselCreator,
            shortlist.toMutableList(),
            homeCardListener,
            vm.shortlistEvents,
            lifecycleOwner
        )
    }

    private fun favoritesSection(
        homeCardListener: HomeListFragment,
        favorites: List<IHome>,
        ghostTown: TopLevelFavoritesGhostTown?
    ): Section {
        // The shortlist is switched off inside this list because the page shows it in its own
        // slots; showShortlistFlyout is a function reference, so the view model is asked each time
        // FavoritesPage checks it.
        val config = FavoritesPageConfig(
            isShortlistSupported = false,
            showListHeader = true,
            minSortFilterControlsEventList = 3,
            ghostTownItem = ghostTown,
            showShortlistFlyout = vm::shouldShowShortlistFlyout
        )

        // Card data is built lazily per home by the view model, and the click listener sends the
        // more-options action back to the view model by property id.
        return FavoritesPage(
            lifecycleOwner,
            favoritesTracker,
            resources,
            favorites,
            { home -> vm.createHomeCardData(home, mobileConfigV2) },
            config,
            FavoritesHomeCardClickListener(homeCardListener) { propertyId ->
                vm.onMoreOptionsPressed(propertyId)
            },
            vm.favoritesListEvents
        )
    }

    private fun constructGroupAt(
        index: Int,
        shortlist: List<GISHome>,
        favorites: List<GISHome>,
        ghostTown: TopLevelFavoritesGhostTown?,
        homeCardListener: HomeListFragment
    ): Group? = when (index) {
        // The when branches fix the page order: shortlist header, shortlist carousel, favorites
        // header, filter and sort controls, favorites list, then tab bar padding.
        0 -> ShortlistHeaderItem(
            lifecycleOwner,
            resources.getString(R.string.top_level_shortlist_header),
            resources.getDrawable(R.drawable.ic_info),
            resources.getString(R.string.top_level_shortlist_cta),
            vm,
            favoritesTracker
        )
        1 -> shortlistCarouselSection(homeCardListener, shortlist)
        2 -> FavoritesHeaderItem(
            lifecycleOwner,
            vm,
            resources,
            resources.getDrawable(R.drawable.favorites_header_icon),
        ) {
            // The dropdown click is tracked before the view model handles the header click.
            favoritesTracker.trackTopLevelFavoritesListDropdownClick()
            vm.favoritesHeaderClick()
        }
        3 -> FavoritesFilterSortItem(lifecycleOwner, vm, resources, favoritesTracker)
        4 -> favoritesSection(homeCardListener, favorites, ghostTown)

        // Trailing padding keeps the last card from sitting under the tab bar.
        5 -> TabBarPaddingItem()

        // No element at any other index
        else -> null
    }

    /**
     * This is a very bespoke "addAll" implementation intended to add the contents we want that
     * are built from the intersection of [constructGroupAt] and [NUM_TOP_LEVEL_FAVORITES_POPULATED_PAGE_ELEMENTS].
     */
    private fun populateFavorites(
        shortlist: List<GISHome>,
        favorites: List<GISHome>,
        ghostTown: TopLevelFavoritesGhostTown,
    ) {
        // The fragment is resolved on every rebuild because the provider is only weakly held; it
        // can be gone after a configuration change or teardown.
        val currentFragment = homeCardListenerProvider.get()?.getListFragment()
        if (currentFragment !is HomeListFragment) return

        // Old children are removed only once a fragment is known, so a failed lookup leaves the
        // previous page on screen.
        clear()

        // The range is inclusive, so indices 0 through 6 are visited; constructGroupAt returns
        // null for 6 and nothing is added for it.
        for (index in 0..NUM_TOP_LEVEL_FAVORITES_POPULATED_PAGE_ELEMENTS) {
            constructGroupAt(
                index, shortlist, favorites, ghostTown, currentFragment
            )?.also { group ->
                if (group is FavoritesPage) {
                    // The favorites list built at index 4 is a FavoritesPage, so this records 4 in
                    // the view model as the list's slot.
                    vm.favoritesRootIndex = index
                }
                add(group)
            }
        }
    }

    /**
     * Only the four listed LoggedIn kinds fire an impression; the Shortlist one also reports how
     * many homes it holds.
     */
    private fun trackedPageImpression(state: TopLevelFavoritesViewModel.State.LoggedIn) {
        when {
            state is MyFavorites -> {
                favoritesTracker.trackTopLevelFavoritesMyListImpression()
            }
            state is SharedFavorites -> {
                favoritesTracker.trackTopLevelFavoritesSharedListImpression()
            }
            state is HomesWithComments -> {
                favoritesTracker.trackTopLevelFavoritesCommentsListImpression()
            }
            state is Shortlist -> {
                favoritesTracker.trackTopLevelFavoritesExpandedShortlistImpression(shortlistSize = state.shortlist.size)
            }
        }
    }

    private fun populateExpandedShortlist(shortlist: List<GISHome>) {
        val currentFragment = homeCardListenerProvider.get()?.getListFragment()
        if (currentFragment !is HomeListFragment) return

        clear()

        // The shortlist is passed as the favorites list, so the expanded shortlist reuses
        // FavoritesPage with no ghost town item; favoritesRootIndex is not updated here.
        update(listOf(favoritesSection(currentFragment, shortlist, null), TabBarPaddingItem()))
    }

    private val stateObserver = Observer<TopLevelFavoritesViewModel.State> { state ->
        when {
            state is LoggedIn -> {
                // Every LoggedIn emission counts as a page view and logs the shortlist size
                // impression, even when the content is rebuilt for the same state.
                vm.favoritePageViews = vm.favoritePageViews.inc()
                trackedPageImpression(state)
                favoritesTracker.trackTopLevelFavoritesMyShortlistImpression(state.shortlist.size)
                // The Shortlist state shows the expanded shortlist; every other state shows the full page
                when (state) {
                    is Shortlist -> {
                        populateExpandedShortlist(state.shortlist)
                    }
                    else -> {
                        // A new ghost town item is created on every rebuild, not reused from the
                        // previous one.
                        populateFavorites(state.shortlist, state.favorites, TopLevelFavoritesGhostTown())
                    }
                }

            }

            // These states leave the current children as they are; this section shows only
            // populated content.
            state is LoggedOut || state is NoFavorites -> {
                // Nothing to populate
            }

            state is Loading -> {
                // Nothing to populate
            }
        }
    }

    init {
        // Observing through lifecycleOwner ties delivery to that owner's lifecycle, and the
        // current state is delivered once the owner becomes active.
        vm.state.observe(lifecycleOwner, stateObserver)
    }
}
