/*
 * Injects DirectAccessVerificationFailedActivity's dependencies when its context is available,
 * using the instance's own component and a one-shot flag so the injector method is called a single
 * time.
 */
package com.garraro.android.core.activity.directAccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectAccessVerificationFailedActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_DirectAccessVerificationFailedActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before the activity is created and
    // its context is announced.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Setting the flag before the injector call means a failed injection is not retried by later
    // calls.
    if (!injected) {
      injected = true;
      ((DirectAccessVerificationFailedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDirectAccessVerificationFailedActivity((DirectAccessVerificationFailedActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
