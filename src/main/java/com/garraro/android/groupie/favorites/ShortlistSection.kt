/*
 * Shows the shortlist as one horizontal carousel item. The carousel's own adapter holds a
 * populated card for each shortlisted home, padded with empty cards up to three slots. The
 * constructor builds the carousel from carouselCreator, adds it, fills the adapter, and then
 * observes shortlistEvents for the lifetime of lifecycleOwner. Remove, add and batch events change
 * the shortlist list in place, so the caller's list object sees the same edits. Each of those
 * events then rebuilds the adapter through updateShortlist, and every other event type is ignored.
 */
package com.garraro.android.groupie.favorites

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.databinding.ItemHorizontalCarouselBinding
import com.garraro.android.fragment.HomeListFragment
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.math.abs

class ShortlistSection(
    private val populatedCardTransformer: (
        IHome,
        HomeListFragment,
        Int
    ) -> TopLevelFavoritesPopulatedShortlistItem,
    private val emptyCardTransformer: () -> TopLevelFavoritesEmptyShortlistItem,
    private val carouselCreator: (GroupAdapter<GroupieViewHolder<ItemHorizontalCarouselBinding>>) -> Item<GroupieViewHolder<ItemHorizontalCarouselBinding>>,
    private var shortlist: MutableList<IHome>,
    private val homeCardListener: HomeListFragment,
    private val shortlistEvents: LiveEvent<FavoritesEvents.FavoritesListEvent>,
    private val lifecycleOwner: LifecycleOwner
) : Section() {

    /**
     * The carousel's inner adapter belongs to this section alone, and each updateShortlist call
     * clears and refills it.
     */
    private val carouselAdapter =
        GroupAdapter<GroupieViewHolder<ItemHorizontalCarouselBinding>>()

    /**
     * Initializers and init blocks run in source order, so the carousel already exists when init
     * adds it.
     */
    private val carousel = carouselCreator(carouselAdapter)

    init {
        add(carousel)
        // Fills the carousel before any event arrives, so it never starts blank.
        carouselAdapter.updateShortlist(
            shortlist,
            populatedCardTransformer,
            emptyCardTransformer,
            homeCardListener
        )
        // Delivery is tied to lifecycleOwner, so events stop arriving once that owner is
        // destroyed.
        shortlistEvents.observe(lifecycleOwner, Observer {
            when (it) {
                is FavoritesEvents.FavoritesListEvent.RemoveFromShortlist -> {
                    // Matching is by propertyId, not by object identity, so every entry with that
                    // id is dropped.
                    shortlist.removeAll { home ->
                        home.propertyId == it.home.propertyId
                    }
                    carouselAdapter.updateShortlist(
                        shortlist,
                        populatedCardTransformer,
                        emptyCardTransformer,
                        homeCardListener
                    )
                }
                is FavoritesEvents.FavoritesListEvent.AddToShortlist -> {
                    // The new home goes at the end, so its card takes the next index after the
                    // existing ones.
                    shortlist.add(it.home)
                    carouselAdapter.updateShortlist(
                        shortlist,
                        populatedCardTransformer,
                        emptyCardTransformer,
                        homeCardListener
                    )
                }
                is FavoritesEvents.FavoritesListEvent.BatchUpdateShortlist -> {
                    // Clearing and then adding all the homes replaces the contents while keeping
                    // the same list instance that the section holds.
                    shortlist.clear()
                    shortlist.addAll(it.homes)
                    carouselAdapter.updateShortlist(
                        shortlist,
                        populatedCardTransformer,
                        emptyCardTransformer,
                        homeCardListener
                    )
                }
                is FavoritesEvents.FavoritesListEvent.RemoveFromExpandedShortlist -> Unit //no-op
                is FavoritesEvents.FavoritesListEvent.UndoUnfavorited -> Unit //no-op
                // Error and UpdateFavoritedHomes are matched without "is", because they are
                // singletons rather than classes.
                FavoritesEvents.FavoritesListEvent.Error -> Unit //no-op
                is FavoritesEvents.FavoritesListEvent.HomeUnfavorited -> Unit //no-op
                is FavoritesEvents.FavoritesListEvent.ShortlistFull -> Unit //no-op
                FavoritesEvents.FavoritesListEvent.UpdateFavoritedHomes -> Unit //no-op
                else -> {
                }
            }
        })
    }

}

/**
 * Rebuilds the adapter from scratch, so the cards always match the list exactly. Each card gets
 * its home's position in the list.
 */
fun GroupAdapter<GroupieViewHolder<ItemHorizontalCarouselBinding>>.updateShortlist(
    shortlist: List<IHome>,
    populatedCardTransformer: (
        IHome,
        HomeListFragment,
        Int
    ) -> TopLevelFavoritesPopulatedShortlistItem,
    emptyCardTransformer: () -> TopLevelFavoritesEmptyShortlistItem,
    homeCardListener: HomeListFragment
) {
    // Without this clear, each rebuild would stack new cards on top of the old ones.
    clear()
    shortlist
        .mapIndexed { index: Int, home: IHome ->
            home.propertyId to populatedCardTransformer(
                home,
                homeCardListener,
                index
            )
        }
        .forEach {
            add(it.second)
        }
    // Fill the remaining carousel slots with empty cards
    repeat((3 - shortlist.size).coerceAtLeast(0)) {
        // For example, two homes give cards at 0 and 1 plus one empty card, and five homes give
        // five cards with no padding.
        add(emptyCardTransformer())
    }
}
