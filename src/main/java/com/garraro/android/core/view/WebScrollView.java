/*
 * NestedScrollView that reports every scroll position change to one optional listener. It also
 * ignores focus requests coming from a WebView child, so web content taking focus does not scroll
 * it.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

public class WebScrollView extends NestedScrollView {

    protected OnScrollChangedListener onScrollChangedListener;

    public WebScrollView(final Context context) {
        super(context);
    }

    public WebScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

    }

    public WebScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollChangedListener(final OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the listener on detach stops callbacks to its holder and releases the
        // reference; callers must set it again after reattaching.
        onScrollChangedListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void requestChildFocus(final View child, final View focused) {
        // A focused WebView must not make this view scroll to it
        if (!(focused instanceof WebView)) {
            super.requestChildFocus(child, focused);
        }
    }

    @Override
    protected void onScrollChanged(final int left, final int top, final int oldLeft, final int oldTop) {
        // The superclass runs first, so its own scroll handling is done before the listener hears
        // about the change.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(left, top, oldLeft, oldTop);
        }
    }

    public interface OnScrollChangedListener {

        void onScrollChanged(int left, int top, int oldLeft, int oldTop);
    }
}
