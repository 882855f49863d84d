/*
 * Sizes the pager's height to fit the page view last passed to measureCurrentView; until one is
 * given, it measures like a plain ViewPager.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AddHomesDialogViewPager extends ViewPager {

    private View mCurrentView;

    public AddHomesDialogViewPager(Context context) {
        super(context);
    }

    public AddHomesDialogViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = 0;
        // An unspecified height lets the page report its natural height; for example, a page
        // wanting 480px makes the pager exactly 480px tall, whatever height the parent offered.
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        height = mCurrentView.getMeasuredHeight();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        // requestLayout makes onMeasure run again with the newly given page.
        requestLayout();
    }
}
