package com.garraro.android.core.util.animation

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator

/**
 * A container for common [ViewPropertyAnimator] options we might want to be able to configure
 * on a per-use-case basis.
 */
data class AnimationOptions @JvmOverloads constructor(
    val interpolator: TimeInterpolator = LinearInterpolator(),
    val startDelayMillis: Long = 0,
    val onCompleteRunnable: () -> Unit = {},
    val onAnimationStart: () -> Unit = {}
)
