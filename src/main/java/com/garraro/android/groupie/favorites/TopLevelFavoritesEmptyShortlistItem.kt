/*
 * Binds the favorites-page shortlist card in its empty form, with a dashed border and home icon in
 * place of a thumbnail and no shadow. Groupie calls getLayout and initializeViewBinding to create
 * the view, then calls bind to fill it and attach the card's click handlers.
 */
package com.garraro.android.groupie.favorites

import android.content.res.Resources
import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.TopLevelFavoritesShortlistCardBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * In top level favorites page, the empty shortlist card
 */
class TopLevelFavoritesEmptyShortlistItem (
    private val resources: Resources,
    val cardClick: (() -> Unit)? = null
) : BindableItem<TopLevelFavoritesShortlistCardBinding>() {

    override fun getLayout(): Int {
        return R.layout.top_level_favorites_shortlist_card
    }

    override fun initializeViewBinding(view: View): TopLevelFavoritesShortlistCardBinding {
        return TopLevelFavoritesShortlistCardBinding.bind(view)
    }

    override fun bind(binding: TopLevelFavoritesShortlistCardBinding, position: Int) {
        binding.run {
            favoritesThumbnailShadow.visibility = View.GONE
            favoritesShortlistThumbnailLayout.background = resources.getDrawable(
                R.drawable.top_level_favorites_dashed_border
            )
            favoritesShortlistThumbnailImage.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_my_home
                )
            )
            favoritesShortlistThumbnailCard.apply {
                // Stops CardView from adding inner padding to keep content clear of its rounded
                // corners.
                preventCornerOverlap = false
                setOnClickListener {
                    // If no cardClick was given, a tap does nothing.
                    cardClick?.invoke()
                }
                // Returning true consumes the long press, so no other long-click handling runs on
                // the card.
                setOnLongClickListener { true }
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Groupie's diff uses this to match items, and here it rests on equals.
        return this == other
    }
}
