/*
 * Relative layout that can keep touch events from its children by intercepting them, optionally
 * letting down and move events through.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class TouchInterceptingRelativeLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    var shouldBlockTouches = false
    var allowScrollEvents = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Intercepts only while blocking is on. When scroll events are allowed, down and move
        // events reach the children and other actions are taken.
        return shouldBlockTouches && !(allowScrollEvents && isScrollEvent(ev))
    }

    private fun isScrollEvent(ev: MotionEvent?): Boolean {
        return (ev != null && ev.action == MotionEvent.ACTION_MOVE) || (ev != null && ev.action == MotionEvent.ACTION_DOWN)
    }
}
