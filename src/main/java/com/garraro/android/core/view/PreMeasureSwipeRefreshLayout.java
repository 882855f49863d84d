/*
 * Extends SwipeRefreshLayout with two flags: one records that a measure pass has happened, and one
 * keeps the latest refresh request made before it.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Defers setRefreshing calls made before the first measure pass until the layout has been measured
public class PreMeasureSwipeRefreshLayout extends SwipeRefreshLayout {
    private boolean mMeasured = false;
    private boolean mPreMeasureRefreshing = false;

    public PreMeasureSwipeRefreshLayout(Context context) {
        super(context);
    }

    public PreMeasureSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!mMeasured) {
            mMeasured = true;
            // The flag is set first, so this call reaches super instead of being stored again. For
            // example, setRefreshing(true) then setRefreshing(false) before layout replays only
            // false.
            setRefreshing(mPreMeasureRefreshing);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (mMeasured) {
            super.setRefreshing(refreshing);
        } else {
            mPreMeasureRefreshing = refreshing;
        }
    }
}
