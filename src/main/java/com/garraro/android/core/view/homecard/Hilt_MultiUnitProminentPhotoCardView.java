/*
 * Base card view that injects its dependencies once per instance, from whichever constructor runs,
 * except in edit mode. inject() takes the component from this view as a
 * GeneratedComponentManagerHolder, casts it to MultiUnitProminentPhotoCardView_GeneratedInjector
 * and hands it this view cast to MultiUnitProminentPhotoCardView, so the instance must be of that
 * subclass.
 */
package com.garraro.android.core.view.homecard;

import android.content.Context;
import android.util.AttributeSet;

import com.garraro.android.core.view.MultiUnitSummaryHomeCardView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultiUnitProminentPhotoCardView extends MultiUnitSummaryHomeCardView {
  /**
   * Set on the first inject() call, so later calls return without injecting again.
   */
  private boolean injected = false;

  Hilt_MultiUnitProminentPhotoCardView(Context context) {
    super(context);
    // isInEditMode() is true when a development tool draws the view, and injection is skipped
    // then.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_MultiUnitProminentPhotoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_MultiUnitProminentPhotoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MultiUnitProminentPhotoCardView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMultiUnitProminentPhotoCardView(((MultiUnitProminentPhotoCardView) UnsafeCasts.unsafeCast(this)));
    }
  }
}
