/*
 * Shows a shortlist card as a Groupie item: bind sets the price text, loads the cover photo with
 * Glide and attaches the optional click and long-click callbacks to the card view. Nothing is
 * stored between binds, so each bind sets every value again.
 */
package com.garraro.android.core.groupie.favorites

import android.view.View
import com.bumptech.glide.Glide
import com.garraro.android.core.R
import com.garraro.android.core.databinding.TopLevelFavoritesShortlistCardBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Shows the view for a populated shortlist, containing a thumbnail of the shortlist's cover
 * photo and its price text.
 */
class TopLevelFavoritesPopulatedShortlistItem(
    val photoUrl: String?,
    val priceText: String?,
    val cardClickAction: (() -> Unit)? = null,
    val cardLongClickAction: (() -> Unit)? = null
) : BindableItem<TopLevelFavoritesShortlistCardBinding>() {

    override fun getLayout(): Int = R.layout.top_level_favorites_shortlist_card

    override fun initializeViewBinding(view: View): TopLevelFavoritesShortlistCardBinding =
        TopLevelFavoritesShortlistCardBinding.bind(view)

    override fun bind(binding: TopLevelFavoritesShortlistCardBinding, position: Int) {
        binding.favoritesShortlistThumbnailCard.apply {
            setOnLongClickListener {
                cardLongClickAction?.invoke()
                // Returning true consumes the long press, so the plain click listener does not
                // also fire when the press is released.
                return@setOnLongClickListener true
            }
            setOnClickListener {
                cardClickAction?.invoke()
            }
        }

        binding.favoritesShortlistThumbnailPrice.text = priceText

        val view =  binding.root
        val glide = Glide.with(view)
        // A null photoUrl loads the placeholder drawable resource instead.
        glide.load(photoUrl ?: R.drawable.empty_nophoto)
            .into(binding.favoritesShortlistThumbnailImage)
    }

    /**
     * Item identity is delegated to equals, so diffing treats two instances as the same entry only
     * when equals says so.
     */
    override fun isSameAs(other: Item<*>): Boolean = this == other
}
