/*
 * Abstract base that injects a DAPostTourSurveyActivity's dependencies once its context becomes
 * available. The package-private constructor registers a listener whose callback calls inject().
 * inject() sets the injected flag before calling injectDAPostTourSurveyActivity, so that call runs
 * at most once per activity, even if it throws.
 */
package com.garraro.android.activity.directAccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DAPostTourSurveyActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_DAPostTourSurveyActivity() {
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
    if (!injected) {
      injected = true;
      ((DAPostTourSurveyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectDAPostTourSurveyActivity(UnsafeCasts.<DAPostTourSurveyActivity>unsafeCast(this));
    }
  }
}
