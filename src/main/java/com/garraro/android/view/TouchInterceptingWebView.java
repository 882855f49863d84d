package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * WebView that, while intercepting is on, keeps mostly horizontal drags from its parent, and
 * reports content-height changes to a listener.
 */
public class TouchInterceptingWebView extends WebView {

    private boolean interceptingTouches;
    private boolean blockingTouches;
    private boolean mustRecalculateViewHeight = false;
    private int contentHeight = 0;

    private OnContentSizeChangedListener onContentSizeChangedListener;

    public TouchInterceptingWebView(Context context) {
        super(context);
    }

    public TouchInterceptingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptingWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If we encounter an ACTION_UP event, we should release any touch interception behavior
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // ACTION_UP also ends interception, so setInterceptingTouches(true) has to be called
            // again for each gesture.
            interceptingTouches = false;
            setBlockingTouches(false);
        }
        // If not intercepting, exit early with default behavior
        if (!interceptingTouches) {
            return super.onTouchEvent(event);
        }
        // On a mostly horizontal move, stop the parent from intercepting touches
        if (!blockingTouches && event.getAction() == MotionEvent.ACTION_MOVE) {
            int eventHistorySize = event.getHistorySize();
            if (eventHistorySize > 0) {
                // Compare against the most recent historical point only
                int lastIndex = eventHistorySize - 1;
                float historicalX = event.getHistoricalX(lastIndex);
                float historicalY = event.getHistoricalY(lastIndex);

                // A move from (100,200) to (112,205) gives deltaX 12 > deltaY 5, so the parent is
                // blocked. Equal deltas count as vertical.
                float deltaX = Math.abs(event.getX() - historicalX);
                float deltaY = Math.abs(event.getY() - historicalY);
                if (deltaX > deltaY) {
                    setBlockingTouches(true);
                }
            }
        }

        return super.onTouchEvent(event);
    }

    public void setInterceptingTouches(boolean interceptingTouches) {
        this.interceptingTouches = interceptingTouches;
        if (!interceptingTouches) {
            // Be sure to release this, if we stop trying to intercept touches...
            setBlockingTouches(false);
        }
    }

    public void setBlockingTouches(boolean blockingTouches) {
        this.blockingTouches = blockingTouches;
        // As per requestDisallowInterceptTouchEvent docs, intercept flag is supposed to persist until ACTION_UP or ACTION_CANCEL
        requestDisallowInterceptTouchEvent(blockingTouches);
    }

    public interface OnContentSizeChangedListener {
        void onRecalculateViewHeight(int contentHeight);
    }

    public void setOnContentSizeChangedListener(OnContentSizeChangedListener onContentSizeChangedListener) {
        this.onContentSizeChangedListener = onContentSizeChangedListener;
    }

    @Override
    public void invalidate() {
        super.invalidate();

        // Alert the webview's parent it needs to recalculate its height, if necessary:
        // either a recalculation was forced, or the content height changed since the last
        // invalidation. A content height of zero is ignored.
        if (onContentSizeChangedListener != null) {
            // The cache below is only updated while a listener is set. The first invalidate after
            // setting one therefore sees any non-zero height as a change.
            if ((mustRecalculateViewHeight || (getContentHeight() > 0 && contentHeight != getContentHeight()))) {
                mustRecalculateViewHeight = false;
                onContentSizeChangedListener.onRecalculateViewHeight(getContentHeight());
            }
            contentHeight = getContentHeight();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Once hidden, force a height recalculation on the next invalidation
        if (visibility == View.GONE) {
            // Only GONE forces this; INVISIBLE does not.
            mustRecalculateViewHeight = true;
        }
    }
}
