/*
 * Ties ChangeWebServerActivity's field injection to the activity lifecycle. During construction it
 * registers a listener that runs inject when a context is first available.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeWebServerActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_ChangeWebServerActivity() {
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
    // The first call flips the flag and injects; any later call, from any caller, returns without
    // touching the component.
    if (!injected) {
      injected = true;
      ((ChangeWebServerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectChangeWebServerActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
