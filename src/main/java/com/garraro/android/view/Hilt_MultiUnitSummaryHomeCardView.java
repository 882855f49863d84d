/*
 * Base class for MultiUnitSummaryHomeCardView that runs Hilt field injection from every
 * constructor, right after the HomeCardView constructor returns.
 */
package com.garraro.android.view;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultiUnitSummaryHomeCardView extends HomeCardView {
  private boolean injected = false;

  Hilt_MultiUnitSummaryHomeCardView(Context context) {
    super(context);
    inject();
  }

  Hilt_MultiUnitSummaryHomeCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_MultiUnitSummaryHomeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * Casts this to the component holder and uses its component as the view's injector. The flag is
   * set before injecting, so any later call does nothing.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MultiUnitSummaryHomeCardView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectMultiUnitSummaryHomeCardView(UnsafeCasts.<MultiUnitSummaryHomeCardView>unsafeCast(this));
    }
  }
}
