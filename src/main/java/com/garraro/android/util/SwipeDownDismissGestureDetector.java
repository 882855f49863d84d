/*
 * When the finger lifts, decides whether a matrix-transformed view was dragged down far enough to
 * dismiss it, or otherwise slides it back into place. The caller forwards touch events along with
 * the Matrix used to draw the view. ACTION_DOWN records the start Y. ACTION_UP compares the drag
 * with a quarter of the view height and checks the matrix's horizontal scale. The return animation
 * posts translations onto that same matrix and invalidates the view each frame, so caller and
 * detector share the matrix as mutable state.
 */
package com.garraro.android.util;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class SwipeDownDismissGestureDetector {

    /**
     * Fraction of the view height that a downward drag must reach. On an 800 px view the threshold
     * is 200 px.
     */
    private static final float DISMISS_SCREEN_PERCENTAGE_THRESHOLD = 0.25f;
    private static final int RETURN_ANIMATION_DURATION = 100;

    private final View view;

    /**
     * Float.MAX_VALUE means scale never blocks a dismiss until setMaxViewScale is called.
     */
    private float maxViewScale;
    private OnDismissListener onDismissListener;
    private float touchEventStartY;
    private float deltaYDismissThreshold;
    private ValueAnimator returnAnimation;

    public SwipeDownDismissGestureDetector(View view, OnDismissListener onDismissListener) {
        this.view = view;
        this.onDismissListener = onDismissListener;
        // -1 marks the threshold as not yet computed.
        deltaYDismissThreshold = -1;
        maxViewScale = Float.MAX_VALUE;
    }

    public void setMaxViewScale(float maxScale) {
        maxViewScale = maxScale;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void cancelReturnAnimation() {
        if (returnAnimation != null && returnAnimation.isRunning()) {
            returnAnimation.cancel();
        }
    }

    public boolean onTouchEvent(MotionEvent event, Matrix transformMatrix) {
        boolean eventHandled = false;

        // The threshold is computed once, at the first touch event, from the view height at that
        // moment. Later size changes do not update it.
        calculateDeltaYDismissThreshold();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchEventStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float deltaY = event.getY() - touchEventStartY;
                // Dismissing needs both a downward drag of at least the threshold and a scale
                // below maxViewScale. For example, with a threshold of 200, a down at y 100 and an
                // up at y 320 give a deltaY of 220, which dismisses. Any other case animates the
                // view back.
                if (deltaY >= deltaYDismissThreshold && getScale(transformMatrix) < maxViewScale) {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(view);
                    }
                } else{
                    animateViewReturn(transformMatrix);
                }
                // Only ACTION_UP is reported as handled. Down, move and other actions return
                // false.
                eventHandled = true;
                break;
        }

        return eventHandled;
    }

    private void animateViewReturn(Matrix transformMatrix) {
        // get the view bounds by projecting the view onto our transform matrix
        RectF viewStartBounds = getProjectedViewBounds(transformMatrix);
        // if view top is greater than 0 we should animate returning it to 0
        if (viewStartBounds.top > 0) {
            // Stops any running return first, so two animators never translate the same matrix at
            // once.
            cancelReturnAnimation();
            // set up return animation to interpolate from view top to 0
            returnAnimation = ValueAnimator.ofFloat(viewStartBounds.top, 0);
            returnAnimation.setDuration(RETURN_ANIMATION_DURATION);
            returnAnimation.addUpdateListener(new ReturnAnimatorUpdateListener(viewStartBounds, transformMatrix));
            returnAnimation.start();
        }
    }

    /**
     * Reads only the horizontal scale factor from the matrix.
     */
    private float getScale(Matrix transformMatrix) {
        float[] values = new float[9];
        transformMatrix.getValues(values);

        return values[Matrix.MSCALE_X];
    }

    /**
     * Maps the view's local bounds through the matrix to get where the view is drawn. A matrix
     * translated 50 px down gives a top of 50.
     */
    private RectF getProjectedViewBounds(Matrix matrix) {
        RectF projectedRect = new RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(projectedRect);

        return projectedRect;
    }


    private void calculateDeltaYDismissThreshold() {
        if (deltaYDismissThreshold == -1) {
            deltaYDismissThreshold = view.getHeight() * DISMISS_SCREEN_PERCENTAGE_THRESHOLD;
        }
    }


    public interface OnDismissListener {
        void onDismiss(View dismissedView);
    }

    /**
     * Applies per-frame deltas with postTranslate rather than setting a position, so the rest of
     * the matrix, such as its scale, is kept as is.
     */
    private class ReturnAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private final RectF viewStartBounds;
        private final Matrix transformMatrix;
        private float prevPercentage;
        private boolean shouldAnimateX;
        private float totalDeltaX;

        private ReturnAnimatorUpdateListener(RectF viewStartBounds, Matrix transformMatrix) {
            this.viewStartBounds = viewStartBounds;
            this.transformMatrix = transformMatrix;
            this.prevPercentage = 0f;

            shouldAnimateX = false;

            // A view shifted right is moved left by its left offset.
            if (viewStartBounds.left > 0) {
                shouldAnimateX = true;
                totalDeltaX = -viewStartBounds.left;
            }

            // A gap on the right moves the view right until its right edge reaches the view width.
            // When both checks hold, this one runs second and its delta wins.
            if (viewStartBounds.right < view.getWidth()) {
                shouldAnimateX = true;
                totalDeltaX = view.getWidth() - viewStartBounds.right;
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // interpolate from "start y" to 0 based on delta of animation percentage since previous percentage
            float percentage = animation.getAnimatedFraction();
            // The deltas add up to the full distance once the fraction reaches 1. With a top of
            // 120 and fractions 0.25 then 0.5, the view moves up 30 and then another 30.
            float deltaPercentage = percentage - prevPercentage;
            float deltaY = viewStartBounds.top * deltaPercentage;

            // similarly interpolate the x if the view is shifted out of bounds horizontally.
            float deltaX = 0;
            if (shouldAnimateX) {
                deltaX = totalDeltaX * deltaPercentage;
            }

            // move the view based on these interpolated deltas
            transformMatrix.postTranslate(deltaX, -deltaY);
            view.invalidate();
            // Saved so the next frame's delta covers only the new progress.
            prevPercentage = percentage;
        }
    }
}
