/*
 * Hilt field injection for AppOnboardingBpActivity: the constructor registers a listener that
 * calls inject() once a context is available. inject() then casts the activity to its component
 * holder and asks that component to fill the activity's fields.
 */
package com.garraro.android.feature.onboarding.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppOnboardingBpActivity extends AbstractRedfinActivity {
  /**
   * Makes inject() set the members at most once per instance, even if it is called again.
   */
  private boolean injected = false;

  Hilt_AppOnboardingBpActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
      injected = true;
      ((AppOnboardingBpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppOnboardingBpActivity(UnsafeCasts.<AppOnboardingBpActivity>unsafeCast(this));
    }
  }
}
