package com.garraro.android.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garraro.android.core.R;
import com.garraro.android.core.util.UIUtils;

/**
 * Shimmer layout that shows a single full-width placeholder image with a
 * loading shimmer while content is loading.
 */
public class LazyLoadingShimmer extends ShimmerFrameLayout {
    /**
     * Holds the current placeholder while shown; it is null after hide.
     */
    private ImageView imageView;

    private int imageHeight;

    private Drawable src;

    public LazyLoadingShimmer(Context context) {
        this(context, null);
    }

    public LazyLoadingShimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LazyLoadingShimmer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Copy any attributes we care about. If no attributes were passed in the 2nd/3rd
        // constructor respectively, this step will be skipped
        if (attrs != null) {
            // recycle() sits in finally so the TypedArray is released even if reading a value
            // throws.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LazyLoadingShimmer, 0, 0);

            try {
                if (a.hasValue(R.styleable.LazyLoadingShimmer_android_src)) {
                    src = a.getDrawable(R.styleable.LazyLoadingShimmer_android_src);
                }

                if (a.hasValue(R.styleable.LazyLoadingShimmer_imageHeight)) {
                    // Converted to whole pixels, so 100dp at density 2 gives 200. If the attribute
                    // is absent, the height stays 0 and the placeholder collapses until
                    // setImageHeight is called.
                    imageHeight = a.getDimensionPixelSize(R.styleable.LazyLoadingShimmer_imageHeight, 0);
                }
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Sets the placeholder drawable used the next time the shimmer is shown.
     */
    public void setSrc(Drawable src) {
        this.src = src;
    }

    /**
     * Sets the placeholder image height in pixels used the next time the shimmer is shown.
     */
    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * Replaces the children with the placeholder image, makes the view visible
     * and starts the loading shimmer.
     */
    public void show() {
        // Removes every child, including any declared in XML. Repeated calls replace the
        // placeholder instead of stacking copies.
        removeAllViews();

        imageView = new ImageView(getContext());
        // The height and drawable are read only here, so setters affect the next show, not the
        // current one.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                imageHeight));
        imageView.setImageDrawable(src);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        addView(imageView);

        setVisibility(VISIBLE);
        UIUtils.setupLoadingShimmer(this);
    }

    /**
     * Hides the view, resets the shimmer and removes the placeholder image.
     */
    public void hide() {
        // Hiding before the shimmer is reset means the reset is never visible.
        setVisibility(GONE);

        resetAll();

        imageView = null;

        removeAllViews();
    }
}
