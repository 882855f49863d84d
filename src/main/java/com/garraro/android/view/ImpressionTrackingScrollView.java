/*
 * Fires a one-time callback when a registered child first becomes visible during scrolling.
 * handleViewImpression registers a view and its callback. Each scroll change checks the registered
 * views against the visible area and, for the first one found visible, runs its callback and then
 * forgets it.
 */
package com.garraro.android.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.garraro.android.task.core.Callback;

import java.util.HashMap;
import java.util.Map;

public class ImpressionTrackingScrollView extends ScrollView {
    /**
     * Keys are view instances. Registering the same view again replaces its pending callback
     * instead of adding a second one.
     */
    private final Map<View, Callback<View>> viewImpressionCallbacks = new HashMap<>();
    private final Rect scrollBounds = new Rect();

    public ImpressionTrackingScrollView(Context context) {
        super(context);
    }

    public ImpressionTrackingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImpressionTrackingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void handleViewImpression(View view, Callback<View> callback) {
        viewImpressionCallbacks.put(view, callback);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (viewImpressionCallbacks.size() > 0) {
            synchronized(scrollBounds) {
                getHitRect(scrollBounds);
                // The break is required, not only a limit: removing an entry while iterating
                // keySet would throw ConcurrentModificationException on the next step. As a
                // result, at most one callback fires per scroll event, and a view that is already
                // visible waits for a later scroll.
                for (View view : viewImpressionCallbacks.keySet()) {
                    if (view.getLocalVisibleRect(scrollBounds)) {
                        viewImpressionCallbacks.get(view).handleCallback(view, null);
                        viewImpressionCallbacks.remove(view);
                        break;
                    }
                }
            }
        }
    }
}
