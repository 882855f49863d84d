/*
 * Groups animation settings (interpolator, start delay, and start and completion callbacks),
 * defaulting to linear, zero delay and no-ops.
 */
package com.garraro.android.util.animation

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator

data class AnimationOptions @JvmOverloads constructor(
    val interpolator: TimeInterpolator = LinearInterpolator(),
    val startDelayMillis: Long = 0,
    val onCompleteRunnable: () -> Unit = {},
    val onAnimationStart: () -> Unit = {}
)
