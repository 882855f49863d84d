/*
 * Turns raw touch events into four-way fling callbacks. A host view forwards each MotionEvent to
 * onTouchEvent, which feeds a platform GestureDetector that calls back into this listener. onFling
 * picks the dominant axis, checks distance and speed, and reports a Direction to the
 * FlingGestureListener. The boolean it returns tells the host whether to consume the event, based
 * on the directions set through setConsumeEventDirections.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.garraro.android.core.util.Util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FlingGestureDetector extends GestureDetector.SimpleOnGestureListener {

    private final GestureDetector gestureDetector;
    private final FlingGestureListener flingGestureListener;
    /**
     * Flings in these directions are reported as consumed. Other directions still reach the
     * listener but return false so the event can keep propagating. The set is empty by default.
     */
    private final Set<Direction> consumeEventDirections;
    /**
     * Pixels the pointer must travel along the dominant axis. The constructor converts the dp
     * default, but setMinimumDistance takes pixels as given.
     */
    private int minimumDistance;

    //Velocity threshold to trigger fling event
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    //Default minimum distance (in DP) to trigger fling event
    private static final int DEFAULT_SWIPE_MIN_DISTANCE_DP = 120;

    public FlingGestureDetector(Context context, FlingGestureListener flingGestureListener){
        gestureDetector = new GestureDetector(context, this);
        this.flingGestureListener = flingGestureListener;
        this.consumeEventDirections = new HashSet<>();
        this.minimumDistance = (int)Util.convertDpToPixel(DEFAULT_SWIPE_MIN_DISTANCE_DP, context);
    }

    /**
     * Replaces the set rather than adding to it. Calling with no arguments or with null empties
     * it, so no fling is consumed.
     */
    public void setConsumeEventDirections(Direction...directions){
        consumeEventDirections.clear();
        if(directions != null){
            Collections.addAll(consumeEventDirections, directions);
        }
    }

    public void setMinimumDistance(int minimumDistance){
        this.minimumDistance = minimumDistance;
    }

    public boolean onTouchEvent(MotionEvent motionEvent){
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Returning true marks ACTION_DOWN as handled so the host keeps receiving the rest of the
     * gesture.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        //This override is necessary for onFling events to work
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean consumeEvent = false;
        // A null event means an incomplete event stream, and such flings are ignored and return
        // false.
        if (e1 != null && e2 != null) {
            // Horizontal wins only when its travel is strictly larger, so equal travel goes to the
            // vertical branch. Example with minimumDistance 240: moving from x=500 to x=200 at
            // velocityX -800 gives 300 > 240 and 800 > 200, so LEFT is reported.
            if (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())){
                // e1 minus e2 is positive when the finger moved left. Velocity is compared by
                // magnitude, so its sign does not matter.
                if ((e1.getX() - e2.getX()) > minimumDistance && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    flingGestureListener.onFling(Direction.LEFT);
                    consumeEvent = consumeEventDirections != null && consumeEventDirections.contains(Direction.LEFT);
                } else if ((e2.getX() - e1.getX()) > minimumDistance && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    flingGestureListener.onFling(Direction.RIGHT);
                    consumeEvent = consumeEventDirections != null && consumeEventDirections.contains(Direction.RIGHT);
                }
            } else {
                if ((e1.getY() - e2.getY()) > minimumDistance && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    flingGestureListener.onFling(Direction.UP);
                    consumeEvent = consumeEventDirections != null && consumeEventDirections.contains(Direction.UP);
                } else if ((e2.getY() - e1.getY()) > minimumDistance && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    flingGestureListener.onFling(Direction.DOWN);
                    consumeEvent = consumeEventDirections != null && consumeEventDirections.contains(Direction.DOWN);
                }
            }
        }
        return consumeEvent;
    }

    public enum Direction {
        LEFT,
        UP,
        RIGHT,
        DOWN
    }

    public interface FlingGestureListener {
        void onFling(Direction flingDirection);
    }

}
