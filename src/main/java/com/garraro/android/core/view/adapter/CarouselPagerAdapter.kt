/*
 * Presents itemCount real pages through a PagerAdapter. With at least two items it adds one fake
 * page at each end, so swiping past either edge shows the item from the opposite end. getCount and
 * instantiateItem work in pager positions and translate them to real positions through
 * adapterToActualPosition before asking the subclass for a page. wrapIfNecessary is meant to run
 * after a page change and moves the pager without animation once it reaches either end page.
 * actualToAdapterPosition gives the reverse mapping for real items.
 */
package com.garraro.android.core.view.adapter

import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.garraro.android.core.view.CarouselViewPager

/**
 * A wrapper [PagerAdapter] that implements carousel behavior.
 */
abstract class CarouselPagerAdapter(val viewPager: CarouselViewPager) : PagerAdapter() {

    /**
     * Number of real pages supplied by the subclass; getCount and every position mapping read it
     * on each call.
     */
    abstract val itemCount: Int
    abstract fun instantiateItemForPosition(container: ViewGroup, position: Int): Any

    /**
     * Wrapping starts at two items; with zero or one item getCount equals itemCount and both
     * mappings return their input unchanged.
     */
    private val shouldWrap: Boolean
        get() {
            return itemCount >= MINIMUM_CAROUSEL_SIZE
        }

    final override fun getCount(): Int {
        return if (shouldWrap) {
            // Two extra slots, one fake page before the first real item and one after the last, so
            // 3 items give a count of 5.
            itemCount + WRAPPED_ITEM_COUNT_BOOST
        } else {
            itemCount
        }
    }

    final override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Subclasses only ever receive real positions; a fake page is built by requesting the real
        // item it duplicates.
        return instantiateItemForPosition(container, adapterToActualPosition(position))
    }

    internal fun wrapIfNecessary(newPage: Int) {
        if (shouldWrap) {
            // On the leading fake page it passes itemCount - 1, and on the trailing end page it
            // passes 0, both with smoothScroll false so the jump is not animated.
            if (newPage == FIRST_FAKE_ITEM_POSITION) {
                viewPager.setCurrentItem(itemCount - 1, false)
            } else if (newPage == count - 1) {
                viewPager.setCurrentItem(0, false)
            }
        }
    }

    internal fun adapterToActualPosition(adapterPosition: Int): Int {
        val actualCount = itemCount
        val adapterCount = count

        if (shouldWrap) {
            // Example with itemCount 3 and count 5: adapter 0 gives 2, adapters 1 to 3 give 0 to
            // 2, and adapter 4 gives 0.
            if (adapterPosition == 0) {
                // move to the last home when swiping left
                return actualCount - 1
            } else if (adapterPosition + 1 >= adapterCount) {
                // move to the first home when swiping right
                return 0
            } else {
                // decrement the index to skip the fake home
                return adapterPosition - 1
            }
        }
        return adapterPosition
    }

    internal fun actualToAdapterPosition(actualPosition: Int): Int {
        // Inverse of adapterToActualPosition for real pages: with wrapping, actual 0 becomes
        // adapter 1 and actual 2 becomes adapter 3.
        if (shouldWrap) {
            // bump up by 1 for "fake" position at the beginning
            return actualPosition + 1
        }
        return actualPosition
    }

    companion object {
        private const val MINIMUM_CAROUSEL_SIZE = 2
        private const val WRAPPED_ITEM_COUNT_BOOST = 2
        private const val FIRST_FAKE_ITEM_POSITION = 0
    }
}
