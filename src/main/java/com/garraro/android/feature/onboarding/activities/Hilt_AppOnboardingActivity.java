/*
 * Injects the onboarding activity's dependencies. The constructor registers a context-available
 * listener that calls inject(). inject() casts the activity to GeneratedComponentManagerHolder,
 * takes its component as an AppOnboardingActivity_GeneratedInjector and hands it the activity to
 * fill.
 */
package com.garraro.android.feature.onboarding.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppOnboardingActivity extends AbstractRedfinActivity {
  /**
   * Guards inject() so injection runs at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_AppOnboardingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor,
    // where the activity has no context yet.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeat call returns at once; if injection
      // throws, the flag stays true and it is not retried.
      injected = true;
      ((AppOnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingActivity(UnsafeCasts.<AppOnboardingActivity>unsafeCast(this));
    }
  }
}
