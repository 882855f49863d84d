/*
 * Runs a ViewPager over a CarouselPagerAdapter and hides the adapter's internal positions from
 * callers. Item getters, setters and every added page-change listener translate through
 * adapterToActualPosition and actualToAdapterPosition, so outside code works only with actual
 * positions. A private listener registered at construction calls wrapIfNecessary with the raw
 * adapter position whenever scrolling comes to rest.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garraro.android.view.adapter.CarouselPagerAdapter

open class CarouselViewPager : ViewPager {

    constructor(context: Context) : super(context) {
        // Registers through super so this internal listener is not wrapped and receives raw,
        // untranslated events.
        super.addOnPageChangeListener(wrappingPageChangeListener)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        super.addOnPageChangeListener(wrappingPageChangeListener)
    }

    /**
     * This callback will trigger tha wrapping adapter's wrapIfNecessary method after the adapter is
     * done scrolling
     */
    private val wrappingPageChangeListener: OnPageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(page: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Do nothing
        }

        override fun onPageSelected(page: Int) {
            // Do nothing
        }

        override fun onPageScrollStateChanged(scrollState: Int) {
            // Waiting for idle means the adapter wraps only once a drag or fling has fully
            // settled, and absoluteItem passes the untranslated position the adapter expects.
            if (scrollState == SCROLL_STATE_IDLE) {
                val wrappingAdapter = wrappingAdapter
                wrappingAdapter?.wrapIfNecessary(absoluteItem)
            }
        }
    }

    //region Adapter
    private val wrappingAdapter: CarouselPagerAdapter?
        get() = adapter as? CarouselPagerAdapter

    override fun setAdapter(adapter: PagerAdapter?) {
        // Rejects any other adapter type up front, since every position translation depends on it;
        // null is still allowed to clear the adapter.
        if (adapter != null && adapter !is CarouselPagerAdapter) {
            throw IllegalArgumentException(
                "You must use a CarouselPagerAdapter with the CarouselViewPager!"
            )
        }
        super.setAdapter(adapter)
    }
    //endregion

    //region Events
    @Deprecated("Deprecated in favor of addOnPageChangeListener")
    override fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        // Wrap the listener so it is notified with actual positions instead of adapter positions.
        if (listener == null) {
            super.setOnPageChangeListener(null)
        } else {
            super.setOnPageChangeListener(WrappingAwarePageChangeListener(listener))
        }
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        super.addOnPageChangeListener(WrappingAwarePageChangeListener(listener))
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        // A fresh wrapper still removes the registered one because wrappers compare and hash by
        // their delegate.
        super.removeOnPageChangeListener(WrappingAwarePageChangeListener(listener))
    }

    private inner class WrappingAwarePageChangeListener(
        val delegate: OnPageChangeListener
    ) : OnPageChangeListener {

        /**
         * Matching a wrapper against a bare listener compares it with the delegate, so lookups
         * succeed with either form.
         */
        override fun equals(other: Any?): Boolean {
            if (other is WrappingAwarePageChangeListener) {
                return delegate == other.delegate
            }
            return delegate.equals(other)
        }

        override fun hashCode(): Int {
            return delegate.hashCode()
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val wrappingAdapter = wrappingAdapter
            // Scroll and selection events are dropped while no CarouselPagerAdapter is set, since
            // there is no mapping to apply.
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
            // Scroll state carries no position, so it passes through unchanged.
            delegate.onPageScrollStateChanged(state)
        }
    }
    //endregion

    //region Adapter Translation
    override fun getCurrentItem(): Int {
        val wrappingAdapter = wrappingAdapter
        // Returns 0 when no adapter is set.
        return wrappingAdapter?.adapterToActualPosition(super.getCurrentItem()) ?: 0
    }

    override fun setCurrentItem(item: Int) {
        val wrappingAdapter = wrappingAdapter
        // Without an adapter the item is passed through untranslated.
        super.setCurrentItem(wrappingAdapter?.actualToAdapterPosition(item) ?: item)
    }

    public override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val wrappingAdapter = wrappingAdapter
        super.setCurrentItem(wrappingAdapter?.actualToAdapterPosition(item) ?: item, smoothScroll)
    }

    private val absoluteItem: Int
        /**
         * Get the real adapter position, which is the way the pager adapter receives its index, offset
         * by wrapping and buffers
         *
         * @return the absolute adapter index for the current position.
         */
        get() { return super.getCurrentItem() }
    //endregion
}
