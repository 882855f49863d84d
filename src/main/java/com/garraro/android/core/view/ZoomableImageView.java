/*
 * Image view with pinch zoom, drag panning, a delayed single-tap click and swipe-down dismissal.
 * It keeps two matrices: the image matrix, reset to a centered fit whenever the image or layout
 * changes, and a separate gesture transform that onDraw applies to the canvas on top of it. Each
 * touch goes first to the scale detector; while a pinch is active the scroll and swipe-dismiss
 * detectors are skipped, and after every event the translation is clamped. oldTransform snapshots
 * the gesture transform so each pinch step is rebuilt from it rather than compounded.
 * commitTransform folds the gesture into the image matrix; clearTransform discards it.
 */
package com.garraro.android.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.garraro.android.core.util.SwipeDownDismissGestureDetector;
import com.garraro.android.logging.Logger;

public class ZoomableImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener {

    private static final String TAG = "ZoomableImageView";
    private static final long DOUBLE_CLICK_DELAY = 250;

    // default scale attributes
    private final float mMinScaleFactor = 1.0f;
    private final float mMaxScaleFactor = 3.0f;
    /**
     * Cumulative factor of the current pinch only, reset to 1 in onScaleEnd; detector steps of 1.2
     * then 1.1 give 1.32, applied to the snapshot taken at pinch start.
     */
    private float scaleFactor = 1.0f;

    // original image bounds
    private RectF originalImageBounds;

    // scaling
    private ScaleGestureDetector scaleGestureDetector;
    private float pivotX = 0;
    private float pivotY = 0;
    /**
     * Set between onScaleBegin and onScaleEnd; onTouchEvent uses it to keep panning and dismissal
     * out of a pinch.
     */
    private boolean isScaleActive = false;

    // translation
    private GestureDetector gestureDetector;

    // swipe down to dismiss gesture
    private SwipeDownDismissGestureDetector swipeDownDismissGestureDetector;

    // helpers
    private final Matrix transform = new Matrix();
    private final Matrix oldTransform = new Matrix();
    /**
     * Reused buffer for reading matrix values so getScaleFactor allocates nothing.
     */
    private final float[] tempValues = new float[9];

    public ZoomableImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scaleGestureDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, scrollGestureListener);

        // Created with a null listener; setOnDismissListener supplies it later.
        swipeDownDismissGestureDetector = new SwipeDownDismissGestureDetector(this, null);
        swipeDownDismissGestureDetector.setMaxViewScale(1.1f);
    }

    public void setOnDismissListener(SwipeDownDismissGestureDetector.OnDismissListener dismissListener) {
        swipeDownDismissGestureDetector.setOnDismissListener(dismissListener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        if (drawable != null) {
            originalImageBounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            fitCenter();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);

        if (bitmap != null) {
            originalImageBounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            fitCenter();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Runs on every layout pass, so the image matrix is refitted to the new size while the
        // gesture transform is left as it was.
        fitCenter();
    }

    public void fitCenter() {
        if (originalImageBounds != null) {
            RectF dest = new RectF(0, 0, getWidth(), getHeight());
            Matrix matrix = new Matrix();
            // CENTER scales uniformly to fit inside and centers: a 2000x1000 image in a 1000x1000
            // view becomes 1000x500, offset 250 down.
            matrix.setRectToRect(originalImageBounds, dest, Matrix.ScaleToFit.CENTER);
            setImageMatrix(matrix);
        }
        else {
            Logger.w(TAG, "Cannot fit center, original image bounds unknown!");
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Maps the view rectangle through the gesture transform; for direction above zero it
        // reports scrollable when the left edge has moved more than 2 pixels past the view's left,
        // otherwise when the right edge extends more than 2 pixels past the width, so an unzoomed
        // image reports no scroll.
        RectF bounds = new RectF(0, 0, this.getWidth(), this.getHeight());
        this.transform.mapRect(bounds);

        if (direction > 0) {
            return bounds.left < -2.0f;
        }
        else {
            return bounds.right > this.getWidth() + 2;
        }
    }

    public void clearTransform() {
        transform.reset();
    }

    public void commitTransform() {
        Matrix matrix = getImageMatrix();
        // Concatenates as transform times image matrix, so the image matrix applies first and the
        // gesture on top; the transform is then reset so onDraw does not apply it twice.
        matrix.setConcat(transform, matrix);
        setImageMatrix(matrix);
        transform.reset();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new touch within DOUBLE_CLICK_DELAY of a tap cancels that tap's pending click, so a
        // double tap does not click.
        removeCallbacks(performClickRunnable);
        swipeDownDismissGestureDetector.cancelReturnAnimation();

        scaleGestureDetector.onTouchEvent(event);

        if (!isScaleActive) {
            gestureDetector.onTouchEvent(event);
            swipeDownDismissGestureDetector.onTouchEvent(event, transform);
        }

        limitTranslation();

        // Every event is consumed, so parents receive touches only by intercepting them.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        
        // The gesture transform is applied to the canvas, leaving the image matrix untouched until
        // commitTransform.
        canvas.concat(transform);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    // ------------ Scrolling & Tapping -------------------

    private final GestureDetector.SimpleOnGestureListener scrollGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
            // Scroll distances are previous minus current position, so they are negated to move
            // content with the finger; the snapshot lets the next pinch start from the panned
            // position.
            transform.postTranslate(-distanceX, -distanceY);
            oldTransform.set(transform);
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // delay the click so that a following touch can cancel it
            postDelayed(performClickRunnable, DOUBLE_CLICK_DELAY);
            return true;
        }
    };

    private final Runnable performClickRunnable = new Runnable() {
        @Override
        public void run() {
            performClick();
        }
    };

    // ------------ Scaling -------------------------------

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Rebuilding from the snapshot with the cumulative factor keeps per-event scale steps from
        // being applied on top of each other.
        transform.set(oldTransform);
        scaleFactor *= detector.getScaleFactor();
        pivotX= detector.getFocusX();
        pivotY= detector.getFocusY();
        transform.postScale(scaleFactor, scaleFactor, pivotX, pivotY);
        limitScale(pivotX, pivotY);
        invalidate();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        isScaleActive = true;
        oldTransform.set(transform);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        isScaleActive = false;
        oldTransform.set(transform);
        scaleFactor = 1.0f;
    }

    public float getScaleFactor() {
        // The scale and translate calls in this class use equal x and y factors, so the X scale
        // stands for the zoom level.
        transform.getValues(tempValues);
        return tempValues[Matrix.MSCALE_X];
    }

    /**
     * Scales back around the same pivot so that point stays still: a total of 3.6 gives 3.0/3.6,
     * about 0.833, returning to 3.0; a total of 0.8 gives 1.25, returning to 1.0.
     */
    private void limitScale(float pivotX, float pivotY) {
        float scaleFactor = getScaleFactor();
        if (scaleFactor < mMinScaleFactor) {
            float diff = 1.0f / scaleFactor;
            transform.postScale(diff, diff, pivotX, pivotY);
        }
        else if (scaleFactor > this.mMaxScaleFactor) {
            float diff = mMaxScaleFactor / scaleFactor;
            transform.postScale(diff, diff, pivotX, pivotY);
        }
    }

    // ------------ Limit Translation ---------------------

    private void limitTranslation() {
        // Works on the view rectangle mapped through the gesture transform, like
        // canScrollHorizontally.
        RectF bounds = new RectF(0, 0, this.getWidth(), this.getHeight());
        transform.mapRect(bounds);

        float deltaY = 0;
        // A bottom edge above the view bottom is pulled down: bottom 900 in a 1000-pixel view
        // gives deltaY 100.
        if (bounds.bottom < this.getHeight()) {
            deltaY = this.getHeight() - bounds.bottom;
        }

        float deltaX = 0;
        // The horizontal clamp is applied only while the top edge is at or above the view top;
        // with left at 30 it shifts by -30, and a right edge short of the width is pushed out to
        // it.
        if (bounds.top <= 0) {
            if (bounds.left > 0) {
                deltaX = -bounds.left;
            }
            else if (bounds.right < this.getWidth()) {
                deltaX = this.getWidth() - bounds.right;
            }
        }

        transform.postTranslate(deltaX, deltaY);
    }
}
