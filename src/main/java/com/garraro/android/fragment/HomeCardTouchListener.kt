/*
 * Routes touches on the home card list to fling, photo pager and click gesture detectors. The
 * intercept and touch callbacks both feed each event through one routine. Interception happens
 * only while the card display can expand but is not yet expanded. In that state the detectors
 * handle touches and the list does not. Flinging and photo paging run only while the first item
 * sits at the top, no lower than one divider height.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.core.fragment.HomeSearchMapFragment
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.core.R
import com.garraro.android.logging.Logger
import com.garraro.android.core.view.FlingGestureDetector
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.MapHomeCardDisplayView

class HomeCardTouchListener(
        private val homeCardDisplayView: MapHomeCardDisplayView,
        private val flingGestureDetector: FlingGestureDetector,
        private val clickGestureDetector: GestureDetector
    ) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        consumeMotionEvent(rv, event)
        // Intercepting is decided after the event has already reached the detectors, so they see
        // the touch either way.
        return shouldInterceptTouchEvents(rv)
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {
        consumeMotionEvent(rv, event)
    }

    /**
     * Requests to stop interception are ignored, because interception depends only on the card
     * display's expand state.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    private fun consumeMotionEvent(rv: RecyclerView, event: MotionEvent) {
        val layoutManager = rv.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            // Only the first visible item is checked. For example, with a divider height of 8 px,
            // item 0 with its top at 5 px passes, while a top at 12 px or any later first position
            // skips fling and paging.
            val position = layoutManager.findFirstVisibleItemPosition()
            val view = layoutManager.findViewByPosition(position)
            if (view != null) {
                if (position == 0 && view.top <= homeCardDisplayView.resources.getDimensionPixelSize(R.dimen.result_list_divider_layout_height)) {
                    flingGestureDetector.onTouchEvent(event)
                    // A child that is not a HomeCardView makes the cast throw. That failure, and
                    // any other from the pager, is logged at verbose level and swallowed, so the
                    // touch still goes on.
                    try {
                        (rv.findChildViewUnder(event.x, event.y) as HomeCardView?)?.photoPager?.onTouchEvent(event)
                    } catch (e: Exception) {
                        Logger.v("AbstractRedfinFragment", "HomeSearchMapFragment.consumeMotionEvent didn't work")
                    }
                }
                // Click detection runs only in the intercepting state, while taps are kept away
                // from the list's own items.
                if (shouldInterceptTouchEvents(rv)) {
                    clickGestureDetector.onTouchEvent(event)
                }
            }
        }
    }

    /**
     * False when the view is not a MapHomeCardDisplayView, or when it is already expanded or
     * cannot expand.
     */
    private fun shouldInterceptTouchEvents(rv: RecyclerView): Boolean =
            (rv as? MapHomeCardDisplayView)?.let { !it.isExpanded && it.canExpand()} == true
}
