/*
 * Gates both of ViewPager's touch hooks on isEnabled: a disabled pager neither intercepts its
 * children's touches nor handles its own, while setCurrentItem still pages.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that stops paging by swipe while it is disabled (setEnabled(false)).
 */
public class DisableableViewPager extends ViewPager {

    public DisableableViewPager(Context context) {
        super(context);
    }

    public DisableableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled the && stops before super, so the pager starts no drag and the children
        // keep the gesture.
        return isEnabled() && super.onInterceptTouchEvent(event);
    }
}
