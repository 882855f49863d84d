/*
 * Groupie row holding a horizontal RecyclerView that shows the items of a given GroupAdapter as a
 * carousel. Each bind sets the carousel's margins from dimension resource ids, installs a new
 * horizontal LinearLayoutManager that sizes every child card, and attaches the adapter. Card size
 * comes from the carousel width, the wanted number of visible cards and a height-to-width ratio.
 */
package com.garraro.android.groupie

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.R
import com.garraro.android.databinding.ItemHorizontalCarouselBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Item to show a carousel item in the groupie list.
 */
open class HorizontalCarouselItem(
    private val carouselAdapter: GroupAdapter<GroupieViewHolder<ItemHorizontalCarouselBinding>>,
    private val numCardsVisible: Int,
    private val aspectRatio: Double = 1.0,
    private val topMargin: Int = R.dimen.common_zero_dp,
    private val bottomMargin: Int = R.dimen.common_zero_dp,
    private val startMargin: Int = R.dimen.common_zero_dp,
    private val endMargin: Int = R.dimen.common_zero_dp
) : BindableItem<ItemHorizontalCarouselBinding>() {
    override fun bind(binding: ItemHorizontalCarouselBinding, position: Int) {
        binding.carouselRecyclerView.run {
            // Copies the current layout params into margin params so the other values are kept
            // while the four margins are replaced; getDimension values are truncated to whole
            // pixels.
            val marginLayoutParams = ViewGroup.MarginLayoutParams(layoutParams)
            marginLayoutParams.setMargins(
                resources.getDimension(startMargin).toInt(),
                resources.getDimension(topMargin).toInt(),
                resources.getDimension(endMargin).toInt(),
                resources.getDimension(bottomMargin).toInt()
            )
            layoutParams = marginLayoutParams

            // A new layout manager is made on each bind, so each bind sets this item's own card
            // count and aspect ratio.
            layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                // Size each card to fit numCardsVisible cards at the desired aspect ratio.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Integer division: a 1000 px wide carousel with numCardsVisible 3 gives 333
                    // px cards, and aspectRatio 1.5 then gives 499 px height. A numCardsVisible of
                    // 0 throws ArithmeticException.
                    lp.width = width / numCardsVisible
                    lp.height = (lp.width * aspectRatio).toInt()
                    // Returning true accepts the params after they have been resized in place.
                    return true
                }
            }
            adapter = carouselAdapter
        }
    }

    override fun getLayout(): Int = R.layout.item_horizontal_carousel

    override fun initializeViewBinding(view: View): ItemHorizontalCarouselBinding =
        ItemHorizontalCarouselBinding.bind(view)
}
