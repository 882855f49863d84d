package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that triggers a listener when the animation is finished. A listener
 * set after the animation has already ended is notified right away.
 */
public class AnimationNotifierListView extends ListView
{
    public interface OnAnimationEndListener
    {
        void onAnimationEnd(AnimationNotifierListView view);
    }

    private OnAnimationEndListener animationEndListener;
    /**
     * Stays true once set, so any listener assigned after the first animation end is notified at
     * once.
     */
    private boolean alreadyAnimated = false;

    public AnimationNotifierListView(Context context)
    {
        super(context);
    }

    public AnimationNotifierListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AnimationNotifierListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Called when the ListView finishes its animation.
     */
    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();

        if (animationEndListener != null) {
            animationEndListener.onAnimationEnd(this);
        }

        // Set only after the callback, so a listener that sets itself again from inside the
        // callback is not notified a second time.
        alreadyAnimated = true;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        animationEndListener = listener;

        // Also fires for each new listener set after an animation has ended. A null listener is
        // stored and never called.
        if (animationEndListener != null && alreadyAnimated) {
            animationEndListener.onAnimationEnd(this);
        }
    }
}
