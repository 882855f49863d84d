/*
 * Fires a one-time impression callback when a given view first appears within the listing details
 * layout during scrolling, then stops listening.
 */
package com.garraro.android.core.util;

import android.view.View;

import com.garraro.android.core.fragment.ListingDetailsFragment;
import com.garraro.android.core.util.extensions.HelperExtKt;
import com.garraro.android.core.view.WebScrollView;

public abstract class FirstViewImpressionScrollChangedListener implements WebScrollView.OnScrollChangedListener {
    private final View viewToLookFor;
    private final ListingDetailsFragment listingDetailsFragment;


    public FirstViewImpressionScrollChangedListener(ListingDetailsFragment listingDetailsFragment, View viewToLookFor) {
        this.viewToLookFor = viewToLookFor;
        this.listingDetailsFragment = listingDetailsFragment;
    }


    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Checked on every scroll event; an event where the view is still off screen does nothing.
        if (HelperExtKt.isOnScreen(viewToLookFor, HelperExtKt.getHitRect(listingDetailsFragment.getBaseLayout()))) {
            onFirstImpression();
            // Removing itself right after the callback keeps onFirstImpression to one call per
            // registration.
            listingDetailsFragment.removeScrollListener(this);
        }
    }

    public abstract void onFirstImpression();
}
