/*
 * Shows a shimmering placeholder image while content loads. The drawable and the image height come
 * from XML attributes or from the setters, and both are read only when show() runs. show()
 * rebuilds the one child ImageView and starts the shimmer through UIUtils. hide() reverses this,
 * so setter changes take effect at the next show().
 */
package com.garraro.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garraro.android.R;
import com.garraro.android.util.UIUtils;

public class LazyLoadingShimmer extends ShimmerFrameLayout {

    private Drawable src;
    /**
     * Height is in pixels; left at 0, show() builds an image with zero height.
     */
    private int imageHeight;

    private ImageView imageView;

    public LazyLoadingShimmer(final Context context) {
        this(context, null);
    }

    public LazyLoadingShimmer(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LazyLoadingShimmer(final Context context, final AttributeSet attrs, final int
            defaultStyle) {
        super(context, attrs, defaultStyle);

        // attrs is null when the one-argument constructor is used, so src stays null and
        // imageHeight stays 0 until a setter is called.
        if (attrs != null) {
            final TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable
                    .LazyLoadingShimmer, 0, 0);
            try {
                if (attributeArray.hasValue(R.styleable.LazyLoadingShimmer_android_src)) {
                    src = attributeArray.getDrawable(R.styleable
                            .LazyLoadingShimmer_android_src);
                }

                if (attributeArray.hasValue(R.styleable.LazyLoadingShimmer_imageHeight)) {
                    imageHeight = attributeArray.getDimensionPixelSize(R.styleable
                            .LazyLoadingShimmer_imageHeight, 0);
                }

            } finally {
                // The recycle in finally returns the TypedArray even if reading an attribute
                // throws.
                attributeArray.recycle();
            }
        }
    }

    public void setSrc(final Drawable src) {
        this.src = src;
    }

    public void setImageHeight(final int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void show() {
        // Clearing first keeps repeated show() calls from stacking several images.
        removeAllViews();

        imageView = new ImageView(getContext());
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                imageHeight));
        imageView.setImageDrawable(src);
        // FIT_XY stretches the drawable to the full width and the given height, ignoring its
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        addView(imageView);

        setVisibility(View.VISIBLE);

        UIUtils.setupLoadingShimmer(this);
    }

    public void hide() {
        // The view is hidden before the shimmer state is reset and the child removed.
        setVisibility(View.GONE);
        resetAll();

        imageView = null;
        removeAllViews();
    }
}
