package com.garraro.feature.feed.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.util.animation.AnimationHelper
import com.garraro.android.core.util.animation.AnimationOptions

/**
 * Helper class to manage the feed activity tab carousel fade animations.
 */
class FeedActivityAnimationsHelper (
    private val tabMenuCarousel: RecyclerView,
    private val filtersSection: View
) {

    // Is the widget currently animating (out or in)?
    private var isAnimatingCarousel = false

    fun fadeOutTabCarousel() {
        if (tabMenuCarousel.visibility == View.VISIBLE) {
            // A fade already running in either direction is never interrupted, so a fade-out
            // requested during a fade-in is dropped rather than queued.
            if (isAnimatingCarousel) return
            isAnimatingCarousel = true
            AnimationHelper.fadeOutView(tabMenuCarousel, 300, AnimationOptions(
                onCompleteRunnable = {
                    tabMenuCarousel.visibility = View.GONE
                    isAnimatingCarousel = false
                }
            ))
        }
    }

    fun fadeInTabCarousel() {
        if (isAnimatingCarousel) return
        isAnimatingCarousel = true
        // Set before the fade starts because the fade-out end action leaves the carousel GONE, and
        // a GONE view would not show the fade.
        tabMenuCarousel.visibility = View.VISIBLE
        AnimationHelper.fadeInView(tabMenuCarousel, 300, AnimationOptions(
            onCompleteRunnable = {
                isAnimatingCarousel = false
            }
        ))
    }

    // Shows the filters section, then fades it in from transparent.
    fun fadeInFiltersSection() {
        filtersSection.alpha = 0f
        filtersSection.visibility = View.VISIBLE
        AnimationHelper.fadeInView(filtersSection, 300)
    }
}
