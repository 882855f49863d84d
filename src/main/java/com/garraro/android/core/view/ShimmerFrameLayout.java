package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's shimmer layout: the shimmer library's layout (its attributes are the ShimmerFrameLayout
 * styleable), with a reset that stops the animation and restores the default shimmer settings.
 */
public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stops the shimmer and puts every setting back to its default, as before setup.
     */
    public void resetAll() {
        stopShimmerAnimation();
        useDefaults();
    }
}
