/*
 * A ScrollView that fires a one-time callback when a registered child first comes into view.
 * handleViewImpression stores the view and its callback. Each scroll change checks the registered
 * views and, on finding a visible one, calls its callback and unregisters it.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.garraro.android.core.task.core.Callback;

import java.util.HashMap;
import java.util.Map;

public class ImpressionTrackingScrollView extends ScrollView {

    /**
     * Keyed by view identity, so registering the same view again replaces its earlier callback.
     */
    private final Map<View, Callback<View>> viewImpressionCallbacks;
    private final Rect scrollBounds;

    public ImpressionTrackingScrollView(Context context) {
        super(context);

        viewImpressionCallbacks = new HashMap<>();
        scrollBounds = new Rect();
    }

    public ImpressionTrackingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        viewImpressionCallbacks = new HashMap<>();
        scrollBounds = new Rect();
    }

    public ImpressionTrackingScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        viewImpressionCallbacks = new HashMap<>();
        scrollBounds = new Rect();
    }

    public void handleViewImpression(final View view, final Callback<View> callback) {
        viewImpressionCallbacks.put(view, callback);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Skips all bounds work once every registered view has fired.
        if(viewImpressionCallbacks.size() > 0) {
            synchronized (scrollBounds) {
                getHitRect(scrollBounds);
                for(final View view : viewImpressionCallbacks.keySet()) {

                    // If the bounds of the view are in the bounds of the scrollview, it is either partially or completely visible
                    if(view.getLocalVisibleRect(scrollBounds)) {
                        viewImpressionCallbacks.get(view).handleCallback(view, null);
                        viewImpressionCallbacks.remove(view);
                        // Stops after one hit, so at most one callback fires per scroll change and
                        // the map is not iterated after the removal.
                        break;
                    }
                }
            }
        }
    }
}
