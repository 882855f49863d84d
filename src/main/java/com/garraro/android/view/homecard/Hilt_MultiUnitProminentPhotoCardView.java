/*
 * Abstract base that has Hilt inject a MultiUnitProminentPhotoCardView's fields as soon as
 * construction finishes. Each of the three constructors runs the MultiUnitSummaryHomeCardView
 * constructor and then calls inject().
 */
package com.garraro.android.view.homecard;

import android.content.Context;
import android.util.AttributeSet;

import com.garraro.android.view.MultiUnitSummaryHomeCardView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultiUnitProminentPhotoCardView extends MultiUnitSummaryHomeCardView {
  private boolean injected = false;

  Hilt_MultiUnitProminentPhotoCardView(Context context) {
    super(context);
  inject();
  }

  Hilt_MultiUnitProminentPhotoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  inject();
  }

  Hilt_MultiUnitProminentPhotoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  inject();
  }

  @Override
  protected void inject() {
    // The flag makes any later call a no-op. The object must be a GeneratedComponentManagerHolder,
    // or the cast throws ClassCastException. Its component is then used as the injector interface
    // to fill this view as a MultiUnitProminentPhotoCardView.
    if (!injected) {
      injected = true;
      ((MultiUnitProminentPhotoCardView_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMultiUnitProminentPhotoCardView(UnsafeCasts.<MultiUnitProminentPhotoCardView>unsafeCast(this));
    }
  }
}
