/*
 * Turns a single tap on the home card list into a click on the home card under the tap point, if
 * there is one.
 */
package com.garraro.android.fragment

import android.view.GestureDetector
import android.view.MotionEvent

import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.MapHomeCardDisplayView

class HomeCardClickGestureListener(
    private val homeCardDisplayView: MapHomeCardDisplayView
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(event: MotionEvent): Boolean {
        homeCardDisplayView.findChildViewUnder(event.x, event.y)?.run { (this as HomeCardView).clickHomeCardView() }
        // Returning false reports the tap to the gesture detector as not consumed.
        return false
    }
}
