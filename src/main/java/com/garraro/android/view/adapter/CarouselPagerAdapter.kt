package com.garraro.android.view.adapter

import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.garraro.android.view.CarouselViewPager

/**
 * Adapter for [CarouselViewPager]
 */
abstract class CarouselPagerAdapter(val viewPager: CarouselViewPager) : PagerAdapter() {

    abstract val itemCount: Int

    /**
     * Infinite scroll is only necessary if there are at least 2 items in the carousel. Otherwise, things get weird
     */
    private val shouldWrap get() = itemCount >= 2

    /**
     * To implement an infinite pager, we need to add 2 "buffer" elements, one on either side of the actual data
     */
    final override fun getCount(): Int =
            if (shouldWrap) itemCount + 2 else itemCount

    /**
     * Instantiates the item for the actual position that the given adapter position maps to
     */
    final override fun instantiateItem(container: ViewGroup, position: Int): Any =
            instantiateItemForPosition(container, adapterToActualPosition(position))

    /**
     * Receives the actual position, in 0 until itemCount, not the adapter position.
     */
    abstract fun instantiateItemForPosition(container: ViewGroup, position: Int): Any

    /**
     * Perform adjustments on a page change to give the illusion of scrolling infinitely right or left.
     * The underlying index position will just wrap around to the start/end
     * @param newPage The (adapter) index of the newly selected page
     */
    internal fun wrapIfNecessary(newPage: Int) {
        // With fewer than 2 items there are no buffer pages, so page changes never cause a jump.
        if (shouldWrap) {
            when (newPage) {
                0 -> viewPager.setCurrentItem(itemCount - 1, false)
                count - 1 -> viewPager.setCurrentItem(0, false)
                else -> Unit
            }
        }
    }

    /**
     * Get the actual index that will load the right elements for a given adapter index
     */
    internal fun adapterToActualPosition(adapterPosition: Int): Int {
        val count = itemCount
        val adapterCount = getCount()
        return if (shouldWrap) {
            // Example with itemCount 3: getCount is 5, and adapter positions 0..4 map to actual 2,
            // 0, 1, 2, 0. Both ends show a copy of the item on the opposite end.
            when {
                adapterPosition == 0 -> count - 1
                // Matches the trailing buffer, which is the last adapter index.
                adapterPosition + 1 >= adapterCount -> 0
                else -> adapterPosition - 1
            }
        } else {
            // With 0 or 1 items there is no buffer, so positions map one-to-one.
            adapterPosition
        }
    }

    /**
     * Get the adapter index given an actual index
     */
    internal fun actualToAdapterPosition(actualPosition: Int): Int =
        if (shouldWrap) actualPosition + 1 else actualPosition

}
