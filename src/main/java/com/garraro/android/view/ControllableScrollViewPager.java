package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can turn page swiping on and off.
 */
public class ControllableScrollViewPager extends ViewPager {
    /**
     * Swiping is on by default.
     */
    private boolean pageSwipingEnabled = true;

    public ControllableScrollViewPager(Context context) {
        super(context);
    }

    public ControllableScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores swipe touch events if paging is disabled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // When disabled, the pager never sees the event and false is returned.
        return pageSwipingEnabled && super.onTouchEvent(motionEvent);
    }

    /**
     * Ignores swipe touch events if paging is disabled.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false while disabled lets child views get touches the pager would otherwise
        // take.
        return pageSwipingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Set paging enabled or disabled. If set to false, user can't swipe between pages.
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        pageSwipingEnabled = pagingEnabled;
    }
}
