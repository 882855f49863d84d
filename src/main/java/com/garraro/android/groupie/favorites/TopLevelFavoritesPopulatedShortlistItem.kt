/*
 * Shows one populated favorites shortlist card in a Groupie list. The bind step wires the card's
 * tap and long press to optional callbacks, sets the price text, and loads the photo into the
 * thumbnail with Glide.
 */
package com.garraro.android.groupie.favorites

import android.view.View

import com.bumptech.glide.Glide
import com.garraro.android.R
import com.garraro.android.databinding.TopLevelFavoritesShortlistCardBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class TopLevelFavoritesPopulatedShortlistItem(
    val photoUrl: String?,
    val priceText: String?,
    val cardClickAction: (() -> Unit)? = null,
    val cardLongClickAction: (() -> Unit)? = null
) : BindableItem<TopLevelFavoritesShortlistCardBinding>() {
    override fun getLayout(): Int = R.layout.top_level_favorites_shortlist_card

    override fun initializeViewBinding(view: View) =
        TopLevelFavoritesShortlistCardBinding.bind(view)

    override fun bind(binding: TopLevelFavoritesShortlistCardBinding, position: Int) {
        binding.favoritesShortlistThumbnailCard.apply {
            // Returning true consumes the long press, so no ordinary click follows it, even when
            // no long-click action is set.
            setOnLongClickListener {
                cardLongClickAction?.invoke()
                true
            }

            setOnClickListener {
                cardClickAction?.invoke()
            }
        }

        binding.favoritesShortlistThumbnailPrice.text = priceText

        val glide = Glide.with(binding.root)
        // A null photoUrl falls back to the bundled no-photo drawable.
        glide.load(photoUrl ?: R.drawable.empty_nophoto)
            .into(binding.favoritesShortlistThumbnailImage)
    }

    /**
     * This is not a data class, so == is reference equality and only the same instance counts as
     * the same item.
     */
    override fun isSameAs(other: Item<*>): Boolean = this == other
}
