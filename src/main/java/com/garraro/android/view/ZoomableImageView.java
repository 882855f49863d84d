/*
 * An image view that supports pinch zoom, drag panning, a delayed single-tap click and swipe-down
 * dismissal. Drawing combines two matrices: the image matrix fits the image centered and is
 * recomputed for each new image and each layout pass, while `transform` holds the user's zoom and
 * pan and is applied on the canvas in onDraw. Touch events go to the scale detector first; scroll
 * and swipe detection are skipped while a pinch is active, and after every event the translation
 * is clamped. commitTransform merges the transform into the image matrix and clears it.
 */
package com.garraro.android.view;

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

import com.garraro.android.logging.Logger;
import com.garraro.android.util.SwipeDownDismissGestureDetector;

public class ZoomableImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener {

    /**
     * A tap's click is posted with this delay in milliseconds, and any touch event that arrives
     * before it runs cancels it.
     */
    private final static long DOUBLE_CLICK_DELAY = 250;

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private SwipeDownDismissGestureDetector swipeDownDismissGestureDetector;
    /**
     * Stays null until an image is set, and in that case fitCenter only logs a warning.
     */
    private RectF originalImageBounds;

    /**
     * Bounds on the transform's X scale, enforced by limitScale after each pinch step.
     */
    private final float mMinScaleFactor = 1.0f;
    private final float mMaxScaleFactor = 3.0f;
    /**
     * Running product of the detector's factors during one pinch; it is reset to 1 at the end of
     * each pinch.
     */
    private float scaleFactor = 1.0f;
    private float pivotX = 0.0f;
    private float pivotY = 0.0f;
    private boolean isScaleActive = false;

    private final Matrix transform = new Matrix();
    /**
     * Snapshot that onScale rebuilds from, so each pinch step applies the running total once
     * instead of multiplying in earlier steps again.
     */
    private final Matrix oldTransform = new Matrix();
    private final float[] tempValues = new float[9];

    public ZoomableImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleGestureDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, scrollGestureListener);
        swipeDownDismissGestureDetector = new SwipeDownDismissGestureDetector(this, null);
        swipeDownDismissGestureDetector.setMaxViewScale(1.1f);
    }

    public void setOnDismissListener(SwipeDownDismissGestureDetector.OnDismissListener listener) {
        swipeDownDismissGestureDetector.setOnDismissListener(listener);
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
        fitCenter();
    }

    public void fitCenter() {
        if (originalImageBounds != null) {
            RectF viewBounds = new RectF(0, 0, getWidth(), getHeight());
            Matrix imageMatrix = new Matrix();
            // CENTER keeps the aspect ratio: a 200x100 image in a 400x400 view is scaled by 2 to
            // 400x200 and shifted down 100.
            imageMatrix.setRectToRect(originalImageBounds, viewBounds, Matrix.ScaleToFit.CENTER);
            setImageMatrix(imageMatrix);
        } else {
            Logger.w("ZoomableImageView", "Cannot fit center, original image bounds unknown!");
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Maps the view rectangle through the transform. Positive directions report true when the
        // left edge is more than 2px left of the view; other directions report true when the right
        // edge is more than 2px past the width.
        RectF actualBounds = new RectF(0, 0, getWidth(), getHeight());
        transform.mapRect(actualBounds);
        if (direction > 0) {
            return actualBounds.left < -2;
        } else {
            return actualBounds.right > getWidth() + 2;
        }
    }

    public void clearTransform() {
        transform.reset();
    }

    public void commitTransform() {
        final Matrix imageMatrix = getImageMatrix();
        // Applies the transform after the current image matrix, and the reset that follows stops
        // onDraw from applying it a second time.
        imageMatrix.setConcat(transform, imageMatrix);
        setImageMatrix(imageMatrix);
        transform.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any new touch drops a click still pending from an earlier tap.
        removeCallbacks(performClickRunnable);
        swipeDownDismissGestureDetector.cancelReturnAnimation();
        scaleGestureDetector.onTouchEvent(event);
        if (!isScaleActive) {
            gestureDetector.onTouchEvent(event);
            // Swipe-dismiss and scroll are fed only outside a pinch, so a two-finger zoom does not
            // also pan or dismiss.
            swipeDownDismissGestureDetector.onTouchEvent(event, transform);
        }
        limitTranslation();
        // Consumes every event so that the detectors receive the whole gesture sequence.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas state is saved and restored around the draw, so the concatenated transform
        // affects only this image.
        final int save = canvas.save();
        canvas.concat(transform);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // Rebuilds from the pinch-start snapshot: reported factors of 1.2 and then 1.1 make
        // scaleFactor 1.2 and then 1.32, and each step scales the snapshot by that total about the
        // current focus.
        transform.set(oldTransform);
        scaleFactor *= scaleGestureDetector.getScaleFactor();
        pivotX = scaleGestureDetector.getFocusX();
        pivotY = scaleGestureDetector.getFocusY();
        transform.postScale(scaleFactor, scaleFactor, pivotX, pivotY);
        limitScale(pivotX, pivotY);
        invalidate();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        isScaleActive = true;
        oldTransform.set(transform);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        isScaleActive = false;
        oldTransform.set(transform);
        scaleFactor = 1.0f;
    }

    /**
     * Reads only the transform's X scale, not the image matrix, so a value of 1 means no user
     * zoom.
     */
    public float getScaleFactor() {
        transform.getValues(tempValues);
        return tempValues[Matrix.MSCALE_X];
    }

    private void limitScale(float focusX, float focusY) {
        float scaleFactor = getScaleFactor();
        // Corrects about the same focus point: a transform scale of 4 gets a post-scale of 0.75 to
        // reach 3, and a scale of 0.5 gets 2 to reach 1.
        if (scaleFactor < mMinScaleFactor) {
            float scale = mMinScaleFactor / scaleFactor;
            transform.postScale(scale, scale, focusX, focusY);
        } else if (scaleFactor > mMaxScaleFactor) {
            float scale = mMaxScaleFactor / scaleFactor;
            transform.postScale(scale, scale, focusX, focusY);
        }
    }

    // Pulls the transformed image back so no gap shows at the bottom, and at the sides unless its top is below the view's top
    private void limitTranslation() {
        RectF actualBoundingRect = new RectF(0, 0, getWidth(), getHeight());
        transform.mapRect(actualBoundingRect);

        float deltaX = 0;
        float deltaY = 0;

        // If the mapped bottom sits above the view's bottom, the image is pushed down by the gap:
        // with a height of 1000 and a bottom at 900, deltaY is 100.
        if (actualBoundingRect.bottom < getHeight()) {
            deltaY = getHeight() - actualBoundingRect.bottom;
        }

        if (actualBoundingRect.top > 0) {
            // Do nothing
        } else if (actualBoundingRect.left > 0) {
            deltaX = -actualBoundingRect.left;
        } else if (actualBoundingRect.right < getWidth()) {
            deltaX = getWidth() - actualBoundingRect.right;
        }

        transform.postTranslate(deltaX, deltaY);
    }

    private final GestureDetector.SimpleOnGestureListener scrollGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Deferring the click gives the next touch event time to cancel it.
            postDelayed(performClickRunnable, DOUBLE_CLICK_DELAY);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            transform.postTranslate(-distanceX, -distanceY);
            // Keeps the snapshot in step with panning, so onScale starts from the current
            // position.
            oldTransform.set(transform);
            invalidate();
            return true;
        }
    };

    private final Runnable performClickRunnable = new Runnable() {
        @Override
        public void run() {
            ZoomableImageView.this.performClick();
        }
    };
}
