/*
 * Injects this activity's dependencies once a context is available. The constructor registers a
 * listener that calls inject(), and the injected flag limits that injection to one run per
 * instance.
 */
package com.garraro.android.activity.apponboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppOnboardingActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_AppOnboardingActivity() {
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
      // The activity serves as its own component holder, and its component is cast to the
      // onboarding injector, which fills the activity's fields.
      injected = true;
      ((AppOnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingActivity(UnsafeCasts.<AppOnboardingActivity>unsafeCast(this));
    }
  }
}
