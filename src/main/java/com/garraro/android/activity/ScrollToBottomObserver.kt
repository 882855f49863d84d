/*
 * Each event scrolls the activity's scroll view to its end, then clears the focus that fullScroll
 * may have moved onto a child.
 */
package com.garraro.android.activity

import com.garraro.android.core.activity.SavedSearchEditActivity
import android.view.View
import androidx.lifecycle.Observer

internal class ScrollToBottomObserver(
    private val activity: SavedSearchEditActivity,
) : Observer<Unit> {
    override fun onChanged(it: Unit) {
        activity.binding.scrollView.fullScroll(View.FOCUS_DOWN)
        activity.binding.scrollView.clearFocus()
    }
}
