/*
 * Pager of zoomable images that can reset a page's zoom and decides whether a horizontal drag
 * belongs to the page content or to the pager. Both methods find pages by a tag equal to their
 * position, so page views must be tagged with their Integer position.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garraro.android.core.R;

public class ZoomableImageViewPager extends CarouselViewPager {

    public ZoomableImageViewPager(Context context) {
        super(context);
    }

    public ZoomableImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears only the gesture transform of the tagged page; the image matrix is kept, and anything
     * other than a ZoomableImageView is ignored.
     */
    public void resetImageZoom(int position) {
        View item = this.findViewWithTag(position);
        if (item != null && item instanceof ZoomableImageView) {
            ZoomableImageView image = (ZoomableImageView) item;
            image.clearTransform();
        }
    }

    @Override
    protected boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        if (view instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) view;
            View child = viewPager.findViewWithTag(viewPager.getCurrentItem());
            if (child != null) {
                view = child;
            }
        }

        View image = view.findViewById(R.id.image_view_async_image_view);
        if (image != null) {
            view = image;
        }

        return view.canScrollHorizontally(dx);
    }
}
