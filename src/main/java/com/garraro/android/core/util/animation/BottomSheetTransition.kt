/*
 * Animates a view's height between two scenes with androidx transitions, and fades views that are
 * present in only one scene. Start and end captures store the laid-out pixel height and the
 * layout-params height under two keys. createAnimator then compares the start and end pixel
 * heights. When they differ, a ValueAnimator writes each interpolated value into layoutParams and
 * requests layout. On the end value it writes the declared negative size, such as WRAP_CONTENT, so
 * the view keeps sizing itself after the animation.
 */
package com.garraro.android.core.util.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Keys for TransitionValues.values: the first holds the measured pixel height, the second holds
 * layoutParams.height, which may be negative.
 */
private const val VIEW_ACTUAL_HEIGHT_VALUE = "com.garraro.android:BottomSheetTransition:height"
private const val VIEW_DECLARED_HEIGHT_VALUE = "com.garraro.android:BottomSheetTransition:wrapContent"

class BottomSheetTransition : Transition() {
    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    /**
     * Start and end captures share this code, so both maps carry the same two keys for
     * createAnimator to compare.
     */
    private fun captureValues(transitionValues: TransitionValues) {
        with(transitionValues) {
            values[VIEW_ACTUAL_HEIGHT_VALUE] = view.height
            values[VIEW_DECLARED_HEIGHT_VALUE] = view.layoutParams.height
        }
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues != null && endValues != null) {
            val startHeight = (startValues.values[VIEW_ACTUAL_HEIGHT_VALUE] as? Int) ?: 0
            val endHeight = (endValues.values[VIEW_ACTUAL_HEIGHT_VALUE] as? Int) ?: 0

            // The declared size is taken from the end scene only. A missing value becomes 0,
            // which counts as an ordinary pixel height.
            val declaredHeight = ((endValues.values[VIEW_DECLARED_HEIGHT_VALUE] as? Int)) ?: 0

            // Only the measured heights are compared, so a change in declared size alone returns
            // null and nothing animates.
            if (startHeight != endHeight) {
                // Keep declared sizes such as WRAP_CONTENT / MATCH_PARENT once the animation ends
                val finalHeight = when {
                    // Example: declared WRAP_CONTENT (-2) with start 200 and end 480 animates 200
                    // to 480, then leaves layoutParams.height at -2.
                    isSpecialHeightValue(declaredHeight) -> declaredHeight
                    else -> endHeight
                }

                return createResizeAnimator(startValues.view, startHeight, endHeight, finalHeight)
            } else {
                return null
            }
        } else if (startValues != null) {
            // A view present only in the start scene fades from 1 to 0, and one present only in
            // the end scene fades from 0 to 1.
            return ObjectAnimator.ofFloat(startValues.view, View.ALPHA, 1f, 0f)
        } else if (endValues != null) {
            return ObjectAnimator.ofFloat(endValues.view, View.ALPHA, 0f, 1f)
        } else {
            return null
        }
    }

    private fun createResizeAnimator(view: View, startHeight: Int, endHeight: Int, finalHeight: Int = endHeight): Animator {
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.addUpdateListener {
            // The check is on the animated value, so any frame equal to endHeight writes
            // finalHeight. For 200 to 480 with final -2, the last frame writes -2 instead of 480.
            view.layoutParams.height = when (val animatedValue = it.animatedValue as Int) {
                endHeight -> finalHeight
                else -> animatedValue
            }
            view.requestLayout()
        }

        return animator
    }

    /**
     * Negative values are the LayoutParams constants MATCH_PARENT (-1) and WRAP_CONTENT (-2),
     * while zero and above are pixel heights.
     */
    private fun isSpecialHeightValue(height: Int): Boolean {
        return height < 0
    }
}
