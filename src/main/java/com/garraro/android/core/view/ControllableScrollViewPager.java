/*
 * Lets a ViewPager's touch handling be switched off at runtime: when the flag is false, both touch
 * callbacks return false without reaching ViewPager, so swipes neither change pages nor are taken
 * away from child views.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can be configured to be unscrollable using a boolean
 */
public class ControllableScrollViewPager extends ViewPager {

    private boolean pageSwipingEnabled = true;

    public ControllableScrollViewPager(Context context) {
        super(context);
    }

    public ControllableScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pageSwipingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pageSwipingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        // Takes effect from the next touch event; swiping is enabled by default.
        pageSwipingEnabled = enabled;
    }
}
