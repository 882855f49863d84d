/*
 * A Hilt base class that fills the injected fields of MultiUnitSummaryHomeCardView while the view
 * is being constructed.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultiUnitSummaryHomeCardView extends HomeCardView {
    private boolean injected = false;

    Hilt_MultiUnitSummaryHomeCardView(Context context) {
        super(context);
        // Layout previews run in edit mode with no component, so injection is skipped there.
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_MultiUnitSummaryHomeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    Hilt_MultiUnitSummaryHomeCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    protected void inject() {
        // The flag turns repeat calls into no-ops, so fields are set at most once per instance.
        if (injected) {
            return;
        }
        // The casts require this view to implement GeneratedComponentManagerHolder and its
        // component to implement the generated injector; otherwise a ClassCastException is thrown.
        injected = true;
        ((MultiUnitSummaryHomeCardView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMultiUnitSummaryHomeCardView((MultiUnitSummaryHomeCardView) UnsafeCasts.<Object>unsafeCast(this));
    }
}
