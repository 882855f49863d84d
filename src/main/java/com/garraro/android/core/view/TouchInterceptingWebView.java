/*
 * WebView that watches drags while touch interception is switched on, and takes the gesture from
 * its parents once a move is more horizontal than vertical. It also reports content height
 * changes. setInterceptingTouches turns the check on. onTouchEvent compares each move with its
 * last historical sample and, on a horizontal step, calls setBlockingTouches(true). Lifting or
 * cancelling the touch clears both flags. invalidate tells a listener when the content height
 * changes, or after the view was set GONE.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/*
 * WebView that allows to listen for touch events, used to prevent parent views to intercept touches while
 * there's scrolling going on in the webview contents.
 */
public class  TouchInterceptingWebView extends WebView {

    private boolean interceptingTouches;
    private boolean blockingTouches;
    private boolean mustRecalculateViewHeight = false;
    private int contentHeight = 0;

    private OnContentSizeChangedListener onContentSizeChangedListener;

    public TouchInterceptingWebView(final Context context) {
        super(context);
    }

    public TouchInterceptingWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptingWebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // This reset runs first, so the end of a gesture always releases the parent lock. It also
        // clears interceptingTouches, so the owner must switch interception on again for each new
        // gesture.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            interceptingTouches = false;
            setBlockingTouches(false);
        }

        if (!interceptingTouches) {
            return super.onTouchEvent(event);
        }

        if (!blockingTouches && event.getAction() == MotionEvent.ACTION_MOVE) {
            // A move with no historical samples decides nothing; the next move is checked again.
            final int historySize = event.getHistorySize();
            if (historySize > 0) {
                final float historicalX = event.getHistoricalX(historySize - 1);
                final float historicalY = event.getHistoricalY(historySize - 1);
                // Example: last sample (10,50), current (30,55). dx 20 beats dy 5, so blocking
                // starts. It then stays on for the rest of the gesture, because only the reset
                // above clears it.
                if (Math.abs(event.getX() - historicalX) > Math.abs(event.getY() - historicalY)) {
                    setBlockingTouches(true);
                }
            }
        }
        return super.onTouchEvent(event);

    }

    public void setInterceptingTouches(final boolean intercepting) {
        interceptingTouches = intercepting;
        if (!intercepting) {
            setBlockingTouches(false);
        }
    }

    public void setBlockingTouches(final boolean blocking) {
        blockingTouches = blocking;
        // requestDisallowInterceptTouchEvent passes up the parent chain, so every ancestor
        // ViewGroup stops intercepting until this is called with false.
        requestDisallowInterceptTouchEvent(blocking);
    }

    public void setOnContentSizeChangedListener(final OnContentSizeChangedListener listener) {
        onContentSizeChangedListener = listener;
    }

    public interface OnContentSizeChangedListener {
        void onRecalculateViewHeight(final int contentHeight);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        
        if (onContentSizeChangedListener != null) {
            final int newContentHeight = getContentHeight();
            // && binds tighter, so the test reads flag || (height > 0 && changed). Example: stored
            // 0, new 800 fires with 800; another 800 does not fire; after GONE the flag forces one
            // call even at height 0. contentHeight is only tracked while a listener is set.
            if (mustRecalculateViewHeight || newContentHeight > 0 && contentHeight != getContentHeight()) {
                mustRecalculateViewHeight = false;
                onContentSizeChangedListener.onRecalculateViewHeight(getContentHeight());
            }
            contentHeight = getContentHeight();
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        // Only GONE arms a forced recalculation; INVISIBLE and VISIBLE do not.
        if (visibility == View.GONE) {
            mustRecalculateViewHeight = true;
        }
    }
}
