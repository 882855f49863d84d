/*
 * Slide transition that uses one edge for appearing views and another for disappearing ones, and
 * shortens both animations to 100 ms. By default, views leave toward the left and enter from the
 * right. The shared slide edge is reset before each super call, because Slide builds its animator
 * from whatever edge is current.
 */
package com.garraro.android.core.util;

import android.animation.Animator;
import android.transition.Slide;
import android.transition.TransitionValues;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * StageSlide is a custom Slide transition that slides views in from one edge
 * and out toward another, with a short duration
 */
public class StageSlide extends Slide {

    private static final int animationDurationInMilliseconds = 100;
    int slideOutDirection;
    int slideInDirection;

    public StageSlide() {
        this.slideOutDirection = Gravity.LEFT;
        this.slideInDirection = Gravity.RIGHT;
    }

    /**
     * Both values go to Slide.setSlideEdge, which accepts only Gravity edges (LEFT, TOP, RIGHT,
     * BOTTOM, START, END) and throws IllegalArgumentException for any other value.
     */
    public StageSlide(int slideOutDirection, int slideInDirection) {
        this.slideOutDirection = slideOutDirection;
        this.slideInDirection = slideInDirection;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        super.setSlideEdge(this.slideInDirection);

        Animator parentAnimator = super.onAppear(sceneRoot, view, startValues, endValues);
        // super returns null when it has no animation for the view, so the duration is set only on
        // a real animator.
        if(parentAnimator != null) {
            parentAnimator.setDuration(animationDurationInMilliseconds);
        }
        return parentAnimator;
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        super.setSlideEdge(slideOutDirection);
        Animator parentAnimator = super.onDisappear(sceneRoot, view, startValues, endValues);
        if(parentAnimator != null) {
            parentAnimator.setDuration(animationDurationInMilliseconds);
        }
        return parentAnimator;
    }
}
