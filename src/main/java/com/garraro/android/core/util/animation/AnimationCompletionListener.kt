package com.garraro.android.core.util.animation

import android.animation.Animator

/**
 * A convenient [Animator.AnimatorListener] implementation that delegates to lambdas for
 * completion and the start of the animation.
 *
 * @param onCompleteRunnable A lambda that will be run when the animation completes.
 * @param onAnimationStart A lambda that will be run when the animation starts.
 */
class AnimationCompletionListener(
    private val onCompleteRunnable: () -> Unit,
    private val onAnimationStart: () -> Unit = {},
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing for this event.
    }

    // Animator also calls onAnimationEnd after onAnimationCancel, so a cancelled animation still
    // runs onCompleteRunnable.
    override fun onAnimationEnd(animation: Animator) = onCompleteRunnable.invoke()

    // Nothing to do here because onAnimationEnd follows a cancel.
    override fun onAnimationCancel(animation: Animator) {
        // Do nothing for this event.
    }

    override fun onAnimationStart(animation: Animator) {
        onAnimationStart.invoke()
    }
}
