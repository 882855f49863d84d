/*
 * A ViewPager that only accepts a CarouselPagerAdapter and hides the adapter's internal page
 * positions from callers. Reading and setting the current item convert through
 * adapterToActualPosition and actualToAdapterPosition. Every listener added from outside is
 * wrapped so its scroll and selection callbacks get actual positions. A private listener,
 * registered unwrapped in both constructors, asks the adapter to wrap once scrolling settles to
 * idle, passing the raw adapter position.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garraro.android.core.view.adapter.CarouselPagerAdapter

/**
 * CarouselViewPager acts like a normal ViewPager with the exception that it wraps each end of a
 * carousel like a doubly linked list.  To see this behavior, use this ViewPager with a
 * CarouselPagerAdapter.
 */
open class CarouselViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        // Calls super directly so this internal listener is not wrapped by the override below; it
        // reads the raw position through absoluteItem instead.
        super.addOnPageChangeListener(wrappingPageChangeListener)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        super.addOnPageChangeListener(wrappingPageChangeListener)
    }

    /**
     * Reports 0 when no carousel adapter is set, even if the underlying pager holds another
     * position.
     */
    override fun getCurrentItem(): Int {
        val wrappingAdapter = wrappingAdapter
        return if (wrappingAdapter != null) wrappingAdapter.adapterToActualPosition(
            super.getCurrentItem()
        ) else 0
    }

    /**
     * Without a carousel adapter the item is passed through unchanged.
     */
    override fun setCurrentItem(item: Int) {
        val wrappingAdapter = wrappingAdapter
        super.setCurrentItem(wrappingAdapter?.actualToAdapterPosition(item) ?: item)
    }

    override fun setCurrentItem(
        item: Int,
        smoothScroll: Boolean
    ) {
        val wrappingAdapter = wrappingAdapter
        super.setCurrentItem(wrappingAdapter?.actualToAdapterPosition(item) ?: item, smoothScroll)
    }

    /**
     * The raw adapter position, which is what the adapter's wrapIfNecessary expects.
     */
    private val absoluteItem: Int
        get() = super.getCurrentItem()

    // Listeners are wrapped so they receive actual (not adapter) positions.
    @Deprecated("Deprecated in favor of addOnPageChangeListener")
    override fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        if (listener == null) {
            super.setOnPageChangeListener(null)
            return
        }
        // The deprecated single-listener path gets the same position conversion as added
        // listeners.
        super.setOnPageChangeListener(WrappingAwarePageChangeListener(listener))
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        super.addOnPageChangeListener(WrappingAwarePageChangeListener(listener))
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        // A fresh wrapper can remove the one added earlier because wrapper equality and hashCode
        // depend only on the delegate.
        super.removeOnPageChangeListener(WrappingAwarePageChangeListener(listener))
    }

    private inner class WrappingAwarePageChangeListener(val delegate: OnPageChangeListener) :
        OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            val wrappingAdapter = wrappingAdapter
            // Scroll and selection events are dropped entirely while no carousel adapter is set.
            // Scroll-state changes still pass through.
            if (wrappingAdapter != null) {
                delegate.onPageScrolled(
                    wrappingAdapter.adapterToActualPosition(position),
                    positionOffset,
                    positionOffsetPixels
                )
            }
        }

        override fun onPageSelected(position: Int) {
            val wrappingAdapter = wrappingAdapter
            if (wrappingAdapter != null) {
                delegate.onPageSelected(wrappingAdapter.adapterToActualPosition(position))
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            delegate.onPageScrollStateChanged(state)
        }

        override fun equals(other: Any?): Boolean {
            return other is WrappingAwarePageChangeListener && delegate == other.delegate
        }

        override fun hashCode(): Int {
            return delegate.hashCode()
        }
    }

    private val wrappingPageChangeListener: OnPageChangeListener = object : OnPageChangeListener {
        // We don't need to notify the delegate listener of the change intercepted here...
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Don't care either
        override fun onPageSelected(page: Int) {}

        override fun onPageScrollStateChanged(scrollState: Int) {
            when (scrollState) {
                SCROLL_STATE_IDLE -> {
                    // Wrapping waits for SCROLL_STATE_IDLE, so it runs only after a drag or
                    // animation has finished, not mid-scroll.
                    wrappingAdapter?.wrapIfNecessary(absoluteItem)
                }
                else -> {}
            }
        }
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // Null is allowed so the adapter can be cleared. Any other adapter type fails immediately
        // with an IllegalArgumentException.
        if (adapter != null && adapter !is CarouselPagerAdapter) {
            throw IllegalArgumentException("You must use a CarouselPagerAdapter with the CarouselViewPager!")
        }
        super.setAdapter(adapter)
    }

    /**
     * Returns null both when no adapter is set and when the underlying adapter is not a
     * CarouselPagerAdapter.
     */
    private val wrappingAdapter: CarouselPagerAdapter?
        get() = super.getAdapter() as? CarouselPagerAdapter
}
