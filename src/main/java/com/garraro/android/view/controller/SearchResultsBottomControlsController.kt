/*
 * Shows and hides the bottom controls panel and three floating action buttons on the search
 * results screen, fetching each view from the activity on every access. Showing the panel is
 * skipped while the map's school card is visible. The slide itself is also skipped while the
 * search view is open, but progress bar parameters are still refreshed. Hiding the panel marks it
 * INVISIBLE once the slide ends, then clears focus and the soft keyboard from the search bar. The
 * buttons animate in a staggered cascade whose order reverses between showing and hiding.
 */
package com.garraro.android.view.controller

import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.garraro.android.activity.AbstractSearchResultsActivity
import com.garraro.android.util.animation.AnimationHelper
import com.garraro.android.util.animation.AnimationOptions
import com.garraro.android.view.FloatingActionButton
import com.garraro.android.view.MultiRegionSearchBarView
import com.garraro.android.R

class SearchResultsBottomControlsController(private val activity: AbstractSearchResultsActivity<*, *>) {

    companion object {
        private const val BOTTOM_CONTROLS_ANIMATION_DURATION = 300L
        private const val FAB_ANIMATION_CASCADE_DELAY = 50L
        private const val ANIMATION_DURATION = 300L
    }

    private val searchBar
        get() = activity.findViewById<MultiRegionSearchBarView>(R.id.multi_region_search_bar)

    private val bottomControls
        get() = activity.findViewById<RelativeLayout>(R.id.bottom_controls)

    private val locationSearchFAB
        get() = activity.findViewById<FloatingActionButton>(R.id.location_fab_include)

    private val drawYourOwnSearchFAB
        get() = activity.findViewById<FloatingActionButton>(R.id.draw_your_own_search)

    private val satelliteFAB
        get() = activity.findViewById<FloatingActionButton>(R.id.search_satellite_fab)

    /**
     * A missing panel, or one that is INVISIBLE or GONE, counts as hidden.
     */
    fun areBottomControlsHidden() = bottomControls?.visibility != View.VISIBLE

    fun showBottomControls() {
        if (bottomControls != null && bottomControls.visibility != View.VISIBLE && !isSchoolCardVisible()) {
            if (!activity.currentViewState.searchVisible) {
                bottomControls.visibility = View.VISIBLE
                AnimationHelper.returnViewFromBelowScreen(
                    bottomControls,
                    BOTTOM_CONTROLS_ANIMATION_DURATION
                )
            }
            // Runs whenever the panel was not visible and no school card shows, even when the
            // slide was skipped because search is open.
            activity.setProgressBarParams()
        }
    }

    fun hideBottomControls() {
        if (bottomControls?.visibility == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the panel's layout space. Progress bar parameters
            // are refreshed only after the slide ends.
            AnimationHelper.slideViewBelowScreen(
                bottomControls,
                BOTTOM_CONTROLS_ANIMATION_DURATION,
                AnimationOptions(
                    animInterpolator = AccelerateDecelerateInterpolator(),
                    animEnd = {
                        bottomControls.visibility = View.INVISIBLE
                        activity.setProgressBarParams()
                    }
                )
            )
        }
        // Runs even when the panel was already hidden, so every call clears search focus and hides
        // the keyboard. If the service lookup does not yield an InputMethodManager, the keyboard
        // call is skipped.
        searchBar?.let {
            it.editText.clearFocus()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { manager ->
                manager.hideSoftInputFromWindow(it.editText.windowToken, 0)
            }
        }
    }

    private fun isSchoolCardVisible(): Boolean {
        // False when the map is hidden or there is no map fragment.
        return activity.isMapVisible && (activity.mapFragment?.isSchoolCardVisible ?: false)
    }

    /**
     * Delays of 100ms, 50ms and 0ms start the satellite button first and the location button last.
     */
    fun showFloatingActionButtons() {
        AnimationHelper.slideViewBackToOriginalPosition(
            locationSearchFAB,
            ANIMATION_DURATION,
            getFABAnimationOptions(FAB_ANIMATION_CASCADE_DELAY * 2)
        )
        AnimationHelper.slideViewBackToOriginalPosition(
            drawYourOwnSearchFAB,
            ANIMATION_DURATION,
            getFABAnimationOptions(FAB_ANIMATION_CASCADE_DELAY)
        )
        AnimationHelper.slideViewBackToOriginalPosition(
            satelliteFAB,
            ANIMATION_DURATION,
            getFABAnimationOptions()
        )
    }

    /**
     * The cascade runs in reverse: location starts at 0ms, draw-your-own at 50ms and satellite at
     * 100ms. This is the opposite order to how the buttons arrive.
     */
    fun hideFloatingActionButtons() {
        AnimationHelper.slideViewLeftOffScreen(
            locationSearchFAB,
            ANIMATION_DURATION,
            getFABAnimationOptions()
        )
        AnimationHelper.slideViewLeftOffScreen(
            drawYourOwnSearchFAB,
            ANIMATION_DURATION,
            getFABAnimationOptions(FAB_ANIMATION_CASCADE_DELAY)
        )
        AnimationHelper.slideViewLeftOffScreen(
            satelliteFAB,
            ANIMATION_DURATION,
            getFABAnimationOptions(FAB_ANIMATION_CASCADE_DELAY * 2)
        )
    }

    /**
     * Builds a fresh interpolator and options object on each call. The default delay of 0 starts
     * the animation immediately.
     */
    private fun getFABAnimationOptions(startDelay: Long = 0): AnimationOptions =
        AnimationOptions(
            animInterpolator = AccelerateDecelerateInterpolator(),
            animStartDelay = startDelay
        )
}
