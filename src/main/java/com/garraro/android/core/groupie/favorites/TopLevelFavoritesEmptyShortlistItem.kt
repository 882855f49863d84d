/*
 * Draws a shortlist card in a placeholder state: no shadow, a dashed border and a home icon where
 * a thumbnail would be. Taps go to the optional cardClick callback, and long presses do nothing.
 */
package com.garraro.android.core.groupie.favorites

import android.content.res.Resources
import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.TopLevelFavoritesShortlistCardBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TopLevelFavoritesEmptyShortlistItem(
    private val resources: Resources,
    val cardClick: (() -> Unit)? = null
) : BindableItem<TopLevelFavoritesShortlistCardBinding>() {

    override fun getLayout() = R.layout.top_level_favorites_shortlist_card

    override fun initializeViewBinding(view: View): TopLevelFavoritesShortlistCardBinding {
        return TopLevelFavoritesShortlistCardBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return this == other
    }

    override fun bind(binding: TopLevelFavoritesShortlistCardBinding, position: Int) {
        binding.favoritesThumbnailShadow.visibility = View.GONE

        // Both drawables are loaded from the passed resources every time the card is bound, not
        // cached on the item.
        binding.favoritesShortlistThumbnailLayout.background =
            resources.getDrawable(R.drawable.top_level_favorites_dashed_border)
        binding.favoritesShortlistThumbnailImage.setImageDrawable(
            resources.getDrawable(R.drawable.ic_my_home)
        )

        // Turns off the card's corner-overlap padding for this placeholder.
        binding.favoritesShortlistThumbnailCard.preventCornerOverlap = false
        binding.favoritesShortlistThumbnailCard.setOnClickListener {
            // When cardClick is null, a tap does nothing.
            cardClick?.invoke()
        }
        // Returning true consumes the long press, so it goes no further than this listener.
        binding.favoritesShortlistThumbnailCard.setOnLongClickListener {
            // noop
            true
        }
    }
}
