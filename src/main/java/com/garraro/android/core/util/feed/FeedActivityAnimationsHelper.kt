/*
 * Fades the tab carousel out over 300 ms and then sets it to GONE, or sets it to VISIBLE and fades
 * it in. A flag shared by both fades drops any fade requested while another is still running,
 * instead of queuing it.
 */
package com.garraro.android.core.util.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.util.animation.AnimationHelper
import com.garraro.android.core.util.animation.AnimationOptions

class FeedActivityAnimationsHelper(private val tabMenuCarousel: RecyclerView) {

    private var isAnimatingCarousel = false

    fun fadeOutTabCarousel() {
        // no op if the tabs are already gone
        if (tabMenuCarousel.visibility != View.VISIBLE || isAnimatingCarousel) return

        isAnimatingCarousel = true
        AnimationHelper.fadeOutView(
            target = tabMenuCarousel,
            duration = 300,
            animationOptions = AnimationOptions(
                onAnimationEnd = {
                    tabMenuCarousel.visibility = View.GONE
                    isAnimatingCarousel = false
                },
            ),
        )
    }

    fun fadeInTabCarousel() {
        // Unlike the fade-out, there is no visibility check here, so calling this on a carousel
        // that is already visible replays the fade-in.
        if (isAnimatingCarousel) return

        isAnimatingCarousel = true
        tabMenuCarousel.visibility = View.VISIBLE
        AnimationHelper.fadeInView(
            target = tabMenuCarousel,
            duration = 300,
            animationOptions = AnimationOptions(
                onAnimationEnd = { isAnimatingCarousel = false },
            ),
        )
    }
}
