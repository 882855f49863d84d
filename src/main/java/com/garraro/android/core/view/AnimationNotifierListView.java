/*
 * A ListView that tells one listener when its animation ends, and also tells a listener registered
 * after that end straight away.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AnimationNotifierListView extends ListView {
    public interface OnAnimationEndListener {
        void onAnimationEnd(AnimationNotifierListView listView);
    }

    private OnAnimationEndListener animationEndListener;
    /**
     * Set at the first animation end and never cleared, so every later listener registration
     * triggers an immediate call.
     */
    private boolean alreadyAnimated = false;

    public AnimationNotifierListView(Context context) {
        super(context);
    }

    public AnimationNotifierListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNotifierListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onAnimationEnd() {
        // The flag is set after notifying, so a listener registered inside the callback is not
        // told about this same end twice.
        super.onAnimationEnd();

        if (animationEndListener != null) {
            animationEndListener.onAnimationEnd(this);
        }

        alreadyAnimated = true;
    }

    /**
     * Notifies the listener right away if the animation has already ended.
     * @param listener OnAnimationEndListener
     */
    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
        animationEndListener = listener;
        if (animationEndListener != null && alreadyAnimated) {
            animationEndListener.onAnimationEnd(this);
        }
    }
}
