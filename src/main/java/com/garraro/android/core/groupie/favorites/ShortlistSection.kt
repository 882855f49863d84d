/*
 * A section that holds one horizontal carousel whose adapter shows the shortlist. On construction
 * it adds the carousel, fills it with updateShortlist, and observes shortlistEvents for the
 * lifecycleOwner. Add, remove and batch events first change the shortlist list, then rebuild the
 * whole carousel from it. The list is changed in place, so the caller holding the same MutableList
 * sees every change.
 */
package com.garraro.android.core.groupie.favorites

import androidx.lifecycle.LifecycleOwner

import com.garraro.android.core.databinding.ItemHorizontalCarouselBinding
import com.garraro.android.core.fragment.HomeListFragment
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents.FavoritesListEvent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Section for managing the group of shortlist items.
 *
 * The shortlist carousel is rebuilt whenever homes are added to, removed from
 * or batch updated in the shortlist.
 */
class ShortlistSection(
    private val populatedCardTransformer: (IHome, HomeListFragment, Int) -> TopLevelFavoritesPopulatedShortlistItem,
    private val emptyCardTransformer: () -> TopLevelFavoritesEmptyShortlistItem,
    private val carouselCreator: (GroupAdapter<GroupieViewHolder<ItemHorizontalCarouselBinding>>) -> Item<GroupieViewHolder<ItemHorizontalCarouselBinding>>,
    private var shortlist: MutableList<IHome>,
    private val homeCardListener: HomeListFragment,
    private val shortlistEvents: LiveEvent<FavoritesListEvent>,
    private val lifecycleOwner: LifecycleOwner
) : Section() {

    /**
     * This must be declared before carousel, because property initializers run in order and
     * carouselCreator needs the adapter.
     */
    private val carouselAdapter = GroupAdapter<GroupieViewHolder<ItemHorizontalCarouselBinding>>()
    private val carousel = carouselCreator(carouselAdapter)

    init {
        this.add(carousel)
        // updateShortlist clears the adapter and adds one populated card per home, passing the
        // home's index. It then adds 3 minus size empty cards. Two homes give 2 populated cards
        // and 1 empty card. Three or more homes give none, because the range 1..0 is empty.
        carouselAdapter.updateShortlist(
            shortlist,
            populatedCardTransformer,
            emptyCardTransformer,
            homeCardListener
        )
        shortlistEvents.observe(lifecycleOwner) {
            when (it) {
                is FavoritesListEvent.RemoveFromShortlist -> {
                    // Every home with a matching propertyId is removed, duplicates included. If
                    // nothing matches, the carousel is still rebuilt.
                    shortlist.removeAll { home -> home.propertyId == it.home.propertyId }
                    carouselAdapter.updateShortlist(
                        shortlist,
                        populatedCardTransformer,
                        emptyCardTransformer,
                        homeCardListener
                    )
                }
                is FavoritesListEvent.AddToShortlist -> {
                    // There is no duplicate check, so a home already in the list is appended
                    // again.
                    shortlist.add(it.home)
                    carouselAdapter.updateShortlist(
                        shortlist,
                        populatedCardTransformer,
                        emptyCardTransformer,
                        homeCardListener
                    )
                }
                is FavoritesListEvent.BatchUpdateShortlist -> {
                    // Clearing and then adding all the homes replaces the contents but keeps the
                    // same list object.
                    shortlist.clear()
                    shortlist.addAll(it.homes)
                    carouselAdapter.updateShortlist(
                        shortlist,
                        populatedCardTransformer,
                        emptyCardTransformer,
                        homeCardListener
                    )
                }
                // These events do not touch the carousel.
                FavoritesListEvent.Error,
                is FavoritesListEvent.ShortlistFull,
                FavoritesListEvent.UpdateFavoritedHomes,
                is FavoritesListEvent.RemoveFromExpandedShortlist,
                is FavoritesListEvent.HomeUnfavorited,
                is FavoritesListEvent.UndoUnfavorited -> { }
            }
        }
    }
}
