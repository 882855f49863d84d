/*
 * A Gallery with 10-pixel spacing between items whose flings travel half as fast, because the
 * horizontal velocity is halved before Gallery handles it.
 */
package com.garraro.android.core.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

public class ThumbnailGallery extends Gallery {

    public ThumbnailGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSpacing(10);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Halve the horizontal fling speed
        velocityX /= 2;
        return super.onFling(e1, e2, velocityX, velocityY);
    }

}
