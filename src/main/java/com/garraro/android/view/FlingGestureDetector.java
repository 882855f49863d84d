package com.garraro.android.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.garraro.android.util.Util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Gesture detector wrapper that listens for certain types of fling gestures (right, left, down,
 * up).
 */
public class FlingGestureDetector extends GestureDetector.SimpleOnGestureListener {
    public enum Direction {
        LEFT, UP, RIGHT, DOWN
    }

    /**
     * An callback interface that a listener can implement to be notified of recognized fling
     * gestures. See {@link Direction} for the kinds of gestures that are recognized.
     */
    public interface FlingGestureListener {
        void onFling(Direction direction);
    }

    /**
     * Compared against the absolute velocity on the dominant axis, so a long but slow drag is not
     * a fling.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 200; // pixels/sec

    private static final int DEFAULT_SWIPE_MIN_DISTANCE_DP = 120;

    private final GestureDetector gestureDetector;
    private final FlingGestureListener flingGestureListener;

    private final Set<Direction> consumeEventDirections;

    private int minimumDistance;

    public FlingGestureDetector(Context context, FlingGestureListener flingGestureListener) {
        gestureDetector = new GestureDetector(context,this);
        this.flingGestureListener = flingGestureListener;
        consumeEventDirections = new HashSet<>();
        // Converted to pixels once at construction, so setMinimumDistance must also be given
        // pixels.
        minimumDistance = (int)Util.convertDpToPixel(DEFAULT_SWIPE_MIN_DISTANCE_DP, context);
    }

    /**
     * Variadic method to set which kinds of fling gestures should be "consumed" by the view on
     * which this listener is attached, and which should bubble up to parent views.
     *
     * Passing nothing or null indicates that no gestures should be consumed
     */
    public void setConsumeEventDirections(Direction... directions) {
        // Clearing first makes each call replace the previous set rather than add to it. Duplicate
        // directions collapse.
        consumeEventDirections.clear();
        if (directions != null) {
            Collections.addAll(consumeEventDirections, directions);
        }
    }

    public void setMinimumDistance(int minimumDistance) {
        this.minimumDistance = minimumDistance;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override public boolean onFling(MotionEvent downEvent, MotionEvent eventAfterFling,
            float velocityX, float velocityY) {
        // Case where no up event is generated
        if (downEvent == null || eventAfterFling == null) {
            return false;
        }

        // The axis comes from the larger displacement, and a tie counts as vertical. A horizontal
        // move that fails the checks returns false without trying the vertical directions.
        boolean horizontalGesture =
                Math.abs(downEvent.getX() - eventAfterFling.getX())
                        > Math.abs(downEvent.getY() - eventAfterFling.getY());
        if (horizontalGesture) {
            if (downEvent.getX() - eventAfterFling.getX() > minimumDistance
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // right to left swipe
                flingGestureListener.onFling(Direction.LEFT);
                // The listener hears every recognized fling; this result only decides whether the
                // event is consumed or passed on to parents.
                return consumeEventDirections != null
                        && consumeEventDirections.contains(Direction.LEFT);
            } else if (eventAfterFling.getX() - downEvent.getX() > minimumDistance
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                flingGestureListener.onFling(Direction.RIGHT);
                return consumeEventDirections != null
                        && consumeEventDirections.contains(Direction.RIGHT);
            }
        } else {
            if (downEvent.getY() - eventAfterFling.getY() > minimumDistance
                    && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                // bottom to top swipe
                flingGestureListener.onFling(Direction.UP);
                return consumeEventDirections != null
                        && consumeEventDirections.contains(Direction.UP);
            } else if (eventAfterFling.getY() - downEvent.getY() > minimumDistance
                    && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                flingGestureListener.onFling(Direction.DOWN);
                return consumeEventDirections != null
                        && consumeEventDirections.contains(Direction.DOWN);
            }
        }
        // Flings below the distance or velocity threshold are ignored and never consumed.
        return false;
    }

    /**
     * Returning true here is required for GestureDetector to keep tracking the gesture; otherwise
     * onFling is never reported.
     */
    @Override public boolean onDown(MotionEvent e) {
        return true;
    }
}
