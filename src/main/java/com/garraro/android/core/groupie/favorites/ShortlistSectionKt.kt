@file:JvmName("ShortlistSectionKt")

package com.garraro.android.core.groupie.favorites

import com.garraro.android.core.databinding.ItemHorizontalCarouselBinding
import com.garraro.android.core.fragment.HomeListFragment
import com.garraro.android.core.model.homes.IHome
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Extension function to manage the state of a shortlist carousel.
 *
 * The Carousel consists of Populated and Empty cards: one populated card per
 * shortlisted home, followed by empty cards.
 */

fun GroupAdapter<GroupieViewHolder<ItemHorizontalCarouselBinding>>.updateShortlist(
    shortlist: List<IHome>,
    populatedCardTransformer: (IHome, HomeListFragment, Int) -> TopLevelFavoritesPopulatedShortlistItem,
    emptyCardTransformer: () -> TopLevelFavoritesEmptyShortlistItem,
    homeCardListener: HomeListFragment
) {
    // The adapter is rebuilt from scratch, so each populated card's index equals its carousel
    // position.
    this.clear()
    // The index passed to the transformer is the home's position in the shortlist.
    val cards = shortlist
        .mapIndexed { index, home -> home.propertyId to populatedCardTransformer(
            home,
            homeCardListener,
            index
        ) }
    cards.forEach { (_, card) -> this.add(card) }

    // Insert EmptyShortlistCards to display as the last cards in the carousel
    for (i in  1..(
        3 - shortlist.size
    )) {
        // Empty cards follow every populated card. Zero homes give three empty cards, one home
        // gives two, and three homes give none.
        add(emptyCardTransformer())
    }
}
