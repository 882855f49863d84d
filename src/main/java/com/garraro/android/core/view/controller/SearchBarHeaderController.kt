/*
 * Switches an AbstractSearchResultsActivity between its search form header and its search bar by
 * sliding and fading views. Each view property calls findViewById on every read, so nothing is
 * cached and a missing view reads as null. Showing the header slides it back in with the given
 * elevation. Hiding it slides it up, clears its title and back arrow, and fades the search bar
 * back in if fadeOutSearchBar had left it GONE.
 */
package com.garraro.android.core.view.controller

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractSearchResultsActivity
import com.garraro.android.core.util.animation.AnimationHelper
import com.garraro.android.core.util.animation.AnimationOptions

/**
 * Shows and hides the search form header and the search bar of an [AbstractSearchResultsActivity].
 */
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class SearchBarHeaderController(private val activity: AbstractSearchResultsActivity<*, *>) {
    /**
     * Looked up again on every access; null when the current layout has no such view.
     */
    private val searchFormHeaderText: TextView?
        get() = activity.findViewById(R.id.search_results_header_text)

    private val searchFormBackButton: ImageView?
        get() = activity.findViewById(R.id.search_results_header_back_arrow)

    private val searchFormHeader: ConstraintLayout?
        get() = activity.findViewById(R.id.search_form_header)

    private val searchBarContainer: LinearLayout?
        get() = activity.findViewById(R.id.search_results_search_bar_container)

    fun animateInSearchFormHeader(headerElevation: Float) {
        // Acts only while the header is GONE, so calls made while it is shown do not restart the
        // slide; the header view must exist, or the !! throws.
        if (searchFormHeader!!.visibility == View.GONE) {
            searchFormHeader!!.visibility = View.VISIBLE
            searchFormHeader!!.elevation = headerElevation
            AnimationHelper.slideViewBackToOriginalPosition(searchFormHeader!!, ANIMATION_DURATION)
        }
    }

    fun hideSearchResultsHeader() {
        if (searchFormHeader?.visibility == View.VISIBLE) {
            // The header becomes GONE and loses its elevation only in the completion callback, so
            // it still reads VISIBLE while the slide runs.
            AnimationHelper.slideViewUpOffScreen(
                    searchFormHeader!!,
                    ANIMATION_DURATION,
                    AnimationOptions(onCompleteRunnable = {
                        searchFormHeader?.visibility = View.GONE
                        searchFormHeader!!.elevation = 0f
                    })
            )
            // The title and back arrow are hidden at once instead of waiting for the slide to
            // finish.
            searchFormHeaderText?.visibility = View.GONE
            searchFormBackButton?.visibility = View.GONE

            // GONE is the state fadeOutSearchBar leaves the bar in, so the bar fades back in only
            // after it has been faded out.
            if (searchBarContainer?.visibility == View.GONE) {
                searchBarContainer!!.visibility = View.VISIBLE
                AnimationHelper.fadeInView(searchBarContainer!!, ANIMATION_DURATION)
            }
        }
    }

    /**
     * Makes the title visible as a side effect; needs the text view to exist, or the !! throws.
     */
    fun setSearchFormHeaderTitle(title: String) {
        searchFormHeaderText!!.visibility = View.VISIBLE
        searchFormHeaderText!!.text = title
    }

    /**
     * With a safe call, a layout without the back arrow skips both the visibility change and the
     * listener.
     */
    fun setSearchFormBackButtonClickListener(listener: View.OnClickListener) {
        searchFormBackButton?.apply {
            visibility = View.VISIBLE
            setOnClickListener(listener)
        }
    }

    /**
     * The bar is set GONE only once the fade completes, which is the state hideSearchResultsHeader
     * checks before fading it in again.
     */
    fun fadeOutSearchBar() {
        AnimationHelper.fadeOutView(
                searchBarContainer!!,
                SearchBarHeaderController.ANIMATION_DURATION,
                AnimationOptions(onCompleteRunnable = { searchBarContainer?.visibility = View.GONE })
        )
    }

    companion object {
        /**
         * One duration shared by every AnimationHelper call in this class.
         */
        private const val ANIMATION_DURATION: Long = 300
    }

}
