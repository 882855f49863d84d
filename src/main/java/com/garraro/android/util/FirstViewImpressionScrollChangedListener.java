/*
 * Scroll listener that tests, on every scroll change, whether one view lies within the fragment's
 * base layout bounds.
 */
package com.garraro.android.util;

import android.graphics.Rect;
import android.view.View;

import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.util.extensions.HelperExtKt;
import com.garraro.android.view.WebScrollView;

/**
 * Calls {@link #onFirstImpression()} the first time the watched view is on screen within the
 * fragment's base layout, then unregisters itself from the fragment.
 */
public abstract class FirstViewImpressionScrollChangedListener implements WebScrollView.OnScrollChangedListener {

    private final View viewToLookFor;
    private final ListingDetailsFragment listingDetailsFragment;

    public FirstViewImpressionScrollChangedListener(ListingDetailsFragment listingDetailsFragment, View viewToLookFor) {
        this.viewToLookFor = viewToLookFor;
        this.listingDetailsFragment = listingDetailsFragment;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The scroll offsets are ignored. Visibility is recomputed from the base layout's current
        // hit rect on every scroll event.
        Rect visibleRect = HelperExtKt.getHitRect(listingDetailsFragment.getBaseLayout());
        if (HelperExtKt.isOnScreen(viewToLookFor, visibleRect)) {
            onFirstImpression();
            // Removing itself after the callback keeps later scrolls from firing it again.
            listingDetailsFragment.removeScrollListener(this);
        }
    }

    public abstract void onFirstImpression();

}
