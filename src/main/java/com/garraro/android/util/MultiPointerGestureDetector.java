/*
 * Tracks up to two touch pointers, keeps their start and current positions in slot arrays, and
 * tells a Listener when a gesture begins, updates and ends. Each pointer down or up rebuilds the
 * slots from the pressed pointers and restarts a running gesture, so start positions are fresh.
 * Moves only update current positions. Two synthetic points can also be seeded and driven through
 * MULTIPOINTER_GESTURE_OFFSET to animate without touches.
 */
package com.garraro.android.util;

import android.util.Property;
import android.view.MotionEvent;

/**
 * A detector for multi-pointer ("pinch", "spread") gestures.
 * <p>
 * It tracks up to MAX_POINTERS pointers in the order in which they come down.
 * </p>
 */
public class MultiPointerGestureDetector {
    private static final int MAX_POINTERS = 2;

    // Keep up to MAX_POINTERS of pointer (touch) IDs in the order in which they come down
    private final int[] mId = new int[MAX_POINTERS];

    /**
     * Count of filled slots; slots past it keep stale positions.
     */
    private int mCount;

    private boolean mGestureInProgress;

    /**
     * Indexed by slot like mId. Start positions are the baseline taken when the pointer set last
     * changed or the gesture restarted.
     */
    final float[] mStartX = new float[MAX_POINTERS];
    final float[] mStartY = new float[MAX_POINTERS];

    final float[] mCurrentX = new float[MAX_POINTERS];
    final float[] mCurrentY = new float[MAX_POINTERS];

    private MultiPointerGestureDetector.Listener mListener = null;

    public interface Listener {
        public void onGestureBegin(MultiPointerGestureDetector detector);
        public void onGestureUpdate(MultiPointerGestureDetector detector);
        public void onGestureEnd(MultiPointerGestureDetector detector);
    }

    private MultiPointerGestureDetector() {
        reset();
    }

    public void setListener(MultiPointerGestureDetector.Listener listener) {
        mListener = listener;
    }

    public void reset() {
        mGestureInProgress = false;
        // Clear pointers
        mCount = 0;
        for (int i = 0; i < MAX_POINTERS; ++i) {
            mId[i] = -1;
        }
    }

    private void startGesture() {
        if (!mGestureInProgress) {
            mGestureInProgress = true;
            if (mListener != null) {
                mListener.onGestureBegin(this);
            }
        }
    }

    private void stopGesture() {
        if (mGestureInProgress) {
            mGestureInProgress = false;
            if (mListener != null) {
                mListener.onGestureEnd(this);
            }
        }
    }

    // Utility method to return index of one of the pressed pointers,
    // while skipping the pointer that is going up
    private int getPressedPointerIndex(MotionEvent event, int skipIndex) {
        // Maps the wanted slot to an event index and steps over the lifting pointer. For example,
        // with three pointers and index 1 lifting, 0 maps to 0 and 1 maps to 2.
        int count = event.getPointerCount();
        int action = event.getActionMasked();
        int index = event.getActionIndex();

        // Skip the pointer that is going up
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) &&
                skipIndex >= index) {
            skipIndex += 1;
        }

        if (skipIndex >= count) {
            return -1; // Not found
        }
        return skipIndex;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int index = -1;

        switch (action) {
            // Listeners see onGestureEnd then onGestureBegin with start equal to current
            // positions. When the last pointer lifts, no slot fills and the gesture stays stopped.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                boolean wasInProgress = mGestureInProgress;
                stopGesture();
                reset();
                for (int ptr = 0; ptr < MAX_POINTERS; ++ptr) {
                    if ((index = getPressedPointerIndex(event, ptr)) == -1) {
                        break; // No more pointers found
                    }
                    mId[ptr] = event.getPointerId(index);
                    mCurrentX[ptr] = mStartX[ptr] = event.getX(index);
                    mCurrentY[ptr] = mStartY[ptr] = event.getY(index);
                    ++mCount;
                }
                // Resume the gesture if one was in progress and pointers remain
                if (wasInProgress && mCount > 0) {
                    startGesture();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                wasInProgress = mGestureInProgress;
                stopGesture();
                reset();
                for (int ptr = 0; ptr < MAX_POINTERS; ++ptr) {
                    if ((index = getPressedPointerIndex(event, ptr)) == -1) {
                        break; // No more pointers found
                    }
                    mId[ptr] = event.getPointerId(index);
                    mCurrentX[ptr] = mStartX[ptr] = event.getX(index);
                    mCurrentY[ptr] = mStartY[ptr] = event.getY(index);
                    ++mCount;
                }
                // Resume the gesture if one was in progress and pointers remain
                if (wasInProgress && mCount > 0) {
                    startGesture();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                stopGesture();
                reset();
                break;
            case MotionEvent.ACTION_MOVE:
                // Slots whose pointer is absent from this event keep their last positions.
                for (int ptr = 0; ptr < MAX_POINTERS; ++ptr) {
                    if ((index = event.findPointerIndex(mId[ptr])) == -1) {
                        continue; // Not found
                    }
                    mCurrentX[ptr] = event.getX(index);
                    mCurrentY[ptr] = event.getY(index);
                }
                if (!mGestureInProgress && shouldStartGesture()) {
                    startGesture();
                }
                if (mGestureInProgress && mListener != null) {
                    mListener.onGestureUpdate(this);
                }
                break;
        }
        return false; // We really never consume events
    }

    /**
     * Rebases start onto current so later updates measure from here; it does nothing when no
     * gesture runs.
     */
    public void restartGesture() {
        if (!mGestureInProgress) {
            return;
        }
        stopGesture();
        for (int i = 0; i < MAX_POINTERS; ++i) {
            mStartX[i] = mCurrentX[i];
            mStartY[i] = mCurrentY[i];
        }
        startGesture();
    }

    public boolean isGestureInProgress() {
        return mGestureInProgress;
    }

    public int getCount() {
        return mCount;
    }

    /**
     * These getters return the live arrays, so callers see later updates and their writes change
     * this state.
     */
    public float[] getStartX() {
        return mStartX;
    }

    public float[] getStartY() {
        return mStartY;
    }

    public float[] getCurrentX() {
        return mCurrentX;
    }

    public float[] getCurrentY() {
        return mCurrentY;
    }

    public static MultiPointerGestureDetector newInstance() {
        return new MultiPointerGestureDetector();
    }

    protected boolean shouldStartGesture() {
        return true;
    }

    /**
     * For example, center (50, 50) and 10 give x 40 and 60, y 49 and 51. The slot ids stay -1.
     */
    public void initializeForMultiPointBasedAnimation(
            float centerPointXPercentage, float centerPointYPercentage,
            float slopeHypotenuseAtXPercentage) {
        stopGesture();
        reset();
        mCurrentX[0] = mStartX[0] = centerPointXPercentage - slopeHypotenuseAtXPercentage;
        mCurrentX[1] = mStartX[1] = centerPointXPercentage + slopeHypotenuseAtXPercentage;
        mCurrentY[0] = mStartY[0] = centerPointYPercentage - 1f;
        mCurrentY[1] = mStartY[1] = centerPointYPercentage + 1f;
        mCount=2;
        startGesture();
    }

    public void onZoomAnimationFinished() {
        stopGesture();
    }

    /**
     * set moves point 0 right and point 1 left of their starts, so 5 turns 40 and 60 into 45 and
     * 55. get returns point 0's offset, truncated.
     */
    public static final Property<MultiPointerGestureDetector, Integer> MULTIPOINTER_GESTURE_OFFSET =
            new Property<MultiPointerGestureDetector, Integer>(Integer.class, "MULTIPOINTER_GESTURE_OFFSET") {
                @Override
                public void set(MultiPointerGestureDetector object, Integer value) {
                    object.mCurrentX[0] = object.mStartX[0] + value;
                    object.mCurrentX[1] = object.mStartX[1] - value;
                }

                @Override
                public Integer get(MultiPointerGestureDetector object) {
                    return new Integer((int) (object.mCurrentX[0] - object.mStartX[0]));
                }
            };
}
