/*
 * Animates a view's height change between two scenes, and fades views that appear in only one
 * scene. Each capture records both the laid-out pixel height and layoutParams.height under the two
 * keys below. createAnimator compares the laid-out heights and, when they differ, drives
 * layoutParams.height through a ValueAnimator with a layout request on every frame. On the final
 * value it writes back a negative declared height, so the view is not left pinned to a fixed pixel
 * size.
 */
package com.garraro.android.util.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Key for the measured pixel height, view.height.
 */
private const val VIEW_ACTUAL_HEIGHT_VALUE = "com.garraro.android:BottomSheetTransition:height"

/**
 * Key for layoutParams.height, which may be a negative layout constant rather than pixels.
 */
private const val VIEW_DECLARED_HEIGHT_VALUE = "com.garraro.android:BottomSheetTransition:wrapContent"

class BottomSheetTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    /**
     * Start and end captures share this method, so both sides carry the same keys.
     */
    private fun captureValues(transitionValues: TransitionValues) {
        // Capture view size for our target
        transitionValues.values[VIEW_ACTUAL_HEIGHT_VALUE] = transitionValues.view.height
        transitionValues.values[VIEW_DECLARED_HEIGHT_VALUE] =
            transitionValues.view.layoutParams.height
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        if (startValues != null && endValues != null) {
            // A missing or non-Int entry is read as 0.
            val oldSize = startValues.values[VIEW_ACTUAL_HEIGHT_VALUE] as? Int ?: 0
            val newSize = endValues.values[VIEW_ACTUAL_HEIGHT_VALUE] as? Int ?: 0
            // Uses the declared height captured at the end of the transition.
            val newDeclaredHeight = endValues.values[VIEW_DECLARED_HEIGHT_VALUE] as? Int ?: 0

            // Equal heights, for example 300 to 300 px, return null, so this view gets no
            // animation.
            return if (oldSize != newSize) {
                createResizeAnimator(
                    startValues.view,
                    oldSize,
                    newSize,
                    if (!isSpecialHeightValue(newDeclaredHeight)) {
                        newSize
                    } else {
                        newDeclaredHeight
                    }
                )
            } else {
                null
            }
        } else if (startValues != null) {
            // The view exists only in the start scene, so it fades from opaque to transparent.
            return ObjectAnimator.ofFloat(startValues.view, View.ALPHA, 1f, 0f)
        } else if (endValues != null) {
            // The view exists only in the end scene, so it fades in.
            return ObjectAnimator.ofFloat(endValues.view, View.ALPHA, 0f, 1f)
        }

        return null
    }

    /**
     * Negative values are layout constants such as MATCH_PARENT (-1) and WRAP_CONTENT (-2), not
     * sizes.
     */
    private fun isSpecialHeightValue(value: Int) = value < 0

    private fun createResizeAnimator(
        view: View,
        startHeight: Int,
        endHeight: Int,
        specialEndHeight: Int = endHeight
    ): Animator {
        val animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener { animation ->
                val layoutParams = view.layoutParams
                val animatedHeight = animation.animatedValue as Int
                // Example: animating from 0 to 400 with a declared WRAP_CONTENT sets heights in
                // pixels, then sets -2 on the frame whose value is 400.
                layoutParams.height = when (animatedHeight) {
                    // If we're at the end of the animation, set it back to whatever it was so we don't
                    // leave the view forcefully sized.
                    endHeight -> {
                        specialEndHeight
                    }

                    else -> {
                        animatedHeight
                    }
                }
                // Changing layoutParams alone does not resize the view; the layout pass applies
                // the new height.
                view.requestLayout()
            }
        }
        return animator
    }
}
