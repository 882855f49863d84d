/*
 * Adapts two lambdas to Animator.AnimatorListener, running one at start and one at end; cancel and
 * repeat are ignored.
 */
package com.garraro.android.util.animation

import android.animation.Animator

class AnimationCompletionListener
    (private val onCompleteRunnable: () -> Unit, private val onAnimationStart: () -> Unit = { }) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        onAnimationStart.invoke()
    }

    // Also fires after a cancel, because Animator follows onAnimationCancel with onAnimationEnd.
    override fun onAnimationEnd(animation: Animator) {
        onCompleteRunnable.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
