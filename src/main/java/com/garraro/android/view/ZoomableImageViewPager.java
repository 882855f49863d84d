/*
 * A CarouselViewPager whose pages are found by a tag equal to their position. resetImageZoom and
 * canScroll both rely on that lookup. canScroll redirects the pager's drag check to the current
 * page's image view, so an image that can still scroll horizontally takes the drag before the
 * pager changes page.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.garraro.android.R;

public class ZoomableImageViewPager extends CarouselViewPager {

    public ZoomableImageViewPager(Context context) {
        super(context);
    }

    public ZoomableImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void resetImageZoom(int position) {
        // findViewWithTag compares with equals, so the page must be tagged with an Integer equal
        // to position; if no page matches or it is not a ZoomableImageView, nothing happens.
        View view = findViewWithTag(position);
        if (view != null && view instanceof ZoomableImageView) {
            ((ZoomableImageView) view).clearTransform();
        }
    }

    /**
     * Lets the current page's image consume horizontal drags while it can still scroll
     * (e.g. when zoomed in) instead of paging.
     */
    @Override
    protected boolean canScroll(View v, boolean CheckV, int dx, int x, int y) {
        // When the pager checks itself, the current page is checked instead; if no view carries
        // the current item's tag, the pager stays the target.
        if(v instanceof ViewPager){
            ViewPager viewPager = (ViewPager) v;
            View viewToScroll = viewPager.findViewWithTag(viewPager.getCurrentItem());
            if(viewToScroll != null){
                v = viewToScroll;
            }
        }

        // Prefers the page's image child, falling back to the view itself when that id is absent.
        View mediaView = v.findViewById(R.id.image_view_async_image_view);
        if (mediaView == null) {
            mediaView = v;
        }
        // A negative dx asks whether the view can scroll left and a positive one right; true makes
        // the pager leave the drag to the image.
        return mediaView.canScrollHorizontally(dx);
    }
}
