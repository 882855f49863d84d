package com.garraro.android.util;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * Zooms and pans content inside a view. getTransform, mapImageToView and mapViewToImage all
 * reflect the same current transformation. Listener receives that transformation whenever it
 * changes.
 */
public interface ZoomableController {
  /** Sets the bounds on the view, all touch events should be within these bounds. */
  void setViewBounds(RectF viewBounds);

  /** Sets the bounds on the image or content, this is the x-y range of the content. */
  void setImageBounds(RectF imageBounds);

  /** The current zoom scale factor. */
  float getScaleFactor();

  /** Resets the controller's internal state. */
  void reset();

  /** Returns the current transformation. */
  Matrix getTransform();

  /** Sets the listener to be notified of transformation changes. */
  void setListener(Listener listener);

  /** Whether the controller is enabled (transformation is allowed). */
  boolean isEnabled();

  /** Sets whether the controller is enabled or not. */
  void setEnabled(boolean enabled);

  /** Processes a touch event. */
  boolean onTouchEvent(MotionEvent event);

  /**
   * Maps a point from image coordinate system, to view coordinate system, according to the current
   * transformation.
   */
  PointF mapImageToView(PointF imagePoint);

  /**
   * Maps a point from view coordinate system, to image coordinate system, according to the current
   * transformation.
   */
  PointF mapViewToImage(PointF viewPoint);

  /** Listens to changes in the transformation state of the controller. */
  public interface Listener {
    /** Notifies the listener whenever controller's transformation changes. */
    void onTransformChanged(Matrix transform);
  }
}
