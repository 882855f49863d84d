/*
 * Animation listener for the out-of-area banner: when a hide animation ends, meaning isVisible is
 * false, it sets the banner GONE; show animations leave visibility unchanged.
 */
package com.garraro.android.activity

import android.view.View
import android.view.animation.Animation
import com.garraro.android.model.view.AnimationListener

class OutOfAreaBannerAnimationListener(
    private val isVisible: Boolean,
    private val activity: HomeSearchActivity
) : AnimationListener() {
    override fun onAnimationEnd(animation: Animation) {
        if (!isVisible) {
            activity.outOfAreaBanner.visibility = View.GONE
        }
    }
}
