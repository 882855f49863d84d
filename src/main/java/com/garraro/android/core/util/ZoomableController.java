package com.garraro.android.core.util;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * Zoomable controller that maps coordinates between the view and the image it displays.
 */
public interface ZoomableController {

    /** Specifies the listener to listen for transformation changes. */
    public void setListener(Listener listener);

    /** Sets the image bounds. */
    public void setImageBounds(RectF imageBounds);

    /** Sets the view bounds. */
    public void setViewBounds(RectF viewBounds);

    /** Returns the current image transform. */
    public Matrix getTransform();

    /** Returns whether the controller is enabled. */
    public boolean isEnabled();

    /** Sets whether the controller is enabled or not. */
    public void setEnabled(boolean enabled);

    /** Resets the current transformation. */
    public void reset();

    /** Returns the current scale factor. */
    public float getScaleFactor();

    /** Maps point from this view's coordinate system to the image's coordinate system. */
    public PointF mapViewToImage(PointF viewPoint);

    /** Maps point from image's coordinate system to this view's coordinate system. */
    public PointF mapImageToView(PointF imagePoint);

    /** Listener that gets informed about transform changes. */
    public interface Listener {

        /** Called whenever the transform changes. */
        void onTransformChanged(Matrix newTransform);
    }

    /** Handles a touch event and returns whether it was consumed. */
    public boolean onTouchEvent(MotionEvent event);
}
