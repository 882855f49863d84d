/*
 * Slides the bottom controls panel and three floating action buttons of an
 * AbstractSearchResultsActivity in and out. Each view is looked up with findViewById on every
 * access. The panel is shown only when it is not already visible and no school card is on screen.
 * It is animated in only when the current view state has no visible search, but the activity's
 * progress bar params are recomputed in both cases. Hiding slides the panel below the screen,
 * marks it INVISIBLE and recomputes the params when done, and always drops focus and the soft
 * keyboard from the search bar. The buttons animate with staggered delays, and hiding reverses the
 * order used for showing.
 */
package com.garraro.android.core.view.controller

import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractSearchResultsActivity
import com.garraro.android.core.util.animation.AnimationHelper
import com.garraro.android.core.util.animation.AnimationOptions
import com.garraro.android.core.view.FloatingActionButton
import com.garraro.android.core.view.MultiRegionSearchBarView

/**
 * Shows and hides the bottom controls and the floating action buttons of an
 * [AbstractSearchResultsActivity].
 */
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class SearchResultsBottomControlsController(private val activity: AbstractSearchResultsActivity<*, *>) {

    private val searchBar: MultiRegionSearchBarView?
        get() = activity.findViewById(R.id.multi_region_search_bar)

    private val bottomControls: RelativeLayout?
        get() = activity.findViewById(R.id.bottom_controls)

    private val locationSearchFAB: FloatingActionButton?
        get() = activity.findViewById(R.id.location_fab_include)

    private val drawYourOwnSearchFAB: FloatingActionButton?
        get() = activity.findViewById(R.id.draw_your_own_search)

    private val satelliteFAB: FloatingActionButton?
        get() = activity.findViewById(R.id.search_satellite_fab)

    /**
     * A missing panel counts as hidden, and so do both INVISIBLE and GONE, because only VISIBLE
     * returns false.
     */
    fun areBottomControlsHidden(): Boolean {
        return !(bottomControls != null && bottomControls!!.visibility == View.VISIBLE)
    }

    fun showBottomControls() {
        // Skips everything when the panel is missing, already visible, or a school card is showing
        // on the map.
        if (bottomControls != null && bottomControls!!.visibility != View.VISIBLE && !isSchoolCardVisible()) {
            // While search is visible the panel stays hidden, but setProgressBarParams below still
            // runs because it sits outside this check.
            if (!activity.currentViewState.searchVisible) {
                bottomControls!!.visibility = View.VISIBLE
                AnimationHelper.returnViewFromBelowScreen(bottomControls!!, BOTTOM_CONTROLS_ANIMATION_DURATION)
            }
            activity.setProgressBarParams()
        }
    }

    fun hideBottomControls() {
        // The completion callback sets INVISIBLE rather than GONE, so the panel keeps its layout
        // space and showBottomControls can slide it back.
        if (bottomControls?.visibility == View.VISIBLE) {
            AnimationHelper.slideViewBelowScreen(
                    bottomControls!!,
                    BOTTOM_CONTROLS_ANIMATION_DURATION,
                    AnimationOptions(AccelerateDecelerateInterpolator(), onCompleteRunnable = {
                        bottomControls!!.visibility = View.INVISIBLE
                        activity.setProgressBarParams()
                    }))
        }

        // Runs even when the panel was already hidden. If the input method service is not an
        // InputMethodManager, the as? cast yields null and only the focus is cleared.
        searchBar?.let {
            searchBar!!.editText.clearFocus()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(searchBar!!.editText.windowToken, 0)
        }
    }

    /**
     * A null mapFragment or a hidden map yields false, so showBottomControls is not blocked in
     * those cases.
     */
    private fun isSchoolCardVisible(): Boolean = activity.isMapVisible && activity.mapFragment?.isSchoolCardVisible == true

    /**
     * Delays are location 100, draw-your-own 50 and satellite 0, so the satellite button starts
     * first. All three views must exist, or the !! throws.
     */
    fun showFloatingActionButtons() {
        AnimationHelper.slideViewBackToOriginalPosition(
                locationSearchFAB!!,
                ANIMATION_DURATION,
                getFABAnimationOptions(FAB_ANIMATION_CASCADE_DELAY * 2))

        AnimationHelper.slideViewBackToOriginalPosition(
                drawYourOwnSearchFAB!!,
                ANIMATION_DURATION,
                getFABAnimationOptions(FAB_ANIMATION_CASCADE_DELAY))

        AnimationHelper.slideViewBackToOriginalPosition(
                satelliteFAB!!,
                ANIMATION_DURATION,
                getFABAnimationOptions())
    }

    /**
     * The order is reversed: location starts at 0, draw-your-own at 50 and satellite at 100, so
     * the button shown last leaves first.
     */
    fun hideFloatingActionButtons() {
        AnimationHelper.slideViewLeftOffScreen(
                locationSearchFAB!!,
                ANIMATION_DURATION,
                getFABAnimationOptions())

        AnimationHelper.slideViewLeftOffScreen(
                drawYourOwnSearchFAB!!,
                ANIMATION_DURATION,
                getFABAnimationOptions(FAB_ANIMATION_CASCADE_DELAY))

        AnimationHelper.slideViewLeftOffScreen(
                satelliteFAB!!,
                ANIMATION_DURATION,
                getFABAnimationOptions(FAB_ANIMATION_CASCADE_DELAY * 2))
    }

    /**
     * A fresh interpolator for each call; without an argument the delay is 0.
     */
    private fun getFABAnimationOptions(startDelay: Long = 0) = AnimationOptions(AccelerateDecelerateInterpolator(), startDelay)

    companion object {
        private const val ANIMATION_DURATION: Long = 300
        private const val BOTTOM_CONTROLS_ANIMATION_DURATION: Long = 300
        // The step between buttons; it is doubled for the third button in each cascade.
        private const val FAB_ANIMATION_CASCADE_DELAY: Long = 50
    }

}
