/*
 * Hooks injection into the activity's startup: the constructor registers a context-available
 * listener that calls inject(), which fetches this activity's component and passes the instance to
 * it.
 */
package com.garraro.android.core.activity.apponboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppOnboardingActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_AppOnboardingActivity() {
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
    // The flag turns repeat calls into no-ops, so fields are set only on the first call.
    if (injected) {
      return;
    }
    injected = true;
    ((AppOnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppOnboardingActivity(UnsafeCasts.<AppOnboardingActivity>unsafeCast(this));
  }
}
