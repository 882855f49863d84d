/*
 * Switches the search results screen between a search form header and the plain search bar, using
 * slide and fade animations. Each view is looked up on the activity every time it is read.
 * animateInSearchFormHeader slides the header in, and the title and back button setters make those
 * parts visible. hideSearchResultsHeader reverses this: it hides the title and back arrow, and
 * fades the search bar back in if fadeOutSearchBar left it gone.
 */
package com.garraro.android.view.controller

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.R
import com.garraro.android.activity.AbstractSearchResultsActivity
import com.garraro.android.util.animation.AnimationHelper
import com.garraro.android.util.animation.AnimationOptions

class SearchBarHeaderController(private val activity: AbstractSearchResultsActivity<*, *>) {

    companion object {
        private const val ANIMATION_DURATION = 300L
    }

    private val searchFormBackButton
        get() = activity.findViewById<ImageView>(R.id.search_results_header_back_arrow)

    private val searchFormHeader
        get() = activity.findViewById<ConstraintLayout>(R.id.search_form_header)

    private val searchFormHeaderText
        get() = activity.findViewById<TextView>(R.id.search_results_header_text)

    private val searchBarContainer
        get() = activity.findViewById<LinearLayout>(R.id.search_results_search_bar_container)

    fun animateInSearchFormHeader(headerElevation: Float) {
        // Acts only when the header is gone, so repeated calls do not restart the slide or reset
        // the elevation.
        if (searchFormHeader.visibility == View.GONE) {
            searchFormHeader.visibility = View.VISIBLE
            searchFormHeader.elevation = headerElevation

            AnimationHelper.slideViewBackToOriginalPosition(searchFormHeader, ANIMATION_DURATION)
        }
    }

    fun hideSearchResultsHeader() {
        if (searchFormHeader?.visibility == View.VISIBLE) {
            // Visibility and elevation are reset only when the slide ends, so the header stays
            // drawn while it moves off screen. Setting elevation back to 0 undoes the elevation
            // given when the header was shown.
            AnimationHelper.slideViewUpOffScreen(
                searchFormHeader,
                ANIMATION_DURATION,
                AnimationOptions(animEnd = {
                    searchFormHeader?.visibility = View.GONE
                    searchFormHeader.elevation = 0f
                })
            )

            searchFormHeaderText?.visibility = View.GONE
            searchFormBackButton?.visibility = View.GONE

            // The search bar fades in only if it is gone, which is the state fadeOutSearchBar's
            // end callback leaves it in.
            if (searchBarContainer?.visibility == View.GONE) {
                searchBarContainer.visibility = View.VISIBLE
                AnimationHelper.fadeInView(searchBarContainer, ANIMATION_DURATION)
            }
        }
    }

    fun setSearchFormHeaderTitle(title: String) {
        searchFormHeaderText.visibility = View.VISIBLE
        searchFormHeaderText.text = title
    }

    fun setSearchFormBackButtonClickListener(listener: View.OnClickListener) {
        searchFormBackButton?.apply {
            visibility = View.VISIBLE
            setOnClickListener(listener)
        }
    }

    /**
     * The container is marked GONE only after the fade finishes, not at its start.
     */
    fun fadeOutSearchBar() {
        AnimationHelper.fadeOutView(
            searchBarContainer,
            ANIMATION_DURATION,
            AnimationOptions(animEnd = {
                searchBarContainer?.visibility = View.GONE
            })
        )
    }
}
