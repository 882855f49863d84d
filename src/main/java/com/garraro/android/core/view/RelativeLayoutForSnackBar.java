package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garraro.android.core.view.behavior.MoveUpwardBehavior;

/**
 * Wraps a RelativeLayout and declares a DefaultBehavior.  Use that behavior to move this layout when a Snackbar shows up.
 */
@CoordinatorLayout.DefaultBehavior(MoveUpwardBehavior.class)
public class RelativeLayoutForSnackBar extends RelativeLayout {

    public RelativeLayoutForSnackBar(Context context) {
        super(context);
    }

    public RelativeLayoutForSnackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All constructors only delegate. The snackbar movement comes from the class annotation and
     * applies when this view is a direct child of a CoordinatorLayout.
     */
    public RelativeLayoutForSnackBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
