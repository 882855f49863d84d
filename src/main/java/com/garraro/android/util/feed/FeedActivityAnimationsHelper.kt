/*
 * Fades the tab menu carousel out and in over 300 ms. One flag makes any request that arrives
 * while either fade is running get ignored rather than queued, and the flag is cleared only from
 * each animation's end callback.
 */
package com.garraro.android.util.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.util.animation.AnimationHelper
import com.garraro.android.util.animation.AnimationOptions

class FeedActivityAnimationsHelper(private val tabMenuCarousel: RecyclerView) {
    private var isAnimatingCarousel = false

    fun fadeOutTabCarousel() {
        // Fading out needs the carousel to be visible, and its end callback sets it to GONE so it
        // stops taking layout space.
        if (tabMenuCarousel.visibility == View.VISIBLE && !isAnimatingCarousel) {
            isAnimatingCarousel = true
            AnimationHelper.fadeOutView(
                tabMenuCarousel,
                300L,
                AnimationOptions(onAnimationEnd = {
                    tabMenuCarousel.visibility = View.GONE
                    isAnimatingCarousel = false
                })
            )
        }
    }

    fun fadeInTabCarousel() {
        if (!isAnimatingCarousel) {
            isAnimatingCarousel = true
            tabMenuCarousel.visibility = View.VISIBLE
            AnimationHelper.fadeInView(
                tabMenuCarousel,
                300L,
                AnimationOptions(onAnimationEnd = {
                    isAnimatingCarousel = false
                })
            )
        }
    }
}
