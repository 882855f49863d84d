/*
 * A Slide transition that brings views in from one edge and sends them out toward another, with
 * every animation it creates lasting 100 ms. The default constructor exits to the left and enters
 * from the right.
 */
package com.garraro.android.util;

import android.animation.Animator;
import android.transition.Slide;
import android.transition.TransitionValues;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class StageSlide extends Slide {
    /**
     * Applied to both the appear and the disappear animator.
     */
    private static final int animationDurationInMilliseconds = 100;

    int slideOutDirection;
    int slideInDirection;

    public StageSlide() {
        slideOutDirection = Gravity.LEFT;
        slideInDirection = Gravity.RIGHT;
    }

    public StageSlide(int slideOutDirection, int slideInDirection) {
        this.slideOutDirection = slideOutDirection;
        this.slideInDirection = slideInDirection;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        // Slide keeps a single slide edge. Setting it right before each super call lets appear and
        // disappear use different edges.
        super.setSlideEdge(slideInDirection);

        Animator appearAnimator = super.onAppear(sceneRoot, view, startValues, endValues);
        // super can return null when there is nothing to animate, so the duration is set only on a
        // real animator.
        if (appearAnimator != null) {
            appearAnimator.setDuration(animationDurationInMilliseconds);
        }

        return appearAnimator;
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        super.setSlideEdge(slideOutDirection);

        Animator disappearAnimator = super.onDisappear(sceneRoot, view, startValues, endValues);
        if (disappearAnimator != null) {
            disappearAnimator.setDuration(animationDurationInMilliseconds);
        }

        return disappearAnimator;
    }
}
