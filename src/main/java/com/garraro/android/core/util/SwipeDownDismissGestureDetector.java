/*
 * Decides, when a touch gesture ends, whether a view dragged downward should be dismissed or slid
 * back into place. onTouchEvent records the start Y on ACTION_DOWN. On ACTION_UP it compares the
 * vertical distance against a threshold of a quarter of the view height, which is computed once on
 * the first event. If the drag reaches the threshold and the matrix's X scale is below
 * maxViewScale, the listener is notified. Otherwise a short ValueAnimator translates the caller's
 * Matrix back, invalidating the view each frame, so the caller must draw with that same Matrix.
 */
package com.garraro.android.core.util;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class SwipeDownDismissGestureDetector {

    /**
     * Length of the slide-back animation in milliseconds.
     */
    private final static int RETURN_ANIMATION_DURATION = 100;
    /**
     * Fraction of the view height the finger must travel downward; a 1000px-tall view gives a
     * 250px threshold.
     */
    private final static float DISMISS_SCREEN_PERCENTAGE_THRESHOLD = .25f;

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    private final View view;
    private OnDismissListener onDismissListener;
    /**
     * -1 marks the value as not yet computed; it is filled from the view height on the first touch
     * event and never recomputed.
     */
    private float deltaYDismissThreshold;
    /**
     * Float.MAX_VALUE means the scale check never blocks a dismissal until a smaller limit is set.
     */
    private float maxViewScale;
    private ValueAnimator returnAnimation;
    private float touchEventStartY;

    public SwipeDownDismissGestureDetector(View view, OnDismissListener onDismissListener) {
        this.view = view;
        this.onDismissListener = onDismissListener;
        deltaYDismissThreshold = -1;
        maxViewScale = Float.MAX_VALUE;
    }

    public void setMaxViewScale(float maxViewScale) {
        this.maxViewScale = maxViewScale;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void cancelReturnAnimation() {
        if (returnAnimation != null && returnAnimation.isRunning()) {
            returnAnimation.cancel();
        }
    }

    /**
     * Returns true when the gesture ended (ACTION_UP) and was handled by
     * either dismissing or animating the view back, false otherwise.
     */
    public boolean onTouchEvent(MotionEvent event, Matrix transformMatrix) {

        // Runs on every event, but it only does work while the threshold still holds the -1
        // sentinel.
        calculateDeltaYDismissThreshold();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchEventStartY = event.getY();
                return false;

            case MotionEvent.ACTION_UP:

                // Positive for a downward drag; starting at 100 and lifting at 400 gives 300,
                // which meets a 250 threshold.
                float deltaY = event.getY() - touchEventStartY;

                // Both conditions are needed: a far enough drag and a current X scale below the
                // limit. Otherwise the view is animated back.
                if (deltaY >= deltaYDismissThreshold && getScale(transformMatrix) < maxViewScale) {
                    // Dismiss
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(view);
                    }
                } else {
                    animateViewReturn(transformMatrix);
                }
                // Returned for both the dismiss and the return branch, so the caller knows the
                // gesture was consumed.
                return true;
        }
        // ACTION_MOVE and every other action land here; the drag itself is not applied to the
        // matrix by this class.
        return false;

    }

    private void animateViewReturn(Matrix transformMatrix) {
        RectF projectedBounds = getProjectedViewBounds(transformMatrix);

        // Don't bother animating if we're already inside the container
        if (projectedBounds.top > 0) {
            // Stops any earlier return animation, so two listeners never translate the same matrix
            // at once.
            cancelReturnAnimation();

            // Animates from the current top edge to 0; the listener only uses the fraction, not
            // the animated value.
            returnAnimation = ValueAnimator.ofFloat(projectedBounds.top, 0);
            returnAnimation.setDuration(RETURN_ANIMATION_DURATION);
            returnAnimation.addUpdateListener(new ReturnAnimatorUpdateListener(projectedBounds, transformMatrix));
            returnAnimation.start();
        }
    }

    private float getScale(Matrix transformMatrix) {
        float[] values = new float[9];
        transformMatrix.getValues(values);
        // Only the horizontal scale entry is read and used as the view's scale.
        return values[Matrix.MSCALE_X];
    }

    private RectF getProjectedViewBounds(Matrix transformMatrix) {
        // Apply the current matrix transform to the view's bounds to get
        // where the view currently sits after translation and scaling.
        RectF projectedBounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        transformMatrix.mapRect(projectedBounds);
        return projectedBounds;
    }

    private void calculateDeltaYDismissThreshold() {
        // Once set, even to 0 for a view with no height yet, the value is kept for the detector's
        // lifetime.
        if (deltaYDismissThreshold == -1) {
            deltaYDismissThreshold = view.getHeight() * DISMISS_SCREEN_PERCENTAGE_THRESHOLD;
        }
    }

    /**
     * Moves the matrix in steps: each frame applies only the change in animated fraction since the
     * last frame, so the full offsets add up exactly once over the animation.
     */
    private class ReturnAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final RectF viewStartBounds;
        private final Matrix transformMatrix;
        private boolean shouldAnimateX;
        private float totalDeltaX;
        private float prevPercentage;

        private ReturnAnimatorUpdateListener(RectF viewStartBounds, Matrix transformMatrix) {
            this.viewStartBounds = viewStartBounds;
            this.transformMatrix = transformMatrix;
            prevPercentage = 0;

            shouldAnimateX = false;
            if (viewStartBounds.left > 0) {
                shouldAnimateX = true;
                totalDeltaX = -viewStartBounds.left;
            }
            // If both edges are inside the container, this branch runs last and its right-edge
            // delta wins. For width 1000 with left 50 and right 900, totalDeltaX is 100.
            if (viewStartBounds.right < view.getWidth()) {
                shouldAnimateX = true;
                totalDeltaX = view.getWidth() - viewStartBounds.right;
            }
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float percentage = animation.getAnimatedFraction();
            // Fractions of 0.3 then 0.5 give 0.2, so with a top of 200 that frame moves the view
            // up by 40.
            float deltaPercentage = percentage - prevPercentage;

            float dy = viewStartBounds.top * deltaPercentage;
            float dx = 0f;
            if (shouldAnimateX) {
                dx = totalDeltaX * deltaPercentage;
            }
            // dy is negated because the top offset is positive and the view must move up.
            transformMatrix.postTranslate(dx, -dy);
            view.invalidate();

            prevPercentage = percentage;
        }
    }

}
