/*
 * Injects the dependencies of a PremierBenefitsDialogActivity once, as soon as the activity's
 * context becomes available, by handing the activity to its component's injector.
 */
package com.garraro.android.feature.ldp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PremierBenefitsDialogActivity extends AbstractRedfinActivity {
  /**
   * Guards inject so the component injects this activity only once, however often inject is
   * called; it is set before injection, so a failed first attempt is not retried.
   */
  private boolean injected = false;

  Hilt_PremierBenefitsDialogActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The casts require this object to implement GeneratedComponentManagerHolder and to be a
    // PremierBenefitsDialogActivity; otherwise they fail with ClassCastException.
    if (!injected) {
      injected = true;
      ((PremierBenefitsDialogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPremierBenefitsDialogActivity(UnsafeCasts.<PremierBenefitsDialogActivity>unsafeCast(this));
    }
  }
}
