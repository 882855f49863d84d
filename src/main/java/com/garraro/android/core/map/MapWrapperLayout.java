/*
 * FrameLayout wrapper around the map that sees every touch before its children. On the HOME_SEARCH
 * view, a touch while the camera is zoomed out below MIN_ZOOM_LEVEL starts an animated zoom to 7.5
 * instead, and during that animation touches reach only the drag listener. Until setMap is called
 * the zoom check is skipped and touches pass straight through.
 */
package com.garraro.android.core.map;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.garraro.android.core.util.RedfinActivityView;

public class MapWrapperLayout extends FrameLayout {

  private static final float MIN_ZOOM_LEVEL = 5.5f;

  private OnDragListener onDragListener;
  private boolean mIsAnimating = false;
  /**
   * Clears the animating flag whether the zoom completes or is interrupted, so touches resume
   * reaching the children either way.
   */
  private final GoogleMap.CancelableCallback animationCallback = new GoogleMap.CancelableCallback() {
    @Override
    public void onFinish() {
      mIsAnimating = false;
    }

    @Override
    public void onCancel() {
      mIsAnimating = false;
    }
  };
  private GoogleMap map;
  private RedfinActivityView activityView;


  public MapWrapperLayout(Context context, RedfinActivityView view) {
    super(context);
    activityView = view;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (!mIsAnimating) {
      if (activityView == RedfinActivityView.HOME_SEARCH && map != null && map.getCameraPosition().zoom < MIN_ZOOM_LEVEL) {
        mIsAnimating = true;
        map.animateCamera(CameraUpdateFactory.zoomTo(7.5f), animationCallback);
        // This touch is consumed without reaching the drag listener or the children.
        return true;
      }

      if (null != onDragListener) {
        onDragListener.onDrag(event);
      }
      return super.dispatchTouchEvent(event);
    } else {
      if (null != onDragListener) {
        onDragListener.onDrag(event);
      }
      // Returning false while animating keeps the gesture from the children, so the map cannot be
      // moved mid-zoom; the drag listener is still told about it.
      return false;
    }
  }

  public void setOnDragListener(OnDragListener onDragListener) {
    this.onDragListener = onDragListener;
  }

  public void setMap(GoogleMap map) {
    this.map = map;
  }

  public void setActivityView(RedfinActivityView view) {
    activityView = view;
  }

  public interface OnDragListener {
    void onDrag(MotionEvent motionEvent);
  }
}
